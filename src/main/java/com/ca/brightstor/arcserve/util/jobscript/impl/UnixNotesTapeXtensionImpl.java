/*
 * Tape extension of the plain Notes tape node. It carries a UnixNotesRestoreOption set and two
 * script-only values, tItems and tList. These values are read and written only by script parsing
 * and packaging, since the class gives them no accessors.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixNotesRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesTapeXtension;

public final class UnixNotesTapeXtensionImpl
    extends TapeXtensionImpl
    implements
        UnixNotesTapeXtension
{
// Tape options for Unix Enterprise Module for Notes
    public final static String JSID = "UnixNotesTapeXtension";

    /**
     * Typed with UnixNotesRestoreOption, not a tape option type; the registration below uses the
     * same type.
     */
    private JSEnumSet options      = JSEnumSet.noneOf(UnixNotesRestoreOption.class);

    // script-only properties without accessors
    private Integer tItems         = null;
    /**
     * Like tItems, it stays null unless the parsed script supplies a value.
     */
    private String  tList          = null;

    /**
     * Registers tItems, tList and options as script fields, once per class; a reflection failure
     * is only printed.
     */
    static void declareAnnotations(){
        Class clz = UnixNotesTapeXtensionImpl.class;
        if(isClassDeclared(clz)){
            return;
        }
        try {
	    toScript(clz.getDeclaredField("tItems"));                
	    toScript(clz.getDeclaredField("tList"));                
            toScriptM(clz.getDeclaredField("options"),   UnixNotesRestoreOption.class     );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	UnixNotesTapeXtensionImpl(JSObjectContainer container)
    {
		super(container);
    }
}
