/*
 * Collects Exchange restore options at node level and copies them onto the node's tapes when
 * packaging. Callers edit tempDatabaseOptions, arrangeOptionsBeforeAccessing empties it, and
 * arrangeOptionsBeforePackaging hands each option in it to setDBRestoreOptionsOnAllTapes. The
 * overridden hook setDBRestoreOptionsOnTape turns an option on only for tapes that are
 * ExchangeDBTape. databaseOptions is the declared field and is separate from the working set
 * edited here.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBTape;

import java.util.Iterator;
import java.util.Set;

/**
 * The implementation of ExchangeDBRestoreNode.
 */
public final class ExchangeDBRestoreNodeImpl 
    extends DBRestoreNodeImpl implements ExchangeDBRestoreNode {
    
    public static final String JSID = "ExchangeDBRestoreNode";
    
    private JSEnumSet databaseOptions 
        = JSEnumSet.noneOf(ExchangeDBRestoreOption.class);
    private JSEnumSet tempDatabaseOptions 
        = JSEnumSet.noneOf(ExchangeDBRestoreOption.class);

    static void declareAnnotations() {
        Class parent = ExchangeDBRestoreNodeImpl.class;
        // Guard against declaring the class twice; reflection errors are printed and swallowed.
        if (isClassDeclared(parent)) {
            return;
        }
        try {
            toScriptM(
                parent.getDeclaredField("databaseOptions"),
                ExchangeDBRestoreOption.class);
        } catch (Exception e) { e.printStackTrace(); }
    }

    ExchangeDBRestoreNodeImpl(JSObjectContainer container) {
        super(container);
    }
    
    /*
     * interface ExchangeDBRestoreNode
     */
    public void setDatabaseOptionON(ExchangeDBRestoreOption option) {
        tempDatabaseOptions.add(option);
    }   
    public void setDatabaseOptionOFF(ExchangeDBRestoreOption option) {
        tempDatabaseOptions.remove(option);
    }
    public boolean isDatabaseOptionON(ExchangeDBRestoreOption option) {
        return tempDatabaseOptions.contains(option);
    }
    public void clearDatabaseOptions() {
        tempDatabaseOptions.clear();
    }    
    public Set getDatabaseOptions() {
        // Returns a clone so the caller's set and the working set change independently.
        return (JSEnumSet)tempDatabaseOptions.clone();
    }      
    public void setDatabaseOptions(Set databaseOptions) {
        // Clear then copy, so the result is exactly the given set; an empty set leaves nothing on.
        tempDatabaseOptions.clear();
        tempDatabaseOptions.addAll(databaseOptions);
    }
 
    /*
     * overridden from DBRestoreNodeImpl
     */
    protected void arrangeOptionsBeforeAccessing() {
        // Any option turned on before this hook runs is discarded.
        tempDatabaseOptions.clear();
    }
    protected void arrangeOptionsBeforePackaging() {
        // One call to setDBRestoreOptionsOnAllTapes per option; an empty set makes no calls, so
        // tapes keep their own options.
        Iterator iter = tempDatabaseOptions.iterator();
        while(iter.hasNext()) {
            ExchangeDBRestoreOption opt = (ExchangeDBRestoreOption)iter.next();
            setDBRestoreOptionsOnAllTapes(opt);
        }
    }
    protected void setDBRestoreOptionsOnTape(DBTape tape, MultiValueConstant option) {
        // Other tape kinds are skipped; the cast expects only ExchangeDBRestoreOption values and
        // throws ClassCastException on any other constant type.
        if (tape instanceof ExchangeDBTape) {
            ((ExchangeDBTape)tape).setOptionON((ExchangeDBRestoreOption)option);
        }
    }    
}
