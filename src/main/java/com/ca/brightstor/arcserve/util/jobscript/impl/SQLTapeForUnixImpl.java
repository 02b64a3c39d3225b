/*
 * Represents an SQL restore tape whose settings, except the SQL restore options, live in a
 * companion SQLTapeXtensionForUnixImpl created with the tape; most SQLTape methods just forward to
 * it. The SQL restore options are kept in tempSQLOptions, copied into the extension's options at
 * prePackaging and read back at postParsing. Changes made through setOptionON therefore reach the
 * extension only when packaging runs. The agent option methods do nothing: getAgentOptions returns
 * null and isAgentOptionON returns false.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLFile;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLTape;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SQLTapeForUnixImpl extends WinDBTapeImpl implements SQLTape {
    public static final String JSID = "SQLTape";

    /**
     * Registers options with TapeOption and the name tempTapeOptions, and tapeXtension through
     * toScriptE. It returns early when isClassDeclared reports the class as done, and a reflection
     * failure is only printed.
     */
    static void declareAnnotations() {
        Class me = SQLTapeForUnixImpl.class;
        if (isClassDeclared(me))
            return;
        try {
            toScriptMM(me.getDeclaredField("options"),
                    new Class[] {TapeOption.class},
                    new String[] {"tempTapeOptions"});
            toScriptE(me.getDeclaredField("tapeXtension"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set behind the script's TapeOption field; it starts empty.
     */
    private HashSet options = new HashSet();

    /**
     * Working set of SQL restore options; it is synchronized with the extension's options only at
     * prePackaging and postParsing.
     */
    private JSEnumSet tempSQLOptions = JSEnumSet.noneOf(SQLRestoreOption.class);

    /**
     * Created in the constructor, so the forwarding methods below can rely on it being set.
     */
    private SQLTapeXtensionForUnixImpl tapeXtension = null;

    SQLTapeForUnixImpl(JSObjectContainer cont) {
        super(cont);
        tapeXtension = (SQLTapeXtensionForUnixImpl) getContainer().createJSObject(this,
                SQLTapeXtensionForUnixImpl.class);
    }

    @Override
    public void setSessionEndTime(Integer sessionEndTime) {
        // The end time is stored both in the extension and in the base tape, so the two carry the
        // same value.
        tapeXtension.setSessionEndTime(sessionEndTime);
        super.setSessionEndTime(sessionEndTime);
    }

    /*---------------------------------------------------------------*
     *                         SQLTape methods                       *
     *---------------------------------------------------------------*/

    public String getDatabasePassword() {
        // Credentials are held only in the extension, not on this tape.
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

    /**
     * SQL restore options are kept on the tape and copied into the extension's options when the
     * job is packaged.
     */
    public void setOptionON(SQLRestoreOption item) {
        tempSQLOptions.add(item);
    }

    public void setOptionOFF(SQLRestoreOption item) {
        tempSQLOptions.remove(item);
    }

    public boolean isOptionON(SQLRestoreOption item) {
        return tempSQLOptions.contains(item);
    }

    public void clearSQLRestoreOptions() {
        tempSQLOptions.clear();
    }

    public Set getSQLRestoreOptions() {
        return (Set) tempSQLOptions.clone();
    }

    /**
     * Replaces the whole set rather than merging, so any option not in the argument is turned off.
     */
    public void setOptions(Set options) {
        tempSQLOptions.clear();
        tempSQLOptions.addAll(options);
    }

    public String getUndoFile() {
        return tapeXtension.getUndoFile();
    }

    public void setUndoFile(String undoFile) {
        tapeXtension.setUndoFile(undoFile);
    }

    /**
     * Mark name and time live only in the extension.
     */
    public String getMarkName() {
        return tapeXtension.getMarkName();
    }

    public Date getTime() {
        return tapeXtension.getTime();
    }

    public void setMarkName(String markName) {
        this.tapeXtension.setMarkName(markName);
    }

    public void setTime(Date time) {
        this.tapeXtension.setTime(time);
    }

    /**
     * Groups, files and move rules are kept in the extension; this tape holds no copy of them.
     */
    public void addSQLGroup(String groupName) {
        tapeXtension.addSQLGroup(groupName);
    }

    public int sizeSQLGroups() {
        return tapeXtension.sizeSQLGroups();
    }

    public boolean hasSQLGruop() {
        return tapeXtension.hasSQLGruop();
    }

    public String getSQLGroup(int index) {
        return tapeXtension.getSQLGroup(index);
    }

    public void removeSQLGroup(String groupname) {
        tapeXtension.removeSQLGroup(groupname);
    }

    public List listSQLGroups() {
        return tapeXtension.listSQLGroups();
    }

    public void removeAllSQLGroups() {
        tapeXtension.removeAllSQLGroups();
    }

    public void addSQLFile(String groupname, String filename) {
        tapeXtension.addSQLFile(groupname, filename);
    }

    public void addSQLFile(SQLFile sqlFile) {
        tapeXtension.addSQLFile(sqlFile);
    }

    public int sizeSQLFiles() {
        return tapeXtension.sizeSQLFiles();
    }

    public boolean hasSQLFile() {
        return tapeXtension.hasSQLFile();
    }

    public SQLFile getSQLFile(int index) {
        return tapeXtension.getSQLFile(index);
    }

    public List listSQLFiles() {
        return tapeXtension.listSQLFiles();
    }

    public void removeSQLFile(String groupname, String filename) {
        tapeXtension.removeSQLFile(groupname, filename);
    }

    public void removeSQLFile(SQLFile sqlFile) {
        tapeXtension.removeSQLFile(sqlFile);
    }

    public void removeSQLFile(int index) {
        tapeXtension.removeSQLFile(index);
    }

    public void removeAllSQLFiles() {
        tapeXtension.removeAllSQLFiles();
    }

    public void addSQLFileMoveRule(String groupname, String filename,
            String target) {
        tapeXtension.addSQLFileMoveRule(groupname, filename, target);
    }

    public void addSQLFileMoveRule(SQLFile sqlFile) {
        tapeXtension.addSQLFileMoveRule(sqlFile);
    }

    public int sizeSQLFileMoveRules() {
        return tapeXtension.sizeSQLFileMoveRules();
    }

    public boolean hasSQLFileMoveRule() {
        return tapeXtension.hasSQLFileMoveRule();
    }

    public SQLFile getSQLFileMoveRule(int index) {
        return tapeXtension.getSQLFileMoveRule(index);
    }

    public List listSQLFileMoveRules() {
        return tapeXtension.listSQLFileMoveRules();
    }

    public void removeSQLFileMoveRule(String groupname, String filename) {
        tapeXtension.removeSQLFileMoveRule(groupname, filename);
    }

    public void removeSQLFileMoveRule(SQLFile sqlFile) {
        tapeXtension.removeSQLFileMoveRule(sqlFile);
    }

    public void removeSQLFileMoveRule(int index) {
        tapeXtension.removeSQLFileMoveRule(index);
    }

    public void removeAllSQLFileMoveRules() {
        tapeXtension.removeAllSQLFileMoveRules();
    }

    /**
     * Agent options are not kept for this tape type: the setters do nothing and the queries report
     * none.
     */
    public void clearAgentOptions() {
    }

    public Set getAgentOptions() {
        // Returns null rather than an empty set, so callers must check before iterating.
        return null;
    }

    public boolean isAgentOptionON(SQLRestoreOption item) {
        return false;
    }

    public void setAgentOptionOFF(SQLRestoreOption item) {
    }

    public void setAgentOptionON(SQLRestoreOption item) {
    }

    public void setAgentOptions(Set options) {
    }

    protected void prePackaging() {
        // The extension's set is cleared before copying, so options turned off on the tape do not
        // remain there; this happens before super.prePackaging runs.
        tapeXtension.options.clear();
        tapeXtension.options.addAll(tempSQLOptions);
        super.prePackaging();
    }

    protected void postParsing() {
        // Parsed options replace the working set, so options set on the tape before parsing are
        // discarded.
        setOptions(tapeXtension.options);
        super.postParsing();
    }

}
