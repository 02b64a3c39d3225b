/*
 * Position within a job script source, given by URI, line and column, plus the raw text found
 * there.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform;

/**
 * JobScript行列定位器。
 */
public interface JSLocator {

	public String getUri();
	
	public int getLineNumber();
	
	public int getColumnNumber();
	
	public String getRawData();
}
