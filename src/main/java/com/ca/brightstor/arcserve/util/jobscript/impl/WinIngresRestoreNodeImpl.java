/*
 * Keeps the Ingres restore options chosen for a restore node and hands them to the node's tapes
 * when the script is packaged. The public option methods all work on tempDatabaseOptions.
 * arrangeOptionsBeforeAccessing empties that set, and arrangeOptionsBeforePackaging applies each
 * option in it to every tape through the inherited setDBRestoreOptionsOnAllTapes.
 * setDBRestoreOptionsOnTape is the per-tape hook, and it acts only on WinIngresTape instances.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinIngresRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinIngresTape;

import java.util.Iterator;
import java.util.Set;

public final class WinIngresRestoreNodeImpl extends DBRestoreNodeImpl implements WinIngresRestoreNode
{

	public static final String JSID = "WinIngresRestoreNode";

    /**
     * Registered for script mapping in declareAnnotations; none of the public methods in this
     * class read or change it.
     */
    private JSEnumSet databaseOptions = JSEnumSet.noneOf(WinIngresRestoreOption.class);

	/**
	 * Working set behind every public option method; its contents reach the tapes only when
	 * arrangeOptionsBeforePackaging runs.
	 */
	private JSEnumSet tempDatabaseOptions = JSEnumSet.noneOf(WinIngresRestoreOption.class);

	static void declareAnnotations()
	{
        Class klass = WinIngresRestoreNodeImpl.class;
        // Returns early once the class is declared, so the mapping is registered a single time
        // however often this is called.
        if (isClassDeclared(klass)) return;

	    try {
			toScriptM(klass.getDeclaredField("databaseOptions"), WinIngresRestoreOption.class);
		} catch (Exception e) {
		    e.printStackTrace();
		}
	}

    WinIngresRestoreNodeImpl(JSObjectContainer container)
    {
        super(container);
    }

	/**
	 * Add Option on this object.
	 */
	public void setDatabaseOptionON(WinIngresRestoreOption option)
	{
        tempDatabaseOptions.add(option);
	}

	/**
	 * Remove Option on this object.
	 */
	public void setDatabaseOptionOFF(WinIngresRestoreOption option)
	{
        tempDatabaseOptions.remove(option);
	}

	/**
	 * Check whether the option is ON already.
	 *
	 * @return true only if the option has been set; otherwise false.
	 */
	public boolean isDatabaseOptionON(WinIngresRestoreOption option)
	{
        return tempDatabaseOptions.contains(option);
	}

	/**
	 * Clear this option.
	 */
	public void clearDatabaseOptions()
	{
        tempDatabaseOptions.clear();
	}

	/**
	 * Return the option array.
	 */
	public Set getDatabaseOptions()
	{
        return (Set) tempDatabaseOptions.clone();
	}

	/**
	 * Set the option array.
	 */
	public void setDatabaseOptions(Set options)
	{
        tempDatabaseOptions.clear();
        // Replaces the whole set rather than merging; passing an empty set turns every option off.
        tempDatabaseOptions.addAll(options);
	}

    /**
     * Any option turned on before this call is discarded.
     */
    protected void arrangeOptionsBeforeAccessing()
    {
        // Clear temporary options.
        tempDatabaseOptions.clear();
    }

    protected void arrangeOptionsBeforePackaging()
    {
        // Set the options value up on each tape.
        if (!tempDatabaseOptions.isEmpty())
        {
            WinIngresRestoreOption option;
            for (Iterator iter = tempDatabaseOptions.iterator(); iter.hasNext();)
            {
                option = (WinIngresRestoreOption) iter.next();
                setDBRestoreOptionsOnAllTapes(option);
            }
        }
    }

    /**
     * Per-tape hook: non-Ingres tapes are skipped silently, and an option that is not a
     * WinIngresRestoreOption would throw ClassCastException on the cast.
     */
    protected void setDBRestoreOptionsOnTape(DBTape tape, MultiValueConstant option)
    {
        if (tape instanceof WinIngresTape)
        {
            ((WinIngresTape) tape).setOptionON((WinIngresRestoreOption) option);
        }
    }
}
