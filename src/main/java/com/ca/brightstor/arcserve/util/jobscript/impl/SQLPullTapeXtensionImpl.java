/*
 * Holds the SQL pull restore selection of a tape (group names, data and log files, and an undo
 * file path) and converts it to and from a flat list of strings for the job script. Callers edit
 * groups and files through the add and remove methods. prePackaging flattens them, plus the parent
 * tape's mark name, into tList and tItems. postParsing clears everything and rebuilds it from
 * tList. The parent must be an SQLPullTape, because both directions read or write its mark name.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLPullTapeXtensionRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLPullDataFile;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLPullFile;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLPullLogFile;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLPullTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLPullTapeXtension;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public final class SQLPullTapeXtensionImpl extends TapeXtensionImpl
        implements SQLPullTapeXtension {
    public static final String JSID = "SQLPullTapeXtension";

    /**
     * Registers tItems, tList (elements named TLitem) and options with the script layer. It
     * returns early when isClassDeclared reports the class as done, and a reflection failure is
     * only printed.
     */
    static void declareAnnotations() {
        Class me = SQLPullTapeXtensionImpl.class;
        if (isClassDeclared(me))
            return;
        try {
            toScript(me.getDeclaredField("tItems"));
            toScriptPL(me.getDeclaredField("tList"), "TLitem");
            toScriptM(me.getDeclaredField("options"),
                    SQLPullTapeXtensionRestoreOption.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restore options exposed to the script as a multi-valued field over
     * SQLPullTapeXtensionRestoreOption; it starts empty.
     */
    protected JSEnumSet options = JSEnumSet.noneOf(SQLPullTapeXtensionRestoreOption.class);

    /**
     * Set by prePackaging to tList's size, or to null when tList is empty.
     */
    private Integer tItems = null;
    /**
     * Script form of the mark name, groups, files and undo file: rebuilt from scratch by
     * packageTList and read back by parseTList; any entry not starting with "/" is the mark name.
     */
    private ArrayList tList = new ArrayList();

    // item of tList contains:
    // A) Mark name (no leading "/"), Example:
    // MarkName
    //
    // B) Undo file path:
    // /<<Undo File Path>
    //
    // C) Group:
    // /<GroupName>
    //
    // D) Data file:
    // /:<GroupName>:<File1.mdf>><SizeKB> D?<File Path>*<Target Path>
    // /:<GroupName>:<File1.mdf>><SizeKB> D?<File Path>
    // Log file:
    // /<LOG1.LDF>><SizeKB> L?<File Path>*<Target Path>
    // /<LOG1.LDF>><SizeKB> L?<File Path>

    private ArrayList groups = new ArrayList();
    /**
     * SQLPullDataFile and SQLPullLogFile entries kept unique by name ignoring case: each add first
     * removes an existing entry of that name, of either kind, then appends the new one at the end.
     */
    private ArrayList sqlFiles = new ArrayList();
    /**
     * Undo file path; null means none, and packaging also skips it when blank.
     */
    private String undoFile;

    /**
     * Construct an SQLPullTapeXtension for internal use only.
     * 
     * @param cont
     */
    SQLPullTapeXtensionImpl(JSObjectContainer cont) {
        super(cont);
    }

    /*---------------------------------------------------------------*
     *                     SQLPullTapeXtension methods               *
     *---------------------------------------------------------------*/

    public String getUndoFile() {
        return undoFile;
    }

    public void setUndoFile(String undoFile) {
        this.undoFile = undoFile;
    }

    /**
     * Names are compared case-sensitively here, so "G1" and "g1" can both be added, while
     * removeSQLPullGroup matches ignoring case.
     */
    public void addSQLPullGroup(String groupName) {
        if (this.groups.contains(groupName)) {
            logger.log(Level.WARN, "Group [" + groupName + "] already added.");
            return;
        }
        this.groups.add(groupName);
    }

    public int sizeSQLPullGroups() {
        return this.groups.size();
    }

    public boolean hasSQLPullGruop() {
        return this.groups.size() > 0;
    }

    public String getSQLPullGroup(int index) {
        return (String) this.groups.get(index);
    }

    /**
     * Removes only the first group equal to groupname ignoring case; an unknown name does nothing.
     */
    public void removeSQLPullGroup(String groupname) {
        for (int i = 0; i < this.groups.size(); i++) {
            String element = (String) this.groups.get(i);
            if (element.equalsIgnoreCase(groupname)) {
                this.groups.remove(element);
                break;
            }
        }
    }

    /**
     * Shallow copy, so adding to or removing from the returned list leaves this object's groups
     * unchanged.
     */
    public List listSQLPullGroups() {
        return (List) this.groups.clone();
    }

    public void removeAllSQLPullGroups() {
        this.groups.clear();
    }

    /**
     * Replaces any file of the same name, ignoring case and even a log file, with a new data file
     * placed at the end of the list.
     */
    public void addSQLPullDataFile(String groupname, String filename,
            int sizeKB, String path, String target) {
        SQLPullFile sqlFile;
        for (int i = 0; i < this.sqlFiles.size(); i++) {
            sqlFile = (SQLPullFile) this.sqlFiles.get(i);
            if (sqlFile.getName().equalsIgnoreCase(filename)) {
                logger.log(Level.WARN, "Data File [" + filename
                        + "] already added, remove the old one.");
                this.sqlFiles.remove(sqlFile);
                break;
            }
        }

        sqlFile = new SQLPullDataFile();
        sqlFile.setGroup(groupname);
        sqlFile.setName(filename);
        sqlFile.setLocation(path);
        sqlFile.setSizeKB(sizeKB);
        sqlFile.setTarget(target);
        this.sqlFiles.add(sqlFile);
    }

    /**
     * Same replace-by-name rule as addSQLPullDataFile, but the log file carries no group.
     */
    public void addSQLPullLogFile(String filename, int sizeKB, String path,
            String target) {
        SQLPullFile sqlFile;
        for (int i = 0; i < this.sqlFiles.size(); i++) {
            sqlFile = (SQLPullFile) this.sqlFiles.get(i);
            if (sqlFile.getName().equalsIgnoreCase(filename)) {
                logger.log(Level.WARN, "Data File [" + filename
                        + "] already added, remove the old one.");
                this.sqlFiles.remove(sqlFile);
                break;
            }
        }

        sqlFile = new SQLPullLogFile();
        sqlFile.setName(filename);
        sqlFile.setLocation(path);
        sqlFile.setSizeKB(sizeKB);
        sqlFile.setTarget(target);
        this.sqlFiles.add(sqlFile);
    }

    /**
     * Stores the given object itself after removing any entry whose name matches ignoring case;
     * its name is read first, so sqlFile must not be null.
     */
    public void addSQLPullFile(SQLPullFile sqlFile) {
        SQLPullFile file;
        String filename = sqlFile.getName();
        for (int i = 0; i < this.sqlFiles.size(); i++) {
            file = (SQLPullFile) this.sqlFiles.get(i);
            if (file.getName().equalsIgnoreCase(filename)) {
                logger.log(Level.WARN, "Data File [" + filename
                        + "] already added, remove the old one.");
                this.sqlFiles.remove(file);
                break;
            }
        }
        this.sqlFiles.add(sqlFile);
    }

    public int sizeSQLPullFiles() {
        return this.sqlFiles.size();
    }

    public boolean hasSQLPullFile() {
        return this.sqlFiles.size() > 0;
    }

    public SQLPullFile getSQLPullFile(int index) {
        return (SQLPullFile) this.sqlFiles.get(index);
    }

    /**
     * The list is new but holds the same SQLPullFile objects, so changing a file through it
     * changes this object's file.
     */
    public List listSQLPullFiles() {
        return (List) this.sqlFiles.clone();
    }

    public void removeSQLPullFile(String filename) {
        for (int i = 0; i < this.sqlFiles.size(); i++) {
            SQLPullFile sqlFile = (SQLPullFile) this.sqlFiles.get(i);
            if (sqlFile.getName().equalsIgnoreCase(filename)) {
                this.sqlFiles.remove(sqlFile);
                break;
            }
        }
    }

    /**
     * Matches by equals, unlike removeSQLPullFile(String), which matches by name ignoring case.
     */
    public void removeSQLPullFile(SQLPullFile sqlFile) {
        this.sqlFiles.remove(sqlFile);
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to size-1.
     */
    public void removeSQLPullFile(int index) {
        this.sqlFiles.remove(index);
    }

    public void removeAllSQLPullFiles() {
        this.sqlFiles.clear();
    }

    /*
     * XMLization methods:
     */

    /**
     * Builds tList from the mark name, groups, files and undo file before
     * packaging.
     */
    public void prePackaging() {
        packageTList();
        if (tList.isEmpty()) {
            // No mark name and nothing selected gives null rather than 0, while a mark name alone
            // gives 1.
            tItems = null;
        } else {
            tItems = new Integer(this.tList.size());
        }
        super.prePackaging();
    }

    /**
     * Rebuilds the mark name, groups, files and undo file from tList after
     * parsing.
     */
    public void postParsing() {
        // Any groups, files, undo file or mark name set before parsing are replaced by what tList
        // holds.
        parseTList();
        super.postParsing();
    }

    private void packageTList() {
        tList.clear();

        SQLPullFile sqlFile;
        // The parent must be an SQLPullTape, otherwise this cast throws ClassCastException.
        SQLPullTape tape = (SQLPullTape) getParentJSObject();

        // Package MarkName
        String mark = tape.getMarkname();
        // The mark name goes first and untrimmed; a null or blank name writes nothing.
        if (mark != null && mark.trim().length() != 0) {
            tList.add(mark);
        }

        // With nothing selected, tList holds at most the mark name.
        if (groups.isEmpty() && sqlFiles.isEmpty() && undoFile == null) {
            return;
        }

        StringBuffer buf = new StringBuffer();
        // Files are crossed off this copy as they are handled, so sqlFiles itself stays unchanged.
        ArrayList files = (ArrayList) sqlFiles.clone();

        // Package SQL groups
        for (int i = 0; i < groups.size(); i++) {
            buf.setLength(0);
            buf.append("/");

            String group = (String) groups.get(i);
            buf.append(group);

            // Walks backwards so that removing index j does not shift entries still to be visited.
            for (int j = files.size() - 1; j >= 0; j--) {
                sqlFile = (SQLPullFile) files.get(j);
                if (sqlFile.isLogFile())
                    continue;
                // A data file whose group exactly matches a listed group is dropped, so only "/G1"
                // is written for group G1 and its file a.mdf; the file's size, path and target are
                // not kept.
                if (group.equals(sqlFile.getGroup())) {
                    logger.log(Level.WARN, "The group of file: "
                            + sqlFile.getName() + " is already added, file ignored.");
                    files.remove(j);
                }
            }
            tList.add(buf.toString());
        }

        // Package SQL data files and log files that have a distinct target
        for (int i = files.size() - 1; i >= 0; i--) {
            // The backward walk writes the remaining files in the reverse of their order in
            // sqlFiles.
            sqlFile = (SQLPullFile) files.get(i);
            // A log file is written only when its target is non-blank and differs from its
            // location; otherwise it is skipped and is absent after a round trip.
            if (sqlFile.isLogFile()
                    && (sqlFile.getTarget() == null
                            || sqlFile.getTarget().trim().length() == 0
                            || sqlFile.getTarget().equals(sqlFile.getLocation())))
                continue;
            buf.setLength(0);
            buf.append("/");
            if (sqlFile.isDataFile()) {
                buf.append(":").append(sqlFile.getGroup()).append(":");
            }
            // Example: data file a.mdf in group G1, 1024 KB, location p1 and target p2 gives
            // "/:G1:a.mdf>1024 D?p1*p2"; log file LOG1.LDF, 512 KB, from p3 to p4 gives
            // "/LOG1.LDF>512 L?p3*p4".
            buf.append(sqlFile.getName()).append(">").append(sqlFile.getSizeKB());
            buf.append(sqlFile.isDataFile() ? " D?" : " L?");
            buf.append(sqlFile.getLocation());
            // A data file with no distinct target is still written, just without the "*" part.
            if (sqlFile.getTarget() != null
                    && sqlFile.getTarget().trim().length() != 0
                    && !sqlFile.getTarget().equals(sqlFile.getLocation())) {
                buf.append("*").append(sqlFile.getTarget());
            }
            files.remove(i);
            tList.add(buf.toString());
        }

        // Package Undofile
        if (undoFile != null && undoFile.trim().length() > 0) {
            // Written last, as "/<" followed by the path.
            buf.setLength(0);
            buf.append("/");
            buf.append("<").append(undoFile);
            tList.add(buf.toString());
        }
    }

    private void parseTList() {
        // Everything is reset first, so an empty tList yields an empty selection rather than
        // keeping old values.
        undoFile = null;
        groups.clear();
        sqlFiles.clear();

        SQLPullTape tape = (SQLPullTape) getParentJSObject();
        tape.setMarkname(null);

        if (tList.isEmpty())
            return;

        String str;
        for (int i = 0; i < tList.size(); i++) {
            str = (String) tList.get(i);
            // Entries are told apart only by a leading "/"; when several entries lack it, each
            // overwrites the mark name and the last wins.
            if (str.startsWith("/")) {
                parseSQLFilesFromTList(str);
            } else {
                parseMarkNameFromTList(tape, str);
            }
        }
    }

    private void parseMarkNameFromTList(SQLPullTape tape, String str) {
        str = str.trim();
        tape.setMarkname(str);
    }

    private void parseSQLFilesFromTList(String str) {
        str = str.trim();
        // A bare "/" or blank entry carries nothing and is skipped.
        if (str.length() == 0 || str.equals("/")) {
            // ignore empty and unused Files Object here.
            return;
        }

        if (!str.startsWith("/")) {
            logger.log(Level.WARN, "Error file format in TapeXtension: " + str);
            return;
        }
        // The rest may hold several items separated by "|", each parsed on its own.
        str = str.substring(1).trim();
        StringTokenizer st = new StringTokenizer(str, "|");
        while (st.hasMoreTokens()) {
            str = st.nextToken().trim();
            if (str.length() == 0)
                continue;

            // A later "<" item replaces an earlier undo file after a warning, so the last one
            // wins.
            if (str.startsWith("<")) {
                if (undoFile != null) {
                    logger.log(Level.WARN, "Overwrite undo file path already exists: "
                            + undoFile);
                }
                undoFile = str.substring(1);
                continue;
            }

            // pos3 is the first ">", pos1 and pos2 the colons around the group, pos4 the " D?" or
            // " L?" marker, and pos5 the "*" before the target.
            int pos3, pos4, pos5, pos1, pos2;
            // Check format 1: "<Group>"
            // Check format 2: ":Group:<file>><sz> D?<loc>*<tgt>"
            // Check format 3: "<file>><sz> L?<loc>*<tgt>"
            if ((pos3 = str.indexOf(">")) < 0) {
                // this is a group name
                groups.add(str);
                // Group names found here skip the duplicate check that addSQLPullGroup applies.
                continue;
            }

            boolean isDataFile;
            // A leading ":" requires a second ":" before the first ">", otherwise the item is
            // skipped.
            if (str.startsWith(":")) {
                pos1 = 0;
                if ((pos2 = str.indexOf(':', pos1 + 1)) < 0
                        || pos2 > pos3) {
                    logger.log(Level.WARN, "Error file format in TapeXtension: "
                            + str);
                    continue;
                }
            } else {
                // Without a group both are -1, so the file name below starts at pos2 + 1, which is
                // index 0.
                pos1 = pos2 = -1;
            }

            // " D?" is tried first, and both markers are searched only after the ">"; an item with
            // neither is skipped.
            if ((pos4 = str.indexOf(" D?", pos3 + 1)) >= 0) {
                isDataFile = true;
            } else {
                isDataFile = false;
                if ((pos4 = str.indexOf(" L?", pos3 + 1)) < 0) {
                    logger.log(Level.WARN, "Error file format in TapeXtension: "
                            + str);
                    continue;
                }
            }

            // pos5 is at least pos4 + 1, so the test pos5 > 0 below only separates found from -1.
            pos5 = str.indexOf("*", pos4 + 1);

            String group;
            if (pos1 >= 0) {
                group = str.substring(pos1 + 1, pos2).trim();
            } else { // pos1 == -1
                group = null;
            }
            // Trace of ":G1:a.mdf>1024 D?p1*p2": pos1=0, pos2=3, pos3=9, pos4=14, pos5=19 give
            // group G1, name a.mdf, size 1024, path p1 (indexes 17 to 19) and target p2.
            String filename = str.substring(pos2 + 1, pos3).trim();
            String size = str.substring(pos3 + 1, pos4).trim();
            String path, target;
            if (pos5 > 0) {
                path = str.substring(pos4 + 3, pos5).trim();
                target = str.substring(pos5 + 1).trim();
            } else { // pos5 == -1
                path = str.substring(pos4 + 3).trim();
                target = null;
            }

            // A missing name, size or path skips the item; a missing target is allowed.
            if (filename.length() == 0 || size.length() == 0
                    || path.length() == 0) {
                logger.log(Level.WARN, "Error file format in TapeXtension: " + str);
                continue;
            }

            int sizeKB;
            try {
                // The size must parse as an int, so "1 KB" or a value above Integer.MAX_VALUE
                // skips the item.
                sizeKB = Integer.parseInt(size);
            } catch (NumberFormatException exp) {
                logger.log(Level.WARN, "Error file size in TapeXtension: " + str);
                continue;
            }

            SQLPullFile sqlFile;
            if (isDataFile) {
                // A data item needs a non-empty group; "::a.mdf>1 D?p" gives group "" and is
                // rejected.
                if (group == null || group.length() == 0) {
                    logger.log(Level.WARN, "Error file format in TapeXtension: "
                            + str);
                    continue;
                }
                sqlFile = new SQLPullDataFile();
                sqlFile.setGroup(group);
                sqlFile.setName(filename);
                sqlFile.setSizeKB(sizeKB);
                sqlFile.setLocation(path);
                sqlFile.setTarget(target);
                sqlFiles.add(sqlFile);
                logger.log(Level.ALL, "Add SQL Data File: " + filename);
            } else {
                // A log item must not have a leading ":" group part; one parsed without "*" gets a
                // null target.
                if (group != null) {
                    logger.log(Level.WARN, "Error file format in TapeXtension: "
                            + str);
                    continue;
                }
                sqlFile = new SQLPullLogFile();
                sqlFile.setName(filename);
                sqlFile.setSizeKB(sizeKB);
                sqlFile.setLocation(path);
                sqlFile.setTarget(target);
                sqlFiles.add(sqlFile);
                logger.log(Level.ALL, "Add Log Data File: " + filename);
            }
        }
    }
}
