/*
 * Adds DB2 specifics to the tape extension: a set of UnixDB2RestoreOption values plus the tItems
 * and tList values, alongside the database user, password and session end time inherited from
 * TapeXtensionImpl. declareAnnotations registers all three fields for scripting, and this class
 * defines no accessors for them.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixDB2RestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixDB2TapeXtension;

/**
 * DB2 Tape Xtension object; provides fields and methods for DB2 Extension objects within the job script.
 * 
 */
public final class UnixDB2TapeXtensionImpl extends TapeXtensionImpl implements UnixDB2TapeXtension {
    public static final String JSID = "UnixDB2TapeXtension";

    static void declareAnnotations() {
        final Class klass = UnixDB2TapeXtensionImpl.class;

        if (isClassDeclared(klass)) {
            return;
        }

        try {
            // Class attributes
            toScript(klass.getDeclaredField("tItems"));
            toScript(klass.getDeclaredField("tList"));
            toScriptM(klass.getDeclaredField("options"), UnixDB2RestoreOption.class);

        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private JSEnumSet options;
    private Integer tItems;
    private String tList;

    /**
     * Constructor.
     * 
     * @param container
     *                          JSObjectContainer that contains this Extension
     */
    UnixDB2TapeXtensionImpl(final JSObjectContainer container) {
        super(container);

        // Options start empty and tItems and tList null until the script supplies them.
        options = JSEnumSet.noneOf(UnixDB2RestoreOption.class);
        tItems = null;
        tList = null;
    }

}
