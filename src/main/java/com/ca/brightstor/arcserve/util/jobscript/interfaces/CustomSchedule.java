package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.WeekDay;

/**
 * This interface describes functions belonging to JS_CustomSchedule objects
 * 
 */
public interface CustomSchedule extends MakeupSchedule {
	
	/**
	 * Get RepeatMonth option
	 * @return
	 */
	public Integer getRepeatMonths ();
	
	/**
	 * Set RepeatMonth option
	 * @param repeatMonths
	 */
	public void setRepeatMonths (Integer repeatMonths);
	
	/**
	 * Get RepeatDays option
	 * @return
	 */
	public Integer getRepeatDays ();
	
	/**
	 * set RepeatDay option
	 * @param repeatDays
	 */
	public void setRepeatDays (Integer repeatDays);
	
	/**
	 * Get RepeatHours options
	 * @return
	 */
	public Integer getRepeatHours ();
	
	/**
	 * Set RepeatHours option
	 * @param repeatHours
	 */
	public void setRepeatHours (Integer repeatHours);
	
	/**
	 * Get RepeatMinutes Options
	 * @return
	 */
	public Integer getRepeatMinutes ();
	
	/**
	 * Set RepeatMinutes option
	 * @param repeatMinutes
	 */
	public void setRepeatMinutes (Integer repeatMinutes);
	
	/**
	 * Set WeekDay to skip
	 * @param day
	 */
	public void skip (WeekDay day);
	
	/**
	 * Set WeekDay to not skip
	 * @param day
	 */
	public void dontSkip (WeekDay day);
	
	/**
	 * Check if a certain WeekDay is set to skip
	 * @param day
	 * @return
	 */
	public boolean isSkip (WeekDay day);
	
	/**
	 * Get UseWormMedia option
	 * @return
	 */
	public Boolean getUseWormMedia ();

	/**
	 * Set UseWormMedia option
	 * @param wormMedia
	 */
	public void setUseWormMedia (Boolean wormMedia);
}
