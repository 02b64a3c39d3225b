/*
 * Disk item of the Lotus Domino disk, which creates it through the container and fills in its
 * path, files and TRAVERSE_DIR option; the class itself adds only the script-translation
 * registration of its options field.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDiskItem;

import java.util.HashSet;

/**
 * Implementation class for the UnixNotesDiskItem interface.
 * 
 * @see UnixNotesDiskItem
 * 
 */
public final class UnixNotesDiskItemImpl extends DBDiskItemImpl implements UnixNotesDiskItem {

    //JSID
    public static final String JSID = "UnixNotesDiskItem";

    /**
     * Runs once per class and maps the options field to DiskItemOption under the name
     * tempDiskItemOptions, printing rather than rethrowing any exception.
     */
    static void declareAnnotations() {
        Class motherClass = UnixNotesDiskItemImpl.class;
        if (isClassDeclared(motherClass)) {
            return;
        }

        try {
            // options: ability of JSTranslator->ScriptTranslator
            toScriptMM(motherClass.getDeclaredField("options"), new Class[] { DiskItemOption.class },
                    new String[] { "tempDiskItemOptions" });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //internal property
    private HashSet/*DiskItemOption*/options = new HashSet();

    /**
     * Construct a new instance.
     * 
     * @param container
     */
    UnixNotesDiskItemImpl(JSObjectContainer container) {
        super(container);
    }

}
