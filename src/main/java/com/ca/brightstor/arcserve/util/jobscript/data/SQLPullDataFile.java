/*
 * Marks the file as a data file: isDataFile returns true and isLogFile returns false.
 */
package com.ca.brightstor.arcserve.util.jobscript.data;

/**
 * A data file; it belongs to a file group.
 */
public class SQLPullDataFile extends SQLPullFile {
	@Override
	public boolean isDataFile() {
		return true;
	}

	@Override
	public boolean isLogFile() {
		return false;
	}
}
