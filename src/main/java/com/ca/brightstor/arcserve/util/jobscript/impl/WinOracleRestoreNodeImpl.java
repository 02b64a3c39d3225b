package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinOracleRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinOracleRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinOracleTape;

import java.util.Iterator;
import java.util.Set;

/**
 * This class implement the interface WinOracleRestoreNode
 */
public final class WinOracleRestoreNodeImpl extends DBRestoreNodeImpl implements WinOracleRestoreNode
{
    /**
     * JobScript object ID
     */
    public static final String JSID = "WinOracleRestoreNode";

    /**
     * There is nothing to store for RestoreDatabaseOptions. It is only used to access tempDatabaseOptions
     */
    @SuppressWarnings("unchecked")
    private JSEnumSet databaseOptions = JSEnumSet.noneOf(WinOracleRestoreOption.class);

    /**
     * Maintains the temporary WinOracleRestoreOptions info. The data will be saved to the tape options in
     * packaging.
     */
    @SuppressWarnings("unchecked")
    private JSEnumSet tempDatabaseOptions = JSEnumSet.noneOf(WinOracleRestoreOption.class);

    /**
     * Annotation for the class fields declaration
     */
    static void declareAnnotations()
    {
        // Only databaseOptions is declared. tempDatabaseOptions is never written to the script,
        // and its values reach the script only through the tapes.
        Class clz = com.ca.brightstor.arcserve.util.jobscript.impl.WinOracleRestoreNodeImpl.class;
        // Skips registration when the class is already declared, so repeated calls do not declare
        // the field twice.
        if (isClassDeclared(clz))
        {
            return;
        }
        try
        {
            // JSEnumSet
            toScriptM(clz.getDeclaredField("databaseOptions"), WinOracleRestoreOption.class);
        }
        catch (Exception e)
        {
            // Exceptions from the field lookup or the declaration are printed and not rethrown to
            // the caller.
            e.printStackTrace();
        }
    }

    /**
     * Constructor. Generally, this kind impl of object must be created from the JSObjectContainer.
     * 
     * @param container
     *            JSObjectContainer - host container
     */
    WinOracleRestoreNodeImpl(JSObjectContainer container)
    {
        super(container);
    }

    /**
     * Turns on an RestoreDatabaseOption.
     * 
     * @param option
     *            WinOracleRestoreOption - the target option.
     */
    @Override
    public void setDatabaseOptionON(WinOracleRestoreOption option)
    {
        // Options go into tempDatabaseOptions, not databaseOptions. They reach the tapes only in
        // arrangeOptionsBeforePackaging.
        tempDatabaseOptions.add(option);
    }

    /**
     * Turns off an RestoreDatabaseOption. The method does nothing if it has been off.
     * 
     * @param option
     *            WinOracleRestoreOption - the target option
     */
    @Override
    public void setDatabaseOptionOFF(WinOracleRestoreOption option)
    {
        tempDatabaseOptions.remove(option);
    }

    /**
     * Tests if the option is on.
     * 
     * @param option
     *            WinOracleRestoreOption - the selected option
     * @return boolean - true if the option is on.
     */
    @Override
    public boolean isDatabaseOptionON(WinOracleRestoreOption option)
    {
        return tempDatabaseOptions.contains(option);
    }

    /**
     * Clears all the RestoreDatabaseOption. The method does nothing if database option has been empty.
     */
    @Override
    public void clearDatabaseOptions()
    {
        tempDatabaseOptions.clear();
    }

    /**
     * Get all the on RestoreDatabaseOptions and return them in a Set of WinOracleRestoreOption objects.
     * 
     * @return Set - a Set of WinOracleRestoreOption objects
     */
    @Override
    public Set getDatabaseOptions()
    {
        // Returns a copy, so changing the returned set does not change this node's options.
        return (Set) tempDatabaseOptions.clone();
    }

    /**
     * Sets the database options on the RestoreNode.
     * 
     * @param databaseOptions
     *            a Set of WinOracleRestoreOption objects.
     */
    @Override
    public void setDatabaseOptions(Set databaseOptions)
    {
        // Replaces rather than merges: all earlier options are dropped before the given ones are
        // added.
        tempDatabaseOptions.clear();
        tempDatabaseOptions.addAll(databaseOptions);
    }

    /**
     * Clears the temporary database options before they are accessed.
     */
    @Override
    protected void arrangeOptionsBeforeAccessing()
    {
        // Any options set before this point are discarded, so the node starts empty.
        tempDatabaseOptions.clear();
    }

    /**
     * Sets every temporary database option on all tapes before packaging.
     */
    @Override
    protected void arrangeOptionsBeforePackaging()
    {
        // Each held option is pushed to every tape. The set is not cleared afterwards.
        Iterator iter = tempDatabaseOptions.iterator();
        while (iter.hasNext())
        {
            WinOracleRestoreOption option = (WinOracleRestoreOption) iter.next();
            setDBRestoreOptionsOnAllTapes(option);
        }
    }

    /**
     * @see DBRestoreNodeImpl#setDBRestoreOptionsOnTape(DBTape, MultiValueConstant)
     */
    @Override
    protected void setDBRestoreOptionsOnTape(DBTape tape, MultiValueConstant option)
    {
        // Tapes of other types are skipped silently. The cast holds for calls from
        // arrangeOptionsBeforePackaging, which only passes WinOracleRestoreOption values.
        if (tape instanceof WinOracleTape)
        {
            ((WinOracleTape) tape).setOptionON((WinOracleRestoreOption) option);
        }
    }
}
