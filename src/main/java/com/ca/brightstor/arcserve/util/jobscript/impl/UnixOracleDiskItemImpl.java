/*
 * Disk item of an Oracle disk node; it adds only a DiskItemOption set, which the script holds
 * under the name "tempDiskItemOptions".
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixOracleDiskItem;

import java.util.HashSet;

public final class UnixOracleDiskItemImpl
    extends DBDiskItemImpl
    implements
        UnixOracleDiskItem
{
//    Backup options for Unix Enterprise Module for Oracle
    public final static String JSID = "UnixOracleDiskItem";

//    Define a HashSet with type DiskItemOption
    private HashSet options = new HashSet();

    /**
     * Registers options under the name "tempDiskItemOptions" with DiskItemOption values, once per
     * class; a reflection failure is only printed.
     */
    static void declareAnnotations(){
        Class clz = UnixOracleDiskItemImpl.class;
        if(isClassDeclared(clz)){
            return;
        }	    
        try {
            toScriptMM(clz.getDeclaredField("options"), new Class[]{DiskItemOption.class}, new String[]{"tempDiskItemOptions"});
        } catch (Exception e) {
            e.printStackTrace();
        }	    
    }

    UnixOracleDiskItemImpl(JSObjectContainer container)
    {
		super(container);
    }
}
