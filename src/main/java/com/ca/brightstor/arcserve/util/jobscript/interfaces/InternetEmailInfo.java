package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Email info that adds only a single address string to EmailInfo.
 */
public interface InternetEmailInfo extends EmailInfo {

	/**
	 * Description: Return the email address
	 */
	public String getAddress();

	/**
	 * Description: Set the email address
	 */
	public void setAddress(String addr);

}
