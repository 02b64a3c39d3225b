/*
 * Log-file variant of SQLPullFile: it reports itself as a log file rather than a data file, and
 * any group get or set throws UnsupportedOperationException.
 */
package com.ca.brightstor.arcserve.util.jobscript.data;

public class SQLPullLogFile extends SQLPullFile {
	@Override
	public boolean isDataFile() {
		return false;
	}

	@Override
	public boolean isLogFile() {
		return true;
	}

	@Override
	public String getGroup() {
		throw new UnsupportedOperationException("SQL Log File does not belong to a group.");
	}

	@Override
	public void setGroup(String group) {
		throw new UnsupportedOperationException("SQL Log File does not belong to a group.");
	}
}
