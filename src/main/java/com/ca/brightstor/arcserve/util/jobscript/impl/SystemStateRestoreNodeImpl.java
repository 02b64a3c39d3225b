/*
 * Collects System State restore options on a database restore node and pushes them onto the node's
 * tapes. Callers work only on tempDatabaseOptions, a pending set. arrangeOptionsBeforeAccessing
 * empties that set, and arrangeOptionsBeforePackaging hands each pending option to
 * setDBRestoreOptionsOnAllTapes; the per-tape hook here accepts only System State tapes. Setting
 * an option on this node changes no tape until that packaging step runs.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.constants.SystemStateRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SystemStateRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SystemStateTape;

import java.util.Iterator;
import java.util.Set;

public final class SystemStateRestoreNodeImpl
        extends DBRestoreNodeImpl
        implements SystemStateRestoreNode
{
    public static final String JSID = "SystemStateRestoreNode";

    static void declareAnnotations()
    {
        Class c = SystemStateRestoreNodeImpl.class;
        if(isClassDeclared(c)) return;

        try {
            toScriptM(c.getDeclaredField("databaseOptions"), SystemStateRestoreOption.class);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    SystemStateRestoreNodeImpl(JSObjectContainer container)
    {
        super(container);
    }

    private JSEnumSet databaseOptions = JSEnumSet.noneOf(SystemStateRestoreOption.class);
    /**
     * Pending options that every public option method in this class reads or edits.
     */
    private JSEnumSet tempDatabaseOptions = JSEnumSet.noneOf(SystemStateRestoreOption.class);

    /**
     * @see SystemStateRestoreNode#setDatabaseOptionON
     */
    public void setDatabaseOptionON(SystemStateRestoreOption o) { tempDatabaseOptions.add(o); }

    /**
     * @see SystemStateRestoreNode#setDatabaseOptionOFF
     */
    public void setDatabaseOptionOFF(SystemStateRestoreOption o) { tempDatabaseOptions.remove(o); }

    /**
     * @see SystemStateRestoreNode#isDatabaseOptionON
     */
    public boolean isDatabaseOptionON(SystemStateRestoreOption o)
    {
        return tempDatabaseOptions.contains(o);
    }

    /**
     * @see SystemStateRestoreNode#clearDatabaseOptions
     */
    public void clearDatabaseOptions() { tempDatabaseOptions.clear(); }

    /**
     * @see SystemStateRestoreNode#getDatabaseOptions
     */
    public Set getDatabaseOptions()
    {
        return (Set)tempDatabaseOptions.clone();
    }

    /**
     * @see SystemStateRestoreNode#setDatabaseOptions
     */
    public void setDatabaseOptions(Set databaseOptions)
    {
        // Clearing first makes this a replacement: options absent from the given set become off.
        tempDatabaseOptions.clear();
        tempDatabaseOptions.addAll(databaseOptions);
    }

    /**
     * @see DBRestoreNodeImpl#arrangeOptionsBeforeAccessing
     */
    protected void arrangeOptionsBeforeAccessing()
    {
        // Pending options from earlier edits are dropped, so later option queries start from an
        // empty set.
        tempDatabaseOptions.clear();
    }

    /**
     * Applies every selected option to all tapes.
     */
    protected void arrangeOptionsBeforePackaging()
    {
        // This only turns options on: an option absent from the pending set is not removed from
        // tapes that already have it.
        Iterator iter = tempDatabaseOptions.iterator();
        while(iter.hasNext()) {
            SystemStateRestoreOption option = (SystemStateRestoreOption)iter.next();
            setDBRestoreOptionsOnAllTapes(option);
        }
    }

    /**
     * Only System State tapes take the option.
     */
    protected void setDBRestoreOptionsOnTape(DBTape dbTape, MultiValueConstant mvc)
    {
        // Tapes of other DBTape types are skipped silently, and mvc must be a
        // SystemStateRestoreOption for the cast to succeed.
        if(dbTape instanceof SystemStateTape) {
            ((SystemStateTape)dbTape).setOptionON((SystemStateRestoreOption)mvc);
        }
    }
} // end class SystemStateRestoreNodeImpl
