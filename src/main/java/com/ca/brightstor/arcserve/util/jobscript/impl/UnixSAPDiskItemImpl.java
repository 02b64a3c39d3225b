/*
 * Disk item for SAP databases that adds one scripted option set, which declareAnnotations maps
 * onto tempDiskItemOptions bound to the DiskItemOption enum. All other behaviour comes from
 * DBDiskItemImpl.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPDiskItem;

import java.util.HashSet;

public final class UnixSAPDiskItemImpl extends DBDiskItemImpl
        implements UnixSAPDiskItem
{
    public static final String JSID = "UnixSAPDiskItem";

    static void declareAnnotations()
    {
        Class clazz = UnixSAPDiskItemImpl.class;
        if (JSObjectImpl.isClassDeclared(clazz))
        {
            return;
        }

        // Reflection failures are printed and swallowed, so a missing options field leaves the
        // class without that script property instead of throwing.
        try
        {
            // DO NOT SCRIPT PROPERTIES OF SUPERCLASS IN THIS METHOD!!!
            toScriptMM(clazz.getDeclaredField("options"),
                    new Class[]{DiskItemOption.class},
                    new String[]{"tempDiskItemOptions"});
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    // Script Property
    private HashSet options = new HashSet();

    // Construct
    UnixSAPDiskItemImpl(JSObjectContainer container)
    {
        super(container);
    }
}
