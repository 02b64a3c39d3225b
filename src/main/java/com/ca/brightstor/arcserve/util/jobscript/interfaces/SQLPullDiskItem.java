package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.SQLPullBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLPullDataFile;

import java.util.List;
import java.util.Set;

/**
 * Pull counterpart of SQLDiskItem. Groups and data files sit in separate lists, and options use
 * SQLPullBackupOption instead of SQLBackupOption.
 */
public interface SQLPullDiskItem extends DiskItem
{
    /**
     * Group names are added and removed by name but read back by index through getSQLPullGroup.
     */
    void addSQLPullGroup(String groupName);

    /**
     * Return the size of SQL group name.
     * @return the size of SQL group name.
     */
    int sizeSQLPullGroups();

    /**
     * @return if there is a SQL group name.
     */
    boolean hasSQLPullGruop();

    /**
     * Return the SQL group at the given index.
     * @param index  the index of the SQL group.
     * @return the SQL group at the given index.
     */
    String getSQLPullGroup(int index);

    /**
     * Remove a SQL group name.
     * @param groupName the group name to be removed.
     */
    void removeSQLPullGroup(String groupName);

    /**
     * @return a List of group names(String).
     */
    List listSQLPullGroups();

    /**
     * Remove all SQL group.
     */
    void removeAllSQLPullGroups();

    /**
     * @param fileName DB file name
     * @param dbName DB name
     * @param fileType  data or log file
     * @param fileSize
     */
    void addSQLPullDataFile(String fileName, String dbName, int fileType, String fileSize);

    /**
     * @param sqlPullDataFile
     */
    void addSQLPullDataFile(SQLPullDataFile sqlPullDataFile);

    /**
     * @return the size of SQL file list.
     */
    int sizeSQLPullDataFiles();

    /**
     * @return if there is a SQL file.
     */
    boolean hasSQLPullDataFile();

    /**
     * Return the SQL file at the given index.
     * @param index
     * @return The SQL file.
     */
    SQLPullDataFile getSQLPullDataFile(int index);

    /**
     * @return A list of SQL File objects
     */
    List listSQLPullDataFiles();

    /**
     * Remove a SQL file.
     * @param dbName The name of the file.
     */
    void removeSQLPullDataFile(String dbName);

    /**
     * Remove a SQL file.
     * @param sqlPullDataFile
     */
    void removeSQLPullDataFile(SQLPullDataFile sqlPullDataFile);

    /**
     * Remove all SQL Files.
     */
    void removeAllSQLPullDataFiles();

    /**
     * Set backup option ON.
     * @param option The backup option
     */
    void setOptionON(SQLPullBackupOption option);

    /**
     * Set backup option OFF.
     * @param option The backup option
     */
    void setOptionOFF(SQLPullBackupOption option);

    /**
     * @param option The backup option
     * @return Whether this option is turned on.
     */
    boolean isOptionON(SQLPullBackupOption option);

    /**
     * Clear the backup options
     */
    void clearOptions();

    /**
     * Raw Set; callers receive Object elements and must cast them.
     */
    Set getOptions();

    /**
     * Raw Set, so the compiler does not limit elements to SQLPullBackupOption; setOptionON is the
     * type-checked path.
     */
    void setOptions(Set options);
}
