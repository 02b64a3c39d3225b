package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import java.util.Date;

/**
 * This interface represents JS_BetweenTimeFilter nodes
 * 
 */
public interface BetweenTimeFilter extends TimeFilter {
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
	
	/**
	 * Get end time
	 * @return end time
	 */
	public Date getEndTime ();
	
	/**
	 * Set end time
	 * @param endTime
	 */
	public void setEndTime (Date endTime);
}
