/*
 * Holds Ingres-specific tape fields for the script: an item count, an item list string and a set
 * of UnixIngresRestoreOption flags. declareAnnotations registers these fields. UnixIngresTapeImpl
 * creates one through the container and passes its database user, password and session end time to
 * it.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixIngresRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixIngresTapeXtension;

/**
 * The <code>UnixIngresTapeXtensionImpl</code> is the class that represents the
 * extension of UnixIngresTapeImpl, extracted as an independent class.
 */
public final class UnixIngresTapeXtensionImpl extends TapeXtensionImpl
    implements UnixIngresTapeXtension {
    /**
     * The string that contains identification for UnixIngresTapeXtension Class.
     */
    public static final String JSID = "UnixIngresTapeXtension";

    /**
     * Runs once per class; an exception from a field lookup is printed, and the fields after it
     * stay unregistered.
     */
    static void declareAnnotations() {
        final Class<?> cls = UnixIngresTapeXtensionImpl.class;
        if (isClassDeclared(cls)) {
            return;
        }
        try {
            toScript(cls.getDeclaredField("tItems"));
            toScript(cls.getDeclaredField("tList"));

            toScriptM(cls.getDeclaredField("options"),
                UnixIngresRestoreOption.class);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private Integer tItems = null;

    private String tList = null;

    /**
     * Starts as an empty set for UnixIngresRestoreOption, the same type the field is registered
     * with.
     */
    private JSEnumSet options = JSEnumSet
        .noneOf(UnixIngresRestoreOption.class);

    UnixIngresTapeXtensionImpl(final JSObjectContainer container) {
        super(container);
    }
}
