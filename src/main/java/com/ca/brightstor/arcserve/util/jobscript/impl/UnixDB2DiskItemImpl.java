/*
 * Represents one item of a Unix DB2 disk. Its path always gains a leading slash, and its scripted
 * options are built from DiskItemOption values. declareAnnotations registers the options field;
 * everything else comes from DBDiskItemImpl.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixDB2DiskItem;

import java.util.HashSet;

/**
 * UnixDB2DiskItem Object Implementation
 * 
 */
public final class UnixDB2DiskItemImpl extends DBDiskItemImpl implements UnixDB2DiskItem {
    public static final String JSID = "UnixDB2DiskItem";

    static void declareAnnotations() {
        final Class klass = UnixDB2DiskItemImpl.class;

        if (isClassDeclared(klass)) {
            return;
        }

        try {
            // Class attributes
            toScriptMM(klass.getDeclaredField("options"), new Class[] {DiskItemOption.class},
                new String[] {"tempDiskItemOptions"});
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private HashSet options;

    /**
     * Constructor.
     * 
     * @param container
     */
    UnixDB2DiskItemImpl(final JSObjectContainer container) {
        super(container);

        this.options = new HashSet();
    }

    // ----------------------------------------------------------------------
    // - UnixDB2DiskItem interface methods ----------------------------------
    // ----------------------------------------------------------------------
    /**
     * Override setPath, add separator always
     */
    public void setPath(final String path) {
        // The slash is added unconditionally: "db/tbl" becomes "/db/tbl", and an already prefixed
        // "/db" becomes "//db", so callers pass paths without it.
        super.setPath("/" + path);
    }

}
