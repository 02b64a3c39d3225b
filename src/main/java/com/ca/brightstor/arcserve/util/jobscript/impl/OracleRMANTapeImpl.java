/*
 * Models an Oracle RMAN restore source on tape. The constructor creates a companion
 * OracleRMANTapeXtensionImpl through the container, with this object as its parent, and sets the
 * file system to FileSystem.ORACLE_RMAN. Restore options are kept in tempOracleRMANOptions.
 * Database user, password and session end time are forwarded to the companion. declareAnnotations
 * registers the fields with the script mapping by reflection and returns at once when the class is
 * already declared.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.OracleRMANRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANTape;

import java.util.HashSet;
import java.util.Set;

public final class OracleRMANTapeImpl extends WinDBTapeImpl implements
        OracleRMANTape {
    public static final String JSID = "OracleRMANTape";
    
    private HashSet options = new HashSet();
    /**
     * Backing set for every OracleRMANRestoreOption method below; declareAnnotations names it,
     * next to tempTapeOptions, as a source for the scripted options field.
     */
    private JSEnumSet tempOracleRMANOptions = JSEnumSet
            .noneOf(OracleRMANRestoreOption.class);
    private OracleRMANTapeXtensionImpl tapeXtension;
    
    static void declareAnnotations() {
        final Class me = OracleRMANTapeImpl.class;
        if (isClassDeclared(me))
            return;
        
        try {
            // A renamed field makes getDeclaredField throw; the exception is only printed, and the
            // toScriptE call for tapeXtension is then skipped.
            toScriptMM(me.getDeclaredField("options"), new Class[] {
                    OracleRMANRestoreOption.class, TapeOption.class }, new String[] {
                    "tempOracleRMANOptions", "tempTapeOptions" });
            toScriptE(me.getDeclaredField("tapeXtension"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    OracleRMANTapeImpl(JSObjectContainer container) {
        super(container);
        // Every delegating getter and setter below reads this field, so it is assigned here before
        // any outside caller can reach them.
        tapeXtension = (OracleRMANTapeXtensionImpl)this.getContainer().createJSObject(this,
                OracleRMANTapeXtensionImpl.class);
        super.setFileSystem(FileSystem.ORACLE_RMAN);
    }
    
    public void setOptionON(OracleRMANRestoreOption option) {
        tempOracleRMANOptions.add(option);
    }
    
    public void setOptionOFF(OracleRMANRestoreOption option) {
        tempOracleRMANOptions.remove(option);
    }

    public boolean isOptionON(OracleRMANRestoreOption option) {
        return tempOracleRMANOptions.contains(option);
    }

    public void clearOracleRMANRestoreOptions() {
        tempOracleRMANOptions.clear();
    }
    
    public Set getOracleRMANRestoreOptions() {
        return (Set) tempOracleRMANOptions.clone();
    }
    
    public void setOptions(Set options) {
        // Clearing first makes this a replacement rather than a merge; passing an empty set leaves
        // no option on.
        tempOracleRMANOptions.clear();
        tempOracleRMANOptions.addAll(options);
    }

    public void setSessionEndTime(Integer sessionEndTime) {
        // The value is written both to the companion and to the inherited field, so the inherited
        // getter returns the same value the companion holds.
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
}
