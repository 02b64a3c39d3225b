/*
 * Time filter of the BEFORE_X_DAYS kind that holds a day count. The count lives in the field
 * startTime, which is the name under which declareAnnotations registers it for the script, and
 * getDays and setDays read and write that field.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TimeFilterRange;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BeforeDaysTimeFilter;

public final class BeforeDaysTimeFilterImpl extends TimeFilterImpl implements
		BeforeDaysTimeFilter {
	public static final String JSID = "BeforeDaysTimeFilter";

	static void declareAnnotations() {
		Class claxx = BeforeDaysTimeFilterImpl.class;
		if (isClassDeclared(claxx))
			return;
		try {
			toScript(claxx.getDeclaredField("startTime"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null means no day count has been set; it is not defaulted to zero.
	 */
	private Integer startTime = null;

	BeforeDaysTimeFilterImpl(JSObjectContainer con) {
		super(con);
		setTimeRangeType(TimeFilterRange.BEFORE_X_DAYS);
	}

	public Integer getDays() {
		return startTime;
	}

	public void setDays(Integer day) {
		startTime = day;
	}

}
