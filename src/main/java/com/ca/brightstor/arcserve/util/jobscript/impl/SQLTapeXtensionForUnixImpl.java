/*
 * Holds the SQL restore details for a tape entry as in-memory lists and fields: SQL groups, data
 * files with optional targets, file move rules, a mark name, a point in time and an undo file.
 * Only tItems, tList and options are registered for the script. prePackaging flattens groups, data
 * files, mark name, time and undo file into tList through SQLHelper and sets tItems to the entry
 * count. After parsing or default initialisation, those fields are cleared and rebuilt from tList.
 * Data files and move rules are matched case-insensitively by name and group, and adding a match
 * replaces the old entry.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLFile;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLHelper;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLTapeXtension;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class SQLTapeXtensionForUnixImpl extends TapeXtensionImpl
        implements SQLTapeXtension {

    public static final String JSID = "SQLTapeXtension";

    /**
     * Package-private option set registered with SQLRestoreOption. It is scripted directly and is
     * not part of tList.
     */
    JSEnumSet options = JSEnumSet.noneOf(SQLRestoreOption.class);
    /**
     * Count of tList entries as written to the script, or null when tList is empty. It is
     * recomputed on every prePackaging.
     */
    private Integer tItems = null;
    /**
     * Flat script list that groups and files are packaged into and parsed from. Its contents match
     * the in-memory fields only right after prePackaging or parsing.
     */
    private ArrayList tList = new ArrayList();

    private String markName;
    private Date time;
    private String undoFile;
    private ArrayList groups = new ArrayList();
    private ArrayList sqlFiles = new ArrayList();
    private ArrayList sqlMoves = new ArrayList();

    /**
     * Registration is skipped when isClassDeclared reports the class. A reflection exception is
     * printed and swallowed, which leaves every field after the failing one unregistered.
     */
    static void declareAnnotations() {
        Class cls = SQLTapeXtensionForUnixImpl.class;
        if (isClassDeclared(cls)) {
            return;
        }
        try {
            toScript(cls.getDeclaredField("tItems"));
            toScriptPL(cls.getDeclaredField("tList"), "TLitem");
            toScriptM(cls.getDeclaredField("options"), SQLRestoreOption.class);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    SQLTapeXtensionForUnixImpl(JSObjectContainer _container) {
        super(_container);
    }

    public String getMarkName() {
        return markName;
    }

    public Date getTime() {
        return time;
    }

    public void setMarkName(String value) {
        markName = value;
    }

    public void setTime(Date value) {
        time = value;
    }

    public String getUndoFile() {
        return undoFile;
    }

    public void setUndoFile(String name) {
        undoFile = name;
    }

    /**
     * The duplicate check uses contains, which is case-sensitive. So "Sales" and "sales" can both
     * be added, even though removeSQLGroup matches either one.
     */
    public void addSQLGroup(String groupname) {
        if (groups.contains(groupname)) {
            logger.log(Level.WARN, "Group [" + groupname + "] already added.");
            return;
        }
        groups.add(groupname);
    }

    public int sizeSQLGroups() {
        return groups.size();
    }

    public boolean hasSQLGruop() {
        return groups.size() > 0;
    }

    public String getSQLGroup(int index) {
        return (String) groups.get(index);
    }

    /**
     * Removes only the first case-insensitive match. remove(element) hits index i, because no
     * earlier entry compared equal ignoring case.
     */
    public void removeSQLGroup(String groupname) {
        for (int i = 0; i < groups.size(); i++) {
            String element = (String) groups.get(i);
            if (element.equalsIgnoreCase(groupname)) {
                groups.remove(element);
                break;
            }
        }
    }

    public List listSQLGroups() {
        return (List) groups.clone();
    }

    public void removeAllSQLGroups() {
        groups.clear();
    }

    public void addSQLFile(String groupname, String filename) {
        addSQLFile(groupname, filename, null);
    }

    /**
     * An existing file matches when its name equals filename ignoring case and its group matches
     * too; a null group matches only a null group. A match is removed and the new entry is
     * appended, so it moves to the end. Example: with files [a, b] in one group, adding A to that
     * group gives [b, A].
     */
    public void addSQLFile(String groupname, String filename, String target) {
        for (int i = 0; i < sqlFiles.size(); i++) {
            SQLFile element = (SQLFile) sqlFiles.get(i);
            if (element.getName().equalsIgnoreCase(filename)
                    && (groupname == null ? element.getGroup() == null : groupname
                            .equalsIgnoreCase(element.getGroup()))) {

                logger.log(Level.WARN, "Data File [" + groupname + "|"
                        + filename + "] already added, replace the old one.");
                sqlFiles.remove(element);
                break;
            }
        }
        SQLFile sqlFile = new SQLFile();
        sqlFile.setGroup(groupname);
        sqlFile.setName(filename);
        sqlFile.setTarget(target);
        sqlFiles.add(sqlFile);
    }

    /**
     * Follows the same match-and-replace rule as the three-argument overload, but stores the
     * caller's SQLFile object as given instead of building a new one.
     */
    public void addSQLFile(SQLFile file) {
        String filename = file.getName();
        String groupname = file.getGroup();
        for (int i = 0; i < sqlFiles.size(); i++) {
            SQLFile element = (SQLFile) sqlFiles.get(i);
            if (element.getName().equalsIgnoreCase(filename)
                    && (groupname == null ? element.getGroup() == null : groupname
                            .equalsIgnoreCase(element.getGroup()))) {
                logger.log(Level.WARN, "Data File ["
                        + filename + "] already added, remove the old one.");
                sqlFiles.remove(element);
                break;
            }
        }
        sqlFiles.add(file);
    }

    public int sizeSQLFiles() {
        return sqlFiles.size();
    }

    public boolean hasSQLFile() {
        return sqlFiles.size() > 0;
    }

    public SQLFile getSQLFile(int index) {
        return (SQLFile) sqlFiles.get(index);
    }

    public List listSQLFiles() {
        return (List) sqlFiles.clone();
    }

    public void removeSQLFile(String groupname, String filename) {
        for (int i = 0; i < sqlFiles.size(); i++) {
            SQLFile element = (SQLFile) sqlFiles.get(i);
            if (element.getName().equalsIgnoreCase(filename)
                    && (groupname == null ? element.getGroup() == null : groupname
                            .equalsIgnoreCase(element.getGroup()))) {
                sqlFiles.remove(element);
                break;
            }
        }
    }

    public void removeSQLFile(SQLFile file) {
        removeSQLFile(file.getGroup(), file.getName());
    }

    /**
     * Removes by position. An index outside 0..size-1 throws IndexOutOfBoundsException from
     * ArrayList.
     */
    public void removeSQLFile(int index) {
        sqlFiles.remove(index);
    }

    public void removeAllSQLFiles() {
        sqlFiles.clear();
    }

    /**
     * Builds an SQLFile and hands it to the object overload, so a rule for the same group and name
     * replaces the older one.
     */
    public void addSQLFileMoveRule(String groupname, String filename,
            String target) {
        SQLFile sqlFile = new SQLFile();// create a instance
        sqlFile.setGroup(groupname);
        sqlFile.setName(filename);
        sqlFile.setTarget(target);
        addSQLFileMoveRule(sqlFile);
    }

    public void addSQLFileMoveRule(SQLFile file) {
        String filename = file.getName();
        String groupname = file.getGroup();
        for (int i = 0; i < sqlMoves.size(); i++) {
            SQLFile element = (SQLFile) sqlMoves.get(i);
            if (element.getName().equalsIgnoreCase(filename)
                    && (groupname == null ? element.getGroup() == null
                            : groupname.equalsIgnoreCase(element.getGroup()))) {
                logger.log(Level.WARN, "Move Rule [" + filename
                        + "] already added, remove the old one.");
                sqlMoves.remove(element);
                break;
            }
        }
        sqlMoves.add(file);
    }

    public int sizeSQLFileMoveRules() {
        return sqlMoves.size();
    }

    public boolean hasSQLFileMoveRule() {
        return sqlMoves.size() > 0;
    }

    public SQLFile getSQLFileMoveRule(int index) {
        return (SQLFile) sqlMoves.get(index);
    }

    public List listSQLFileMoveRules() {
        return (List) sqlMoves.clone();
    }

    public void removeSQLFileMoveRule(String groupname, String filename) {
        for (int i = 0; i < sqlMoves.size(); i++) {
            SQLFile element = (SQLFile) sqlMoves.get(i);
            if (element.getName().equalsIgnoreCase(filename)
                    && (groupname == null ? element.getGroup() == null
                            : groupname.equalsIgnoreCase(element.getGroup()))) {
                sqlMoves.remove(element);
                break;
            }
        }
    }

    public void removeSQLFileMoveRule(SQLFile file) {
        removeSQLFileMoveRule(file.getGroup(), file.getName());
    }

    public void removeSQLFileMoveRule(int index) {
        sqlMoves.remove(index);
    }

    public void removeAllSQLFileMoveRules() {
        sqlMoves.clear();
    }

    /**
     * tList is rebuilt first so that tItems counts the fresh entries. With two groups and one data
     * file, tItems becomes 3; with nothing to package, it is null.
     */
    public void prePackaging() {
        packageSQLFilesToTList();
        if (tList == null || tList.size() == 0) {
            tItems = null;
        } else {
            tItems = new Integer(tList.size());
        }
        super.prePackaging();
    }

    /**
     * Does the same rebuild as postParsing, so default values placed in tList also fill the group
     * and file fields.
     */
    protected void postInitDefaultValue() {
        // deparse the tList
        parseSQLFilesFromTList();

        // do super init...
        super.postInitDefaultValue();
    }

    public void postParsing() {
        // deparse the tList
        parseSQLFilesFromTList();

        // do super parse...
        super.postParsing();
    }

    /**
     * Clearing first stops repeated packaging from piling up duplicate entries. Move rules are not
     * written into tList here.
     */
    private void packageSQLFilesToTList() {
        tList.clear();
        for (int i = 0; i < groups.size(); i++) {
            String group = (String) groups.get(i);
            tList.add(SQLHelper.packageSQLGroupInRestore(group));
        }
        // Data files are walked from last to first, so for files [f1, f2] the list receives f2
        // before f1.
        for (int i = sqlFiles.size() - 1; i >= 0; i--) {
            SQLFile sqlFile = (SQLFile) sqlFiles.get(i);
            tList.add(SQLHelper.packageSQLFileInRestore(sqlFile));
        }
        // Mark name and undo file are added trimmed and only when not blank; time is added only
        // when set.
        if (markName != null && markName.trim().length() > 0) {
            tList.add(SQLHelper.packageMarkNameInRestore(markName.trim()));
        }
        if (time != null) {
            tList.add(SQLHelper.packageTimeInRestore(time));
        }
        if (undoFile != null && undoFile.trim().length() > 0) {
            tList.add(SQLHelper.packageUndoInRestore(undoFile.trim()));
        }
    }

    /**
     * Groups, files, mark name, time and undo file are reset before SQLHelper reads tList into
     * this object, so values from before parsing do not linger. Move rules and options are left
     * untouched.
     */
    private void parseSQLFilesFromTList() {
        groups.clear();
        sqlFiles.clear();
        undoFile = null;
        markName = null;
        time = null;
        SQLHelper.parseTListInRestore(tList, this);
    }

}
