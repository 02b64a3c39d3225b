/*
 * Holds tape-level data for an Informix restore: an options set of WinInformixRestoreOption
 * values, plus an item count and a list string. declareAnnotations registers all three fields with
 * the script mapping and returns at once when isClassDeclared reports the class as already
 * declared, so repeated calls do no work.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixTapeXtension;

public final class WinInformixTapeXtensionImpl extends TapeXtensionImpl
        implements WinInformixTapeXtension
{
    static void declareAnnotations()
    {
        Class implClass = WinInformixTapeXtensionImpl.class;
        if (isClassDeclared(implClass))
        {
            return;
        }

        try
        {
            // tItems and tList go through plain toScript with no enum type, unlike options below.
            toScript(implClass.getDeclaredField("tItems"));
            toScript(implClass.getDeclaredField("tList"));
            // Only WinInformixRestoreOption values are mapped for options, so other option kinds
            // have no entry here.
            toScriptM(implClass.getDeclaredField("options"), WinInformixRestoreOption.class);
        }
        catch (Exception e)
        {
            // If a field name does not match, getDeclaredField throws; the trace is printed and
            // the remaining registrations in the block are skipped.
            e.printStackTrace();
        }
    }

    public static final String JSID = "WinInformixTapeXtension";

    ///////////////////////////////////////////////////////////////////////////
    // data members
    ///////////////////////////////////////////////////////////////////////////

    // Remember to add material to method annotation declaration for all newly
    // added data members
    private JSEnumSet options = JSEnumSet
        .noneOf(WinInformixRestoreOption.class);

    //internal data storage for items and list objects
    private Integer tItems;

    private String tList;

    ///////////////////////////////////////////////////////////////////////////
    // constructor
    ///////////////////////////////////////////////////////////////////////////
    WinInformixTapeXtensionImpl(JSObjectContainer container)
    {
        super(container);
    }

}
