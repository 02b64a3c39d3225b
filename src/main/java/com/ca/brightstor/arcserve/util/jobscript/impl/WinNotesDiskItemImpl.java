/*
 * Represents a Notes database disk item whose only state of its own is an options set mapped to
 * the job script.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinNotesDiskItem;

import java.util.HashSet;

public final class WinNotesDiskItemImpl extends DBDiskItemImpl implements WinNotesDiskItem {
    public static final String JSID = "WinNotesDiskItem";

    /**
     * Exchanged with the script as DiskItemOption values under the name tempDiskItemOptions;
     * nothing in this class reads it.
     */
    private HashSet options = new HashSet();

    /**
     * Declares the script mappings of this class's fields.
     */
    static void declareAnnotations() {
        Class klass = WinNotesDiskItemImpl.class;
        // Skips registration once the class is declared, so the mapping is added only once.
        if (isClassDeclared(klass)) {
            return;
        }

        try {
            // methods mapping
            toScriptMM(klass.getDeclaredField("options"), new Class[] { DiskItemOption.class }, new String[] { "tempDiskItemOptions" });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    WinNotesDiskItemImpl(JSObjectContainer container) {
        super(container);
    }
}
