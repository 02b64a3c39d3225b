package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * This interface presents JS_DSFullPlicies nodes
 * 
 */
public interface DSFullPlicies extends DSPolicies {
	
	/**
	 * Represents "FULL" tag in XML text
	 */
	public static final String JSTag = "FULL";
	
}
