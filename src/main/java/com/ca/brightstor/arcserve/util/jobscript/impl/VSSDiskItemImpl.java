/*
 * Adds a set of VSSBackupOption values to the inherited disk item. declareAnnotations registers
 * the set with the scripting layer, finding it by the field name "options".
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.VSSBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VSSDiskItem;

/**
 * <p>
 * Implementation for <code>VSSDiskItem</code>.
 * </p>
 * @see VSSDiskItem
 */
public final class VSSDiskItemImpl extends DiskItemImpl implements VSSDiskItem {
    public static final String JSID = "VSSDiskItem";

    private JSEnumSet options = JSEnumSet.noneOf(VSSBackupOption.class);
    static void declareAnnotations() {
    	  Class klass = VSSDiskItemImpl.class;
    	  if (DiskItemImpl.isClassDeclared(klass)) {
    	    return;
    	  }
    	  try {
    	    // Renaming the field breaks this lookup. The exception is only printed.
    	    toScriptM(klass.getDeclaredField("options"), VSSBackupOption.class);
    	  }
    	  catch (Exception e) {
    	    e.printStackTrace();
    	  }
    	}
    VSSDiskItemImpl(JSObjectContainer container) {
        super(container);
    }
}
