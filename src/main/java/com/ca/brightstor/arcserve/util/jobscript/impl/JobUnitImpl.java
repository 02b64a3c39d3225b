package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JobUnitJobType;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobUnitOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JobUnit;

import java.lang.reflect.Field;
import java.util.Date;

public final class JobUnitImpl extends JSObjectImpl implements JobUnit {
	public static final String JSID = "JobUnit";
	
	/**
	 * Describes the job operation type. 
	 */
	private JobUnitJobType jobType = null;
	
	/**
	 * Indicates the media label associated with the job.
	 */
	private String mediaName = null;
	
	/**
	 * The tape serial number or associated backup job ID.
	 */
	private String serialNumber = null;
	
	/**
	 * Indicates the time and date the historical job actually run.
	 */
	private Date executeTime = null;
	
	/**
	 * Specifies the type of options of the merge job unit.
	 */
	private JobUnitOption options = null;
	
	/**
	 * Indicates whether the job unit contains the merge job with the hard disk as the source.
	 */
	private Boolean diskStaging = null;	
	
	
	/**
	 * Registers the six fields once per class, in declaration order. A name that does not match a
	 * field throws NoSuchFieldException, which is printed and stops registration of the remaining
	 * fields.
	 */
	static void declareAnnotations() {
		if (!isClassDeclared(JobUnitImpl.class)) {
			try {
				Field field = JobUnitImpl.class.getDeclaredField("jobType");
				toScript(field);
				
				field = JobUnitImpl.class.getDeclaredField("mediaName");
				toScript(field);
				
				field = JobUnitImpl.class.getDeclaredField("serialNumber");
				toScript(field);
				
				field = JobUnitImpl.class.getDeclaredField("executeTime");
				// executeTime is the only field here registered with the extra true flag.
				toScript(field, true);
				
				field = JobUnitImpl.class.getDeclaredField("options");
				toScript(field);
				
				field = JobUnitImpl.class.getDeclaredField("diskStaging");
				toScript(field);
				
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
		}
	}
	
	
	JobUnitImpl(JSObjectContainer container) {
		super(container);
	}

	
	public JobUnitJobType getJobType() {
		return jobType;
	}

	public void setJobType(JobUnitJobType jobType) {
		this.jobType = jobType;
	}

	/**
	 * Returns the Boolean as stored. It is null until set, so unboxing it directly throws
	 * NullPointerException.
	 */
	public Boolean isDiskStaging() {
		return diskStaging;
	}

	public void setDiskStaging(Boolean diskStaging) {
		this.diskStaging = diskStaging;
	}
	
	public Date getExecuteTime() {
		return executeTime;
	}

	/**
	 * Keeps the caller's Date object itself, so later changes to that object show through here.
	 */
	public void setExecuteTime(Date executeTime) {
		this.executeTime = executeTime;
	}

	public String getMediaName() {
		return mediaName;
	}

	public void setMediaName(String mediaName) {
		this.mediaName = mediaName;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public JobUnitOption getOptions() {
		return options;
	}


	public void setOptions(JobUnitOption options) {
		this.options = options;
	}
	
}
