package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;

import java.util.Set;

/**
 * this interface presents JS_Disk_BABLD objects
 * 
 */
public interface BABLDDisk extends Disk {
	/**
	 * Represents the name by default of the BABLD object
	 */
	public static final String DISK_NAME = "CA ARCserve Backup for Laptops & Desktops Server";

	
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
	public void clearOptions ();
	
	/**
	 * Get severals options
	 * @return severals options
	 */
	public Set getOptions ();
	
	/**
	 * Set severals options
	 * @param options
	 */
	public void setOptions (Set options);
}
