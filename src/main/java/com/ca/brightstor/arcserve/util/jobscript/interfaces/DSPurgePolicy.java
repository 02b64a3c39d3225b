package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.DSPurgePolicyType;

import java.util.Date;

/**
 * This interface presents JS_PURGE nodes
 * 
 */
public interface DSPurgePolicy extends JSObject {
	
	/**
	 * Represents "PURGE" tag in XML text
	 */
	public static final String JSTag = "PURGE";
	
	/**
	 * Get Policy 
	 * @return
	 * @see DSPurgePolicyType
	 */
	public DSPurgePolicyType getPolicy ();
	
	/**
	 * Set Policy
	 * @param policy
	 * @see DSPurgePolicyType
	 */
	public void setPolicy (DSPurgePolicyType policy);
	
	/**
	 * Get Purge Time
	 * @return Time
	 */
	public Date getTime ();
	
	/**
	 * Set Purge Time
	 * @param time
	 */
	public void setTime (Date time);
	
	
	/**
	 * Get Time Interval
	 * @return
	 */
	public Integer getTimeInterval ();
	
	/**
	 * Set Time Interval
	 * @param timeInterval
	 */
	public void setTimeInterval (Integer timeInterval);
	
}
