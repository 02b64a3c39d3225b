/*
 * Keeps a SQL disk item's backup options, SQL server group names and SQLFile entries in memory,
 * and converts them to and from the inherited fileList. postParsing empties groups and files, lets
 * SQLHelper parse fileList into this item, then runs the superclass step. prePackaging clears
 * fileList, writes one entry per group and then one per file through SQLHelper, then runs the
 * superclass step. Turning an option on first clears the other members of every exclusive
 * SQLBackupOption set it belongs to.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLFile;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLHelper;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The impl of JSNode of type SQLDiskItem.
 */
public final class SQLDiskItemImpl extends DiskItemImpl implements SQLDiskItem {
    public static final String JSID = "SQLDiskItem";

    /**
     * Maps the options field to SQLBackupOption through toScriptM, doing nothing when
     * isClassDeclared reports the class as already handled; any exception is printed and not
     * rethrown.
     */
    static void declareAnnotations() {
        Class myClass = SQLDiskItemImpl.class;
        if (isClassDeclared(myClass)) {
            return;
        }

        try {
            toScriptM(myClass.getDeclaredField("options"), SQLBackupOption.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SQL options.
     */
    private JSEnumSet options = JSEnumSet.noneOf(SQLBackupOption.class);

    /**
     * The sql server group names.
     */
    private ArrayList groups = new ArrayList();

    /**
     * SQLFile entries; the add methods keep at most one entry per file name, compared ignoring
     * case.
     */
    private ArrayList sqlFiles = new ArrayList();

    SQLDiskItemImpl(JSObjectContainer container) {
        super(container);
    }

    @Override
    public void addSQLGroup(String groupName) {
        // The duplicate test uses equals, so "Sales" and "sales" are both stored, while
        // removeSQLGroup matches ignoring case and drops only the first of them.
        if (groups.contains(groupName)) {
            logger.log(Level.WARN, "Group [" + groupName + "] already added.");
        } else {
            groups.add(groupName);
        }
    }

    @Override
    public int sizeSQLGroups() {
        return groups.size();
    }

    @Override
    public boolean hasSQLGruop() {
        return groups.size() > 0;
    }

    @Override
    public String getSQLGroup(int index) {
        return (String) groups.get(index);
    }

    @Override
    public void removeSQLGroup(String groupname) {
        // Removes only the first case-insensitive match; an unknown name leaves the list
        // unchanged.
        for (int i = 0; i < groups.size(); i++) {
            String element = (String) groups.get(i);
            if (element.equalsIgnoreCase(groupname)) {
                groups.remove(element);
                break;
            }
        }
    }

    @Override
    public List listSQLGroups() {
        // Returns a shallow copy, so adding to or removing from the result does not change this
        // item's groups.
        return (List) groups.clone();
    }

    @Override
    public void removeAllSQLGroups() {
        groups.clear();
    }

    @Override
    public void addSQLFile(String groupname, String filename) {
        // An existing file with the same name, ignoring case and regardless of its group, is
        // replaced: the old entry is removed and the new one appended, so re-adding a file moves
        // it to the end.
        for (int i = 0; i < sqlFiles.size(); i++) {
            SQLFile element = (SQLFile) sqlFiles.get(i);
            if (element.getName().equalsIgnoreCase(filename)) {
                logger.log(Level.WARN, "Data File [" + filename + "] already added, remove the old one.");
                sqlFiles.remove(element);
                break;
            }
        }

        SQLFile sqlFile = new SQLFile();
        sqlFile.setGroup(groupname);
        sqlFile.setName(filename);
        sqlFiles.add(sqlFile);
    }

    @Override
    public void addSQLFile(SQLFile sqlFile) {
        // Same replace rule as the name-based overload; the given object itself is stored.
        String filename = sqlFile.getName();
        for (int i = 0; i < sqlFiles.size(); i++) {
            SQLFile element = (SQLFile) sqlFiles.get(i);
            if (element.getName().equalsIgnoreCase(filename)) {
                logger.log(Level.WARN, "Data File [" + filename + "] already added, remove the old one.");
                sqlFiles.remove(element);
                break;
            }
        }

        sqlFiles.add(sqlFile);
    }

    @Override
    public int sizeSQLFiles() {
        return sqlFiles.size();
    }

    @Override
    public boolean hasSQLFile() {
        return sqlFiles.size() > 0;
    }

    @Override
    public SQLFile getSQLFile(int index) {
        return (SQLFile) sqlFiles.get(index);
    }

    @Override
    public List listSQLFiles() {
        return (List) sqlFiles.clone();
    }

    @Override
    public void removeSQLFile(String filename) {
        for (int i = 0; i < sqlFiles.size(); i++) {
            SQLFile element = (SQLFile) sqlFiles.get(i);
            if (element.getName().equalsIgnoreCase(filename)) {
                sqlFiles.remove(element);
                break;
            }
        }
    }

    @Override
    public void removeSQLFile(SQLFile sqlFile) {
        // Matches by the SQLFile's equals, unlike the name overload, which compares names ignoring
        // case.
        sqlFiles.remove(sqlFile);
    }

    @Override
    public void removeAllSQLFiles() {
        sqlFiles.clear();
    }

    @Override
    public void setOptionON(SQLBackupOption option) {
        // Each ENUMSET_* holds mutually exclusive choices: for an option in ENUMSET_BACKUP_METHOD
        // every backup method is removed first, so after the add only that method is on. An option
        // in several sets clears each of them; one in none is simply added.
        if (SQLBackupOption.ENUMSET_BACKUP_METHOD.contains(option)) {
            options.removeAll(SQLBackupOption.ENUMSET_BACKUP_METHOD);
        }
        if (SQLBackupOption.ENUMSET_DATA_SUB_SET.contains(option)) {
            options.removeAll(SQLBackupOption.ENUMSET_DATA_SUB_SET);
        }
        if (SQLBackupOption.ENUMSET_LOG_TRUNC.contains(option)) {
            options.removeAll(SQLBackupOption.ENUMSET_LOG_TRUNC);
        }
        if (SQLBackupOption.ENUMSET_SNAPSHOT_STATE.contains(option)) {
            options.removeAll(SQLBackupOption.ENUMSET_SNAPSHOT_STATE);
        }
        if (SQLBackupOption.ENUMSET_MULTI_STRIPE.contains(option)) {
            options.removeAll(SQLBackupOption.ENUMSET_MULTI_STRIPE);
        }
        options.add(option);
    }

    @Override
    public void setOptionOFF(SQLBackupOption option) {
        options.remove(option);
    }

    @Override
    public boolean isOptionON(SQLBackupOption option) {
        return options.contains(option);
    }

    @Override
    public void clearOptions() {
        options.clear();
    }

    @Override
    public Set getOptions() {
        return (Set) options.clone();
    }

    @Override
    public void setOptions(Set options) {
        // Replaces the options without the exclusivity handling of setOptionON, so the given set
        // may hold two members of the same group.
        this.options.clear();
        this.options.addAll(options);
    }

    @Override
    public void postParsing() {
        // Groups and files are rebuilt from fileList before the superclass post-parsing runs.
        parseSQLFileGroupsFromFileList();
        super.postParsing();
    }

    @Override
    public void prePackaging() {
        // fileList is regenerated from groups and files first, so the superclass packaging sees
        // the current lists and not parsed leftovers.
        packageSQLFileGroupsToFileList();
        super.prePackaging();
    }

    /**
     * Rebuilds the fileList from the groups and the sql files.
     */
    private void packageSQLFileGroupsToFileList() {
        fileList.clear();

        for (int i = 0; i < groups.size(); i++) {
            String group = (String) groups.get(i);
            addFile(SQLHelper.packageSQLGroupInBackup(group));
        }
        for (int i = 0; i < sqlFiles.size(); i++) {
            SQLFile sqlFile = (SQLFile) sqlFiles.get(i);
            addFile(SQLHelper.packageSQLFileInBackup(sqlFile));
        }

    }

    /**
     * Parse the fileList and load to the sqlfile sets.
     */
    private void parseSQLFileGroupsFromFileList() {
        //Clear all in parent first.
        sqlFiles.clear();
        // Both lists are emptied so parsing does not append to earlier contents; SQLHelper
        // receives this item to refill them from fileList.
        groups.clear();

        SQLHelper.parseFileListInBackup(fileList, this);
    }

}
