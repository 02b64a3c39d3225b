/*
 * Maps a Lotus Domino disk in a job script between two shapes: the flat disk-item list read from
 * or written to XML, and typed state made of the instance name, config files, whole databases,
 * (database, file) pairs and flags for all config files, all databases and ready-to-archive logs.
 * After XML is read, postParsing derives the instance from the disk name and the typed state from
 * the items. Before writing, prePackaging rebuilds the disk name and replaces the whole item list
 * from that state, so items put on the list directly are discarded. The public methods edit only
 * the typed state, and Notes options set through them live in tempNotesOptions.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixNotesBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implementation class for the UnixNotesDisk interface.
 * 
 * @see UnixNotesDisk
 * 
 */
public final class UnixNotesDiskImpl extends DBDiskImpl implements UnixNotesDisk {

    //JSID
    public static final String JSID = "UnixNotesDisk";

    /**
     * Runs once per class, because the isClassDeclared guard returns early on repeat calls. It
     * registers the options field with toScriptMM, pairing UnixNotesBackupOption with the name
     * tempNotesOptions and DiskOption with tempDiskOptions in that array order. Any exception,
     * such as NoSuchFieldException if options is renamed, is printed and not rethrown.
     */
    static void declareAnnotations() {
        Class motherClass = UnixNotesDiskImpl.class;
        if (isClassDeclared(motherClass)) {
            return;
        }

        try {
            // options: ability of JSTranslator->ScriptTranslator
            toScriptMM(motherClass.getDeclaredField("options"), new Class[] {
                    UnixNotesBackupOption.class, DiskOption.class }, new String[] {
                    "tempNotesOptions", "tempDiskOptions" });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixed item paths that tie the typed state to disk items: parseDiskItems recognises items by
     * these exact strings and packageDiskItems writes them back, so both sides must keep them in
     * step.
     */
    private static final String TOKEN_CONFIG_FILES = "/CONFIGURATION FILES";

    private static final String TOKEN_DB = "/DATABASES";

    /**
     * A file name, not a path: the ready-logs item has an empty path and this as its single file.
     */
    private static final String TOKEN_READY_LOGS = "READY-TO-ARCHIVE LOGS";

    //internal property
    private String dbInstance = null;

    //make parse and package easy
    private boolean allConfigFilesAdded = false;

    /**
     * Individual config files, used only while allConfigFilesAdded is false; addConfigFile skips
     * values already present.
     */
    private ArrayList configFiles = new ArrayList(); //item is String

    private boolean allDatabaseAdded = false;

    /**
     * Databases backed up whole as traversed items. A name that also appears in databaseNames gets
     * no traversed item on packaging, only its listed files.
     */
    private ArrayList databases = new ArrayList(); //item is String

    /**
     * databaseNames and databaseFiles are parallel lists: index i of each forms one (database,
     * file) pair, so every add or remove must touch both at the same index. Duplicate pairs are
     * allowed.
     */
    private ArrayList databaseNames = new ArrayList(); //item is String

    private ArrayList databaseFiles = new ArrayList(); //item is String

    private boolean readyLogsAdded = false;

    /**
     * Registered by name in declareAnnotations for script translation; the Notes options set
     * through this class are kept in tempNotesOptions.
     */
    private HashSet options = new HashSet(); // item is enum type in com.ca.brightstor.arcserve.util.jobscript.constants 

    /**
     * Backing set for setOptionON, setOptionOFF, isOptionON and the get and set of the whole
     * option set.
     */
    private JSEnumSet tempNotesOptions = JSEnumSet.noneOf(UnixNotesBackupOption.class);

    /**
     * Construct a new instance.
     * 
     * @param container
     */
    UnixNotesDiskImpl(JSObjectContainer container) {
        super(container);
        // The file system is fixed to NOTES at construction.
        super.setFileSystem(FileSystem.NOTES);
    }

    /*(non-Javadoc)
     * @see com.ca.brightstor.arcserve.util.jobscript.impl.DiskImpl#getDiskItemImplClass()
     */
    Class getDiskItemImplClass() {
        return UnixNotesDiskItemImpl.class;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#getDBInstanceName()
     */
    public String getDBInstanceName() {
        return dbInstance;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#setDBInstanceName(java.lang.String)
     */
    public void setDBInstanceName(String dbInstanceName) {
        dbInstance = dbInstanceName;
    }

    /*
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#setOptionON(com.ca.brightstor.arcserve.util.jobscript.constants.UnixNotesBackupOption)
     */
    public void setOptionON(UnixNotesBackupOption option) {
        tempNotesOptions.add(option);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#setOptionOFF(com.ca.brightstor.arcserve.util.jobscript.constants.UnixNotesBackupOption)
     */
    public void setOptionOFF(UnixNotesBackupOption option) {
        tempNotesOptions.remove(option);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#isOptionON(com.ca.brightstor.arcserve.util.jobscript.constants.UnixNotesBackupOption)
     */
    public boolean isOptionON(UnixNotesBackupOption option) {
        return tempNotesOptions.contains(option);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#clearNotesBackupOptions()
     */
    public void clearNotesBackupOptions() {
        tempNotesOptions.retainAll(JSEnumSet.noneOf(DiskOption.class));
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#getNotesBackupOptions()
     */
    public Set getNotesBackupOptions() {
        return (Set) tempNotesOptions.clone();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#setNotesBackupOptions(java.util.Set)
     */
    public void setNotesBackupOptions(Set options) {
        // Replaces rather than merges: the set is cleared first, so any option absent from the
        // argument ends up off.
        tempNotesOptions.clear();
        tempNotesOptions.addAll(options);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#setAllConfigFilesAdded(boolean)
     */
    public void setAllConfigFilesAdded(boolean added) {
        // Turning "all" on drops the individual list, because packaging then writes a single
        // traversed config item; turning it off leaves the list empty rather than restoring
        // earlier entries.
        if (added) {
            configFiles.clear();
        }
        allConfigFilesAdded = added;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#isAllConfigFilesAdded()
     */
    public boolean isAllConfigFilesAdded() {
        return allConfigFilesAdded;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#addConfigFile(java.lang.String)
     */
    public void addConfigFile(String file) {
        // Duplicate-free by value, so removeConfigFile(String), which removes the first match,
        // removes a path completely.
        if (!configFiles.contains(file)) {
            configFiles.add(file);
        }
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#hasConfigFiles()
     */
    public boolean hasConfigFiles() {
        return !configFiles.isEmpty();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#sizeConfigFiles()
     */
    public int sizeConfigFiles() {
        return configFiles.size();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#listConfigFiles()
     */
    public List listConfigFiles() {
        return (List) configFiles.clone();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#getConfigFile(int)
     */
    public String getConfigFile(int index) {
        return (String) configFiles.get(index);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#removeConfigFile(int)
     */
    public void removeConfigFile(int index) {
        configFiles.remove(index);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#removeConfigFile(java.lang.String)
     */
    public void removeConfigFile(String file) {
        configFiles.remove(file);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#removeAllConfigFiles()
     */
    public void removeAllConfigFiles() {
        configFiles.clear();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#setReadyLogsAdded(boolean)
     */
    public void setReadyLogsAdded(boolean added) {
        readyLogsAdded = added;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#isReadyLogsAdded()
     */
    public boolean isReadyLogsAdded() {
        return readyLogsAdded;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#setAllDatabaseAdded(boolean)
     */
    public void setAllDatabaseAdded(boolean added) {
        // Clears whole databases and every (database, file) pair, since packaging writes only the
        // single traversed /DATABASES item while this flag is set.
        if (added) {
            databases.clear();
            databaseNames.clear();
            databaseFiles.clear();
        }
        allDatabaseAdded = added;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#isAllDatabaseAdded()
     */
    public boolean isAllDatabaseAdded() {
        return allDatabaseAdded;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#addDatabase(java.lang.String)
     */
    public void addDatabase(String database) {
        // Same duplicate check as addConfigFile; databases listed here are written as traversed
        // items unless they also have file pairs.
        if (!databases.contains(database)) {
            databases.add(database);
        }
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#hasDatabases()
     */
    public boolean hasDatabases() {
        return !databases.isEmpty();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#sizeDatabases()
     */
    public int sizeDatabases() {
        return databases.size();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#listDatabases()
     */
    public List listDatabases() {
        return (List) databases.clone();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#getDatabase(int)
     */
    public String getDatabase(int index) {
        return (String) databases.get(index);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#removeDatabase(int)
     */
    public void removeDatabase(int index) {
        databases.remove(index);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#removeDatabase(java.lang.String)
     */
    public void removeDatabase(String database) {
        databases.remove(database);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#removeAllDatabases()
     */
    public void removeAllDatabases() {
        databases.clear();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#addDatabaseFile(java.lang.String, java.lang.String)
     */
    public void addDatabaseFile(String database, String file) {
        // Both arguments must be non-null with non-blank text; otherwise IllegalArgumentException
        // is thrown before either list changes, which keeps the two lists the same length.
        if (database == null || database.trim().length() == 0) {
            throw new IllegalArgumentException("Database name cannot be empty.");
        }
        if (file == null || file.trim().length() == 0) {
            throw new IllegalArgumentException("File name cannot be empty.");
        }
        // No duplicate check: adding the same pair twice writes the file twice into that
        // database's item.
        databaseNames.add(database);
        databaseFiles.add(file);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#hasDatabaseFiles()
     */
    public boolean hasDatabaseFiles() {
        return !databaseFiles.isEmpty();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#sizeDatabaseFiles()
     */
    public int sizeDatabaseFiles() {
        return databaseFiles.size();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#listDatabaseNames()
     */
    public List listDatabaseNames() {
        return (List) databaseNames.clone();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#listDatabaseFiles()
     */
    public List listDatabaseFiles() {
        return (List) databaseFiles.clone();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#getDatabaseName(int)
     */
    public String getDatabaseName(int index) {
        return (String) databaseNames.get(index);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#getDatabaseFile(int)
     */
    public String getDatabaseFile(int index) {
        return (String) databaseFiles.get(index);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#removeDatabaseFile(int)
     */
    public void removeDatabaseFile(int index) {
        // Removes the same index from both lists; an index out of range throws from the first
        // remove, before either list has changed.
        databaseNames.remove(index);
        databaseFiles.remove(index);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#removeDatabaseFile(java.lang.String, java.lang.String)
     */
    public void removeDatabaseFile(String database, String file) {
        // Removes only the first pair whose name and file both match; a null argument never
        // matches, and no match leaves both lists unchanged.
        for (int i = 0; i < databaseNames.size(); i++) {
            if (databaseNames.get(i).equals(database) && databaseFiles.get(i).equals(file)) {
                databaseNames.remove(i);
                databaseFiles.remove(i);
                return;
            }
        }
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk#removeAllDatabaseFiles()
     */
    public void removeAllDatabaseFiles() {
        databaseNames.clear();
        databaseFiles.clear();
    }

    /**
     * Create a new disk item and append it to the disk item list.
     */
    private UnixNotesDiskItem createDiskItem() {
        // The container creates the item from this disk and the item class; appending it to
        // diskItemList is what makes it part of the disk, and findDiskItem later searches that
        // same list.
        DiskItemImpl result = (UnixNotesDiskItemImpl) getContainer().createJSObject(this,
                UnixNotesDiskItemImpl.class);
        this.diskItemList.add(result);
        return (UnixNotesDiskItem) result;
    }

    /*(non-Javadoc)
     * @see com.ca.brightstor.arcserve.util.jobscript.impl.DiskImpl#buildDiskItemList(org.w3c.dom.Element)
     */
    protected void buildDiskItemList(Element domDiskItemList) {
        // A missing list element leaves diskItemList untouched.
        if (domDiskItemList == null) {
            return;
        }
        Node n;
        NodeList children = domDiskItemList.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            n = children.item(i);
            // Only element children become items; whitespace text and comment nodes between
            // elements are skipped.
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                DiskItemImpl di = (DiskItemImpl) createDiskItem();
                di.buildElementFromDOM((Element) n);
            }
        }
    }

    /**
     * parse original DiskName to set dbInstance.
     * Set dbInstance to null if no instance name follows the token.
     * Use logger.log(Level.WARN, Level.ERROR) to log error or redundancy.
     */
    private void parseDiskName() {
        String tmpDN;

        // Example: "Lotus Domino Server: inst1" gives dbInstance "inst1". A null disk name leaves
        // dbInstance as it was.
        tmpDN = super.getDiskName();
        if (tmpDN != null) {
            // Trimming first means leading spaces never count as redundant content before the
            // token.
            tmpDN = tmpDN.trim();
            String token = "Lotus Domino Server: ";
            int p = tmpDN.indexOf(token);
            // Text before the token only draws a warning; the instance is still taken from what
            // follows.
            if (p >= 0) { //a match
                if (p > 0) {
                    logger.log(Level.WARN,
                            "Redundant content before [Lotus Domino Server: ] on DiskName for UnixDB2Disk: "
                                    + tmpDN);
                }
                // Everything after the token, up to the end of the trimmed name, becomes the
                // instance.
                p += token.length();
                dbInstance = tmpDN.substring(p);
                // A token with nothing after it stores null rather than blank text, so
                // prePackaging writes the token alone.
                if (dbInstance == null || dbInstance.trim().length() == 0) {
                    dbInstance = null;
                    logger.log(Level.WARN, "No DB2 instance name found on DiskName for UnixDB2Disk: "
                            + tmpDN);
                }
            } else {
                // Without the token, dbInstance keeps its earlier value.
                logger.log(Level.ERROR, "Error format of DiskName for UnixDB2Disk: " + tmpDN);
            }
        }
    }

    /**
     * parse DiskItem List to set configFiles, allConfigFilesAdded, databases, allDatabaseAdded, databaseNames, databaseFiles, readyLogsAdded.
     * 
     * <P>Do not touch DiskItems.
     */
    private void parseDiskItems() {
        // The lists and readyLogsAdded are reset so that parsing again does not accumulate
        // entries.
        configFiles.clear();
        databases.clear();
        databaseNames.clear();
        databaseFiles.clear();
        readyLogsAdded = false;

        String prefix = TOKEN_DB + "/";
        for (int i = 0; i < diskItemList.size(); i++) {
            UnixNotesDiskItem item = (UnixNotesDiskItem) diskItemList.get(i);
            String path = item.getPath();
            // An item with an empty path counts as ready logs only when its single file is
            // READY-TO-ARCHIVE LOGS; any other empty-path item is ignored.
            if (path == null || path.trim().length() == 0) { //item is "READY-TO-ARCHIVE LOGS"
                List l = item.listFiles();
                if (l.size() == 1 && l.contains(TOKEN_READY_LOGS)) {
                    readyLogsAdded = true;
                }
            } else if (path.equals(TOKEN_CONFIG_FILES)) { //item is config dir
                // A config item with no files means every config file; with files, each listed
                // file is kept individually.
                if (item.sizeFiles() == 0) { //all config files
                    allConfigFilesAdded = true;
                } else { //partial config files
                    configFiles.addAll(item.listFiles());
                }
            } else if (path.startsWith(prefix)) { //path is /DATABASES/XX
                // Example: path "/DATABASES/mail" drops the 11-character prefix "/DATABASES/" and
                // gives "mail". No files means the whole database; otherwise each file becomes a
                // (mail, file) pair, in item order.
                String dbName = path.substring(TOKEN_DB.length() + 1);
                if (item.sizeFiles() == 0) {//traverse db
                    databases.add(dbName);
                } else { //add db file
                    for (int j = 0; j < item.sizeFiles(); j++) {
                        databaseNames.add(dbName);
                        databaseFiles.add(item.getFile(j));
                    }
                }
            } else if (path.equals(TOKEN_DB)) {
                // A bare /DATABASES item counts as all databases only when it has no files; with
                // files it is ignored, as are paths that match no branch.
                if (item.sizeFiles() == 0) {
                    allDatabaseAdded = true; //all databases
                }
            }
        }
    }

    /**
     * package DiskItem List for ConfigFiles DiskItem, ReadyLogs DiskItem and each DB DiskItem.
     * Items for all config files, all databases or a database set the TraverseDir Option.
     */
    private void packageDiskItems() {
        // The list is rebuilt from scratch every time. Items are written in the order config
        // files, databases, ready logs.
        diskItemList.clear();

        //Full config files item or partial config files item
        if (allConfigFilesAdded) {
            // All config files: one traversed item with no file list, which parseDiskItems reads
            // back as "all".
            UnixNotesDiskItem item = createDiskItem();
            item.setPath(TOKEN_CONFIG_FILES);
            item.setOptionON(DiskItemOption.TRAVERSE_DIR);
        } else if (!configFiles.isEmpty()) {
            // Partial config files: one item that is not traversed and carries each listed file.
            UnixNotesDiskItem item = createDiskItem();
            item.setPath(TOKEN_CONFIG_FILES);
            for (int i = 0; i < configFiles.size(); i++) {
                item.addFile((String) configFiles.get(i));
            }
        }

        //All databases item or DB items
        if (allDatabaseAdded) { //traverse the db
            // All databases takes precedence, so the individual databases and file pairs are not
            // written.
            UnixNotesDiskItem item = createDiskItem();
            item.setPath(TOKEN_DB);
            item.setOptionON(DiskItemOption.TRAVERSE_DIR);
        } else {
            String prefix = TOKEN_DB + "/";
            for (int i = 0; i < databases.size(); i++) {
                String dbName = (String) databases.get(i);
                // A database that also has file pairs gets no traversed item, only its files
                // below. Example: databases [A, B] and pairs (B, f1), (C, f2), (C, f3) yield
                // /DATABASES/A traversed, /DATABASES/B with f1, and /DATABASES/C with f2 and f3.
                if (!databaseNames.contains(dbName)) { //traverse the db
                    UnixNotesDiskItem item = createDiskItem();
                    item.setPath(prefix + dbName);
                    item.setOptionON(DiskItemOption.TRAVERSE_DIR);
                }
            }
            for (int i = 0; i < databaseFiles.size(); i++) {
                String dbName = (String) databaseNames.get(i);
                // Files of the same database share one item: the first pair creates it and later
                // pairs find it by path.
                UnixNotesDiskItem item = findDiskItem(prefix + dbName);
                if (item == null) {
                    item = createDiskItem();
                    item.setPath(prefix + dbName);
                }
                item.addFile((String) databaseFiles.get(i));
            }
        }

        //ReadyLogs items
        if (readyLogsAdded) {
            // Ready logs use an empty path and a single file, the form that parseDiskItems tests
            // for.
            UnixNotesDiskItem item = createDiskItem();
            item.setPath("");
            item.addFile(TOKEN_READY_LOGS);
        }
    }

    /**
     * Try to find the DiskItem with the given path.
     * @return the DiskItem, or null if can not find
     */
    private UnixNotesDiskItem findDiskItem(String databaseName) {
        UnixNotesDiskItem item;
        for (int i = 0; i < diskItemList.size(); i++) {
            item = (UnixNotesDiskItem) diskItemList.get(i);
            // The argument is a full item path such as /DATABASES/mail; equals is called on it, so
            // an item with a null path simply does not match.
            if (databaseName.equals(item.getPath())) {
                return item;
            }
        }
        return null;
    }

    /*(non-Javadoc)
     * @see com.ca.brightstor.arcserve.util.jobscript.impl.DBDiskImpl#checkValidity()
     * 
     * check DBInstanceName (such as DeviceName in UnixDeviceImpl) and super.checkValidity()
     */
    protected void checkValidity() {
        // The instance lives in the disk name, so a blank disk name is reported under the property
        // name DBInstanceName, both in the log and through the container's fireJSError.
        if (super.getDiskName() == null || super.getDiskName().trim().length() == 0) {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("DBInstanceName", "UnixNotesDisk"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "DBInstanceName",
                    "UnixNotesDisk");
        }
        super.checkValidity();
    }

    /*(non-Javadoc)
     * @see com.ca.brightstor.arcserve.util.jobscript.impl.DiskImpl#postParsing()
     * 
     * parse DiskName and DiskItems
     */
    protected void postParsing() {
        // The instance and the typed lists are derived before super.postParsing, which runs last.
        parseDiskName();
        parseDiskItems();

        super.postParsing();
    }

    /*(non-Javadoc)
     * @see com.ca.brightstor.arcserve.util.jobscript.impl.DiskImpl#prePackaging()
     * 
     * set formatted DiskName and DiskItems for package
     */
    protected void prePackaging() {
        // A null instance is written as the token followed by nothing. The disk name and item list
        // are rebuilt before super.prePackaging runs.
        super.setDiskName("Lotus Domino Server: " + (dbInstance == null ? "" : dbInstance));

        packageDiskItems();

        super.prePackaging();
    }

}
