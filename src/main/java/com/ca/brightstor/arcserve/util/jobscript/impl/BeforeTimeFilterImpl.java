/*
 * Time filter of the ON_OR_BEFORE kind that holds a single cutoff Date, read and written through
 * getEndTime and setEndTime.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TimeFilterRange;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BeforeTimeFilter;

import java.util.Date;

public final class BeforeTimeFilterImpl extends TimeFilterImpl implements
		BeforeTimeFilter {
	public static final String JSID = "BeforeTimeFilter";

	static void declareAnnotations() {
		Class claxx = BeforeTimeFilterImpl.class;
		if (isClassDeclared(claxx))
			return;
		try {
			// The endTime field is written to the script under the name "StartTime", so the cutoff
			// that the API calls the end time appears as StartTime in the script.
			toScript(claxx.getDeclaredField("endTime"), "StartTime");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Date endTime;

	BeforeTimeFilterImpl(JSObjectContainer con) {
		super(con);
		setTimeRangeType(TimeFilterRange.ON_OR_BEFORE);
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
}
