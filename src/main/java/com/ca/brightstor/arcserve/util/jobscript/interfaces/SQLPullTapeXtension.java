package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.data.SQLPullFile;

import java.util.List;

/**
 * A DBTapeXtension with the undo file and the same SQL pull group and file lists as SQLPullTape,
 * but without that interface's restore options, mark name or time.
 */
public interface SQLPullTapeXtension extends DBTapeXtension
{
    String getUndoFile();

    void setUndoFile(String undoFile);

    /**
     * Groups are added and removed by name but read back by index. In addSQLPullLogFile, fileType
     * comes before dbName, unlike addSQLPullDataFile. dbName and destPath are both Strings, so a
     * swapped call still compiles.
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
     * Add data file.
     * @param fileName DB file name.
     * @param dbName DB name which contains the file
     * @param fileType data or log file.
     * @param destPath the folder where the file is restored.
     * @param mediaName where the file is backed up.
     */
    void addSQLPullDataFile(String fileName, String dbName, int fileType, String destPath, String mediaName);

    /**
     * @param fileName DB file name.
     * @param dbName DB name which contains the file
     * @param fileType data or log file.
     * @param destPath the folder where the file is restored.
     */
    void addSQLPullLogFile(String fileName, int fileType, String dbName, String destPath);

    /**
     * @param sqlPullFile
     */
    void addSQLPullFile(SQLPullFile sqlPullFile);

    /**
     * @return the size of SQL file list.
     */
    int sizeSQLPullFiles();

    /**
     * @return if there is a SQL file.
     */
    boolean hasSQLPullFile();

    /**
     * Return the SQL file at the given index.
     * @param index
     * @return The SQL file.
     */
    SQLPullFile getSQLPullFile(int index);

    /**
     * @return A list of SQL File objects
     */
    List listSQLPullFiles();

    /**
     * Remove a SQL file.
     * @param index The index of the file.
     */
    void removeSQLPullFile(int index);

    /**
     * Remove a SQL file.
     * @param sqlPullFile
     */
    void removeSQLPullFile(SQLPullFile sqlPullFile);

    /**
     * Remove a SQL file.
     * @param dbName The name of the database.
     */
    void removeSQLPullFile(String dbName);

    /**
     * Remove all SQL Files.
     */
    void removeAllSQLPullFiles();
}
