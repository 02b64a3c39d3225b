/*
 * Declares what the FULL and IncDiff policy nodes share: two Boolean flags, each with a getter and
 * a setter, and getters for the copy and purge policy children.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * This interface presents all policies specific elements 
 * 
 */
public interface DSPolicies extends JSObject {
	
	public Boolean getDoNotCopyData();
	
	public void setDoNotCopyData(Boolean b);
	
	public Boolean getEnableSnapLock();
	
	public void setEnableSnapLock(Boolean b);
	
	public DSCopyPolicy getCopyPolicy();
	
	public DSPurgePolicy getPurgePolicy();
}
