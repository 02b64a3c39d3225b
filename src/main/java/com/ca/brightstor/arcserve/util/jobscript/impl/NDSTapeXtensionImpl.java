/*
 * Holds the NDS-specific tape extension options as an enum set of TapeXtensionOption values,
 * registered for scripting once in declareAnnotations. NDSTapeImpl owns an instance and forwards
 * its extension option calls here.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSTapeXtension;

import java.util.Set;

/**
 * Implementaion of NDSTapeXtension interface.
 *
 */
public final class NDSTapeXtensionImpl extends TapeXtensionImpl implements NDSTapeXtension
{
	/**
	 * Definition of ID of NDSTapeXtension.
	 */
	static public final String JSID = "NDSTapeXtension";
	
	static void declareAnnotations()
	{
		Class klass = NDSTapeXtensionImpl.class;
		// Returns early when the class is already declared. The options field is looked up by
		// name, so renaming it sends a NoSuchFieldException to the catch.
		if (JSObjectImpl.isClassDeclared(klass)) return;
		try
		{
			JSObjectImpl.toScriptM(klass.getDeclaredField("options"), TapeXtensionOption.class);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	//TapeXtensionOptions
	private JSEnumSet options = JSEnumSet.noneOf(TapeXtensionOption.class);
	public void setOptionON(TapeXtensionOption option)
	{
		options.add(option);
	}
	public void setOptionOFF(TapeXtensionOption option)
	{
		options.remove(option);
	}
	public boolean isOptionON(TapeXtensionOption option)
	{
		return options.contains(option);
	}
	public void clearOptions()
	{
		options.clear();
	}
	public Set getOptions()
	{
		// Returns the result of clone() on the set rather than the internal set itself.
		return (Set)options.clone();
	}
	public void setOptions(Set options)
	{
		// Clears first, so the options end up as exactly the given values and earlier ones are
		// dropped.
		this.options.clear();
		this.options.addAll(options);
	}

	NDSTapeXtensionImpl(JSObjectContainer container)
	{
		super(container);
	}
	
}
