package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import java.util.Date;

/**
 * This interface represents JS_AfterTimeFilter node 
 * 
 */
public interface AfterTimeFilter extends TimeFilter {
	/**
	 * Get start time
	 * @return start time
	 */
	public Date getStartTime ();
	
	/**
	 * Set start time
	 * @param startTime
	 */
	public void setStartTime (Date startTime);
}
