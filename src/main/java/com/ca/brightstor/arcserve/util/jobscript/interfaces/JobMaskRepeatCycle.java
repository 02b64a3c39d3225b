/*
 * Declares a JobMaskTime marked with the JSTag "RepeatCycle" and nothing else.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface JobMaskRepeatCycle extends JobMaskTime {
	public static final String JSTag = "RepeatCycle";
}
