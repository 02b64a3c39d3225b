/*
 * Defines the item type held under an Informix disk, adding only a script ID and an unused-looking
 * options set to DBDiskItemImpl; declareAnnotations registers that set, skipping the work when
 * isClassDeclared reports the class is already declared.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixDiskItem;

import java.util.HashSet;

public final class WinInformixDiskItemImpl extends DBDiskItemImpl implements
        WinInformixDiskItem
{
    static void declareAnnotations()
    {
        Class implClass = WinInformixDiskItemImpl.class;
        if (isClassDeclared(implClass))
        {
            return;
        }

        try
        {
            // Ties the options field to DiskItemOption values, scripted under the name
            // tempDiskItemOptions.
            toScriptMM(implClass.getDeclaredField("options"),
                new Class[]
                { DiskItemOption.class },
                new String[]
                { "tempDiskItemOptions" });
        }
        catch (Exception e)
        {
            // A reflection failure is only printed, so the method still returns normally.
            e.printStackTrace();
        }
    }

    public static final String JSID = "WinInformixDiskItem";
    
    private HashSet options = new HashSet();

    WinInformixDiskItemImpl(JSObjectContainer container)
    {
        super(container);
    }
}
