/*
 * Keeps the SQL pull restore options chosen for a restore node and, before packaging, pushes them
 * down onto the node's SQL pull tapes. Callers edit only the working set tempDatabaseOptions.
 * arrangeOptionsBeforePackaging walks that set, and setDBRestoreOptionsOnTape splits each option
 * into its tape-level and extension-level peers. arrangeOptionsBeforeAccessing empties the working
 * set.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLPullRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLPullRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLPullTape;

import java.util.Iterator;
import java.util.Set;

public final class SQLPullRestoreNodeImpl extends DBRestoreNodeImpl
        implements SQLPullRestoreNode 
{
    public static final String JSID = "SQLPullRestoreNode";
    /**
     * Named in declareAnnotations for the script mapping; no method in this class reads or writes
     * it.
     */
    private JSEnumSet databaseOptions = JSEnumSet.noneOf(SQLPullRestoreOption.class);
    private JSEnumSet tempDatabaseOptions = JSEnumSet.noneOf(SQLPullRestoreOption.class);

    public void setDatabaseOptionON(SQLPullRestoreOption option) {
        this.tempDatabaseOptions.add(option);
    }

    public void setDatabaseOptionOFF(SQLPullRestoreOption option) {
        this.tempDatabaseOptions.remove(option);
    }

    public boolean isDatabaseOptionON(SQLPullRestoreOption option) {
        return this.tempDatabaseOptions.contains(option);
    }

    public void clearDatabaseOptions() {
        this.tempDatabaseOptions.clear();
    }

    public Set getDatabaseOptions() {
        return (Set) this.tempDatabaseOptions.clone();
    }

    /**
     * Replaces the whole working set: it is cleared first, so any option missing from the argument
     * ends up off.
     */
    public void setDatabaseOptions(Set databaseOptions) {
        this.tempDatabaseOptions.clear();
        this.tempDatabaseOptions.addAll(databaseOptions);
    }

    SQLPullRestoreNodeImpl(JSObjectContainer container) {
        super(container);
    }

    protected void arrangeOptionsBeforePackaging() {
        SQLPullRestoreOption option;
        // The update clause runs after the body has read the next option, so
        // setDBRestoreOptionsOnAllTapes gets each option of the working set once, in iteration
        // order.
        for (Iterator it = this.tempDatabaseOptions.iterator(); it.hasNext();
            setDBRestoreOptionsOnAllTapes(option))
            option = (SQLPullRestoreOption) it.next();

    }

    protected void arrangeOptionsBeforeAccessing() {
        this.tempDatabaseOptions.clear();
    }

    protected void setDBRestoreOptionsOnTape(DBTape tape, MultiValueConstant option) {
        // Tapes of other kinds are ignored; an SQLPullTape is cast to SQLPullTapeImpl so its
        // tape-level set and its extension's option set can be written directly, and an option
        // packaged at both levels goes into both.
        if (tape instanceof SQLPullTape) {
            SQLPullTapeImpl sqlTape = (SQLPullTapeImpl) tape;
            SQLPullRestoreOption sqlOption = (SQLPullRestoreOption) option;
            if (sqlOption.isPackagedInTapeLevel())
                sqlTape.tempSQLTapeOptions.add(sqlOption.getTapeLevelPeer());
            if (sqlOption.isPackagedInTapeXtensionLevel())
                sqlTape.tapeXtension.options
                        .add(sqlOption.getTapeXtensionLevelPeer());
        }
    }

    static void declareAnnotations() {
        Class klass = com.ca.brightstor.arcserve.util.jobscript.impl.SQLPullRestoreNodeImpl.class;
        // Runs once per class; if the field lookup or toScriptM throws, the stack trace is printed
        // and the exception is swallowed.
        if (!isClassDeclared(klass))
            try {
                toScriptM(
                    klass.getDeclaredField("databaseOptions"),
                    SQLPullRestoreOption.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
