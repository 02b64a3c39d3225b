/*
 * Describes tape options for an Ingres backup or restore in a job script. Construction asks the
 * container for a child UnixIngresTapeXtensionImpl, and the database user, password and session
 * end time are passed on to that child, so it has to exist before any of those accessors run.
 * declareAnnotations registers which fields are written to the script.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixIngresTape;

import java.util.HashSet;

/**
 * The <code>UnixIngresTapeImpl</code> is the class used when backup
 * (UnixIngresBackupNode) / restore(UnixIngresRestoreNode) with tape options
 */
public final class UnixIngresTapeImpl extends UnixDBTapeImpl implements
    UnixIngresTape {
    /**
     * The string that contains identification for UnixIngresTape Class.
     */
    public static final String JSID = "UnixIngresTape";

    /**
     * Registration runs once per class, because isClassDeclared returns early after that; if a
     * field lookup throws, the exception is only printed and the registration after it is skipped.
     */
    static void declareAnnotations() {
        final Class<?> cls = UnixIngresTapeImpl.class;
        if (isClassDeclared(cls)) {
            return;
        }

        try {
            // options is registered as a multi-valued field of TapeOption members, paired with the
            // name tempTapeOptions.
            toScriptMM(cls.getDeclaredField("options"),
                new Class[] { TapeOption.class }, new String[] { "tempTapeOptions" });

            toScriptE(cls.getDeclaredField("tapeXtension"));
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private HashSet options = new HashSet();

    private UnixIngresTapeXtensionImpl tapeXtension;

    UnixIngresTapeImpl(final JSObjectContainer container) {
        super(container);
        // The extension is created through the container with this tape as its parent; each
        // delegating accessor below depends on this field being set here.
        this.tapeXtension = (UnixIngresTapeXtensionImpl) getContainer()
            .createJSObject(this, UnixIngresTapeXtensionImpl.class);
    }

    @Override
    public void setSessionEndTime(final Integer sessionEndTime) {
        // The end time is written both to the extension and to the superclass, so the two copies
        // hold the same value.
        tapeXtension.setSessionEndTime(sessionEndTime);
        super.setSessionEndTime(sessionEndTime);
    }

    @Override
    public String getDatabasePassword() {
        return tapeXtension.getDatabasePassword();
    }

    @Override
    public void setDatabasePassword(final String databasePassword) {
        tapeXtension.setDatabasePassword(databasePassword);
    }

    @Override
    public String getDatabaseUser() {
        return tapeXtension.getDatabaseUser();
    }

    @Override
    public void setDatabaseUser(final String databaseUser) {
        tapeXtension.setDatabaseUser(databaseUser);
    }
}
