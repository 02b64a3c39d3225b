package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.SQLPullRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLPullFile;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * A DBTape for SQL pull restores, holding restore options, the undo file, mark name and time, plus
 * group and file lists.
 */
public interface SQLPullTape extends DBTape
{
    /**
     * Options here are typed as SQLPullRestoreOption. The clear and get methods carry
     * SQLPullRestore in their names, and the bulk setter is setSQLPullOptions.
     */
    void setOptionON(SQLPullRestoreOption option);

    void setOptionOFF(SQLPullRestoreOption option);

    boolean isOptionON(SQLPullRestoreOption option);

    void clearSQLPullRestoreOptions();

    /**
     * Raw Set; elements come back as Object and must be cast.
     */
    Set getSQLPullRestoreOptions();

    /**
     * Raw Set, so elements of any type pass the compiler.
     */
    void setSQLPullOptions(Set options);

    String getUndoFile();

    void setUndoFile(String undoFile);

    String getMarkname();

    void setMarkname(String markName);

    Date getTime();

    void setTime(Date time);

    /**
     * Groups are added and removed by name but read by index. In addSQLPullLogFile below, fileType
     * comes second and dbName third, the reverse of addSQLPullDataFile. dbName and destPath are
     * both Strings, so a swapped call still compiles.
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
     * @param dbName The name of the database.
     */
    void removeSQLPullFile(String dbName);

    /**
     * Remove a SQL file.
     * @param sqlPullFile
     */
    void removeSQLPullFile(SQLPullFile sqlPullFile);

    /**
     * Remove all SQL Files.
     */
    void removeAllSQLPullFiles();
}
