/*
 * Holds the Ingres-specific attributes of a restore tape, namely tItems, tList and a set of
 * restore options. No method in this class reads or writes these fields. Their values are carried
 * entirely by the script mappings declared in declareAnnotations.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinIngresTapeXtension;

public final class WinIngresTapeXtensionImpl extends TapeXtensionImpl implements WinIngresTapeXtension
{
	public static final String JSID = "WinIngresTapeXtension";

	private Integer tItems = null;

	private String tList = null;

	private JSEnumSet options = JSEnumSet.noneOf(WinIngresRestoreOption.class);

	static void declareAnnotations()
	{
        Class klass = WinIngresTapeXtensionImpl.class;
        if (isClassDeclared(klass)) return;

	    try
	    {
	        // attributes
	        toScript(klass.getDeclaredField("tItems"));
	        // tItems and tList become script attributes, and options is mapped per
	        // WinIngresRestoreOption.
	        toScript(klass.getDeclaredField("tList"));

	        // methods mapping
			toScriptM(klass.getDeclaredField("options"), WinIngresRestoreOption.class);
	    } catch (Exception e)
	    { e.printStackTrace(); }
	}

    WinIngresTapeXtensionImpl(JSObjectContainer container)
    {
        super(container);
    }
}
