package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;

import java.util.List;
import java.util.Set;

/**
 * This interface presents a JS_DiskItem_DB node
 * 
 */
public interface DBDiskItem extends DiskItem {
	/**
	 * Set an DiskItem option
	 * @param option
	 */
	public void setOptionON (DiskItemOption option);
	
	/**
	 * Delete an DiskItem option
	 * @param option
	 */
	public void setOptionOFF (DiskItemOption option);
	
	/**
	 * Check Existence of a DiskItemOption
	 * @param option
	 * @return true: the option exist
	 * 			false: not exist
	 */
	public boolean isOptionON (DiskItemOption option);
	
	/**
	 * Delete set of DiskItemOptions
	 */
	public void clearDiskItemOptions ();
	
	/**
	 * Get set of DiskItemOptions
	 * @return
	 */
	public Set getDiskItemOptions ();
	
	/**
	 * Set set of DiskItemOptions
	 * @param diskItemOptions
	 */
	public void setDiskItemOptions (Set diskItemOptions);
	
	/**
	 * Add file to list
	 * @param file
	 */
	public void addFile (String file);
	
	/**
	 * Get size of list
	 * @return size
	 */
	public int sizeFiles ();
	
	/**
	 * Check existence of files in list
	 * @return
	 */
	public boolean hasFiles ();
	
	/**
	 * Get a File from list
	 * @param index
	 * @return
	 */
	public String getFile (int index);
	
	/**
	 * Get list of files
	 * @return
	 */
	public List listFiles ();
	
	/**
	 * Remove specific file from list
	 * @param file
	 */
	public void removeFile (String file);
	
	/**
	 * Remove list
	 */
	public void removeAllFiles ();
}
