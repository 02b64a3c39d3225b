package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixInformixDiskItem;

import java.util.HashSet;

/**
 * Informix Database.
 */

public final class UnixInformixDiskItemImpl  extends DBDiskItemImpl implements UnixInformixDiskItem {

	/** The JSID of this type. */
	public static final String JSID = "UnixInformixDiskItem";
	
	/** A set of temporary disk item options for Informix */
	private HashSet options = new HashSet();

	/**
	 * Registers once per class. The item's options field is scripted from the tempDiskItemOptions
	 * set of DiskItemOption values.
	 */
	static void declareAnnotations() {
		/**for enum set, that must be handled explicitly*/
		Class clz = UnixInformixDiskItemImpl.class;
		if (isClassDeclared(clz)) { 
			return;
		}
		try {
			toScriptMM(clz.getDeclaredField("options"), 
					new Class[]{DiskItemOption.class}, 
					new String[]{"tempDiskItemOptions"});
		} catch (Exception e) {
			// A failure is printed and not rethrown.
			e.printStackTrace();
		}
	}

	/**
	 * The constructor of this class.
	 * 
	 * @param container Object container
	 */

	UnixInformixDiskItemImpl(JSObjectContainer container) {
		super(container);
	}

}
