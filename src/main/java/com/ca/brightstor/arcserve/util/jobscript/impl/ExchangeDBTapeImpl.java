/*
 * Represents an Exchange restore tape whose restore options, session end time, credentials and
 * temp directory are all held by an ExchangeDBTapeXtensionImpl child made in the constructor.
 * Unlike the pull tape it keeps no local option copy, so every option query reads the extension
 * directly. declareAnnotations maps the options field to TapeOption alone and declares
 * tapeXtension.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBTape;

import java.util.HashSet;
import java.util.Set;

/**
 * The implementation for the ExchangeDBTape
 */
public final class ExchangeDBTapeImpl
    extends WinDBTapeImpl implements ExchangeDBTape {
    
    public static final String JSID = "ExchangeDBTape";

    private HashSet options = new HashSet();
    private ExchangeDBTapeXtensionImpl tapeXtension;
 
    static void declareAnnotations() {
        Class parent = ExchangeDBTapeImpl.class;
        // Guard against declaring the class twice; reflection errors are printed and swallowed.
        if (isClassDeclared(parent)) {
            return;
        }
        try {
            toScriptMM(
                parent.getDeclaredField("options"),
                new Class[] { TapeOption.class },
                new String[] { "tempTapeOptions" });
            toScriptE(
                parent.getDeclaredField("tapeXtension"));                
        } catch (Exception e) { e.printStackTrace(); }
    }
    
    ExchangeDBTapeImpl(JSObjectContainer container) {
        super(container);
        // Created at construction, so each delegating method below can use tapeXtension without a
        // null check.
        tapeXtension = (ExchangeDBTapeXtensionImpl)getContainer().createJSObject(
            this, ExchangeDBTapeXtensionImpl.class);
    }

    /*
     * Interface ExchangeDBTape
     */
    public void setSessionEndTime(Integer sessionEndTime) {
        // Written to both the extension and the superclass so the two values match.
        tapeXtension.setSessionEndTime(sessionEndTime);
        super.setSessionEndTime(sessionEndTime);
    }
    
    public String getDatabasePassword() {
        return tapeXtension.getDatabasePassword();
    }
    public void setDatabasePassword(String databasePassword) {
        tapeXtension.setDatabasePassword(databasePassword);
    }
    public String getDatabaseUser() {
        return tapeXtension.getDatabaseUser();
    }
    public void setDatabaseUser(String databaseUser) {
        tapeXtension.setDatabaseUser(databaseUser);
    }    
    public void setTempDir (String tempDir) {
        tapeXtension.setTempDir(tempDir);
    }
    public String getTempDir () {
        return tapeXtension.getTempDir();
    }
    
    public void setOptionON(ExchangeDBRestoreOption option) {
        tapeXtension.setOptionON(option);
    }
    public void setOptionOFF(ExchangeDBRestoreOption option) {
        tapeXtension.setOptionOFF(option);
    }    
    public boolean isOptionON(ExchangeDBRestoreOption option) {
        // Reads the extension, so options set there directly are also seen here.
        return tapeXtension.isOptionON(option);
    }
    public void clearExchangeDBRestoreOptions() {
        tapeXtension.clearOptions();
    }   
    public Set getExchangeDBRestoreOptions() {
        // The extension already returns a clone, so the caller cannot change its set through this
        // result.
        return tapeXtension.getOptions();
    }  
    public void setExchangeDBRestoreOptions(Set options) {
        tapeXtension.setExchangeDBRestoreOptions(options);        
    }     
}
