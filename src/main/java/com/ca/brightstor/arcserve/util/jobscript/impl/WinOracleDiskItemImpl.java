package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinOracleDiskItem;

import java.util.HashSet;

/**
 * This class represents an Oracle diskItem for the Windows Oracle backup.
 */
public final class WinOracleDiskItemImpl extends DBDiskItemImpl implements WinOracleDiskItem
{
    /**
     * JobScript object ID
     */
    public static final String JSID = "WinOracleDiskItem";

    /**
     * A hash set that used to store the disk item options
     */
    private HashSet options = new HashSet();

    /**
     * Annotation for the class fields declaration
     */
    static void declareAnnotations()
    {
        Class clz = com.ca.brightstor.arcserve.util.jobscript.impl.WinOracleDiskItemImpl.class;
        // Skips registration when the class is already declared, so repeated calls do not declare
        // the field twice.
        if (isClassDeclared(clz))
        {
            return;
        }
        try
        {
            // DiskItemOption is paired by position with tempDiskItemOptions. The options field has
            // no accessors here, so it is reached only through this declaration.
            toScriptMM(clz.getDeclaredField("options"), new Class[] {DiskItemOption.class},
                    new String[] {"tempDiskItemOptions"});
        }
        catch (Exception e)
        {
            // Exceptions from the field lookup or the declaration are printed and not rethrown to
            // the caller.
            e.printStackTrace();
        }
    }

    /**
     * Constructor. This class should be created from the JSObjectContainer.
     * 
     * @param container
     *            JSObjectContainer - host container
     */
    WinOracleDiskItemImpl(JSObjectContainer container)
    {
        super(container);
    }
}
