package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * This interface represents JS_BeforeDaysTimeFilter node 
 *
 */
public interface BeforeDaysTimeFilter extends TimeFilter {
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
