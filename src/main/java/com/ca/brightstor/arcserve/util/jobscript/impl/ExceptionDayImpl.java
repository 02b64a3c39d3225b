/*
 * Holds one exception day in a job schedule: the job type to run, the time of the exception and
 * its job-unit options. All three start null, and the getters return them unchanged until set.
 * declareAnnotations registers the three fields with the script mapping.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JobUnitJobType;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobUnitOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExceptionDay;

import java.util.Date;

public final class ExceptionDayImpl extends JSObjectImpl implements ExceptionDay {
    public static final String JSID = "ExceptionDay";

    private JobUnitJobType           jobType       = null;
    private Date                     exceptionTime = null;
    private JobUnitOption            options       = null;

    static void declareAnnotations() {
        Class objClass = ExceptionDayImpl.class;
        if (isClassDeclared(objClass) ) {
            return;
        }
        
        // A field name that does not match a declared field makes getDeclaredField throw, which
        // skips the registrations after it.
        try {
            toScript(objClass.getDeclaredField("jobType"));
            toScript(objClass.getDeclaredField("exceptionTime"));
            toScript(objClass.getDeclaredField("options"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    ExceptionDayImpl(JSObjectContainer jsobjContainer) {
        super(jsobjContainer);
    }

    public Date getExceptionTime() {
        return this.exceptionTime;
    }

    /**
     * The Date reference itself is stored, so a caller that later changes the same Date object
     * also changes this exception time.
     */
    public void setExceptionTime(Date time) {
        this.exceptionTime = time;
    }

    public JobUnitJobType getJobType() {
        return jobType;
    }

    public void setJobType(JobUnitJobType type){
        jobType = type;
    }

    public JobUnitOption getOptions() {
        return options;
    }

    public void setOptions(JobUnitOption options) {
        this.options = options;
    }
}
