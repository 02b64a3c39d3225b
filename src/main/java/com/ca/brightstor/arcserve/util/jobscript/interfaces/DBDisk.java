package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;

import java.util.Set;

/**
 * This interface describes commands that apply to JS_Disk_DB instances
 * 
 */
public interface DBDisk extends Disk {

	/**
	 * Set an DiskOption option
	 * @param option
	 */
	public void setOptionON (DiskOption option);
	
	/**
	 * Remove an DiskOption option from severals options
	 * @param option
	 */
	public void setOptionOFF (DiskOption option);
	
	/**
	 * Check for existence of an DiskOption option in severals options
	 * @param option
	 * @return true: option exist
	 * 			false: not exist
	 */
	public boolean isOptionON (DiskOption option);

	/**
	 * Remove severals options
	 */
	public void clearDiskOptions ();
	
	/**
	 * Get severals options
	 * @return severals options
	 */
	public Set getDiskOptions ();
	
	/**
	 * Set severals options
	 * @param diskOptions
	 */
	public void setDiskOptions (Set diskOptions);
}
