/*
 * Declares a JobMaskTime marked with the JSTag "RepeatInterval" and nothing else.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface JobMaskRepeatInterval extends JobMaskTime {
	public static final String JSTag = "RepeatInterval";
}
