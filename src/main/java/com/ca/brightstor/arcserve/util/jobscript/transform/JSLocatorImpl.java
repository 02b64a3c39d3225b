/*
 * Holds what a reader reports about the event it is about to deliver, with the line number and the
 * raw text read as the only values it can change. No setter exists for the uri or the column, so
 * they stay at null and 0.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform;

/**
 * The locator that the readers update before each event: the line and the raw text read.
 */
public class JSLocatorImpl implements JSLocator {

	private String uri;

	private int lineNumber;

	private int columnNumber;

	private String rawData;

	public String getUri() {
		return uri;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public int getColumnNumber() {
		return columnNumber;
	}

	public String getRawData() {
		return rawData;
	}

	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}

	public void setRawData(String rawData) {
		this.rawData = rawData;
	}
}
