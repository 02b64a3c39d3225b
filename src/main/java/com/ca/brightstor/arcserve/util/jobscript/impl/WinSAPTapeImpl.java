/*
 * Tape restore entry with the same split-and-merge path handling as the Oracle tape. Parsing moves
 * the node name onto the parent RestoreTapeNode and keeps the rest in tmpPath, and packaging
 * merges the node name back into the inherited path. Credentials and session end time are
 * forwarded to a WinSAPTapeXtensionImpl child created in the constructor.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSAPTape;

import java.util.HashSet;

public final class WinSAPTapeImpl extends WinDBTapeImpl implements WinSAPTape
{
	// ----------------------------- JS Identifier -----------------------//

	public static final String JSID = "WinSAPTape"; //$NON-NLS-1$

	// ---------------------------- Properties ---------------------------//

	private HashSet options = new HashSet();

	private WinSAPTapeXtensionImpl tapeXtension = null;

	/**
	 * Path without its node part; getPath and setPath read and write this value rather than the
	 * inherited script path.
	 */
	private String tmpPath;

	// ---------------------------- Methods ---------------------------//

	static void declareAnnotations()
	{
		Class klass = WinSAPTapeImpl.class;
		if (isClassDeclared(klass)) { return; }

		try
		{
			toScriptMM(klass.getDeclaredField("options"), //$NON-NLS-1$
					new Class[] { TapeOption.class }, new String[] { "tempTapeOptions" }); //$NON-NLS-1$

			toScriptE(klass.getDeclaredField("tapeXtension")); //$NON-NLS-1$
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	WinSAPTapeImpl(JSObjectContainer container)
	{
		super(container);
		tapeXtension = (WinSAPTapeXtensionImpl) getContainer().createJSObject(this,
				WinSAPTapeXtensionImpl.class);
	}

	public String getPath()
	{
		return tmpPath;
	}

	public void setPath(String path)
	{
		this.tmpPath = path;
	}

	public void setSessionEndTime(Integer sessionEndTime)
	{
		// The value is stored on both the extension and the inherited field.
		tapeXtension.setSessionEndTime(sessionEndTime);
		super.setSessionEndTime(sessionEndTime);
	}

	public String getDatabasePassword()
	{
		return tapeXtension.getDatabasePassword();
	}

	public void setDatabasePassword(String databasePassword)
	{
		tapeXtension.setDatabasePassword(databasePassword);
	}

	public String getDatabaseUser()
	{
		return tapeXtension.getDatabaseUser();
	}

	public void setDatabaseUser(String databaseUser)
	{
		tapeXtension.setDatabaseUser(databaseUser);
	}

	protected void postInitDefaultValue()
	{
		super.postInitDefaultValue();
	}

	protected void postParsing()
	{
		parsePath();
		super.postParsing();
	}

	protected void prePackaging()
	{
		packagePath();
		super.prePackaging();
	}

	private void parsePath()
	{
		// Index 0 is the node name and is pushed to the parent only when a parent exists; index 1
		// always replaces tmpPath.
		String[] tmp = devideNodeAndPath(super.getPath());
		RestoreTapeNode tapeNode = (RestoreTapeNode) getParentJSObject();
		if (tapeNode != null)
		{
			tapeNode.setNodeName(tmp[0]);
		}

		tmpPath = tmp[1];
	}

	private void packagePath()
	{
		RestoreTapeNode tapeNode = (RestoreTapeNode) getParentJSObject();
		// Packages the literals dbaora7@ and CER after the node name, so tmpPath does not reach
		// the script here; this step needs a parent RestoreTapeNode, since its node name is read
		// directly.
		super.setPath(mergeNodeAndPath(tapeNode.getNodeName(), "dbaora7@", "CER")); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
