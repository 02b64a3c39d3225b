/*
 * Holds Exchange document restore settings: a default password and a working set of restore
 * options. The option set is emptied before access, and at packaging each option is switched on
 * across tapes through setDBRestoreOptionsOnAllTapes, which calls back into
 * setDBRestoreOptionsOnTape. After that, a non-null password replaces the filters on each Exchange
 * document tape of the job with a single exclude directory filter whose string starts with "P ".
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDocRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDocRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDocTape;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ExchangeDocRestoreNodeImpl extends DBRestoreNodeImpl
    implements ExchangeDocRestoreNode {

    public static final String JSID = "ExchangeDocRestoreNode";
    
    /**
     * Registers databaseOptions once as a scripted multi-value field of ExchangeDocRestoreOption;
     * failures are printed and swallowed.
     */
    static void declareAnnotations() {
        Class c = ExchangeDocRestoreNodeImpl.class;
        if(isClassDeclared(c)) {
            return;
        }
        try {
            Field f = c.getDeclaredField("databaseOptions");
            toScriptM(f, ExchangeDocRestoreOption.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }    

    // General Restore Options
    private String defaultPassword;

    // Restore Database Options
    private JSEnumSet databaseOptions = JSEnumSet.noneOf(ExchangeDocRestoreOption.class);
    /**
     * Working set changed by the public option methods; packaging reads this set, not
     * databaseOptions.
     */
    private JSEnumSet tempDatabaseOptions = JSEnumSet.noneOf(ExchangeDocRestoreOption.class);
    
    ExchangeDocRestoreNodeImpl(JSObjectContainer container) {
        super(container);
    }

    /* General Restore Options */
    public String getDefaultPassword() {
        return defaultPassword;
    }
    public void setDefaultPassword(String pwd) {
        defaultPassword = pwd;
    }    

    /* Restore Database Options */
    public void setDatabaseOptionON(ExchangeDocRestoreOption option) {
        tempDatabaseOptions.add(option);
    }
    public void setDatabaseOptionOFF(ExchangeDocRestoreOption option) {
        tempDatabaseOptions.remove(option);
    }
    public boolean isDatabaseOptionON(ExchangeDocRestoreOption option) {
        return tempDatabaseOptions.contains(option);
    }
    public void clearDatabaseOptions() {
        tempDatabaseOptions.clear();
    }
    public Set getDatabaseOptions() {
        return (Set)tempDatabaseOptions.clone();
    }
    public void setDatabaseOptions(Set optionSet) {
        tempDatabaseOptions.clear();
        tempDatabaseOptions.addAll(optionSet);
    }
    
    /* package and parse stage */
    protected void arrangeOptionsBeforeAccessing() {
        // Emptied so the option methods start from no options before access.
        tempDatabaseOptions.clear();
    }
    /**
     * Options are pushed to the tapes first, then the password filter is added.
     */
    protected void arrangeOptionsBeforePackaging() {
        for(Iterator it = tempDatabaseOptions.iterator(); it.hasNext();) {
            ExchangeDocRestoreOption option = (ExchangeDocRestoreOption)it.next();
            setDBRestoreOptionsOnAllTapes(option);
        }
        packageDefaultPasswordToAllTape();
    }
    
    /**
     * Tapes that are not ExchangeDocTape are skipped without error.
     */
    protected void setDBRestoreOptionsOnTape(DBTape tape, MultiValueConstant option) {
        if(tape instanceof ExchangeDocTape) {
            ExchangeDocTape exchangeDocTape = (ExchangeDocTape)tape;
            exchangeDocTape.setOptionON((ExchangeDocRestoreOption)option);
        }
    }
    
    /**
     * Walks every tape of every source node; the casts require the job to be a RestoreJobImpl and
     * its nodes and tapes to be the matching impl types.
     */
    private void packageDefaultPasswordToAllTape() {
        RestoreJobImpl job = (RestoreJobImpl)getJob();
        List rtnl = job.listSourceNodes();
        for(int tni = 0; tni < rtnl.size(); tni++) {
            RestoreTapeNodeImpl rtn = (RestoreTapeNodeImpl)rtnl.get(tni);
            List tapl = rtn.listTapes();
            for(int ti = 0; ti < tapl.size(); ti++) {
                RestoreTapeImpl tap = (RestoreTapeImpl)tapl.get(ti);
                if(tap instanceof ExchangeDocTape) {
                    // With a password set, it replaces the filters on each Exchange document tape;
                    // without one, the tape keeps its own.
                    if(defaultPassword != null) {
                        // Clearing drops every existing filter on the tape, including time
                        // filters, before the single password filter is added.
                        tap.filterList.clear();
                        DirFilterImpl df = (DirFilterImpl)getContainer().createJSObject(this, DirFilterImpl.class);
                        tap.filterList.add(df);
                        df.setExclude();
                        df.setFilterString("P " + defaultPassword);
                    }
                }
            }
        }
    }    
}
