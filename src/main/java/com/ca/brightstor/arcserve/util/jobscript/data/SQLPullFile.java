/*
 * Adds a location and a size in KB to a database file. The abstract kind tests let callers tell
 * data files from log files without instanceof.
 */
package com.ca.brightstor.arcserve.util.jobscript.data;

/**
 * A data or log file of a SQL Server database as the pull agent reports it: besides name, group
 * and target it has its location and its size in KB. Subclasses tell which kind it is.
 */
public abstract class SQLPullFile extends SQLFile {
	private String location = null;
	/**
	 * Zero until set; an int holds sizes up to Integer.MAX_VALUE KB.
	 */
	private int sizeKB = 0;

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public int getSizeKB() {
		return sizeKB;
	}

	public void setSizeKB(int sizeKB) {
		this.sizeKB = sizeKB;
	}

	/**
	 * Each concrete subclass answers exactly one of the two kind tests with true.
	 */
	public abstract boolean isDataFile();

	public abstract boolean isLogFile();
}
