/*
 * Holds extra tape data for WinSAPTapeImpl, which creates it in its constructor and forwards the
 * session end time and database credentials to it; tItems, tList and options are registered as
 * script fields.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSAPTapeXtension;

public final class WinSAPTapeXtensionImpl extends TapeXtensionImpl implements WinSAPTapeXtension
{

	// ---------------------------- JS Identifier ------------------------//

	public static final String JSID = "WinSAPTapeXtension"; //$NON-NLS-1$

	// ---------------------------- Properties ---------------------------//

	private String tList = null;

	private Integer tItems = null;

	private JSEnumSet options = JSEnumSet.noneOf(TapeXtensionOption.class);

	// ---------------------------- Methods ---------------------------//

	static void declareAnnotations()
	{
		Class klass = WinSAPTapeXtensionImpl.class;
		if (isClassDeclared(klass)) { return; }

		try
		{
			// Each lookup uses the field name, so a rename makes getDeclaredField throw; the
			// exception is only printed, and the registrations after it are skipped.
			toScript(klass.getDeclaredField("tItems")); //$NON-NLS-1$
			toScript(klass.getDeclaredField("tList")); //$NON-NLS-1$
			toScriptM(klass.getDeclaredField("options"), TapeXtensionOption.class); //$NON-NLS-1$
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	WinSAPTapeXtensionImpl(JSObjectContainer container)
	{
		super(container);
	}
}
