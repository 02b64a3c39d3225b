package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.SQLBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLFile;

import java.util.List;
import java.util.Set;

/**
 * Adds SQL group names, SQL files and a set of SQLBackupOption flags to a DiskItem. Groups and
 * files are kept in separate lists, and each list is read by index but removed by name or by
 * object.
 */
public interface SQLDiskItem extends DiskItem
{
    /**
     * Add a SQL group name.
     * @param groupName the group name to be added.
     */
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
     * @param SQLfile
     */
    void addSQLFile(SQLFile SQLfile);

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
     * @param fileName The name of the file.
     */
    void removeSQLFile(String fileName);

    /**
     * Remove a SQL file.
     * @param SQLfile
     */
    void removeSQLFile(SQLFile SQLfile);

    /**
     * Remove all SQL Files.
     */
    void removeAllSQLFiles();

    /**
     * Set backup option ON.
     * @param option The backup option
     */
    void setOptionON(SQLBackupOption option);

    /**
     * Set backup option OFF.
     * @param option The backup option
     */
    void setOptionOFF(SQLBackupOption option);

    /**
     * @param option The backup option
     * @return Whether this option is turned on.
     */
    boolean isOptionON(SQLBackupOption option);

    /**
     * Clear the backup options
     */
    void clearOptions();

    /**
     * Returns a raw Set, so callers get Object elements and must cast them; setOptionON and
     * isOptionON are the type-checked way in.
     */
    Set getOptions();

    /**
     * Takes a raw Set, so the compiler accepts elements of any type here, unlike setOptionON,
     * which only takes SQLBackupOption.
     */
    void setOptions(Set options);
}
