/*
 * Represents an NDS restore tape entry whose stored path combines a node name and a local path.
 * After parsing, parsePath sends the node part to the parent RestoreTapeNode and keeps the rest in
 * tmpPath. Before packaging, packagePath joins them back into the superclass path. Tape options
 * live in a local enum set, while database credentials, extension options and the session end time
 * go to an NDSTapeXtensionImpl child created in the constructor. Validation requires the owning
 * restore job to restore to the original location.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.RestoreJobOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.Set;

/**
 * Implementaion of NDSTape interface.
 *
 */
public final class NDSTapeImpl extends WinDBTapeImpl implements NDSTape
{
	/**
	 * Definition of ID of NDSTape.
	 */
	static public final String JSID = "NDSTape";
	
	/**
	 * Registers the options and tapeXtension fields with JSObjectImpl by field name, once per
	 * class. A renamed field makes getDeclaredField throw, and the catch then skips any
	 * registration after it.
	 */
	static void declareAnnotations()
	{
		Class klass = NDSTapeImpl.class;
		if (JSObjectImpl.isClassDeclared(klass)) return;
		try
		{
			JSObjectImpl.toScriptM(klass.getDeclaredField("options"), TapeOption.class);
			JSObjectImpl.toScriptE(klass.getDeclaredField("tapeXtension"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Counstructor for NDSTapeImpl
	 */
	NDSTapeImpl(JSObjectContainer container)
	{
		super(container);
		// The extension is created through the container with this object as its parent, so every
		// forwarding method below relies on it having been set here.
		this.tapeXtension = (NDSTapeXtensionImpl) getContainer().createJSObject(this, NDSTapeXtensionImpl.class);
	}

	/**
	 * Holds the path without the node name. getPath and setPath use this field, while
	 * super.getPath holds the combined form.
	 */
	private String tmpPath;
	public String getPath()
	{
		return this.tmpPath;
	}
	public void setPath(String path)
	{
		this.tmpPath = path;
	}
	
	//TapeOptions
	private JSEnumSet options = JSEnumSet.noneOf(TapeOption.class);
	public void setOptionON(TapeOption option)
	{
		options.add(option);
	}
	public void setOptionOFF(TapeOption option)
	{
		options.remove(option);
	}
	public boolean isOptionON(TapeOption option)
	{
		return options.contains(option);
	}
	public void clearTapeOptions()
	{
		options.clear();
	}
	public Set getTapeOptions()
	{
		return (Set)options.clone();
	}
	public void setTapeOptions(Set options)
	{
		this.options.clear();
		this.options.addAll(options);
	}

	//override
	public void setSessionEndTime(Integer sessionEndDate)
	{
		// The extension receives the end time first, then the inherited value is set too, so both
		// hold the same value.
		this.tapeXtension.setSessionEndTime(sessionEndDate);
		super.setSessionEndTime(sessionEndDate);
	}

	//TapeXtension
	private NDSTapeXtensionImpl tapeXtension;
	public String getDatabasePassword()
	{
		return this.tapeXtension.getDatabasePassword();
	}
	public void setDatabasePassword(String databasePassword)
	{
		this.tapeXtension.setDatabasePassword(databasePassword);
	}
	public String getDatabaseUser()
	{
		return this.tapeXtension.getDatabaseUser();
	}
	public void setDatabaseUser(String databaseUser)
	{
		this.tapeXtension.setDatabaseUser(databaseUser);
	}
	public void setOptionON(TapeXtensionOption option)
	{
		this.tapeXtension.setOptionON(option);
	}
	public void setOptionOFF(TapeXtensionOption option)
	{
		this.tapeXtension.setOptionOFF(option);
	}
	public boolean isOptionON(TapeXtensionOption option)
	{
		return this.tapeXtension.isOptionON(option);
	}
	public void clearTapeXtensionOptions()
	{
		this.tapeXtension.clearOptions();
	}
	public Set getTapeXtensionOptions()
	{
		return this.tapeXtension.getOptions();
	}
	public void setTapeXtensionOptions(Set options)
	{
		this.tapeXtension.setOptions(options);
	}
	
	//override (for checking)
	protected void checkValidity()
	{
		// An error is logged and fired on the container only when the job lacks ORGINAL_LOCATION.
		// The inherited checks still run afterwards in either case.
		if (false == ((RestoreJob) getJob()).isOptionON(RestoreJobOption.ORGINAL_LOCATION)) {
			//NDS Node has to restore to original location.
			logger.error(EC_JSB.MUST_RESTOE_TO_ORIGINAL
						.getLogMessage("NDS"));
			getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "NDS");
		}
		super.checkValidity();
	}

	//override (postInitDefaultValue)
	protected void postInitDefaultValue()
	{
		super.postInitDefaultValue();
	}

	//overide postParsing
	protected void postParsing()
	{
		//parse path
		this.parsePath();
		
		super.postParsing();
	}
	//assumption: uninode name(path)
	private void parsePath()
	{
		// Element 0 of the split becomes the parent's node name and element 1 the local path.
		// Without a parent, only the path is kept.
		String[] tmp = this.devideNodeAndPath(super.getPath());
		RestoreTapeNode tapeNode = (RestoreTapeNode) this.getParentJSObject();
		if (tapeNode != null) {
			tapeNode.setNodeName(tmp[0]);
		}
		this.tmpPath = tmp[1];
	}

	//override prePackaging
	protected void prePackaging()
	{
		//packaege name(path)
		this.packagePath();
		
		super.prePackaging();
	}
	
	private void packagePath()
	{
		// The parent's node name is read without a null check, so a parent RestoreTapeNode must be
		// attached before packaging.
		RestoreTapeNode tapeNode = (RestoreTapeNode) this.getParentJSObject();
		String p = this.tmpPath;
		// Removes one leading backslash before merging with the node name; for example, a stored
		// path of \dir\a becomes dir\a.
		if (p != null && p.startsWith("\\")) {
			//erase preceding header
			p = p.substring(1);
		}
		super.setPath(
				this.mergeNodeAndPath
					(tapeNode.getNodeName(), null, p));
	}
}
