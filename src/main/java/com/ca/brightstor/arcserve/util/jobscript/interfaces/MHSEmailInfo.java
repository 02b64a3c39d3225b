package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * MHS email settings. User name and host name have setters only here, while the MHS directory, id
 * and user name have both getters and setters.
 */
public interface MHSEmailInfo extends EmailInfo {

	public void setUserName(String userName);

	public void setHostName(String hostName);

	/**
	 * Description: Get the MHS directory on file server.
	 */
	public String getMHSDir();

	/**
	 * Description: Set the MHS directory on file server.
	 */
	public void setMHSDir(String dir);

	/**
	 * Description: Get the user name of the server.
	 */
	public String getMHSId();

	/**
	 * Description: Set the user name of the server.
	 */
	public void setMHSId(String id);

	/**
	 * Description: Return the user name of local file server.
	 */
	public String getMHSUserName();

	/**
	 * Description: Set local user name of file server.
	 */
	public void setMHSUserName(String name);

}
