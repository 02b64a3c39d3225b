package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixIngresRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixIngresRestoreNode;

import java.util.Date;
import java.util.Set;

/**
 * The <code>UnixIngresRestoreNodeImpl</code> represents a unix Ingres restore
 * node in the arcserve job script.
 */
public final class UnixIngresRestoreNodeImpl extends UnixDBRestoreNodeImpl
    implements UnixIngresRestoreNode {
    /**
     * The string that contains identification for UnixIngresRestoreNode Class.
     */
    public static final String JSID = "UnixIngresRestoreNode";

    /**
     * Registers which fields go into the job script, and runs only once per class because of the
     * guard. Fields are looked up by name, so renaming pointOfTime or databaseOptions breaks the
     * lookup. The exception is only printed, which leaves the declaration incomplete.
     */
    static void declareAnnotations() {

        final Class<?> cls = UnixIngresRestoreNodeImpl.class;
        if (isClassDeclared(cls)) {
            return;
        }

        try {
            toScript(cls.getDeclaredField("pointOfTime"));
            toScriptM(cls.getDeclaredField("databaseOptions"),
                UnixIngresRestoreOption.class);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    // the temporary restore point of time
    private Date tempPointOfTime = null;

    // the point of time that restore back to
    private Integer pointOfTime = null;

    private JSEnumSet databaseOptions = JSEnumSet
        .noneOf(UnixIngresRestoreOption.class);

    /**
     * Constructor, the UnixIngresRestoreNodeImpl could only be created by a
     * container.
     * 
     * @param container the container of the jobscript
     */
    UnixIngresRestoreNodeImpl(final JSObjectContainer container) {
        super(container);
    }

    /**
     * get the point of time.
     * 
     * @return the point of time that will restore back to
     */
    @Override
    public Date getPointOfTime() {
        // Callers see tempPointOfTime. pointOfTime is the scripted copy and is refreshed only in
        // the packaging and parsing hooks below.
        return tempPointOfTime;
    }

    /**
     * set the point of time.
     * 
     * @param pointOfTime the point of time that will restore back to
     */
    @Override
    public void setPointOfTime(final Date pointOfTime) {
        this.tempPointOfTime = pointOfTime;
    }

    @Override
    public void setDatabaseOptionON(final UnixIngresRestoreOption option) {
        databaseOptions.add(option);
    }

    @Override
    public void setDatabaseOptionOFF(final UnixIngresRestoreOption option) {
        databaseOptions.remove(option);
    }

    @Override
    public boolean isDatabaseOptionON(final UnixIngresRestoreOption option) {
        return databaseOptions.contains(option);
    }

    @Override
    public void clearDatabaseOptions() {
        databaseOptions.clear();
    }

    @Override
    public Set getDatabaseOptions() {
        // Returns a copy, so callers cannot change the node's options except through the setters.
        return (Set) databaseOptions.clone();
    }

    @Override
    public void setDatabaseOptions(final Set options) {
        // Clearing first makes this a replacement rather than a merge.
        databaseOptions.clear();
        databaseOptions.addAll(options);
    }

    @Override
    protected void prePackaging() {
        if (tempPointOfTime != null) {
            // The scripted form is whole seconds since the epoch, and milliseconds are dropped:
            // 1234567890123 ms is stored as 1234567890. This must run before super.prePackaging so
            // the scripted field is current when packaged.
            pointOfTime = new Integer(
                (int) (tempPointOfTime.getTime() / 1000L));
        } else {
            pointOfTime = null;
        }

        super.prePackaging();
    }

    @Override
    protected void postInitDefaultValue() {
        if (pointOfTime != null) {
            tempPointOfTime = new Date();
            // Multiplying by 1000L in long arithmetic restores milliseconds, so 1234567890 becomes
            // 1234567890000.
            tempPointOfTime.setTime(pointOfTime.intValue() * 1000L);
        } else {
            tempPointOfTime = null;
        }
        super.postInitDefaultValue();
    }

    @Override
    protected void postParsing() {
        if (pointOfTime != null) {
            tempPointOfTime = new Date();
            tempPointOfTime.setTime(pointOfTime.intValue() * 1000L);
        } else {
            tempPointOfTime = null;
        }
        super.postParsing();
    }
}
