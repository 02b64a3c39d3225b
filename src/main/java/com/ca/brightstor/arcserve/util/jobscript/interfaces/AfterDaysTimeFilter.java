package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * This interface represents JS_AfterDaysTimeFilter nodes
 * 
 */
public interface AfterDaysTimeFilter  extends TimeFilter {
	/**
	 * Get days
	 * @return days
	 */
	public Integer getDays ();
	
	/**
	 * Set days
	 * @param days
	 */
	public void setDays (Integer days);
}
