/*
 * Extension object for an Oracle restore tape that adds an Oracle restore option set, a count
 * tItems and a string tList, all registered as script properties. The database user, password and
 * session end time that UnixOracleTapeImpl forwards here come from the TapeXtensionImpl
 * superclass, since this class declares no such methods.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixOracleRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixOracleTapeXtension;

public final class UnixOracleTapeXtensionImpl extends TapeXtensionImpl
        implements UnixOracleTapeXtension
{
    public static final String JSID = "UnixOracleTapeXtension";

    static void declareAnnotations()
    {
        Class clazz = UnixOracleTapeXtensionImpl.class;
        if (JSObjectImpl.isClassDeclared(clazz))
        {
            return;
        }

        try
        {
            // DO NOT SCRIPT PROPERTIES OF SUPERCLASS IN THIS METHOD!!!
            toScript(clazz.getDeclaredField("tItems"));
            // toScript is used for the plain values, and toScriptM for the option set, which it
            // binds to the UnixOracleRestoreOption enum.
            toScript(clazz.getDeclaredField("tList"));
            toScriptM(clazz.getDeclaredField("options"), UnixOracleRestoreOption.class);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    // Script Properties
    private JSEnumSet options = JSEnumSet.noneOf(UnixOracleRestoreOption.class);

    private Integer tItems = null;
    private String tList = null;
    // Construct
    UnixOracleTapeXtensionImpl(JSObjectContainer container)
    {
        super(container);
    }
}
