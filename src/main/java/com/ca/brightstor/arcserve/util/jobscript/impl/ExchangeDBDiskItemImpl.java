/*
 * Represents one item under an Exchange database disk, with its own Exchange backup option set.
 * Options are added with the same rule as on the disk: turning on one backup method first clears
 * every other method. ExchangeDBDiskImpl.prePackaging pushes the disk's options onto each item
 * through setOptionON. declareAnnotations registers the options field under two constant classes.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBDiskItem;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ExchangeDBDiskItemImpl extends DBDiskItemImpl implements ExchangeDBDiskItem {
    public static final String JSID = "ExchangeDBDiskItem";

    /**
     * toScriptMM pairs ExchangeDBBackupOption with tempExchangDBOptions and DiskItemOption with
     * tempDiskItemOptions, in array order.
     */
    private HashSet options = new HashSet();
    private JSEnumSet tempExchangDBOptions = JSEnumSet.noneOf(ExchangeDBBackupOption.class);    

    static void declareAnnotations() {
        Class objClass = ExchangeDBDiskItemImpl.class;
        if (isClassDeclared(objClass) ) {
            return;
        }

        try {
            toScriptMM(objClass.getDeclaredField("options"),
                    new Class[] {ExchangeDBBackupOption.class, DiskItemOption.class}, 
                    new String[] {"tempExchangDBOptions", "tempDiskItemOptions"});
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    ExchangeDBDiskItemImpl(JSObjectContainer jsobjContainer) {
        super(jsobjContainer);
    }

    /**
     * When ExchangeDBDiskImpl pushes options down before packaging, this rule lets the disk's
     * method replace any method the item held.
     */
    public void setOptionON(ExchangeDBBackupOption option) {
        if (ExchangeDBBackupOption.ENUMSET_BACKUP_METHODS.contains(option)) {
            tempExchangDBOptions.removeAll(ExchangeDBBackupOption.ENUMSET_BACKUP_METHODS);
        }
        tempExchangDBOptions.add(option);
    }

    private boolean hasMethodOption() {
        for (Iterator iter = ExchangeDBBackupOption.ENUMSET_BACKUP_METHODS.iterator(); iter.hasNext();) {
            if (tempExchangDBOptions.contains(iter.next())) {
                return true;
            }
        }
        return false;
    }
    
    public void setOptionOFF(ExchangeDBBackupOption option) {
        tempExchangDBOptions.remove(option);
    }

    public boolean isOptionON(ExchangeDBBackupOption option) {
        return tempExchangDBOptions.contains(option);
    }

    public void clearExchangeDBBackupOptions() {
        tempExchangDBOptions.clear();
    }

    public Set getExchangeDBBackupOptions() {
        return (Set) tempExchangDBOptions.clone();
    }

    /**
     * Fills the set directly from the caller's set, so the one-method clearing in setOptionON is
     * not applied here.
     */
    public void setExchangeDBBackupOptions(Set options) {
        tempExchangDBOptions.clear();
        tempExchangDBOptions.addAll(options);
    }
}
