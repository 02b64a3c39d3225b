/*
 * Presents an SQL restore tape entry whose details mostly live in a separate extension object. The
 * constructor asks the container to create an SQLTapeXtensionImpl tied to this object. Mark name,
 * time, undo file, database user and password, groups, data files and move rules are read and
 * written straight through to that extension. The two SQLRestoreOption sets are the exception:
 * they are kept here and only copied across at the packaging and parsing hooks. prePackaging
 * pushes both sets into the extension before the base class packages, and postParsing pulls the
 * parsed sets back before the base class finishes parsing.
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

public final class SQLTapeImpl extends WinDBTapeImpl implements SQLTape {

    public static final String JSID = "SQLTape";

    private HashSet options = new HashSet();
    /**
     * Restore options set through setOptionON/OFF and setOptions. The set starts empty and reaches
     * the extension only when prePackaging runs.
     */
    private JSEnumSet tempSQLOptions = JSEnumSet.noneOf(SQLRestoreOption.class);
    /**
     * Agent-side options, handled the same way as tempSQLOptions but through the agent methods and
     * the extension's agent option set.
     */
    private JSEnumSet tempAgentOptions = JSEnumSet.noneOf(SQLRestoreOption.class);
    private SQLTapeXtensionImpl tapeXtension = null;

    /**
     * Registers script fields unless isClassDeclared already reports this class. options goes
     * through toScriptMM with TapeOption and the name tempTapeOptions, and tapeXtension goes
     * through toScriptE. A reflection failure such as a missing field is printed and swallowed, so
     * any registration after the failing one in the try block is skipped and the caller is not
     * told.
     */
    static void declareAnnotations() {
        Class cls = SQLTapeImpl.class;
        if (isClassDeclared(cls)) {
            return;
        }
        try {
            // option
            toScriptMM(cls.getDeclaredField("options"), new Class[] {
                TapeOption.class }, new String[] { "tempTapeOptions" });
            // Xtension
            toScriptE(cls.getDeclaredField("tapeXtension"));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    SQLTapeImpl(JSObjectContainer _container) {// must be package level
        super(_container);
        // create xtension
        tapeXtension = (SQLTapeXtensionImpl) getContainer().createJSObject(this,
                SQLTapeXtensionImpl.class);

    }

    /**
     * Records the end time in two places: first in the extension, then through the inherited
     * setter, so the base class keeps its own copy in step.
     */
    public void setSessionEndTime(Integer value) {
        tapeXtension.setSessionEndTime(value);
        super.setSessionEndTime(value);
    }

    public String getDatabasePassword() {
        return tapeXtension.getDatabasePassword();
    }

    public void setDatabasePassword(String value) {
        tapeXtension.setDatabasePassword(value);
    }

    public String getDatabaseUser() {
        return tapeXtension.getDatabaseUser();
    }

    public void setDatabaseUser(String value) {
        tapeXtension.setDatabaseUser(value);
    }

    public void setOptionON(SQLRestoreOption option) {
        tempSQLOptions.add(option);
    }

    public void setOptionOFF(SQLRestoreOption option) {
        tempSQLOptions.remove(option);
    }

    public boolean isOptionON(SQLRestoreOption option) {
        return tempSQLOptions.contains(option);
    }

    public void clearSQLRestoreOptions() {
        tempSQLOptions.clear();
    }

    public Set getSQLRestoreOptions() {
        return (Set) tempSQLOptions.clone();
    }

    /**
     * Replaces rather than merges: the set is cleared first, so any option missing from value ends
     * up off. Example: with A on, setOptions({B}) leaves only B on.
     */
    public void setOptions(Set value) {
        tempSQLOptions.clear();
        tempSQLOptions.addAll(value);
    }

    public void setAgentOptionON(SQLRestoreOption option) {
        tempAgentOptions.add(option);
    }

    public void setAgentOptionOFF(SQLRestoreOption option) {
        tempAgentOptions.remove(option);
    }

    public boolean isAgentOptionON(SQLRestoreOption option) {
        return tempAgentOptions.contains(option);
    }

    public void clearAgentOptions() {
        tempAgentOptions.clear();
    }

    public Set getAgentOptions() {
        return (Set) tempAgentOptions.clone();
    }

    public void setAgentOptions(Set value) {
        tempAgentOptions.clear();
        tempAgentOptions.addAll(value);
    }

    public String getUndoFile() {
        return tapeXtension.getUndoFile();
    }

    public void setUndoFile(String name) {
        tapeXtension.setUndoFile(name);
    }

    public String getMarkName() {
        return tapeXtension.getMarkName();
    }

    public Date getTime() {
        return tapeXtension.getTime();
    }

    public void setMarkName(String value) {
        tapeXtension.setMarkName(value);
    }

    public void setTime(Date value) {
        tapeXtension.setTime(value);
    }

    public void addSQLGroup(String groupname) {
        tapeXtension.addSQLGroup(groupname);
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

    public void addSQLFile(SQLFile file) {
        tapeXtension.addSQLFile(file);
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

    public void removeSQLFile(SQLFile file) {
        tapeXtension.removeSQLFile(file);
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

    public void addSQLFileMoveRule(SQLFile file) {
        tapeXtension.addSQLFileMoveRule(file);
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

    public void removeSQLFileMoveRule(SQLFile file) {
        tapeXtension.removeSQLFileMoveRule(file);
    }

    public void removeSQLFileMoveRule(int index) {
        tapeXtension.removeSQLFileMoveRule(index);
    }

    public void removeAllSQLFileMoveRules() {
        tapeXtension.removeAllSQLFileMoveRules();
    }

    /**
     * Both option sets are handed to the extension before super.prePackaging() runs, so the base
     * class's packaging step already sees the current values.
     */
    protected void prePackaging() {
        tapeXtension.setOptions(tempSQLOptions);
        tapeXtension.setAgentOptions(tempAgentOptions);
        super.prePackaging();
    }

    /**
     * The mirror of prePackaging: the parsed option sets of the extension become this object's.
     */
    protected void postParsing() {
        // setOptions and setAgentOptions clear before adding, so the local sets become exactly the
        // parsed ones, not a merge with earlier in-memory choices.
        setOptions(tapeXtension.options);
        setAgentOptions(tapeXtension.agentOptions);
        super.postParsing();
    }

}
