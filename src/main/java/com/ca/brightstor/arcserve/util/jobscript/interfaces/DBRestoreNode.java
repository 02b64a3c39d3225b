package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;

/**
 * This interface presents a DBRestoreNode object
 * 
 */
public interface DBRestoreNode extends RestoreNode {

	/**
	 * Get Database FileSystem
	 * @return
	 */
	public FileSystem getDatabaseFS ();
	
	/**
	 * Get Database Password
	 * @return
	 */
	public String getDatabasePassword ();
	
	/**
	 * Set Database password
	 * @param databasePassword
	 */
	public void setDatabasePassword (String databasePassword);
	
	/**
	 * Get Database User
	 * @return
	 */
	public String getDatabaseUser ();
	
	/**
	 * Set Database user
	 * @param databaseUser
	 */
	public void setDatabaseUser (String databaseUser);
}
