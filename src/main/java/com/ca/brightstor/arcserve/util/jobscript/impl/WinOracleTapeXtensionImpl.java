/*
 * Holds extra tape data for WinOracleTapeImpl, which creates it and forwards the session end time
 * and database credentials to it; its own fields tItems, tList and options are registered as
 * script fields.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinOracleTapeXtension;

public final class WinOracleTapeXtensionImpl extends TapeXtensionImpl implements
		WinOracleTapeXtension
{
	// ---------------------------- JS Identifier ------------------------//

	public static final String JSID = "WinOracleTapeXtension"; //$NON-NLS-1$

	// ---------------------------- Properties ---------------------------//

	private String tList = null;

	private Integer tItems = null;

	private JSEnumSet options = JSEnumSet.noneOf(TapeXtensionOption.class);
	
	// ------------------------------- Methods ---------------------------//

	static void declareAnnotations()
	{
		Class klass = WinOracleTapeXtensionImpl.class;
		if (isClassDeclared(klass)) { return; }

		try
		{
			// Each field is looked up by name, so a rename makes getDeclaredField throw; the
			// exception is only printed, and the remaining registrations are skipped.
			toScript(klass.getDeclaredField("tItems")); //$NON-NLS-1$
			toScript(klass.getDeclaredField("tList")); //$NON-NLS-1$
			toScriptM(klass.getDeclaredField("options"), TapeXtensionOption.class); //$NON-NLS-1$
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	WinOracleTapeXtensionImpl(	JSObjectContainer container)
	{
		super(container);
	}
}
