/*
 * Extension object attached to a Sybase tape, created by WinSybaseTapeImpl. declareAnnotations
 * registers the tItems and tList fields and a TapeXtensionOption set with the script. No accessors
 * are declared here, so the database user, password and session end time that the tape forwards
 * are handled by TapeXtensionImpl.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSybaseTapeXtension;

public final class WinSybaseTapeXtensionImpl extends TapeXtensionImpl implements WinSybaseTapeXtension {

	public static final String JSID = "WinSybaseTapeXtension";
	
	private String tList = null;
	private Integer tItems = null;
	private JSEnumSet options = JSEnumSet.noneOf(TapeXtensionOption.class);

	/**
	 * Returns early for a class that is already declared; any reflection error is printed and not
	 * rethrown.
	 */
	static void declareAnnotations() {
		Class cls = WinSybaseTapeXtensionImpl.class;
		if (isClassDeclared(cls)) {
			return;
		}
		try {
			// relationships
			toScript(cls.getDeclaredField("tItems"));
			toScript(cls.getDeclaredField("tList"));
			toScriptM(cls.getDeclaredField("options"),TapeXtensionOption.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	WinSybaseTapeXtensionImpl(JSObjectContainer jsObjContainer) {
		super(jsObjContainer);
	}
}
