package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * This interface presents JS_DSIncDiffPlicies nodes
 * 
 */
public interface DSIncDiffPlicies extends DSPolicies {
	
	/**
	 * Represents "IncDiff" tag in XML text
	 */
	public static final String JSTag = "IncDiff";
	
}
