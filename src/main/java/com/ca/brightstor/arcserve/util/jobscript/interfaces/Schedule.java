package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ScheduleType;

import java.util.Date;

/**
 * Job timing: run now, execute time, submit time and schedule mode, all as nullable wrapper or
 * Date types.
 */
public interface Schedule extends JSObject
{
    /**
     * @return The schedule type
     */
    ScheduleType getScheduleType();

    /**
     * @return Whether run job immediately
     */
    Boolean isRunJobNow();

    /**
     * @param runJobNow Whether run job immediately.
     */
    void setRunJobNow(Boolean runJobNow);

    /**
     * @return The time to execute the job.
     */
    Date getExecuteTime();

    /**
     * @param time The time to execute the job.
     */
    void setExecuteTime(Date time);

    /**
     * @return The submit time
     */
    Date getSubmitTime();

    /**
     * @param time The job submit time
     */
    void setSubmitTime(Date time);

    /**
     * @param dailyRotationMode Whether use daily rotation mode.
     */
    void setScheduleMode(Boolean dailyRotationMode);

    /**
     * @return Schedule mode.
     */
    Boolean isScheduleMode();

    /**
     * An interface field, so it is implicitly public static final. As a compile-time constant it
     * is copied into callers, who must be recompiled if it changes.
     */
    String JSTag = "Schedule";
}
