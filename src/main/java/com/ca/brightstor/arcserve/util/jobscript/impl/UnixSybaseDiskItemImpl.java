/*
 * A single item of a Unix Sybase disk that carries its own set of UnixSybaseBackupOption values,
 * separate from the disk's set. The methods switch on, switch off, test, clear and replace members
 * of that one set, and declareAnnotations registers it for scripting.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixSybaseBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSybaseDiskItem;

import java.util.Set;

public final class UnixSybaseDiskItemImpl extends DiskItemImpl implements UnixSybaseDiskItem {
    static void declareAnnotations()
    {
        Class klass = UnixSybaseDiskItemImpl.class;
        if(isClassDeclared(klass)) return;
        try
        {
            toScriptM(klass.getDeclaredField("options"), UnixSybaseBackupOption.class);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    UnixSybaseDiskItemImpl(JSObjectContainer container)
    {
        super(container);
        // options begins empty and is assigned only here, so the methods below never find it null.
        options = JSEnumSet.noneOf(com.ca.brightstor.arcserve.util.jobscript.constants.UnixSybaseBackupOption.class);
    }

    public static final String JSID = "UnixSybaseDiskItem";
    private JSEnumSet options;

    public void setOptionON(UnixSybaseBackupOption option)
    {
        options.add(option);
    }

    public void setOptionOFF(UnixSybaseBackupOption option)
    {
        options.remove(option);
    }

    public boolean isOptionON(UnixSybaseBackupOption option)
    {
        return options.contains(option);
    }

    public void clearOptions()
    {
        options.clear();
    }

    public Set getOptions()
    {
        // Hands back clone() of the set, not the field itself.
        return (Set)options.clone();
    }

    public void setOptions(Set options)
    {
        // The set is emptied before adding, so afterwards only the given options remain.
        this.options.clear();
        this.options.addAll(options);
    }
}
