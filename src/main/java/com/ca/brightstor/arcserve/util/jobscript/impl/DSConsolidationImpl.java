/*
 * Holds the settings of a consolidation step: a media prefix, a media pool prefix and a
 * DSCopyMethod. These are plain fields, and declareAnnotations registers each of them with
 * toScript.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DSCopyMethod;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DSConsolidation;

public final class DSConsolidationImpl extends JSObjectImpl implements DSConsolidation {

	public static final String JSID = "DSConsolidation";
	private String mediaPrefix;
	private String mediaPoolPrefix;
	private DSCopyMethod copyMethod;

	//=============   Methods for Object creation and initialization: BEGIN   =============//
	static void declareAnnotations() {

		// Returns without registering anything when isClassDeclared reports this class. Each name
		// string must match a declared field. A mismatch throws NoSuchFieldException, which is
		// only printed, and the fields after it are left unregistered.
		Class c = DSConsolidationImpl.class;
		if( isClassDeclared(c) )
			return;

		try {
			toScript(c.getDeclaredField("mediaPrefix"));
			toScript(c.getDeclaredField("mediaPoolPrefix"));
			toScript(c.getDeclaredField("copyMethod"));
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	DSConsolidationImpl( JSObjectContainer parent ) {
		super(parent);
	}
	//=============   Methods for Object creation and initialization: END   =============//

	public String getMediaPoolPrefix() {
		return( mediaPoolPrefix );
	}

	public void setMediaPoolPrefix(String prefix) {
		mediaPoolPrefix = prefix;
	}

	public DSCopyMethod getCopyMethod() {
		return( copyMethod );
	}

	public String getMediaPrefix() {
		return( mediaPrefix );
	}

	public void setCopyMethod(DSCopyMethod method) {
		copyMethod = method;
	}

	public void setMediaPrefix(String prefix) {
		mediaPrefix = prefix;
	}

}
