/*
 * Models a Unix DB2 database disk in a job script, with a DB2 instance name, a set of DB2 backup
 * options and a list of disk items. The instance name travels in the inherited disk name as "DB2:"
 * followed by the instance. postParsing extracts it after the script is read, prePackaging writes
 * it back before the script is written, and checkValidity reports a missing instance. Disk items
 * are created, attached and detached through the container so its bookkeeping stays in step with
 * the inherited diskItemList.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixDB2BackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixDB2Disk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixDB2DiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * UnixDB2Disk Object Implementation
 * 
 */
public final class UnixDB2DiskImpl extends DBDiskImpl implements UnixDB2Disk {
    public static final String JSID = "UnixDB2Disk";

    static void declareAnnotations() {
        final Class klass = UnixDB2DiskImpl.class;

        if (isClassDeclared(klass)) {
            return;
        }

        // The scripted "options" field is declared as combining UnixDB2BackupOption and DiskOption
        // values, taken from the holder fields tempDB2Options and tempDiskOptions.
        try {
            // Class attributes
            toScriptMM(klass.getDeclaredField("options"), new Class[] {UnixDB2BackupOption.class, DiskOption.class},
                new String[] {"tempDB2Options", "tempDiskOptions"});
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private String dbInstance;
    private HashSet options;

    private JSEnumSet tempDB2Options;

    /**
     * Constructor.
     * 
     * @param container
     */
    UnixDB2DiskImpl(final JSObjectContainer container) {
        super(container);

        dbInstance = null;
        options = new HashSet();
        tempDB2Options = JSEnumSet.noneOf(UnixDB2BackupOption.class);
    }

    /**
     * Tells the inherited disk code which class to create for this disk's items.
     */
    Class getDiskItemImplClass() {
        return UnixDB2DiskItemImpl.class;
    }

    // ----------------------------------------------------------------------
    // - UnixDB2Disk interface methods --------------------------------------
    // ----------------------------------------------------------------------
    public String getDBInstanceName() {
        return dbInstance;
    }

    public void setDBInstanceName(final String dbInstanceName) {
        this.dbInstance = dbInstanceName;
    }

    public void setOptionON(final UnixDB2BackupOption option) {
        // Backup methods exclude each other through this call: turning one on first removes every
        // member of BACKUP_METHODS, so the new method replaces any previous one. Options outside
        // that group are added without touching the others.
        if (UnixDB2BackupOption.BACKUP_METHODS.contains(option)) {
            tempDB2Options.removeAll(UnixDB2BackupOption.BACKUP_METHODS);
        }

        tempDB2Options.add(option);
    }

    public void setOptionOFF(final UnixDB2BackupOption option) {
        tempDB2Options.remove(option);
    }

    public boolean isOptionON(final UnixDB2BackupOption option) {
        return tempDB2Options.contains(option);
    }

    public void clearDB2BackupOptions() {
        // Retaining only the members of an empty DiskOption set removes every element, so this
        // leaves tempDB2Options empty.
        tempDB2Options.retainAll(JSEnumSet.noneOf(DiskOption.class));
    }

    public Set getDB2BackupOptions() {
        return (Set) tempDB2Options.clone();
    }

    /**
     * Replaces the options wholesale; unlike setOptionON, this does not clear other backup
     * methods, so the given set is taken as it is.
     */
    public void setDB2BackupOptions(final Set options) {
        tempDB2Options.clear();
        tempDB2Options.addAll(options);
    }

    public UnixDB2DiskItem createDiskItem() {
        // The container creates the item with this disk passed as its parent before it joins the
        // list.
        UnixDB2DiskItemImpl diskItem = (UnixDB2DiskItemImpl) getContainer().createJSObject(this, UnixDB2DiskItemImpl.class);
        diskItemList.add(diskItem);
        return diskItem;
    }

    public boolean hasSetDiskItem() {
        return diskItemList.size() > 0;
    }

    public int sizeDiskItems() {
        return diskItemList.size();
    }

    public List listDiskItems() {
        return (List) diskItemList.clone();
    }

    public UnixDB2DiskItem getDiskItem(final int index) {
        return (UnixDB2DiskItem) diskItemList.get(index);
    }

    public void removeDiskItem(final int index) {
        // The item is detached from the container before it leaves the list; an index out of range
        // throws from get before anything changes.
        if (diskItemList.get(index) != null) {
            getContainer().detachJSObject((JSObjectImpl) diskItemList.get(index));
        }
        diskItemList.remove(index);
    }

    public void removeDiskItem(final UnixDB2DiskItem diskItem) {
        // Only items whose parent is this disk are removed; any other item raises
        // IllegalStateException and the list is untouched.
        if (this == diskItem.getParentJSObject()) {
            getContainer().detachJSObject((JSObjectImpl) diskItem);
            diskItemList.remove(diskItem);
        }
        else {
            throw new IllegalStateException("The element is not belong to this parent.");
        }
    }

    public void removeAllDiskItems() {
        // Every item is detached from the container first, then the list is emptied in one step.
        for (int i = 0; i < diskItemList.size(); i++) {
            getContainer().detachJSObject((JSObjectImpl) diskItemList.get(i));
        }
        diskItemList.clear();
    }

    /**
     * Builds one disk item for each child element of the given element.
     */
    protected void buildDiskItemList(final Element element) {
        if (element == null) {
            return;
        }
        NodeList diskItemList = element.getChildNodes();
        for (int i = 0; i < diskItemList.getLength(); i++) {
            Node child = diskItemList.item(i);
            // Text, comment and other non-element children are skipped; each element child becomes
            // one item that parses itself from that element.
            if (child.getNodeType() == Element.ELEMENT_NODE) {
                UnixDB2DiskItemImpl diskitem = (UnixDB2DiskItemImpl) getContainer().createJSObject(this,
                    UnixDB2DiskItemImpl.class);
                this.diskItemList.add(diskitem);
                diskitem.buildElementFromDOM((Element) child);
            }
        }
    }

    // ----------------------------------------------------------------------
    // - Validity Checking methods ------------------------------------------
    // ----------------------------------------------------------------------
    protected void checkValidity() {
        // A null, empty or whitespace-only instance name is logged and reported as a NULL_PROPERTY
        // error through the container, and the inherited checks still run afterwards.
        if ((dbInstance == null) || (dbInstance.trim().length() == 0)) {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("DBInstanceName", "UnixDB2Disk"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "DBInstanceName", "UnixDB2Disk");
        }
        super.checkValidity();
    }

    // ----------------------------------------------------------------------
    // - Internal Methods ---------------------------------------------------
    // ----------------------------------------------------------------------
    protected void postParsing() {
        String tmp = super.getDiskName();
        if (tmp != null) {
            tmp = tmp.trim();
            // For "DB2:inst1" the marker is at 0 and the instance becomes "inst1"; for "x
            // DB2:inst1" a warning about the leading text is logged and the instance is still
            // "inst1".
            int pos = tmp.indexOf("DB2:");

            if (pos >= 0) {
                if (pos > 0) {
                    logger.log(Level.WARN, "Redundant content before [DB2:] on DiskName for UnixDB2Disk: " + tmp);
                }

                pos = pos + "DB2:".length();
                dbInstance = tmp.substring(pos);

                // A disk name of just "DB2:" leaves nothing after the marker, so the instance is
                // reset to null and a warning is logged.
                if ((dbInstance == null) || (dbInstance.trim().length() == 0)) {
                    dbInstance = null;
                    logger.log(Level.WARN, "No DB2 instance name found on DiskName for UnixDB2Disk: " + tmp);
                }
            }
            else {
                // Without the marker the name is only logged as an error, and dbInstance keeps its
                // previous value.
                logger.log(Level.ERROR, "Error format of DiskName for UnixDB2Disk: " + tmp);
            }
        }

        super.postParsing();
    }

    protected void prePackaging() {
        // Rebuilds the disk name from the instance, so a null instance is written as just "DB2:",
        // which postParsing reads back as null.
        super.setDiskName("DB2:" + (dbInstance == null ? "" : dbInstance));

        super.prePackaging();
    }

}
