package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANDiskItem;

import java.util.HashSet;

/**
 * OracleRMANDiskItem implementation class.
 */
public final class OracleRMANDiskItemImpl extends DBDiskItemImpl
        implements OracleRMANDiskItem {
    
    public static final String JSID = "OracleRMANDiskItem";
    
    /**
     * Registered in declareAnnotations by the field name string "options", with its DiskItemOption
     * values mapped to tempDiskItemOptions.
     */
    private HashSet options = new HashSet();
    
    /**
     * A call back used for declaring annotations.
     * <p>
     * It registers the script fields of this class once.
     */
    static void declareAnnotations() {
        Class klass = OracleRMANDiskItemImpl.class;
        if (!isClassDeclared(klass)) {
            try {
                toScriptMM(klass.getDeclaredField("options"),
                        new Class[] {
                                DiskItemOption.class },
                        new String[] {"tempDiskItemOptions" });
            } catch (Exception e) {
                e.printStackTrace();
            }            
        }
    }
    
    /**
     * The constructor to instantiate an instance of
     * OracleRMANDiskItemImpl.
     * 
     * @param container the holding JSObjectContainer object.
     */
    OracleRMANDiskItemImpl(JSObjectContainer container) {
        super(container);
    }
    /**
     * @see OracleRMANDiskItem#setPath(java.lang.String)
     */
    @Override
    public void setPath(String path) {
        // A path that starts with neither "/" nor "\" gets a leading "/", so "u01/data" becomes
        // "/u01/data" and an empty path becomes "/". Null and paths already starting with either
        // separator pass through unchanged.
        if(path != null && !path.startsWith("/") && !path.startsWith("\\")) {
            path = "/" + path;
        }
        super.setPath(path);
    }
}
