/*
 * Holds a time type and a count of units as nullable values with plain accessors, for concrete
 * masks such as JobMaskRepeatIntervalImpl to extend. declareAnnotations passes both fields to
 * toScript by reflection, but only when isClassDeclared reports the class as not yet declared.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JobMaskTimeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JobMaskTime;

import java.lang.reflect.Field;

public abstract class JobMaskTimeImpl extends JSObjectImpl implements JobMaskTime {

	/**
	 * Describes the time interval type of backup continuous time.
	 */
	private JobMaskTimeType timeType;
	
	/**
	 * Describes the specific number of time intervals of backup continuous time.
	 */
	private Integer timeUnits;


	/**
	 * Each string must match a declared field name; a mismatch throws NoSuchFieldException, which
	 * is only printed and skips every field listed after it.
	 */
	static void declareAnnotations() {
		if (!isClassDeclared(JobMaskTimeImpl.class)) {
			try {
				// timeType
				Field field = JobMaskTimeImpl.class.getDeclaredField("timeType");
				toScript(field);
				
				// timeUnits
				field = JobMaskTimeImpl.class.getDeclaredField("timeUnits");
				toScript(field);
				
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
		}	
	}

	
	JobMaskTimeImpl(JSObjectContainer container) {
		super(container);
	}


	public JobMaskTimeType getTimeType() {
		return timeType;
	}


	public void setTimeType(JobMaskTimeType timeType) {
		this.timeType = timeType;
	}


	public Integer getTimeUnits() {
		return timeUnits;
	}


	public void setTimeUnits(Integer timeUnits) {
		this.timeUnits = timeUnits;
	}

}
