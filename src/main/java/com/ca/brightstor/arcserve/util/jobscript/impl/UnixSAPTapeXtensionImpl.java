/*
 * Holds the option set for the extension object a SAP tape creates for itself; declareAnnotations
 * registers that set for scripting with TapeXtensionOption.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPTapeXtension;

public final class UnixSAPTapeXtensionImpl extends TapeXtensionImpl implements UnixSAPTapeXtension {
    static void declareAnnotations()
    {
        Class klass = UnixSAPTapeXtensionImpl.class;
        // Returns early when isClassDeclared reports the class as done, so repeated calls skip
        // registration.
        if(isClassDeclared(klass)) return;
        try
        {
            toScriptM(klass.getDeclaredField("options"), TapeXtensionOption.class);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    UnixSAPTapeXtensionImpl(JSObjectContainer container)
    {
        super(container);
        // options starts as an empty set and has no other assignment, so it is never null after
        // construction.
        options = JSEnumSet.noneOf(com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption.class);
    }

    public static final String JSID = "UnixSAPTapeXtension";
    private JSEnumSet options;
}
