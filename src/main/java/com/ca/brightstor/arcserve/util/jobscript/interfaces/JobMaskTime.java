/*
 * Declares a JSObject that pairs a JobMaskTimeType with a boxed Integer count of units, each with
 * its own getter and setter.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.JobMaskTimeType;

public interface JobMaskTime extends JSObject {
	public JobMaskTimeType getTimeType();

	public void setTimeType(JobMaskTimeType type);

	public Integer getTimeUnits();

	public void setTimeUnits(Integer units);

}
