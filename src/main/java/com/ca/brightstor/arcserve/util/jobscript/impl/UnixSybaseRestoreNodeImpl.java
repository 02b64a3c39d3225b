/*
 * Adds Sybase restore options to a Unix database restore node. One set of UnixSybaseRestoreOption
 * values, created empty with the node, is switched on and off, tested, cleared, copied out or
 * replaced by the methods here. declareAnnotations registers that set for scripting unless
 * isClassDeclared reports the class as already done.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixSybaseRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSybaseRestoreNode;

import java.util.Set;

public final class UnixSybaseRestoreNodeImpl extends UnixDBRestoreNodeImpl implements UnixSybaseRestoreNode {
    static void declareAnnotations()
    {
        Class klass = UnixSybaseRestoreNodeImpl.class;
        if(isClassDeclared(klass)) return;
        try
        {
            toScriptM(klass.getDeclaredField("databaseOptions"), UnixSybaseRestoreOption.class);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    UnixSybaseRestoreNodeImpl(JSObjectContainer container)
    {
        super(container);
        // Assigned after the base constructor and never reassigned elsewhere, so every option
        // method finds a set.
        databaseOptions = JSEnumSet.noneOf(com.ca.brightstor.arcserve.util.jobscript.constants.UnixSybaseRestoreOption.class);
    }

    public static final String JSID = "UnixSybaseRestoreNode";
    private JSEnumSet databaseOptions;

    public void setDatabaseOptionON(UnixSybaseRestoreOption option)
    {
        databaseOptions.add(option);
    }

    public void setDatabaseOptionOFF(UnixSybaseRestoreOption option)
    {
        databaseOptions.remove(option);
    }

    public boolean isDatabaseOptionON(UnixSybaseRestoreOption option)
    {
        return databaseOptions.contains(option);
    }

    public void clearDatabaseOptions()
    {
        databaseOptions.clear();
    }

    public Set getDatabaseOptions()
    {
        // Returns clone() of the set rather than the live field.
        return (Set)databaseOptions.clone();
    }

    public void setDatabaseOptions(Set databaseOptions)
    {
        // Clearing first makes this a replacement: afterwards only the passed options are on.
        this.databaseOptions.clear();
        this.databaseOptions.addAll(databaseOptions);
    }
}
