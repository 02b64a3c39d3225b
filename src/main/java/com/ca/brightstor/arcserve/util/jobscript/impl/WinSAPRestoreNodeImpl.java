/*
 * Restore node that registers databaseOptions, a set of NodeOption values, as its script field and
 * replaces three inherited hooks with empty bodies.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSAPRestoreNode;

public final class WinSAPRestoreNodeImpl extends DBRestoreNodeImpl
	implements WinSAPRestoreNode
{
	public static final String JSID = "WinSAPRestoreNode"; //$NON-NLS-1$
	// ---------------------------- Properties ---------------------------//

	private JSEnumSet databaseOptions = JSEnumSet.noneOf(NodeOption.class);

	// -------------------------------- Methods ---------------------------//

	static void declareAnnotations()
	{
		Class klass = WinSAPRestoreNodeImpl.class;
		if (isClassDeclared(klass)) { return; }

		try
		{
			toScriptM(klass.getDeclaredField("databaseOptions"), NodeOption.class);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	WinSAPRestoreNodeImpl(JSObjectContainer container)
	{
		super(container);
	}

	/**
	 * Left empty, so no option rearrangement happens before options are accessed or before they
	 * are packaged.
	 */
	protected void arrangeOptionsBeforeAccessing()
	{
		// do nothing
	}

	protected void arrangeOptionsBeforePackaging()
	{
		// do nothing
	}
	
	/**
	 * Empty, so no restore option is passed on to a DBTape through this hook.
	 */
	protected void setDBRestoreOptionsOnTape(
		DBTape tape, MultiValueConstant option)
	{
		// do nothing
	}	

}
