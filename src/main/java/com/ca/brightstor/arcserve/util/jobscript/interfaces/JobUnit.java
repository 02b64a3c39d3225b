/*
 * Declares a JSObject tagged "JobUnit" holding a JobUnitJobType, a boxed Boolean disk-staging
 * flag, an execute Date, media name and serial number strings, and one JobUnitOption value.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.JobUnitJobType;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobUnitOption;

import java.util.Date;

public interface JobUnit extends JSObject {
	public static final String JSTag = "JobUnit";

	public JobUnitJobType getJobType();

	public void setJobType(JobUnitJobType type);

	public Boolean isDiskStaging();

	public void setDiskStaging(Boolean isYes);

	public Date getExecuteTime();

	public void setExecuteTime(Date date);

	public String getMediaName();

	public void setMediaName(String name);

	public String getSerialNumber();

	public void setSerialNumber(String serialNumber);

	/**
	 * Options here are a single JobUnitOption value, not a Set of flags as in the other option
	 * holders.
	 */
	public JobUnitOption getOptions();

	public void setOptions(JobUnitOption options);
}
