package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.NewTapeMethod;
import com.ca.brightstor.arcserve.util.jobscript.constants.SpanTapeMethod;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;

import java.util.Date;
import java.util.Set;

/**
 * This interface describes commands belonging to JS_Tape_Backup instances
 * 
 */
public interface BackupTape extends Tape {
	
	/**
	 * Get SessionEndTime option
	 * @return SessionEndTime
	 */
	public Date getSessionEndTime ();
	
	/**
	 * Set SessionEndTime Option
	 * @param sessionEndTime
	 */
	public void setSessionEndTime (Date sessionEndTime);
	
	/**
	 * Set an TapeOption attribute
	 * @param option
	 */
	public void setOptionON (TapeOption option);
	
	/**
	 * Delete an TapeOption attribute
	 * @param option
	 */
	public void setOptionOFF (TapeOption option);
	
	/**
	 * Check existence of some TapeOption
	 * @param option
	 * @return true: exist
	 * 			false: not exist
	 */
	public boolean isOptionON (TapeOption option);

	/**
	 * Delete a set of TapeOption
	 */
	public void clearOptions ();
	
	/**
	 * Get set of TapeOption
	 * @return
	 */
	public Set getOptions ();
	
	/**
	 * Set set of TapeOption
	 * @param options
	 */
	public void setOptions (Set options);
	
	/**
	 * Get NewTapeTimeout option
	 * @return NewTapeTimeout 
	 */
	public Integer getNewTapeTimeout ();
	
	/**
	 * Set NewTapeTimeout option
	 * @param newTapeTimeout
	 */
	public void setNewTapeTimeout (Integer newTapeTimeout);
	
	/**
	 * Get NewTapeMethod option
	 * @return NewTapeMethod 
	 */
	public NewTapeMethod getNewTapeMethod ();
	
	/**
	 * Set NewTapeMethod option
	 * @param newTapeMethod
	 */
	public void setNewTapeMethod (NewTapeMethod newTapeMethod);
	
	/**
	 * Get SpanTapeTimeout option
	 * @return SpanTapeTimeout 
	 */
	public Integer getSpanTapeTimeout ();
	
	/**
	 * Set SpanTapeTimeout option
	 * @param spanTapeTimeout
	 */
	public void setSpanTapeTimeout (Integer spanTapeTimeout);
	
	/**
	 * Get SpanTapeMethod option
	 * @return SpanTapeMethod 
	 */
	public SpanTapeMethod getSpanTapeMethod ();
	
	/**
	 * Set SpanTapeMethod option
	 * @param spanTapeMethod
	 */
	public void setSpanTapeMethod (SpanTapeMethod spanTapeMethod);
}
