/*
 * Holds the two time-filter settings, the range type and the TR attribute, on top of the filter
 * behaviour inherited from FilterImpl. declareAnnotations registers both fields for scripting,
 * with trAttribute written under the script name "TRAttribute" rather than its field name. The
 * range type setter is protected, so only subclasses and package code choose it, while the TR
 * attribute can be set through the public interface.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TimeFilterRange;
import com.ca.brightstor.arcserve.util.jobscript.constants.TimeFilterTRAttribute;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TimeFilter;

/**
 * Base Time Filter object; provides fields and methods for all Time Filter objects, regardless of application type or
 * operating system.
 * 
 */
public abstract class TimeFilterImpl extends FilterImpl implements TimeFilter {
    static void declareAnnotations() {
        final Class klass = TimeFilterImpl.class;

        if (isClassDeclared(klass)) {
            return;
        }

        try {
            // Class attributes
            toScript(klass.getDeclaredField("timeRangeType"));
            // The second argument gives the script name explicitly, so the attribute appears as
            // "TRAttribute" instead of the Java field name.
            toScript(klass.getDeclaredField("trAttribute"), "TRAttribute");
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private TimeFilterRange timeRangeType;
    private TimeFilterTRAttribute trAttribute;

    /**
     * Constructor.
     * 
     * @param container
     *                          JSOjectContainer that contains this Time Filter
     */
    TimeFilterImpl(final JSObjectContainer container) {
        super(container);

        // Both settings start as null, meaning not chosen, until a setter or parsing supplies
        // them.
        timeRangeType = null;
        trAttribute = null;
    }

    // ----------------------------------------------------------------------
    // - TimeFilter interface methods ---------------------------------------
    // ----------------------------------------------------------------------
    public TimeFilterTRAttribute getTRAttribute() {
        return trAttribute;
    }

    public void setTRAttribute(final TimeFilterTRAttribute fileAttribute) {
        this.trAttribute = fileAttribute;
    }

    public TimeFilterRange getTimeRangeType() {
        return timeRangeType;
    }

    protected void setTimeRangeType(final TimeFilterRange timeRangeType) {
        this.timeRangeType = timeRangeType;
    }

}
