package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.DSCopyPolicyType;

import java.util.Date;

/**
 * This interface presents JS_COPY nodes
 * 
 */
public interface DSCopyPolicy extends JSObject {
	
	/**
	 * Represents "COPY" tag in XML text
	 */
	public static final String JSTag = "COPY";
	
	/**
	 * Get Policy 
	 * @return
	 * @see DSCopyPolicyType
	 */
	public DSCopyPolicyType getPolicy ();
	
	/**
	 * Set Policy
	 * @param policy
	 * @see DSCopyPolicyType
	 */
	public void setPolicy (DSCopyPolicyType policy);
	
	/**
	 * Get Copy Time
	 * @return Time
	 */
	public Date getTime ();
	
	/**
	 * Set Copy Time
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
