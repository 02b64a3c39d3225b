/*
 * Sybase restore node that overrides the three option hooks of DBRestoreNodeImpl with empty
 * bodies, so none of that per-tape and per-node option handling happens for this type. Its only
 * own state is databaseOptions, a NodeOption set that declareAnnotations registers with the
 * script.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSybaseRestoreNode;

public final class WinSybaseRestoreNodeImpl extends DBRestoreNodeImpl implements WinSybaseRestoreNode{
	public static final String JSID = "WinSybaseRestoreNode";
	/**
	 * Starts empty; this class reads and writes it only through the script mapping, not through
	 * any method shown here.
	 */
	private JSEnumSet databaseOptions = JSEnumSet.noneOf(NodeOption.class);

	protected void setDBRestoreOptionsOnTape(DBTape tape, MultiValueConstant option){
		return;
	}
	protected void arrangeOptionsBeforePackaging(){
		return;
	}
	protected void arrangeOptionsBeforeAccessing() {
		return;
	}

	/**
	 * Returns early for a class that is already declared; a reflection failure is printed and
	 * swallowed.
	 */
	static void declareAnnotations() {
		Class cls = WinSybaseRestoreNodeImpl.class;
		if (isClassDeclared(cls)) {
			return;
		}
		try {
			// relationships
			toScriptM(cls.getDeclaredField("databaseOptions"), NodeOption.class);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	  
	WinSybaseRestoreNodeImpl(JSObjectContainer jsObjContainer) {
		super(jsObjContainer);
	}
}
