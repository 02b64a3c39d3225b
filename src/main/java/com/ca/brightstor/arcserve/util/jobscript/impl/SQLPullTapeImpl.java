/*
 * Holds one SQL pull restore tape: a path with its node part split off, a flat set of restore
 * options, an optional after-time, and a tape extension that carries the database user and
 * password, the undo file, file groups and data or log files. Most accessors just forward to
 * tapeXtension, which the constructor creates through the container. After parsing, postParsing
 * splits the stored path into node and path, rebuilds the flat option set from the tape-level and
 * extension-level sets, and reads the time from the filter list. prePackaging runs the inverse
 * steps before calling the superclass.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLPullRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLPullTapeRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLPullTapeXtensionRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.TimeFilterTRAttribute;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLPullFile;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AfterTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Filter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLPullTape;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SQLPullTapeImpl extends WinDBTapeImpl
    implements SQLPullTape 
{
    public static final String JSID = "SQLPullTape";
    /**
     * Path without the node part; getPath and setPath expose this, while super.getPath() holds the
     * packed form that parsePath and packagePath convert.
     */
    private String tmpPath;
    private HashSet options = new HashSet();
    /**
     * Tape-level options in packaged form; filled from tempSQLOptions before packaging and read
     * back into it after parsing.
     */
    protected JSEnumSet tempSQLTapeOptions;
    /**
     * Caller-facing option set; every SQLPullRestoreOption a caller sets lands here, and it is
     * split into the tape-level and extension-level sets only at packaging time.
     */
    private JSEnumSet tempSQLOptions;
    /**
     * Extension holding the database user and password, the undo file, groups, files and the
     * extension-level option set that the arrange methods rewrite.
     */
    protected SQLPullTapeXtensionImpl tapeXtension;
    private String markname;
    private Date time;

    public String getPath() {
        return this.tmpPath;
    }

    public void setPath(String path) {
        this.tmpPath = path;
    }

    public void setSessionEndTime(Integer sessionEndTime) {
        this.tapeXtension.setSessionEndTime(sessionEndTime);
        super.setSessionEndTime(sessionEndTime);
    }

    public String getDatabasePassword() {
        return this.tapeXtension.getDatabasePassword();
    }

    public void setDatabasePassword(String databasePassword) {
        this.tapeXtension.setDatabasePassword(databasePassword);
    }

    public String getDatabaseUser() {
        return this.tapeXtension.getDatabaseUser();
    }

    public void setDatabaseUser(String databaseUser) {
        this.tapeXtension.setDatabaseUser(databaseUser);
    }

    /**
     * These option methods touch tempSQLOptions only; the packaged sets change only when
     * prePackaging runs.
     */
    public void setOptionON(SQLPullRestoreOption option) {
        this.tempSQLOptions.add(option);
    }

    public void setOptionOFF(SQLPullRestoreOption option) {
        this.tempSQLOptions.remove(option);
    }

    public boolean isOptionON(SQLPullRestoreOption option) {
        return this.tempSQLOptions.contains(option);
    }

    public void clearSQLPullRestoreOptions() {
        this.tempSQLOptions.clear();
    }

    public Set getSQLPullRestoreOptions() {
        return (Set) this.tempSQLOptions.clone();
    }

    public void setSQLPullOptions(Set options) {
        this.tempSQLOptions.clear();
        this.tempSQLOptions.addAll(options);
    }

    public String getUndoFile() {
        return this.tapeXtension.getUndoFile();
    }

    public void setUndoFile(String undoFile) {
        this.tapeXtension.setUndoFile(undoFile);
    }

    public String getMarkname() {
        return this.markname;
    }

    public void setMarkname(String markname) {
        this.markname = markname;
    }

    public Date getTime() {
        return this.time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void addSQLPullGroup(String groupName) {
        this.tapeXtension.addSQLPullGroup(groupName);
    }

    public int sizeSQLPullGroups() {
        return this.tapeXtension.sizeSQLPullGroups();
    }

    public boolean hasSQLPullGruop() {
        return this.tapeXtension.hasSQLPullGruop();
    }

    public String getSQLPullGroup(int index) {
        return this.tapeXtension.getSQLPullGroup(index);
    }

    public void removeSQLPullGroup(String groupname) {
        this.tapeXtension.removeSQLPullGroup(groupname);
    }

    public List listSQLPullGroups() {
        return this.tapeXtension.listSQLPullGroups();
    }

    public void removeAllSQLPullGroups() {
        this.tapeXtension.removeAllSQLPullGroups();
    }

    public void addSQLPullDataFile(String groupname, String filename,
        int sizeKB, String path, String target) {
        this.tapeXtension.addSQLPullDataFile(groupname, filename, sizeKB, path,
            target);
    }

    public void addSQLPullLogFile(String filename, int sizeKB, String path,
        String target) {
        this.tapeXtension.addSQLPullLogFile(filename, sizeKB, path, target);
    }

    public void addSQLPullFile(SQLPullFile sqlFile) {
        this.tapeXtension.addSQLPullFile(sqlFile);
    }

    public int sizeSQLPullFiles() {
        return this.tapeXtension.sizeSQLPullFiles();
    }

    public boolean hasSQLPullFile() {
        return this.tapeXtension.hasSQLPullFile();
    }

    public SQLPullFile getSQLPullFile(int index) {
        return this.tapeXtension.getSQLPullFile(index);
    }

    public List listSQLPullFiles() {
        return this.tapeXtension.listSQLPullFiles();
    }

    public void removeSQLPullFile(String filename) {
        this.tapeXtension.removeSQLPullFile(filename);
    }

    public void removeSQLPullFile(SQLPullFile sqlFile) {
        this.tapeXtension.removeSQLPullFile(sqlFile);
    }

    public void removeSQLPullFile(int index) {
        this.tapeXtension.removeSQLPullFile(index);
    }

    public void removeAllSQLPullFiles() {
        this.tapeXtension.removeAllSQLPullFiles();
    }

    /**
     * Derives tempSQLOptions from the tape-level and extension-level sets, the same step
     * postParsing takes, before the superclass initialises defaults.
     */
    public void postInitDefaultValue() {
        arrangeOptionsAfterParsing();
        super.postInitDefaultValue();
    }

    /**
     * Order: the path is merged with the node name, the flat options are split into the two
     * packaged sets, and the filter list is rebuilt from time, all before super.prePackaging runs.
     */
    public void prePackaging() {
        packagePath();
        arrangeOptionsBeforePackaging();
        packageTime();
        super.prePackaging();
    }

    public void postParsing() {
        parsePath();
        arrangeOptionsAfterParsing();
        parseTime();
        super.postParsing();
    }

    /**
     * Takes the start time of the first AfterTimeFilter in filterList; if there is none, or the
     * list is empty, time stays null.
     */
    private void parseTime() {
        this.time = null;
        if (this.filterList.size() > 0)
            for (int i = 0; i < this.filterList.size(); i++) {
                Filter filter = (Filter) this.filterList.get(i);
                if (filter instanceof AfterTimeFilter) {
                    this.time = ((AfterTimeFilter) filter).getStartTime();
                    break;
                }
            }

    }

    private void packageTime() {
        // Every filter, not only time filters, is removed before an exclude filter on modify time,
        // starting at time, is built; with time null the list is left empty.
        this.filterList.clear();
        if (this.time != null) {
            AfterTimeFilter filter = createAfterTimeFilter();
            filter.setExclude();
            filter.setTRAttribute(TimeFilterTRAttribute.MODIFY_TIME);
            filter.setStartTime(this.time);
        }
    }

    /**
     * Clears the flat set, then maps each non-null tape-level option and each non-null
     * extension-level option to its SQLPullRestoreOption peer and adds it.
     */
    private void arrangeOptionsAfterParsing() {
        this.tempSQLOptions.clear();
        for (Iterator it = this.tempSQLTapeOptions.iterator(); it.hasNext();) {
            SQLPullTapeRestoreOption option = (SQLPullTapeRestoreOption) it
                    .next();
            if (option != null)
                this.tempSQLOptions.add(SQLPullRestoreOption.getPeer(option));
        }

        for (Iterator it = this.tapeXtension.options.iterator(); it.hasNext();) {
            SQLPullTapeXtensionRestoreOption xOption = (SQLPullTapeXtensionRestoreOption) it
                    .next();
            if (xOption != null)
                this.tempSQLOptions.add(SQLPullRestoreOption.getPeer(xOption));
        }

    }

    /**
     * Inverse of arrangeOptionsAfterParsing: both packaged sets are cleared first, so afterwards
     * they hold only what tempSQLOptions maps to, which drops anything setDBRestoreOptionsOnTape
     * put there earlier. One option can land in both sets.
     */
    private void arrangeOptionsBeforePackaging() {
        this.tempSQLTapeOptions.clear();
        this.tapeXtension.options.clear();
        for (Iterator it = this.tempSQLOptions.iterator(); it.hasNext();)
        {
            SQLPullRestoreOption option = (SQLPullRestoreOption) it.next();
            if (option.isPackagedInTapeLevel())
                this.tempSQLTapeOptions.add(option.getTapeLevelPeer());
            if (option.isPackagedInTapeXtensionLevel())
                this.tapeXtension.options.add(option.getTapeXtensionLevelPeer());
        }

    }

    private void parsePath() {
        // Index 0 of the split is used as the node name, which goes to the parent tape node when
        // there is one, and index 1 as the path.
        String[] tmp = devideNodeAndPath(super.getPath());
        RestoreTapeNode tapeNode = (RestoreTapeNode) getParentJSObject();
        if (tapeNode != null)
            tapeNode.setNodeName(tmp[0]);
        this.tmpPath = tmp[1];
    }

    private void packagePath() {
        // The parent is cast to RestoreTapeNode and its node name read without a null check, so
        // packaging needs such a parent.
        RestoreTapeNode tapeNode = (RestoreTapeNode) getParentJSObject();
        String path = mergeNodeAndPath(tapeNode.getNodeName(), "dbasql@",
            this.tmpPath);
        if (path != null && path.length() > 0) {
            // Cut trailing '\' segments that follow the last '@'
            int n1 = path.lastIndexOf('@');
            int n2 = path.lastIndexOf('\\');
            // Example: for X@A\B\C the last '@' is at 1 and the last '\' at 5, so the path becomes
            // X@A\B, then X@A, where no '\' remains and the loop stops. If '@' is absent or at
            // index 0, nothing is cut.
            for (; n1 > 0 && n2 > 0 && n1 < n2; n2 = path.lastIndexOf('\\')) {
                path = path.substring(0, n2);
                n1 = path.lastIndexOf('@');
            }

        }
        super.setPath(path);
    }

    SQLPullTapeImpl(JSObjectContainer container) {
        // Both option sets start empty, and the extension is created through the container with
        // this tape as its parent; every forwarding accessor depends on it.
        super(container);
        this.tempSQLTapeOptions = JSEnumSet
                .noneOf(com.ca.brightstor.arcserve.util.jobscript.constants.SQLPullTapeRestoreOption.class);
        this.tempSQLOptions = JSEnumSet
                .noneOf(SQLPullRestoreOption.class);
        this.tapeXtension = null;
        this.tapeXtension = (SQLPullTapeXtensionImpl) getContainer()
                .createJSObject(this,
                    com.ca.brightstor.arcserve.util.jobscript.impl.SQLPullTapeXtensionImpl.class);
    }

    static void declareAnnotations() {
        Class klass = com.ca.brightstor.arcserve.util.jobscript.impl.SQLPullTapeImpl.class;
        // Runs once per class: options is paired with the SQLPullTapeRestoreOption and TapeOption
        // classes and with the field names tempSQLTapeOptions and tempTapeOptions, and
        // tapeXtension goes through toScriptE. Any reflection failure is printed and swallowed.
        if (!isClassDeclared(klass))
            try {
                toScriptMM(klass.getDeclaredField("options"),
                    new Class[] {SQLPullTapeRestoreOption.class,
                    TapeOption.class
                }, new String[] {"tempSQLTapeOptions",
                    "tempTapeOptions"
                });
                toScriptE(klass.getDeclaredField("tapeXtension"));
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
