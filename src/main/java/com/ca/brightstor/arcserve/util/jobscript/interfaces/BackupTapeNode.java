package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * This interface presents a JS_Tape_Backup node
 * <br><br>
 * Contains specific functions to JS_Tape_Backup nodes
 * 
 */
public interface BackupTapeNode extends TapeNode {

	/**
	 * Create a BackupTape object
	 * @return
	 */
	public BackupTape createTargetTape ();
	
	/**
	 * Get current TargetTape object reference
	 * @return
	 */
	public BackupTape getTargetTape ();
	
	/**
	 * Returns if objects has set a TargetTape object
	 * @return true: if it has a TargetTape object set
	 * 		   false: if it has not
	 */
	public boolean hasSetTargetTape ();
	
	/**
	 * Create a new BackupTape for the disk staging object
	 * @return
	 */
	public BackupTape createDiskStagingTape ();

	/**
	 * Get current DiskStagingTape object reference
	 * @return
	 */
	public BackupTape getDiskStagingTape ();

	/**
	 * Returns if there is a DiskStagingTape object set
	 * @return true: if there is
	 * 			false if it has not
	 */
	public boolean hasSetDiskStagingTape ();
	
	/**
	 * Creates a new TapeItem object (BackupTape)
	 * @return
	 */
	public BackupTape newTapeItem ();
}
