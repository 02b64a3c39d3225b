/*
 * Extends Schedule with repeat intervals in months, days, hours and minutes, each a boxed Integer
 * that admits null, and a per-WeekDay skip flag set by skip, cleared by dontSkip and read by
 * isSkip.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.WeekDay;

public interface RegularSchedule
    extends Schedule
{
    public Integer getRepeatMonths();

    public void setRepeatMonths( Integer repeat_months_ );

    public Integer getRepeatDays();

    public void setRepeatDays( Integer repeat_days_ );

    public Integer getRepeatHours();

    public void setRepeatHours( Integer repeat_hours_ );

    public Integer getRepeatMinutes();

    public void setRepeatMinutes( Integer repeat_minutes_ );

    public void skip( WeekDay d );

    public void dontSkip( WeekDay d );

    public boolean isSkip( WeekDay d );

}
