package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.AS400NodeOption;

import java.util.Set;

/**
 * This interface describes commands that are specific for JS_Node_AS400 nodes
 * 
 */

public interface AS400Node extends DiskNode {

	/**
	 * Set an Option attribute ON
	 * @param option
	 */
	public void setAS400OptionON (AS400NodeOption option);
	
	/**
	 * Se an Option attribute OFF
	 * @param option
	 */
	public void setAS400OptionOFF (AS400NodeOption option);
	
	/**
	 * returns status of an Option
	 * @param option
	 * @return true: option is ON
	 * 		   false: option is OFF
	 */
	public boolean isAS400OptionON (AS400NodeOption option);

	/**
	 * Delete all options (set of options)
	 */
	public void clearAS400Options ();
	
	/**
	 * Get set of options
	 * @return
	 */
	public Set getAS400Options ();
	
	/**
	 * Set set of options
	 * @param as400Options
	 */
	public void setAS400Options (Set as400Options);
}
