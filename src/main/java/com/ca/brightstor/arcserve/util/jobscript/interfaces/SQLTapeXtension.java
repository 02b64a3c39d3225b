package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.data.SQLFile;

import java.util.Date;
import java.util.List;

/**
 * A DBTapeXtension with the undo file, mark name and time, plus SQL group, file and file-move-rule
 * lists; unlike SQLTape it has no option sets. Its addSQLFile takes the database (group) name
 * first, as SQLTape's does. All are Strings, so the compiler cannot catch a swap.
 */
public interface SQLTapeXtension extends DBTapeXtension
{
    String getUndoFile();

    void setUndoFile(String undoFile);

    String getMarkName();

    void setMarkName(String markname);

    Date getTime();

    void setTime(Date time);

    /**
     * Groups are added and removed by name but read by index. addSQLFileMoveRule below takes
     * fileName before destPath, as SQLTape does, and removeSQLFileMoveRule matches on name
     * and fileName rather than on destPath.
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
     * @param name database name.
     * @param fileName The file name to be added.
     */
    void addSQLFile(String name, String fileName);

    /**
     * @param fileFormat the file to be added.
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
     * @param index The index of the file to remove.
     */
    void removeSQLFile(int index);

    /**
     * Remove a SQL file.
     * @param name database name.
     * @param fileName The name of the file.
     */
    void removeSQLFile(String name, String fileName);

    /**
     * Remove all SQL Files.
     */
    void removeAllSQLFiles();

    /**
     * @param name Database name.
     * @param fileName
     * @param destPath
     */
    void addSQLFileMoveRule(String name, String fileName, String destPath);

    /**
     * @param fileFormat
     */
    void addSQLFileMoveRule(SQLFile fileFormat);

    /**
     * @return the size of the file format list.
     */
    int sizeSQLFileMoveRules();

    /**
     * @return has file format or not.
     */
    boolean hasSQLFileMoveRule();

    /**
     * Get the file format at the given index.
     * @param index
     * @return the file format.
     */
    SQLFile getSQLFileMoveRule(int index);

    /**
     * @return A List of SQL file move rules.
     */
    List listSQLFileMoveRules();

    /**
     * Remove a SQL file move rule.
     * @param index the index of the rule.
     */
    void removeSQLFileMoveRule(int index);

    /**
     * Remove a SQL file move rule.
     * @param name DB name,
     * @param fileName file name.
     */
    void removeSQLFileMoveRule(String name, String fileName);

    /**
     * Remove all SQL file move rule.
     */
    void removeAllSQLFileMoveRules();
}
