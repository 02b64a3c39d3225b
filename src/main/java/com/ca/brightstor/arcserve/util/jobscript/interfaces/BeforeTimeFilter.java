package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import java.util.Date;

/**
 * This interface represents JS_BeforeTimeFilter nodes
 * 
 */
public interface BeforeTimeFilter extends TimeFilter {
	/**
	 * Get end time
	 * @return
	 */
	public Date getEndTime ();
	
	/**
	 * Set end time
	 * @param endTime
	 */
	public void setEndTime (Date endTime);
}
