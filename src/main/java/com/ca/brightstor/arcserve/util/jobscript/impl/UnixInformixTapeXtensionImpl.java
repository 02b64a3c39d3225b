package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixInformixRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixInformixTapeXtension;

/**
 * Informix backup.
 */

public final class UnixInformixTapeXtensionImpl  extends TapeXtensionImpl implements UnixInformixTapeXtension {

	/** The JSID of this type. */
	public static final String JSID = "UnixInformixTapeXtension";

	/** A set of temporary restore options for Informix */
	private JSEnumSet options = JSEnumSet.noneOf(UnixInformixRestoreOption.class);

	/** Total items to restore for selective mode. */
	private Integer tItems = null;
	
	/** List of items to restore for selective mode. */
	private String tList = null;
	
	/**
	 * Registers once per class. tItems and tList have no accessors in this class, so they are read
	 * and written only through scripting.
	 */
	static void declareAnnotations() {
		/**for enum set, that must be handled explicitly*/
		Class clz = UnixInformixTapeXtensionImpl.class;
		if (isClassDeclared(clz)) { 
			return;
		}
		try {
			toScript(clz.getDeclaredField("tItems"));
			toScript(clz.getDeclaredField("tList"));
			toScriptM(clz.getDeclaredField("options"), UnixInformixRestoreOption.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * The constructor of this class.
	 * 
	 * @param container Object container
	 */

	UnixInformixTapeXtensionImpl(JSObjectContainer container) {
		super(container);
	}

}
