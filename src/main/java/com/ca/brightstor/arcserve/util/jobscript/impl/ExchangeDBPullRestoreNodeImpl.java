/*
 * Collects Exchange pull restore options at node level and pushes them down onto tapes when
 * packaging. Callers edit tempDatabaseOptions, arrangeOptionsBeforeAccessing empties it, and
 * arrangeOptionsBeforePackaging hands each option in it to setDBRestoreOptionsOnAllTapes. The
 * overridden tape hook setDBRestoreOptionsOnTape turns an option on only for tapes that are
 * ExchangeDBPullTape. The declared field databaseOptions is a separate set from the working one
 * edited by the public methods.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBPullRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBPullRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBPullTape;

import java.util.Iterator;
import java.util.Set;

/**
 * The implementation of ExchangeDBPullRestoreNode.
 */
public final class ExchangeDBPullRestoreNodeImpl 
    extends DBRestoreNodeImpl implements ExchangeDBPullRestoreNode {
    
    public static final String JSID = "ExchangeDBPullRestoreNode";
    
    private JSEnumSet databaseOptions 
        = JSEnumSet.noneOf(ExchangeDBPullRestoreOption.class);
    private JSEnumSet tempDatabaseOptions 
        = JSEnumSet.noneOf(ExchangeDBPullRestoreOption.class);

    static void declareAnnotations() {
        Class parent = ExchangeDBPullRestoreNodeImpl.class;
        // Guard against declaring the class twice; reflection errors are printed and swallowed.
        if (isClassDeclared(parent)) {
            return;
        }
        try {
            toScriptM(
                parent.getDeclaredField("databaseOptions"),
                ExchangeDBPullRestoreOption.class);
        } catch (Exception e) { e.printStackTrace(); }
    }

    ExchangeDBPullRestoreNodeImpl(JSObjectContainer container) {
        super(container);
    }
    
    /*
     * interface ExchangeDBPullRestoreNode
     */
    public void setDatabaseOptionON(ExchangeDBPullRestoreOption option) {
        tempDatabaseOptions.add(option);
    }   
    public void setDatabaseOptionOFF(ExchangeDBPullRestoreOption option) {
        tempDatabaseOptions.remove(option);
    }
    public boolean isDatabaseOptionON(ExchangeDBPullRestoreOption option) {
        return tempDatabaseOptions.contains(option);
    }
    public void clearDatabaseOptions() {
        tempDatabaseOptions.clear();
    }    
    public Set getDatabaseOptions() {
        // A clone gives the caller a snapshot; later changes on either side do not reach the
        // other.
        return (JSEnumSet)tempDatabaseOptions.clone();
    }      
    public void setDatabaseOptions(Set databaseOptions) {
        // Replaces rather than merges: clearing first means an empty argument leaves no options
        // set.
        tempDatabaseOptions.clear();
        tempDatabaseOptions.addAll(databaseOptions);
    }
 
    /*
     * overridden from DBRestoreNodeImpl
     */
    protected void arrangeOptionsBeforeAccessing() {
        // Empties the working set whenever this hook runs, so any option turned on before it is
        // dropped.
        tempDatabaseOptions.clear();
    }  
    protected void arrangeOptionsBeforePackaging() {
        // Each option is applied on its own; two options set here mean two calls to
        // setDBRestoreOptionsOnAllTapes.
        Iterator iter = tempDatabaseOptions.iterator();
        while(iter.hasNext()) {
            ExchangeDBPullRestoreOption opt = (ExchangeDBPullRestoreOption)iter.next();
            setDBRestoreOptionsOnAllTapes(opt);
        }
    }
    protected void setDBRestoreOptionsOnTape(DBTape tape, MultiValueConstant option) {
        // Tapes of other kinds are skipped silently, and the cast assumes only
        // ExchangeDBPullRestoreOption values reach here; another constant type would throw
        // ClassCastException.
        if (tape instanceof ExchangeDBPullTape) {
            ((ExchangeDBPullTape)tape).setOptionON((ExchangeDBPullRestoreOption)option);
        }
    }    
}
