package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import java.util.List;

/**
 * This interface describes commands belonging to JS_Tape_DB objects
 * 
 */
public interface DBTape extends RestoreTape {

	/**
	 * Create a new TapeItem object
	 * @return
	 */
	@Override
	public TapeItem createTapeItem ();
	
	/**
	 * Check if there are tape items inside list
	 * @return true: there are tape items
	 * 		   false: there aren't tape items
	 */
	@Override
	public boolean hasSetTapeItem ();
	
	/**
	 * Get number of items in list
	 * @return number of items
	 */
	@Override
	public int sizeTapeItems ();
	
	/**
	 * Get the tape item list
	 * @return
	 */
	@Override
	public List listTapeItems ();
	
	/**
	 * get the TapeItem object of a relative position in list
	 * @param index
	 * @return
	 */
	@Override
	public TapeItem getTapeItem (int index);
	
	/**
	 * Remove the TapeItem object of a relative position in the list
	 * and update indexes
	 * @param index
	 */
	@Override
	public void removeTapeItem (int index);
	
	/**
	 * Remove a specific TapeItem object from the list
	 * @param tapeItem
	 */
	@Override
	public void removeTapeItem (TapeItem tapeItem);
	
	/**
	 * remove all tape items from list
	 */
	@Override
	public void removeAllTapeItems ();
}
