/*
 * Holds the scripted state of the extension a Sybase tape creates: two plain values, tItems and
 * tList, which start null, and a set of UnixSybaseRestoreOption values that starts empty. The
 * class declares no accessors for these fields, and declareAnnotations registers all three by
 * field name.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixSybaseRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSybaseTapeXtension;

public final class UnixSybaseTapeXtensionImpl extends TapeXtensionImpl implements UnixSybaseTapeXtension {
    static void declareAnnotations()
    {
        Class klass = UnixSybaseTapeXtensionImpl.class;
        if(isClassDeclared(klass)) return;
        try
        {
            // The three fields are registered in order; if one lookup throws, the later ones are
            // skipped and the exception is printed.
            toScript(klass.getDeclaredField("tItems"));
            toScript(klass.getDeclaredField("tList"));
            toScriptM(klass.getDeclaredField("options"), UnixSybaseRestoreOption.class);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    UnixSybaseTapeXtensionImpl(JSObjectContainer container)
    {
        super(container);
        tItems = null;
        tList = null;
        options = JSEnumSet.noneOf(com.ca.brightstor.arcserve.util.jobscript.constants.UnixSybaseRestoreOption.class);
    }

    public static final String JSID = "UnixSybaseTapeXtension";
    private Integer tItems;
    private String tList;
    private JSEnumSet options;
}
