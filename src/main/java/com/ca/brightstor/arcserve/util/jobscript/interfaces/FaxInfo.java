package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Fax notification settings: fax server, sender account, receiver and cover page file.
 */
public interface FaxInfo extends JSObject {
	/**
	 * Every field of this object, the user password included, is a plain String.
	 */
	public static final String JSTag = "FaxInfo";

	/* Return the local coverpage file */
	public String getCoverPageFile();

	/**
	 * Description: Set the cover page name.
	 */
	public void setCoverPageFile(String file);

	/* Return the fax number to send to */
	public String getFaxNumber();

	/**
	 * Description: Set the fax number to send to.
	 */
	public void setFaxNumber(String number);

	/* Return the name of the fax server */
	public String getHostName();

	/**
	 * Description: Set the name of the fax server.
	 */
	public void setHostName(String name);

	/* Return the name of the receiver */
	public String getReceiverName();

	/**
	 * Description: Set the name of the receiver.
	 */
	public void setReceiverName(String name);

	/* Return username to send as */
	public String getUserName();

	/**
	 * Description: Set the user name to send as.
	 */
	public void setUserName(String name);

	/* Return password for user */
	public String getUserPassword();

	/**
	 * Description: Set the password for the user.
	 */
	public void setUserPassword(String password);
}
