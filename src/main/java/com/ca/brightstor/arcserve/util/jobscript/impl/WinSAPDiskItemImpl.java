/*
 * Disk item child of WinSAPDiskImpl, created by its createDiskItem; it adds only an options script
 * field to the inherited disk item behavior.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSAPDiskItem;

import java.util.HashSet;

public final class WinSAPDiskItemImpl extends DBDiskItemImpl implements WinSAPDiskItem
{
	// ----------------------------- JS Identifier -----------------------//

	public static final String JSID = "WinSAPDiskItem"; //$NON-NLS-1$

	// ---------------------------- Properties ---------------------------//

	/**
	 * Script field holding the disk item options.
	 */
	private HashSet options = new HashSet();

	// ---------------------------- Methods ---------------------------//

	static void declareAnnotations()
	{
		Class klass = WinSAPDiskItemImpl.class;
		if (isClassDeclared(klass)) { return; }

		try
		{
			// The options field is registered with DiskItemOption paired with the name
			// tempDiskItemOptions; a failed field lookup is only printed.
			toScriptMM(klass.getDeclaredField("options"), //$NON-NLS-1$
					new Class[] { DiskItemOption.class }, new String[] { "tempDiskItemOptions" }); //$NON-NLS-1$
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	WinSAPDiskItemImpl(JSObjectContainer container)
	{
		super(container);
	}
}
