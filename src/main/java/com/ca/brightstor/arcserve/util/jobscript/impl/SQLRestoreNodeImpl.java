package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLTape;

import java.util.Iterator;
import java.util.Set;

/**
 * Implementation class of JSObject SQLRestoreNode.
 */
public final class SQLRestoreNodeImpl extends DBRestoreNodeImpl implements
        SQLRestoreNode {
    public static final String JSID = "SQLRestoreNode";

    /**
     * Only databaseOptions is registered for scripting. The public option methods work on
     * tempDatabaseOptions instead.
     */
    static void declareAnnotations() {
        Class me = SQLRestoreNodeImpl.class;
        if (isClassDeclared(me))
            return;
        try {
            toScriptM(me.getDeclaredField("databaseOptions"), SQLRestoreOption.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSEnumSet databaseOptions = JSEnumSet.noneOf(SQLRestoreOption.class);

    /**
     * Temporary set of database options held on this node; they are set on
     * the tapes of this node before packaging.
     */
    private JSEnumSet tempDatabaseOptions = JSEnumSet.noneOf(SQLRestoreOption.class);

    /**
     * Construct a SQLRestoreNode for internal use only.
     * 
     * @param cont
     *            the JSObjectContainer that would/should contain this object.
     */
    SQLRestoreNodeImpl(JSObjectContainer cont) {
        super(cont);
    }

    /*---------------------------------------------------------------*
     *                        DBRestoreNode methods                  *
     *---------------------------------------------------------------*/
    public void setDatabaseOptionON(SQLRestoreOption item) {
        // Held on the node only; reaches the tapes in arrangeOptionsBeforePackaging.
        tempDatabaseOptions.add(item);
    }

    public void setDatabaseOptionOFF(SQLRestoreOption item) {
        tempDatabaseOptions.remove(item);
    }

    public boolean isDatabaseOptionON(SQLRestoreOption item) {
        return tempDatabaseOptions.contains(item);
    }

    public void clearDatabaseOptions() {
        tempDatabaseOptions.clear();
    }

    /**
     * Returns a copy; changes to it do not affect this node.
     */
    public Set getDatabaseOptions() {
        return (Set) tempDatabaseOptions.clone();
    }

    public void setDatabaseOptions(Set options) {
        tempDatabaseOptions.clear();
        tempDatabaseOptions.addAll(options);
    }

    /*---------------------------------------------------------------*
     *                     Implementation of abstract methods        *
     *---------------------------------------------------------------*/
    /**
     * Clears the database options held on this node before they are accessed.
     */
    protected void arrangeOptionsBeforeAccessing() {
        // Any options set before this step are discarded.
        tempDatabaseOptions.clear();
    }

    /**
     * Sets each database option of this node on all of its tapes.
     */
    protected void arrangeOptionsBeforePackaging() {
        // Options are only switched on at the tapes. An option dropped from this node is never
        // switched off on a tape.
        for (Iterator iter = tempDatabaseOptions.iterator(); iter.hasNext();) {
            SQLRestoreOption item = (SQLRestoreOption) iter.next();
            setDBRestoreOptionsOnAllTapes(item);
        }
    }

    protected void setDBRestoreOptionsOnTape(DBTape tape,
            MultiValueConstant item) {
        // Tapes that are not SQLTape are skipped. An item that is not a SQLRestoreOption throws
        // ClassCastException.
        if (tape instanceof SQLTape) {
            SQLTape stape = (SQLTape) tape;
            stape.setOptionON((SQLRestoreOption) item);
        }
    }

}
