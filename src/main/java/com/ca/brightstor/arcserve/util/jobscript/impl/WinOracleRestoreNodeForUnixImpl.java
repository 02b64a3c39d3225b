package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinOracleRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinOracleRestoreNode;

import java.util.Set;

/**
 * This class implement the interface WinOracleRestoreNode
 */
public final class WinOracleRestoreNodeForUnixImpl extends DBRestoreNodeImpl implements WinOracleRestoreNode
{
    /**
     * JobScript object ID
     */
    public static final String JSID = "WinOracleRestoreNode";

    /**
     * Stores the RestoreDatabaseOptions of this node.
     */
    @SuppressWarnings("unchecked")
    private JSEnumSet databaseOptions = JSEnumSet.noneOf(WinOracleRestoreOption.class);

    /**
     * Annotation for the class fields declaration
     */
    static void declareAnnotations()
    {
        Class clz = com.ca.brightstor.arcserve.util.jobscript.impl.WinOracleRestoreNodeForUnixImpl.class;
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
    WinOracleRestoreNodeForUnixImpl(JSObjectContainer container)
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
        // Unlike WinOracleRestoreNodeImpl, which has the same JSID, this class keeps options in
        // the declared databaseOptions field itself. The packaging hooks below do nothing, so
        // options are never copied to tapes.
        databaseOptions.add(option);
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
        databaseOptions.remove(option);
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
        return databaseOptions.contains(option);
    }

    /**
     * Clears all the RestoreDatabaseOption. The method does nothing if database option has been empty.
     */
    @Override
    public void clearDatabaseOptions()
    {
        databaseOptions.clear();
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
        return (Set) databaseOptions.clone();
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
        this.databaseOptions.clear();
        this.databaseOptions.addAll(databaseOptions);
    }

    /**
     * Nothing to arrange before accessing.
     */
    @Override
    protected void arrangeOptionsBeforeAccessing()
    {

    }

    /**
     * Nothing to arrange before packaging.
     */
    @Override
    protected void arrangeOptionsBeforePackaging()
    {
        // Do Nothing
    }

    /**
     * @see DBRestoreNodeImpl#setDBRestoreOptionsOnTape(DBTape, MultiValueConstant)
     */
    @Override
    protected void setDBRestoreOptionsOnTape(DBTape tape, MultiValueConstant option)
    {

    }
}
