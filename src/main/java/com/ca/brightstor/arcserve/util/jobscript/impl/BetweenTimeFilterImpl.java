/*
 * Time filter of the BETWEEN kind that holds a start and an end Date, both written to the script.
 * Before the inherited checks run, checkValidity reports a start that falls after the end.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TimeFilterRange;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BetweenTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.Date;

public final class BetweenTimeFilterImpl extends TimeFilterImpl implements
		BetweenTimeFilter {
	public static final String JSID = "BetweenTimeFilter";

	static void declareAnnotations() {
		Class claxx = BetweenTimeFilterImpl.class;
		if (isClassDeclared(claxx))
			return;
		try {
			toScript(claxx.getDeclaredField("startTime"));
			toScript(claxx.getDeclaredField("endTime"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Date startTime;
	private Date endTime;

	BetweenTimeFilterImpl(JSObjectContainer con) {
		super(con);
		setTimeRangeType(TimeFilterRange.BETWEEN);
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * The check fires only when both dates are set and the start is strictly later; equal dates
	 * pass, and if either date is null the check is skipped, while the superclass checks still
	 * run.
	 */
	protected void checkValidity() {
		if (startTime != null && endTime != null) {
			if (startTime.after(endTime)) {
				logger.error(EC_JSB.BETWEEN_TIME_ERROR.getLogMessage(startTime,
						endTime));
				getContainer().fireJSError(this,
						EC_JSB.BETWEEN_TIME_ERROR, startTime, endTime);
			}
		}
		super.checkValidity();
	}

}
