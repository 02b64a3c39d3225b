/*
 * Keeps the set of Oracle restore options for a Unix database restore node and lets callers switch
 * single options on or off, test them, clear them or replace the whole set. declareAnnotations
 * registers that set with the scripting layer as a script property tied to the
 * UnixOracleRestoreOption enum. It returns at once when JSObjectImpl reports the class as already
 * declared, and any reflection failure is only printed, so the method never throws.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixOracleRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixOracleRestoreNode;

import java.util.Set;

/**
 * Internal implementation of interface <code>UnixOracleRestoreNode</code>.
 */

public final class UnixOracleRestoreNodeImpl extends UnixDBRestoreNodeImpl
        implements UnixOracleRestoreNode
{
    public static final String JSID = "UnixOracleRestoreNode";

    static void declareAnnotations()
    {
        Class clazz = UnixOracleRestoreNodeImpl.class;
        if (JSObjectImpl.isClassDeclared(clazz))
        {
            return;
        }

        // getDeclaredField sees only fields declared in this class, so a renamed databaseOptions
        // field fails here and leaves the option set unregistered.
        try
        {
            // DO NOT SCRIPT PROPERTIES OF SUPERCLASS IN THIS METHOD!!!

            toScriptM(clazz.getDeclaredField("databaseOptions"), UnixOracleRestoreOption.class);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    // Script Property
    private JSEnumSet databaseOptions = JSEnumSet.noneOf(UnixOracleRestoreOption.class);

    // Construct

    UnixOracleRestoreNodeImpl(JSObjectContainer container)
    {
        super(container);
    }

    // Realize inteface

    public void setDatabaseOptionON(UnixOracleRestoreOption option)
    {
        databaseOptions.add(option);
    }

    public void setDatabaseOptionOFF(UnixOracleRestoreOption option)
    {
        databaseOptions.remove(option);
    }

    public boolean isDatabaseOptionON(UnixOracleRestoreOption option)
    {
        return databaseOptions.contains(option);
    }

    public void clearDatabaseOptions()
    {
        databaseOptions.clear();
    }

    public Set getDatabaseOptions()
    {
        // Hands out what clone returns, cast to Set, rather than the field itself.
        return (Set)databaseOptions.clone();
    }

    public void setDatabaseOptions(Set options)
    {
        // Clearing first makes this a replacement, not a merge: options missing from the argument
        // are dropped.
        databaseOptions.clear();
        databaseOptions.addAll(options);
    }
}
