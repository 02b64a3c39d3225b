/*
 * Holds a SQL pull-agent disk item's options, group names and SQLPullDataFile entries (name,
 * group, size in KB, location), and stores them in the inherited fileList as one string.
 * prePackaging builds that string before the superclass step; postParsing and postInitDefaultValue
 * parse it back before theirs. Turning on a scope or log-type option clears the others of its
 * kind, so when options are changed only through setOptionON at most one of each is on.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLPullBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLFile;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLPullDataFile;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLPullDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * The implementation of SQLPullDiskItem.
 */
public final class SQLPullDiskItemImpl extends DiskItemImpl implements SQLPullDiskItem {
    public static final String JSID = "SQLPullDiskItem";

    /**
     * Maps the options field to SQLPullBackupOption through toScriptM unless isClassDeclared
     * reports it done; exceptions are printed only.
     */
    static void declareAnnotations() {
        Class myClass = SQLPullDiskItemImpl.class;
        if (isClassDeclared(myClass)) {
            return;
        }

        try {
            toScriptM(myClass.getDeclaredField("options"), SQLPullBackupOption.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SQL options.
     */
    private JSEnumSet options = JSEnumSet.noneOf(SQLPullBackupOption.class);

    /**
     * The sql server group names.
     */
    private ArrayList groups = new ArrayList();

    /**
     * SQLPullDataFile entries; the add methods keep one per file name, compared ignoring case.
     */
    private ArrayList sqlFiles = new ArrayList();

    /**
     * Default Constructor.
     *
     * @param container The container of this JSObject.
     */
    SQLPullDiskItemImpl(JSObjectContainer container) {
        super(container);
    }

    @Override
    public void addSQLPullGroup(String groupName) {
        // Uses equals, so names differing only in case are both stored, while removeSQLPullGroup
        // matches ignoring case.
        if (groups.contains(groupName)) {
            logger.log(Level.WARN, "Group [" + groupName + "] already added.");
        } else {
            groups.add(groupName);
        }
    }

    @Override
    public int sizeSQLPullGroups() {
        return groups.size();
    }

    @Override
    public boolean hasSQLPullGruop() {
        return groups.size() > 0;
    }

    @Override
    public String getSQLPullGroup(int index) {
        return (String) groups.get(index);
    }

    @Override
    public void removeSQLPullGroup(String groupname) {
        for (int i = 0; i < groups.size(); i++) {
            String element = (String) groups.get(i);
            if (element.equalsIgnoreCase(groupname)) {
                groups.remove(element);
                break;
            }
        }
    }

    @Override
    public List listSQLPullGroups() {
        return (List) groups.clone();
    }

    @Override
    public void removeAllSQLPullGroups() {
        groups.clear();
    }

    @Override
    public void addSQLPullDataFile(String groupname, String filename, int sizeKB, String path) {
        // A file with the same name ignoring case, in any group, is removed and the new one
        // appended at the end.
        for (int i = 0; i < sqlFiles.size(); i++) {
            SQLPullDataFile element = (SQLPullDataFile) sqlFiles.get(i);
            if (element.getName().equalsIgnoreCase(filename)) {
                logger.log(Level.WARN, "Data File [" + filename + "] already added, remove the old one.");
                sqlFiles.remove(element);
                break;
            }
        }

        SQLPullDataFile sqlFile = new SQLPullDataFile();
        sqlFile.setGroup(groupname);
        sqlFile.setName(filename);
        sqlFile.setLocation(path);
        sqlFile.setSizeKB(sizeKB);
        sqlFiles.add(sqlFile);
    }

    @Override
    public void addSQLPullDataFile(SQLPullDataFile sqlFile) {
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
    public int sizeSQLPullDataFiles() {
        return sqlFiles.size();
    }

    @Override
    public boolean hasSQLPullDataFile() {
        return sqlFiles.size() > 0;
    }

    @Override
    public SQLPullDataFile getSQLPullDataFile(int index) {
        return (SQLPullDataFile) sqlFiles.get(index);
    }

    @Override
    public List listSQLPullDataFiles() {
        return (List) sqlFiles.clone();
    }

    @Override
    public void removeSQLPullDataFile(String filename) {
        for (int i = 0; i < sqlFiles.size(); i++) {
            SQLPullDataFile element = (SQLPullDataFile) sqlFiles.get(i);
            if (element.getName().equalsIgnoreCase(filename)) {
                sqlFiles.remove(element);
                break;
            }
        }
    }

    @Override
    public void removeSQLPullDataFile(SQLPullDataFile sqlFile) {
        sqlFiles.remove(sqlFile);
    }

    @Override
    public void removeAllSQLPullDataFiles() {
        sqlFiles.clear();
    }

    @Override
    public void setOptionON(SQLPullBackupOption option) {
        // Scope and log type are each single choices: for an option in SQL_BACKUP_SCOPES every
        // scope is removed first, then the option is added. Options in neither set are just added.
        if (SQLPullBackupOption.SQL_BACKUP_SCOPES.contains(option)) {
            options.removeAll(SQLPullBackupOption.SQL_BACKUP_SCOPES);
        }
        if (SQLPullBackupOption.SQL_LOG_TYPES.contains(option)) {
            options.removeAll(SQLPullBackupOption.SQL_LOG_TYPES);
        }
        options.add(option);
    }

    @Override
    public void setOptionOFF(SQLPullBackupOption option) {
        options.remove(option);
    }

    @Override
    public boolean isOptionON(SQLPullBackupOption option) {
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
        // Bypasses the exclusivity of setOptionON, so the given set may contain two scopes.
        this.options.clear();
        this.options.addAll(options);
    }

    @Override
    public void postInitDefaultValue() {
        // Default initialisation also loads groups and files from fileList before the superclass
        // step.
        parseSQLFilesFromFileList();
        super.postInitDefaultValue();
    }


    @Override
    public void postParsing() {
        parseSQLFilesFromFileList();
        super.postParsing();
    }

    @Override
    public void prePackaging() {
        packageSQLFilesToFileList();
        super.prePackaging();
    }

    /**
     * Rebuilds the fileList as a single "/"-prefixed, "|"-separated entry of groups and data files.
     */
    private void packageSQLFilesToFileList() {
        //Step 1. Create fileList.
        fileList.clear();
        // With no groups and no files, fileList stays empty instead of holding a bare "/".
        if (sqlFiles.isEmpty() && groups.isEmpty()) {
            return;
        }

        //Step 2. For each group, add all files belong to it.
        StringBuffer buf = new StringBuffer("/");
        // Files are removed from this working copy as they are written, so sqlFiles stays intact
        // and what remains after the group pass are the files not matched to any listed group.
        ArrayList files = (ArrayList) sqlFiles.clone();
        for (int i = 0; i < groups.size(); i++) {
            String group = (String) groups.get(i);
            // Each group is written as its own token, followed by its files with a ":group:"
            // prefix. Example: group G1, file A in G1 (10 KB at p1) and file B with no group (5 KB
            // at p2) give "/G1|:G1:A>10 D?p1|B>5 D?p2|".
            buf.append(group).append("|");

            // Walking backwards lets files.remove(j) leave unvisited indexes in place; it also
            // writes a group's files in reverse list order.
            for (int j = files.size() - 1; j >= 0; j--) {
                SQLPullDataFile sqlFile = (SQLPullDataFile) files.get(j);
                // Group names are matched with equals, so case matters.
                if (group.equals(sqlFile.getGroup())) {
                    buf.append(":").append(group).append(":");
                    buf.append(sqlFile.getName()).append(">").append(sqlFile.getSizeKB());
                    buf.append(" D?").append(sqlFile.getLocation()).append("|");
                    files.remove(j);
                }
            }
        }

        //Step 3. Add all other data files(which has none group).
        for (int i = files.size() - 1; i >= 0; i--) {
            // A file whose group is not in groups lands here and is written without a prefix, so
            // parsing reads its group back as null.
            SQLPullDataFile sqlFile = (SQLPullDataFile) files.get(i);
            buf.append(sqlFile.getName()).append(">").append(sqlFile.getSizeKB());
            buf.append(" D?").append(sqlFile.getLocation()).append("|");
            files.remove(i);
        }

        fileList.add(buf.toString());
    }

    /**
     * Parse the fileList and load to the sqlpullfile sets.
     */
    private void parseSQLFilesFromFileList() {
        // An empty list means nothing to load; more than one entry is logged and nothing is
        // loaded.
        if (fileList.size() == 0) {
            return;
        } else if (fileList.size() > 1) {
            logger.log(Level.WARN, "SQLDiskItem has more than one files in FileList.");
            return;
        }

        String str = (String) fileList.get(0);
        if (str == null) {
            return;
        } else {
            str = str.trim();
            // Empty text or a lone "/" means no groups or files; anything not starting with "/" is
            // rejected.
            if (str.length() == 0 || str.equals("/")) {
                return;
            } else if (!str.startsWith("/")) {
                logger.log(Level.WARN, "Error file format in SQLDiskItem: " + str);
                return;
            }
        }
        str = str.substring(1).trim();

        //Iterate each grouop/file token.
        StringTokenizer st = new StringTokenizer(str, "|");
        // Parsed entries are appended to groups and sqlFiles; neither list is emptied here. Tokens
        // of only spaces are skipped.
        while (st.hasMoreTokens()) {
            String token = st.nextToken().trim();
            if (token.length() == 0) {
                continue;
            }

            int pos3;
            // A token without ">" is a group name and is added without a duplicate check.
            if ((pos3 = token.indexOf(">")) < 0) {
                //It is groupname
                groups.add(token);
                continue;
            }

            //It is a data file.
            int pos1 = token.indexOf(':');
            int pos2;
            // A leading colon opens a ":group:" prefix whose closing colon must come before ">"; a
            // first colon elsewhere, as in a location like "C:\data", is ignored and pos2 stays
            // -1.
            if (pos1 == 0) {
                pos2 = token.indexOf(':', pos1 + 1);
                // A malformed token ends parsing: entries from earlier tokens stay loaded and
                // later tokens are skipped.
                if (pos2 < 0 || pos2 > pos3) {
                    logger.log(Level.WARN, "Error file format in SQLDiskItem: " + token);
                    return;
                }
            } else {
                pos2 = -1;
            }

            // The size marker is searched only after ">", so " D?" inside a file name is not taken
            // for it.
            int pos4 = token.indexOf(" D?", pos3 + 1);
            if (pos4 < 0) {
                logger.log(Level.WARN, "Error file format in SQLDiskItem: " + token);
                return;
            }

            String group;
            if (pos1 == 0 && pos2 > 0) {
                group = token.substring(pos1 + 1, pos2).trim();
            } else {
                group = null;
            }
            // Example ":G1:A>10 D?p1": pos1 0, pos2 3, pos3 5, pos4 8, giving group "G1", name
            // "A", size "10" and path "p1". With no prefix pos2 is -1, so the name starts at index
            // 0.
            String filename = token.substring(pos2 + 1, pos3).trim();
            String size = token.substring(pos3 + 1, pos4).trim();
            String path = token.substring(pos4 + 3).trim();
            if (filename.length() == 0 || size.length() == 0 || path.length() == 0) {
                logger.log(Level.WARN, "Error file format in SQLDiskItem: " + token);
                return;
            }
            int sizeKB;
            try {
                // A non-numeric or out-of-int-range size ends parsing like a malformed token.
                sizeKB = Integer.parseInt(size);
            } catch (NumberFormatException e) {
                logger.log(Level.WARN, "Error file size in SQLDiskItem: " + token);
                return;
            }

            SQLPullDataFile sqlFile = new SQLPullDataFile();
            sqlFile.setGroup(group);
            sqlFile.setName(filename);
            sqlFile.setSizeKB(sizeKB);
            sqlFile.setLocation(path);
            sqlFiles.add(sqlFile);
        }
    }
}
