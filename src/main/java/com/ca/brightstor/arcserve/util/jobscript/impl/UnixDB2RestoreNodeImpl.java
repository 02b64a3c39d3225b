/*
 * Describes a Unix DB2 restore node with multiplexing, a point in time to restore to and a set of
 * DB2 restore options. The database credentials come from UnixDBRestoreNodeImpl. The point in time
 * is kept in two forms: callers work with a Date in tempPointOfTime, while the scripted
 * pointOfTime holds whole seconds. prePackaging converts the Date to seconds before the script is
 * written. postParsing and postInitDefaultValue convert seconds back to a Date after the script is
 * read or defaults are applied, so the Date accessors only see current values after those steps.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixDB2RestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixDB2RestoreNode;

import java.util.Date;
import java.util.Set;

/**
 * DB2 Restore Node object; represents a DB2 restore node (for a local or remote host) within a host.
 * 
 */
public final class UnixDB2RestoreNodeImpl extends UnixDBRestoreNodeImpl implements UnixDB2RestoreNode {
    public static final String JSID = "UnixDB2RestoreNode";

    static void declareAnnotations() {
        final Class klass = UnixDB2RestoreNodeImpl.class;

        if (isClassDeclared(klass)) {
            return;
        }

        try {
            // Class attributes
            toScript(klass.getDeclaredField("multiplexing"));
            // pointOfTime, not tempPointOfTime, is registered, so only the seconds value reaches
            // the script.
            toScript(klass.getDeclaredField("pointOfTime"));
            toScriptM(klass.getDeclaredField("databaseOptions"), UnixDB2RestoreOption.class);
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private Integer multiplexing;
    private Integer pointOfTime;
    private Date tempPointOfTime;

    private JSEnumSet databaseOptions;

    /**
     * Constructor.
     * 
     * @param container
     *                          JSObjectContainer that contains this Restore Node
     */
    UnixDB2RestoreNodeImpl(final JSObjectContainer container) {
        super(container);

        this.multiplexing = null;
        this.pointOfTime = null;
        this.tempPointOfTime = null;

        this.databaseOptions = JSEnumSet.noneOf(UnixDB2RestoreOption.class);
    }

    // ----------------------------------------------------------------------
    // - UnixDB2RestoreNode interface methods -------------------------------
    // ----------------------------------------------------------------------
    public Date getPointOfTime() {
        // Returns the stored Date object itself, so changes a caller makes to it show up at the
        // next packaging.
        return tempPointOfTime;
    }

    public void setPointOfTime(final Date pointOfTime) {
        this.tempPointOfTime = pointOfTime;
    }

    public Integer getMultiplexing() {
        return multiplexing;
    }

    public void setMultiplexing(final Integer multiplexing) {
        this.multiplexing = multiplexing;
    }

    public void setDatabaseOptionON(final UnixDB2RestoreOption option) {
        databaseOptions.add(option);
    }

    public void setDatabaseOptionOFF(final UnixDB2RestoreOption option) {
        databaseOptions.remove(option);
    }

    public boolean isDatabaseOptionON(final UnixDB2RestoreOption option) {
        return databaseOptions.contains(option);
    }

    public void clearDatabaseOptions() {
        databaseOptions.clear();
    }

    public Set getDatabaseOptions() {
        return (Set) databaseOptions.clone();
    }

    public void setDatabaseOptions(final Set databaseOptions) {
        this.databaseOptions.clear();
        this.databaseOptions.addAll(databaseOptions);
    }

    // ----------------------------------------------------------------------
    // - Internal methods ---------------------------------------------------
    // ----------------------------------------------------------------------
    protected void prePackaging() {
        if (tempPointOfTime != null) {
            // Milliseconds are divided by 1000 and truncated: a Date at 1,500,999 ms becomes 1500
            // seconds; a null Date clears the scripted value.
            pointOfTime = new Integer((int) (tempPointOfTime.getTime() / 1000L));
        }
        else {
            pointOfTime = null;
        }

        super.prePackaging();
    }

    protected void postInitDefaultValue() {
        if (pointOfTime != null) {
            tempPointOfTime = new Date();
            // The 1000L makes the multiplication long, so 1500 seconds becomes 1,500,000 ms;
            // sub-second precision dropped at packaging does not come back.
            tempPointOfTime.setTime(pointOfTime.intValue() * 1000L);
        }
        else {
            tempPointOfTime = null;
        }

        super.postInitDefaultValue();
    }

    protected void postParsing() {
        if (pointOfTime != null) {
            // Same conversion as postInitDefaultValue, applied after the script has been parsed.
            tempPointOfTime = new Date();
            tempPointOfTime.setTime(pointOfTime.intValue() * 1000L);
        }
        else {
            tempPointOfTime = null;
        }

        super.postParsing();
    }

}
