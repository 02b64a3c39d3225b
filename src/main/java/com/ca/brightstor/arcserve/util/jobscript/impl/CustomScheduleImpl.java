/*
 * Custom schedule that stores repeat intervals in months, days, hours and minutes, execute and
 * exclude times kept as script text, and a set of weekdays to skip. All of these are registered
 * with the script by declareAnnotations, with the weekdays written as a multi-value of WeekDay
 * named SkipWeekdays. The constructor fixes the schedule type to CUSTOM, and the repeat accessors
 * are final.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.ScheduleType;
import com.ca.brightstor.arcserve.util.jobscript.constants.WeekDay;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.CustomSchedule;

public final class CustomScheduleImpl extends MakeupScheduleImpl implements
		CustomSchedule {
	public static final String JSID = "CustomSchedule";

	static void declareAnnotations() {
		Class claxx = CustomScheduleImpl.class;
		if (isClassDeclared(claxx))
			return;
		try {
			toScript(claxx.getDeclaredField("months"));
			toScript(claxx.getDeclaredField("days"));
			toScript(claxx.getDeclaredField("hours"));
			toScript(claxx.getDeclaredField("minutes"));
			toScript(claxx.getDeclaredField("executeTimes"));
			toScript(claxx.getDeclaredField("excludeTimes"));
			// The skipped weekdays are written as a multi-value of WeekDay under the name
			// SkipWeekdays.
			toScriptM(claxx.getDeclaredField("skipWeekDays"),
					"SkipWeekdays", WeekDay.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each interval is null until it is set, which keeps "not set" apart from zero.
	 */
	private Integer months = null;
	private Integer days = null;
	private Integer hours = null;
	private Integer minutes = null;
	/**
	 * Starts empty, so no weekday is skipped unless skip is called.
	 */
	private JSEnumSet skipWeekDays = JSEnumSet.noneOf(WeekDay.class);

	/**
	 * The execution times of the job, as written in the script.
	 */
	private String executeTimes = null;
	/**
	 * The times excluded from execution, as written in the script.
	 */
	private String excludeTimes = null;

	CustomScheduleImpl(JSObjectContainer con) {
		super(con);
		super.setScheduleType(ScheduleType.CUSTOM);
	}

	public final Integer getRepeatMonths() {
		return months;
	}

	public final void setRepeatMonths(Integer months) {
		this.months = months;
	}

	public final Integer getRepeatDays() {
		return days;
	}

	public final void setRepeatDays(Integer days) {
		this.days = days;
	}

	public final Integer getRepeatHours() {
		return hours;
	}

	public final void setRepeatHours(Integer hours) {
		this.hours = hours;
	}

	public final Integer getRepeatMinutes() {
		return minutes;
	}

	public final void setRepeatMinutes(Integer minute) {
		minutes = minute;
	}

	/**
	 * skip, dontSkip and isSkip act directly on skipWeekDays, the set that the script writes.
	 */
	public final void skip(WeekDay dayInWeek) {
		skipWeekDays.add(dayInWeek);
	}

	public final void dontSkip(WeekDay dayInWeek) {
		skipWeekDays.remove(dayInWeek);
	}

	public final boolean isSkip(WeekDay dayInWeek) {
		return skipWeekDays.contains(dayInWeek);
	}
}
