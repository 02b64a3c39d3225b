/*
 * Models an Oracle disk node in a backup script and keeps two lists of disk items. diskItemList is
 * the script form, where the special names in ORACLE_FILES are files of one item; tempDiskItemList
 * is the caller form, where each special name is an item whose path is that name. postParsing
 * builds the caller list from the script list, and prePackaging rebuilds the script list from the
 * caller list. The instance name likewise moves between dbInstance and a disk name of the form
 * "name@name". The backup option accessors work on tempOracleOptions.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixOracleBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixOracleDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixOracleDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class UnixOracleDiskImpl
    extends DBDiskImpl
    implements
        UnixOracleDisk
{
//    Oracle agent
    public final static String JSID = "UnixOracleDisk";

    /**
     * Taken from the part of the disk name before "@" and written back as "name@name".
     */
    private String dbInstance                = null;

//    Initialize Oracle Special files
    private static final ArrayList ORACLE_FILES;

//    Define a HashSet with type DiskOption and UnixOracleBackupOption
    HashSet options                          = new HashSet();
    /**
     * Holds the Oracle backup options; declareAnnotations binds it to the script through the name
     * "tempOracleOptions".
     */
    JSEnumSet tempOracleOptions              = JSEnumSet.noneOf(UnixOracleBackupOption.class);
//    Define a ArrayList to store all container tempDiskItemList
    ArrayList tempDiskItemList               = new ArrayList();

    static{
        // Matching against these names is exact and case-sensitive, through ArrayList.contains.
        ORACLE_FILES = new ArrayList();
        ORACLE_FILES.add("ARCHIVE LOG"     );
        ORACLE_FILES.add("CONTROL FILE"    );
        ORACLE_FILES.add("PARAMETER FILE"  );        
    }

    /**
     * Registers options as one script set holding UnixOracleBackupOption and DiskOption values,
     * split into tempOracleOptions and tempDiskOptions; this runs once per class.
     */
    static void declareAnnotations(){
        Class clz = UnixOracleDiskImpl.class;
        if(isClassDeclared(clz)){
            return;
        }	    
        try {
            toScriptMM(clz.getDeclaredField("options"),    new Class[]{UnixOracleBackupOption.class,DiskOption.class},     new String[]{"tempOracleOptions","tempDiskOptions"});
        } catch (Exception e) {
            e.printStackTrace();
        }	    
    }

    UnixOracleDiskImpl(JSObjectContainer container)
    {
        super(container);
    }

//    Accessor functions        
    public String getDBInstanceName() {
        return dbInstance;
    }
    
    public void setDBInstanceName(String dbInstance) {
        this.dbInstance = dbInstance;
    }

//    Accessor functions for backup options
    public void setOptionON(UnixOracleBackupOption option) {
        tempOracleOptions.add(option);
    }
    
    public void setOptionOFF(UnixOracleBackupOption option) {
        tempOracleOptions.remove(option);
    }
    
    public boolean isOptionON(UnixOracleBackupOption option) {
        return tempOracleOptions.contains(option);
    }
    
    public void clearOracleBackupOptions() {
        tempOracleOptions.clear();
    }
    
    public Set getOracleBackupOptions() {
        // Returns a copy, so caller changes do not affect the stored options.
        return (Set)tempOracleOptions.clone();
    }
    
    public void setOptions(Set options) {
        tempOracleOptions.clear();
        tempOracleOptions.addAll(options);
    }
    
//    Accessor functions for Disk items list.
    public UnixOracleDiskItem createDiskItem() {
        // The new item has this node as parent and joins only the caller list; it reaches the
        // script list at the next prePackaging.
        UnixOracleDiskItemImpl diskItem = (UnixOracleDiskItemImpl) getContainer().createJSObject(this, UnixOracleDiskItemImpl.class);
        tempDiskItemList.add(diskItem);
        return diskItem;    	
    }

    public boolean hasSetDiskItem() {
        return tempDiskItemList.size() > 0;    	
    }

    public int sizeDiskItems() {
        return tempDiskItemList.size();    	
    }

    public List listDiskItems() {
        // Shallow copy: the list is new, but the items are the same objects.
        return (List) tempDiskItemList.clone();
    }

    public UnixOracleDiskItem getDiskItem(int index) {
        return (UnixOracleDiskItem) tempDiskItemList.get(index);    	
    }

    public void removeDiskItem(int index) {
        // Detaches the item from the container before removing it from the list; an index out of
        // range throws from ArrayList.get.
        if(tempDiskItemList.get(index) != null) {
            getContainer().detachJSObject((JSObjectImpl) tempDiskItemList.get(index));
        }
        tempDiskItemList.remove(index);
    }

    public void removeDiskItem(UnixOracleDiskItem diskItem) {
        // Only items whose parent is this node are detached and removed; any other item raises
        // IllegalStateException.
        if(this == diskItem.getParentJSObject()) {
            getContainer().detachJSObject((JSObjectImpl) diskItem);
            tempDiskItemList.remove(diskItem);
        } else {
            throw new IllegalStateException("The element is not belong to this parent.");
        }
    }

    public void removeAllDiskItems() {
        // Detaches every item from the container, then empties the list.
        for(int i = 0; i < tempDiskItemList.size(); i++) {
            getContainer().detachJSObject((JSObjectImpl) tempDiskItemList.get(i));
        }
        tempDiskItemList.clear();    	
    }

//    Verify that the DB instance name for the UnixOracleDisk is set, else job is invalid
    protected void checkValidity() {
        // A null or blank instance name is logged and reported as a job error through the
        // container; the superclass checks still run afterwards.
        if(dbInstance == null || dbInstance.trim().length() == 0) {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("DBInstanceName", JSID));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "DBInstanceName", JSID);
        }
        super.checkValidity();
    }
//    Overriding function, this will be called after JobScript parsing and before JavaObject building
//    It converts list of disk items from temporary containers to JobScript specification objects
	protected void postParsing()
    {
        // Derives dbInstance from the parsed disk name first.
        parseDiskName();
        if(tempDiskItemList.size() > 0) {
            // Discards any earlier caller items, detaching each one, so the caller list is rebuilt
            // from scratch.
            for(int i = tempDiskItemList.size() - 1; i >= 0; i--) {
                getContainer().detachJSObject((DiskItemImpl) tempDiskItemList.get(i));
            }
            tempDiskItemList.clear();
        }

        // Example: files ["CONTROL FILE","ARCHIVE LOG"] give two caller items with those paths.
        // Files ["CONTROL FILE","/u01/a.dbf"] give a "CONTROL FILE" item, then stop at the plain
        // name and add a copy of the whole script item with both files. An item with no files is
        // copied by path.
        for(int i = 0; i < diskItemList.size(); i++) {
            boolean itemCopyNeeded = false;
            DiskItemImpl diskitem = (DiskItemImpl) diskItemList.get(i);
            if(diskitem.fileList.size() > 0) {
                for(int j = 0; j < diskitem.fileList.size(); j++) {
                    String file = diskitem.getFile(j);
                    if(!ORACLE_FILES.contains(file)) {
                        itemCopyNeeded = true;
                        break;
                    }
                    UnixOracleDiskItemImpl item = (UnixOracleDiskItemImpl) getContainer().createJSObject(this, UnixOracleDiskItemImpl.class);
                    tempDiskItemList.add(item);
                    item.setPath(file);
                }
            } else {
                itemCopyNeeded = true;
            }
            if(itemCopyNeeded) {
                // The copy keeps the path, the object properties and all files of the script item.
                UnixOracleDiskItemImpl item = (UnixOracleDiskItemImpl) getContainer().createJSObject(this, UnixOracleDiskItemImpl.class);
                tempDiskItemList.add(item);
                item.setPath(diskitem.getPath());
                item.setObjectProperties(diskitem.getObjectProperties());
                for(int j = 0; j < diskitem.fileList.size(); j++) {
                	item.addFile(diskitem.getFile(j));
                }
            }
        }
        super.postParsing();
    }
//    Overriding function, this will be called before JobScript packaging and after JavaObject populating
//    Convert list of disk items or files from temporary containers to JobScript specification objects
	protected void prePackaging()
    {
        // Writes dbInstance into the disk name before the item lists are converted.
        packageDiskName();
        // The script list is rebuilt from scratch, so its old items are detached first.
        if(diskItemList.size() > 0) {
            for(int i = diskItemList.size() - 1; i >= 0; i--) {
                getContainer().detachJSObject((DiskItemImpl) diskItemList.get(i));
            }
            diskItemList.clear();
        }

        if(tempDiskItemList.size() > 0) {
            // Example: caller items "ARCHIVE LOG", "/u01", "CONTROL FILE" give two script items.
            // The first is created at the first special name and holds both special names as
            // files, with no path; the second is a copy of "/u01".
            UnixOracleDiskItemImpl itemForOracleFiles = null;

            for(int i = 0; i < tempDiskItemList.size(); i++) {
                UnixOracleDiskItemImpl temp = (UnixOracleDiskItemImpl) tempDiskItemList.get(i);
                String path = temp.getPath();

                if(ORACLE_FILES.contains(path)) {
                	if(itemForOracleFiles == null) {
                		itemForOracleFiles = (UnixOracleDiskItemImpl) getContainer().createJSObject(this, UnixOracleDiskItemImpl.class);
                        diskItemList.add(itemForOracleFiles);
                    }
                    itemForOracleFiles.addFile(path);
                } else {
                    // Any other caller item becomes its own script item, with path, options,
                    // properties and files copied.
                    UnixOracleDiskItemImpl item = (UnixOracleDiskItemImpl) getContainer().createJSObject(this, UnixOracleDiskItemImpl.class);
                    diskItemList.add(item);
                    item.setPath(path);
                    item.setDiskItemOptions(temp.getDiskItemOptions());
                    item.setObjectProperties(temp.getObjectProperties());
                    for(int j = 0; j < temp.fileList.size(); j++) {
                        item.addFile(temp.getFile(j));
                    }
                }
            }
        }
        super.prePackaging();
    }
//    Overriding function, for building disk items as UnixOracleDiskItem
	protected void buildDiskItemList(Element xmlElement)
    {
        // A null element adds no items; text and other non-element children are skipped, and each
        // element child is built as a UnixOracleDiskItemImpl.
        if(xmlElement == null){
          return;
        }
        Node node;
        NodeList nodeList = xmlElement.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++){
            node = nodeList.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE){
                DiskItemImpl item = (UnixOracleDiskItemImpl) getContainer().createJSObject(this, UnixOracleDiskItemImpl.class);
                diskItemList.add(item);
                item.buildElementFromDOM((Element) node);
            }
        }
    }

    /**
     * The name is trimmed first. Example: "ORCL@ORCL" gives "ORCL"; "ORCL@X" gives "ORCL" and a
     * mismatch warning; "@" leaves an empty name, which becomes null with a warning. A name
     * without "@" logs an error and leaves dbInstance as it was.
     */
    protected void parseDiskName(){
        String tmp = super.getDiskName();
        if(tmp != null){
            tmp = tmp.trim();
            int pos = tmp.indexOf("@");
            if(pos >= 0) {
                dbInstance = tmp.substring(0, pos);
                String instanceAfterAt = tmp.substring(pos + 1);
                if(dbInstance == null){
                    logger.log(Level.WARN, "No Oracle instance name found on DiskName for UnixOracleDisk: " + tmp);
                } else {
                    if(!dbInstance.equals(instanceAfterAt)) {
                        logger.log(Level.WARN, "Oracle instance names are not consistent on DiskName for UnixOracleDisk: " + tmp);
                    }
                    if(dbInstance.trim().length() == 0) {
                        dbInstance = null;
                        logger.log(Level.WARN, "No Oracle instance name found on DiskName for UnixOracleDisk: " + tmp);
                    }
                }
            } else {
                logger.log(Level.ERROR, "Error format of DiskName for UnixOracleDisk: " + tmp);
            }
        }

        // Ends by running the superclass post-parse step.
        super.postParsing();
    }

    protected void packageDiskName()
    {
        // Example: "ORCL" gives "ORCL@ORCL", and a null instance gives "@"; the superclass
        // packaging step runs after that.
        super.setDiskName((dbInstance == null ? "" : dbInstance) + "@" + (dbInstance == null ? "" : dbInstance));
        super.prePackaging();
    }

}
