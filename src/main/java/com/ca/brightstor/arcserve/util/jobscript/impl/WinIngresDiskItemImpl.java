package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinIngresDiskItem;

import java.util.Set;

public final class WinIngresDiskItemImpl extends DiskItemImpl implements WinIngresDiskItem
{

	public static final String JSID = "WinIngresDiskItem";

	/**
	 * Script-mapped set of WinIngresBackupOption values; the disk adds its own options here during
	 * its prePackaging.
	 */
	private JSEnumSet options = JSEnumSet.noneOf(WinIngresBackupOption.class);

	/**
	 * Declares the script mappings of this class's fields.
	 */
    static void declareAnnotations()
    {
        Class klass = WinIngresDiskItemImpl.class;
        // Returns early once the class is declared, so the mapping is registered a single time.
        if (isClassDeclared(klass)) return;

        try
        {
            // methods mapping
            toScriptM(klass.getDeclaredField("options"), WinIngresBackupOption.class);
        } catch (Exception e)
        { e.printStackTrace(); }
    }

	WinIngresDiskItemImpl(JSObjectContainer container)
	{
		super(container);
	}

	/**
	 * Add the option on this object.
	 *
	 * @param option required option
	 */
	public void setOptionON(WinIngresBackupOption option)
	{
		options.add(option);
	}

	/**
	 * Remove the option on this object.
	 *
	 * @param option required option
	 */
	public void setOptionOFF(WinIngresBackupOption option)
	{
		options.remove(option);
	}

	/**
	 * Check if the option is ON.
	 *
	 * @param option required option
	 */
	public boolean isOptionON(WinIngresBackupOption option)
	{
		return options.contains(option);
	}

	/**
	 * Clear options on this object.
	 */
	public void clearOptions()
	{
		options.clear();
	}

	public Set getOptions()
	{
		// Returns the clone() result, not the field itself.
		return (Set) options.clone();
	}

	public void setOptions(Set optionSet)
	{
		// Replaces the set: existing options are cleared first.
		this.options.clear();
		this.options.addAll(optionSet);
	}

}
