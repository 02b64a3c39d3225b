package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.JobUnitJobType;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobUnitOption;

import java.util.Date;

/**
 * <p/>
 * A job unit or joblet may be scheduled to run on some exception day,
 * overwriting the regular policy.
 */
public interface ExceptionDay
        extends JSObject {
    String JSTag = "ExceptionDay";

    /**
     * Time, job type and options of a day that overrides the regular schedule, per the type
     * comment.
     */
    Date getExceptionTime();

    void setExceptionTime(Date time);

    JobUnitJobType getJobType();

    void setJobType(JobUnitJobType jobtype);

    JobUnitOption getOptions();

    void setOptions(JobUnitOption options);
}
