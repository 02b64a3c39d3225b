/*
 * Declares the Exchange document disk item type for job scripts. All behaviour comes from
 * DBDiskItemImpl, and declareAnnotations only registers, once per class, that the scripted options
 * field maps onto the tempDiskItemOptions set of DiskItemOption values.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDocDiskItem;

import java.lang.reflect.Field;
import java.util.HashSet;

public final class ExchangeDocDiskItemImpl extends DBDiskItemImpl implements
        ExchangeDocDiskItem{

    public static final String JSID = "ExchangeDocDiskItem";
    
    /**
     * The isClassDeclared guard makes repeated calls return at once; any reflection failure is
     * printed and swallowed.
     */
    static void declareAnnotations() {
        Class c = ExchangeDocDiskItemImpl.class;
        if(isClassDeclared(c)) {
            return;
        }
        // the scripted "options" field maps onto the disk item option set
        try {
            Field f = c.getDeclaredField("options");
            Class[] typeClassArray = new Class[] {
                    DiskItemOption.class };
            String[] refFieldArray = new String[] {
                    "tempDiskItemOptions"};
            toScriptMM(f, typeClassArray, refFieldArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }    

    /**
     * Not read here; it is the field declareAnnotations names by reflection.
     */
    private HashSet options = new HashSet();
    
    ExchangeDocDiskItemImpl(JSObjectContainer container) {
        super(container);
    }
}
