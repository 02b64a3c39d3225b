/*
 * Represents a Unix DB2 tape whose database credentials and session end time are carried by a
 * UnixDB2TapeXtensionImpl child created in the constructor. The credential accessors read and
 * write the extension directly, while setSessionEndTime writes both the extension and the
 * inherited tape value. declareAnnotations registers the options holder and, through toScriptE,
 * the extension field.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixDB2Tape;

import java.util.HashSet;

/**
 * DB2 Tape object; represents a DB2 tape within a job.
 * 
 */
public final class UnixDB2TapeImpl extends UnixDBTapeImpl implements UnixDB2Tape {
    public static final String JSID = "UnixDB2Tape";

    static void declareAnnotations() {
        final Class klass = UnixDB2TapeImpl.class;

        if (isClassDeclared(klass)) {
            return;
        }

        try {
            // Class attributes
            toScriptMM(klass.getDeclaredField("options"), new Class[] {TapeOption.class},
                new String[] {"tempTapeOptions"});
            toScriptE(klass.getDeclaredField("tapeXtension"));
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private HashSet options;
    private UnixDB2TapeXtensionImpl tapeXtension;

    /**
     * Constructor.
     * 
     * @param container
     *                          JSObjectContainer that contains this Tape
     */
    UnixDB2TapeImpl(final JSObjectContainer container) {
        super(container);

        options = new HashSet();
        // The extension is created through the container with this tape as parent, so it exists
        // before any accessor below delegates to it.
        tapeXtension = (UnixDB2TapeXtensionImpl) getContainer().createJSObject(this, UnixDB2TapeXtensionImpl.class);
    }

    // ----------------------------------------------------------------------
    // - UnixDB2Tape interface methods --------------------------------------
    // ----------------------------------------------------------------------
    /**
     * Sets the session end time on both the extension and this tape.
     * 
     * @param sessionEndTime
     *                          the session end time
     */
    public void setSessionEndTime(Integer sessionEndTime) {
        // The value is written to both places so the extension and the tape carry the same session
        // end time.
        tapeXtension.setSessionEndTime(sessionEndTime);
        super.setSessionEndTime(sessionEndTime);
    }

    public String getDatabasePassword() {
        // There is no local copy; the extension is the only store for the credentials.
        return tapeXtension.getDatabasePassword();
    }

    public void setDatabasePassword(String databasePassword) {
        tapeXtension.setDatabasePassword(databasePassword);
    }

    public String getDatabaseUser() {
        return tapeXtension.getDatabaseUser();
    }

    public void setDatabaseUser(String databaseUser) {
        tapeXtension.setDatabaseUser(databaseUser);
    }

}
