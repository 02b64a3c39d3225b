package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.SQLRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLFile;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * A DBTape with two separate SQLRestoreOption sets, agent options and restore options, plus group,
 * file and file-move-rule lists.
 */
public interface SQLTape extends DBTape
{
    /**
     * Agent options have their own methods, while the setOptionON group below takes the same
     * SQLRestoreOption type, so call the group you intend.
     */
    void setAgentOptionON(SQLRestoreOption restOption);

    void setAgentOptionOFF(SQLRestoreOption restOption);

    boolean isAgentOptionON(SQLRestoreOption restOption);

    void clearAgentOptions();

    /**
     * Raw Set; elements come back as Object.
     */
    Set getAgentOptions();

    void setAgentOptions(Set options);

    void setOptionON(SQLRestoreOption restOption);

    void setOptionOFF(SQLRestoreOption restOption);

    boolean isOptionON(SQLRestoreOption restOption);

    void clearSQLRestoreOptions();

    Set getSQLRestoreOptions();

    /**
     * Pairs with getSQLRestoreOptions and clearSQLRestoreOptions, not with getAgentOptions, and
     * takes a raw Set.
     */
    void setOptions(Set optionSet);

    String getUndoFile();

    void setUndoFile(String undoFile);

    String getMarkName();

    void setMarkName(String markName);

    Date getTime();

    void setTime(Date time);

    void addSQLGroup(String groupName);

    /**
     * Return the size of SQL group name.
     * @return the size of SQL group name.
     */
    int sizeSQLGroups();

    /**
     * @return if there is a SQL group name.
     */
    boolean hasSQLGruop();

    /**
     * Return the SQL group at the given index.
     * @param index  the index of the SQL group.
     * @return the SQL group at the given index.
     */
    String getSQLGroup(int index);

    /**
     * Remove a SQL group name.
     * @param groupName the group name to be removed.
     */
    void removeSQLGroup(String groupName);

    /**
     * @return a List of group names(String).
     */
    List listSQLGroups();

    /**
     * Remove all SQL group.
     */
    void removeAllSQLGroups();

    /**
     * Add a SQL data file.
     * @param groupName
     * @param fileName
     */
    void addSQLFile(String groupName, String fileName);

    /**
     * Add a SQL data file.
     * @param fileFormat
     */
    void addSQLFile(SQLFile fileFormat);

    /**
     * @return the size of SQL file list.
     */
    int sizeSQLFiles();

    /**
     * @return if there is a SQL file.
     */
    boolean hasSQLFile();

    /**
     * Return the SQL file at the given index.
     * @param index
     * @return The SQL file.
     */
    SQLFile getSQLFile(int index);

    /**
     * @return A list of SQL File objects
     */
    List listSQLFiles();

    /**
     * Remove a SQL file.
     * @param index  The index of the file to remove.
     */
    void removeSQLFile(int index);

    /**
     * Remove a SQL file.
     * @param groupName The group of the file.
     * @param fileName The name of the file.
     */
    void removeSQLFile(String groupName, String fileName);

    /**
     * Remove all SQL Files.
     */
    void removeAllSQLFiles();

    /**
     * Argument order is groupName, fileName, destPath, as in SQLTapeXtension; all are Strings, so
     * a reordered call still compiles.
     */
    void addSQLFileMoveRule(String groupName, String fileName, String destPath);

    void addSQLFileMoveRule(SQLFile sqlFile);

    int sizeSQLFileMoveRules();

    boolean hasSQLFileMoveRule();

    SQLFile getSQLFileMoveRule(int index);

    List listSQLFileMoveRules();

    void removeSQLFileMoveRule(int index);

    /**
     * Removes by group and file name.
     */
    void removeSQLFileMoveRule(String groupName, String fileName);

    void removeAllSQLFileMoveRules();
}
