package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinNotesRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinNotesRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinNotesTape;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

/**
 * This class implement the interface WinNotesRestoreNode
 */
public final class WinNotesRestoreNodeImpl extends DBRestoreNodeImpl implements WinNotesRestoreNode
{
    /**
     * JobScript object ID
     */
    public static final String JSID = "WinNotesRestoreNode";

    /**
     * Records temporary pointOfTime info for point in time restore.
     */
    private Date tempPointOfTime = null;

    /**
     * There is nothing to store for RestoreDatabaseOptions. It is only used to
     * access tempDatabaseOptions
     */
    @SuppressWarnings("unchecked")
    private JSEnumSet databaseOptions = JSEnumSet.noneOf(WinNotesRestoreOption.class);

    /**
     * Maintains the temporary WinNotesRestoreOptions info. The data will be saved to the tape options in
     * packaging.
     */
    @SuppressWarnings("unchecked")
    private JSEnumSet tempDatabaseOptions = JSEnumSet.noneOf(WinNotesRestoreOption.class);

    /**
     * Annotation for the class fields declaration
     */
    static void declareAnnotations()
    {
        // Registration is per class, keyed by this class literal; only databaseOptions is
        // declared, so tempPointOfTime and tempDatabaseOptions are never written to the script.
        Class clz = com.ca.brightstor.arcserve.util.jobscript.impl.WinNotesRestoreNodeImpl.class;
        // Skips registration when the class is already declared, so repeated calls do not declare
        // the field twice.
        if (isClassDeclared(clz))
        {
            return;
        }
        try
        {
            // JSEnumSet
            toScriptM(clz.getDeclaredField("databaseOptions"), WinNotesRestoreOption.class);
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
    WinNotesRestoreNodeImpl(JSObjectContainer container)
    {
        super(container);
    }

    /**
     * Gets the point of time of this node.
     * 
     * @return Date - the pointOfTime
     */
    @Override
    public Date getPointOfTime()
    {
        // The point in time is held only in memory. WinNotesTapeImpl sets it while parsing its
        // between-time filter, and reads it back when packaging.
        return tempPointOfTime;
    }

    /**
     * Sets the point of time to the node.
     * 
     * @param pointOfTime
     *            the target point of time.
     */
    @Override
    public void setPointOfTime(Date pointOfTime)
    {
        tempPointOfTime = pointOfTime;
    }

    /**
     * Turns on an RestoreDatabaseOption.
     * 
     * @param option
     *            WinNotesRestoreOption - the target option.
     */
    @Override
    public void setDatabaseOptionON(WinNotesRestoreOption option)
    {
        // Options go into tempDatabaseOptions, not databaseOptions. They reach the tapes only in
        // arrangeOptionsBeforePackaging.
        tempDatabaseOptions.add(option);
    }

    /**
     * Turns off an RestoreDatabaseOption. The method does nothing if it has been off.
     * 
     * @param option
     *            WinNotesRestoreOption - the target option
     */
    @Override
    public void setDatabaseOptionOFF(WinNotesRestoreOption option)
    {
        tempDatabaseOptions.remove(option);
    }

    /**
     * Tests if the option is on.
     * 
     * @param option
     *            WinNotesRestoreOption - the selected option
     * @return boolean - true if the option is on.
     */
    @Override
    public boolean isDatabaseOptionON(WinNotesRestoreOption option)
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
     * Get all the on RestoreDatabaseOptions and return them in a Set of WinNotesRestoreOption objects.
     * 
     * @return Set - a Set of WinNotesRestoreOption objects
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
     *            a Set of WinNotesRestoreOption objects.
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
        // Each held option is pushed to every tape. The set is not cleared afterwards, so
        // packaging again pushes the same options again.
        Iterator iter = tempDatabaseOptions.iterator();
        while (iter.hasNext())
        {
            WinNotesRestoreOption option = (WinNotesRestoreOption) iter.next();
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
        // arrangeOptionsBeforePackaging, which only passes WinNotesRestoreOption values.
        if (tape instanceof WinNotesTape)
        {
            ((WinNotesTape) tape).setOptionON((WinNotesRestoreOption) option);
        }
    }
}
