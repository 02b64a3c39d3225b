/*
 * Holds a repeating schedule. The constructor fixes the schedule type to ScheduleType.REGULAR. The
 * repeat interval is kept as separate month, day, hour and minute counts, and the weekdays to skip
 * are collected in one set. declareAnnotations registers each field with the script mapping, with
 * the skip set registered under the name "SkipWeekdays".
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.ScheduleType;
import com.ca.brightstor.arcserve.util.jobscript.constants.WeekDay;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RegularSchedule;

public final class RegularScheduleImpl extends ScheduleImpl implements RegularSchedule {
    public static final String JSID = "RegularSchedule";
    
    /**
     * The four repeat counts start as null, and the setters store whatever they receive, including
     * null or negative values, without checking.
     */
    private Integer months = null;

    private Integer days = null;

    private Integer hours = null;

    private Integer minutes = null;

    private JSEnumSet skipWeekDays = JSEnumSet.noneOf(WeekDay.class);

    private String executeTimes = null;

    private String excludeTimes = null;

    static void declareAnnotations() {
        Class me = RegularScheduleImpl.class;
        if (isClassDeclared(me))
            return;

        try {
            toScript(me.getDeclaredField("months"));
            toScript(me.getDeclaredField("days"));
            toScript(me.getDeclaredField("hours"));
            toScript(me.getDeclaredField("minutes"));
            toScript(me.getDeclaredField("executeTimes"));
            toScript(me.getDeclaredField("excludeTimes"));
            // toScriptM is given the name "SkipWeekdays" explicitly here, unlike the fields above,
            // which are passed without a name.
            toScriptM(me.getDeclaredField("skipWeekDays"), "SkipWeekdays",
                    WeekDay.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    RegularScheduleImpl(JSObjectContainer container) {
        super(container);
        // Set after super(container) returns, so it overrides any schedule type left by
        // ScheduleImpl's constructor.
        setScheduleType(ScheduleType.REGULAR);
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
        this.minutes = minute;
    }
    
    public final void skip(WeekDay dayInWeek) {
        // skip, dontSkip and isSkip all work on skipWeekDays; after skip(day), isSkip(day) is true
        // until dontSkip(day) is called.
        skipWeekDays.add(dayInWeek);
    }
    
    public final void dontSkip(WeekDay dayInWeek) {
        skipWeekDays.remove(dayInWeek);
    }

    public final boolean isSkip(WeekDay dayInWeek) {
        return skipWeekDays.contains(dayInWeek);
    }
}
