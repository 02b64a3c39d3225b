package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinNotesDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinNotesDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.HashSet;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <code><WinNotesDisk></code> Element 的具体实现-class WinNotesDiskImpl。
 */
public final class WinNotesDiskImpl extends DBDiskImpl implements WinNotesDisk {

    /**
     * Element name used as the owner in the DBInstanceName validation errors.
     */
    public static final String JSID = "WinNotesDisk";

    private String dbInstance = null;

    /**
     * Mapped in declareAnnotations to DiskOption values under the name "tempDiskOptions".
     */
    private HashSet options = new HashSet();

    /**
     * Declares the script mappings of this class's fields.
     */
    static void declareAnnotations() {
        Class klass = WinNotesDiskImpl.class;
        // Returns early once the class is declared, so the mapping is registered a single time.
        if (isClassDeclared(klass)) {
            return;
        }

        try {
            // methods mapping
            toScriptMM(klass.getDeclaredField("options"), new Class[] { DiskOption.class }, new String[] { "tempDiskOptions" });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    WinNotesDiskImpl(JSObjectContainer container) {
        super(container);
    }

    /**
     * 获取 "DBInstanceName" .
     *
     * @return dbInstanceName attribute
     * @see WinNotesDisk#getDBInstanceName()
     */
    public String getDBInstanceName() {
        return dbInstance;
    }

    /**
     * 设置 "DBInstanceName" .
     *
     * @param dbInstanceName
     * @see WinNotesDisk#setDBInstanceName(String)
     */
    public void setDBInstanceName(String dbInstanceName) {
        dbInstance = dbInstanceName;
    }

    /**
     * Create and add a disk item to this disk. This is the only way of adding a disk item. Use {@link #listDiskItems()} to get the disk items list, and
     * operate the list is not permitted. Because this method and {@link #removeDiskItem(WinNotesDiskItem)} will update the list according to the
     * updates in memory model, operate the list directly will damage the integrity of memory model.
     */
    public WinNotesDiskItem createDiskItem() {
        // The item is created by the container with this disk as its parent, then appended, so
        // list order is creation order.
        WinNotesDiskItemImpl item = (WinNotesDiskItemImpl) getContainer().createJSObject(this, WinNotesDiskItemImpl.class);
        diskItemList.add(item);
        return item;
    }

    /**
     * If a disk item has been set to this disk.
     *
     * @return true if has disk item.
     */
    public boolean hasSetDiskItem() {
        return (diskItemList.size() > 0);
    }

    /**
     * return the quantity of disk items in the disk.
     */
    public int sizeDiskItems() {
        return diskItemList.size();
    }

    /**
     * return a list which contains references of all disk items in the disk.
     */
    public List listDiskItems() {
        // Callers get the clone() of diskItemList, not the list itself; use createDiskItem and
        // removeDiskItem to change it.
        return (List) diskItemList.clone();
    }

    /**
     * Return required disk item according to the index.
     */
    public WinNotesDiskItem getDiskItem(int index) {
        return (WinNotesDiskItem) diskItemList.get(index);
    }

    /**
     * Remove a specific disk item from this disk, according to the index.
     */
    public void removeDiskItem(int index) {
        // A null entry is not detached, but its slot is still removed from the list.
        if (diskItemList.get(index) != null) {
            getContainer().detachJSObject((JSObjectImpl) diskItemList.get(index));
        }
        diskItemList.remove(index);
    }

    /**
     * Remove a specific disk item from this disk. This is the only way of removing a disk item. Use {@link #listDiskItems()} to get the disk items list,
     * and operate the list is not permitted. Because this method and {@link #createDiskItem()} will update the list according to the updates in memory
     * model, operate the list directly will damage the integrity of memory model.
     */
    public void removeDiskItem(WinNotesDiskItem diskItem) {
        // Check whether belongs to this parent or not.
        if (this != diskItem.getParentJSObject()) {
            // An item owned by another parent is rejected before anything is detached or removed.
            throw new IllegalStateException("The element is not belong to this parent.");
        }

        getContainer().detachJSObject((JSObjectImpl) diskItem);
        diskItemList.remove(diskItem);
    }

    /**
     * Remove all disk items belong to the disk.
     */
    public void removeAllDiskItems() {
        // Each item is detached from the container before the list is cleared.
        for (int i = 0; i < diskItemList.size(); i++) {
            getContainer().detachJSObject((JSObjectImpl) diskItemList.get(i));
        }
        diskItemList.clear();
    }

    /**
     * Construct disk item list from DOM Element which is the subelement of the DOM Element.
     *
     * @param element the DOM Element which contains disk item List
     */
    protected void buildDiskItemList(Element element) {
        if (element == null) {
            return;
        }
        Node node;
        NodeList list = element.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            node = list.item(i);
            // Text and comment nodes are skipped; every element child becomes a WinNotesDiskItem
            // whatever its tag name.
            if (node.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            // suppose the element is <WinNotesDiskItem>
            WinNotesDiskItemImpl WinNotesDiskItem = (WinNotesDiskItemImpl) createDiskItem();
            WinNotesDiskItem.buildElementFromDOM((Element) node);
        }
    }

    /**
     * <BR>
     * WinNotesDisk 包含 WinNotesDiskItem<BR>
     */
    protected void checkValidity() {
        // A null name and a blank name raise the same NULL_PROPERTY error; validation of the
        // superclass still runs afterwards.
        if (dbInstance == null) {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("DBInstanceName", JSID));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "DBInstanceName", JSID);
        } else if (dbInstance.trim().length() == 0) {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("DBInstanceName", JSID));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "DBInstanceName", JSID);
        }
        super.checkValidity();
    }

    /**
     * Derives dbInstance from the disk name before the superclass post-parsing. With "dbanotes@"
     * (9 chars), "dbanotes@N1" gives "N1"; when the prefix is missing, an error is logged and
     * dbInstance keeps its previous value.
     */
    protected void postParsing() {
        // diskName=dbanotes@dbiname
        String tmp = super.getDiskName();
        if (tmp != null) {
            tmp = tmp.trim();
            int pos = tmp.indexOf("dbanotes@");
            if (pos >= 0) {
                if (pos > 0) {
                    // redundant content
                    logger.log(Level.WARN, "Redundant content at the disk name before dbanotes@: " + tmp);
                }
                // get instance name
                pos += "dbanotes@".length();
                // Unlike the Ingres disk, no colon is cut off: "dbanotes@N1:x" gives "N1:x".
                dbInstance = tmp.substring(pos);
                // An empty or blank result, as from "dbanotes@", leaves dbInstance null and is
                // caught again by checkValidity.
                if ((dbInstance == null) || dbInstance.trim().length() == 0) {
                    // no instance name
                    dbInstance = null;
                    logger.log(Level.WARN, "No Notes instance name found on DiskName for WinNotesDisk: " + tmp);
                }
            } else {
                // disk name error
                logger.log(Level.ERROR, "Error format of DiskName for WinNotesDisk: " + tmp);
            }
        }
        super.postParsing();
    }

    /**
     * Rebuilds the disk name from dbInstance; a null instance gives "dbanotes@".
     */
    protected void prePackaging() {
        // diskname="dbanotes@dbiname"
        super.setDiskName("dbanotes@" + (dbInstance == null ? "" : dbInstance));
        super.prePackaging();
    }
}
