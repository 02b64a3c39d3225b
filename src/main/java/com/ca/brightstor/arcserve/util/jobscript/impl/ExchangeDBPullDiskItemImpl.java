/*
 * Holds the backup options of an Exchange pull disk item in a working enum set that callers edit
 * through on, off, clear and bulk-set methods. declareAnnotations ties the options field to two
 * option classes and two working set names, one of them the tempExchangDBOptions field here.
 * setOptionON keeps backup methods mutually exclusive, and prePackaging adds DBA_USE_EXTENDED
 * before the superclass packages the item.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBPullBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBPullDiskItem;

import java.util.HashSet;
import java.util.Set;

/**
 * The implementation of ExchangeDBPullDiskItem.
 */
public final class ExchangeDBPullDiskItemImpl extends DBDiskItemImpl implements ExchangeDBPullDiskItem {
    
    public static final String JSID = "ExchangeDBPullDiskItem";
    
    private HashSet options = new HashSet();
    private JSEnumSet tempExchangDBOptions = JSEnumSet.noneOf(ExchangeDBPullBackupOption.class);

    static void declareAnnotations() {
        Class parent = ExchangeDBPullDiskItemImpl.class;
        // Returns at once if isClassDeclared reports this class done, so repeated calls do not
        // declare it again; any reflection failure, such as a renamed field, is printed and not
        // thrown.
        if (isClassDeclared(parent)) {
            return;
        }
        try {
            toScriptMM(
                parent.getDeclaredField("options"),
                new Class[] { ExchangeDBPullBackupOption.class, DiskItemOption.class },
                new String[] { "tempExchangDBOptions", "tempDiskItemOptions" });
        } catch (Exception e) { e.printStackTrace(); }
    }
    
    ExchangeDBPullDiskItemImpl(JSObjectContainer container) {
        super(container);
    }
    
    /*
     * interface ExchangeDBPullDiskItem
     */
    public void setOptionON(ExchangeDBPullBackupOption option) {
        // Backup methods are exclusive: turning one on first removes every member of
        // ENUMSET_BACKUP_METHODS, so switching from one method to another leaves only the new one
        // set. Options outside that set are just added beside the rest.
        if (ExchangeDBPullBackupOption.ENUMSET_BACKUP_METHODS.contains(option)) {
            tempExchangDBOptions.removeAll(ExchangeDBPullBackupOption.ENUMSET_BACKUP_METHODS);
        }
        tempExchangDBOptions.add(option);
    }
    public void setOptionOFF(ExchangeDBPullBackupOption option) {
        tempExchangDBOptions.remove(option);
    }
    public boolean isOptionON(ExchangeDBPullBackupOption option) {
        return tempExchangDBOptions.contains(option);
    }
    public void clearExchangeDBPullBackupOptions() {
        tempExchangDBOptions.clear();
    }
    public Set getExchangeDBPullBackupOptions() {
        // Returns a clone so callers cannot change the working set through the result.
        return (Set)tempExchangDBOptions.clone();
    }
    public void setExchangeDBPullBackupOptions(Set options) {
        tempExchangDBOptions.clear();
        tempExchangDBOptions.addAll(options);
    }
	
   /**
    * Always packages with DBA_USE_EXTENDED set.
    */
    protected void prePackaging() {
        // Added before super.prePackaging so the flag is in the set when the superclass packages;
        // it stays set afterwards, so isOptionON reports it true even if a caller had turned it
        // off.
        tempExchangDBOptions.add(ExchangeDBPullBackupOption.DBA_USE_EXTENDED);
        super.prePackaging();
    }

}
