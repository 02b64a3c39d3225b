package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinIngresDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinIngresDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <code><WinIngresDisk></code> Element 的具体实现-class WinIngresDiskImpl。
 */
public final class WinIngresDiskImpl extends DBDiskImpl implements WinIngresDisk {

    /**
     * Element name used as the owner in the DBInstanceName validation errors.
     */
    public static final String JSID = "WinIngresDisk";

    private String dbInstance = null;

    /**
     * Mapped in declareAnnotations to DiskOption values under the name "tempDiskOptions"; the
     * option accessors in this class work on tempIngresOptions instead.
     */
    private HashSet options = new HashSet();

    /**
     * Backup options set through this disk's API; prePackaging copies them onto every disk item.
     */
    private JSEnumSet tempIngresOptions = JSEnumSet.noneOf(WinIngresBackupOption.class);

    /**
     * Declares the script mappings of this class's fields.
     */
    static void declareAnnotations() {
        Class klass = WinIngresDiskImpl.class;
        // Returns early once the class is declared, so the field mapping is registered a single
        // time.
        if (isClassDeclared(klass)) {
            return;
        }

        try {
            // methods mapping
            toScriptMM(klass.getDeclaredField("options"), new Class[] { DiskOption.class }, new String[] { "tempDiskOptions" });
        } catch (Exception e) {
            // A failed mapping is printed and swallowed; the class stays usable without that
            // mapping.
            e.printStackTrace();
        }
    }

    WinIngresDiskImpl(JSObjectContainer container) {
        super(container);
    }

    /**
     * 获取 "DBInstanceName" .
     *
     * @return dbInstanceName attribute
     * @see WinIngresDisk#getDBInstanceName()
     */
    public String getDBInstanceName() {
        return dbInstance;
    }

    /**
     * 设置 "DBInstanceName" .
     *
     * @param dbInstanceName
     * @see WinIngresDisk#setDBInstanceName(String)
     */
    public void setDBInstanceName(String dbInstanceName) {
        dbInstance = dbInstanceName;
    }

    /**
     * Add Option on this object.
     */
    public void setOptionON(WinIngresBackupOption option) {
        tempIngresOptions.add(option);
    }

    /**
     * Remove Option on this object.
     */
    public void setOptionOFF(WinIngresBackupOption option) {
        tempIngresOptions.remove(option);
    }

    /**
     * Check whether the option is ON already.
     *
     * @return true only if the option has been set; otherwise false.
     */
    public boolean isOptionON(WinIngresBackupOption option) {
        return tempIngresOptions.contains(option);
    }

    /**
     * Clear this option.
     */
    public void clearngresBackupOptions() {
        tempIngresOptions.clear();
    }

    /**
     * Return the option array.
     */
    public Set getngresBackupOptions() {
        // Returns the clone() result, not the field itself.
        return (Set) tempIngresOptions.clone();
    }

    /**
     * Set the option array.
     */
    public void setOptions(Set options) {
        // Replaces the whole set: the old options are cleared before the new ones are added.
        tempIngresOptions.clear();
        tempIngresOptions.addAll(options);
    }

    /**
     * Create and add a disk item to this disk. This is the only way of adding a disk item. Use {@link #listDiskItems()} to get the disk items list, and
     * operate the list is not permitted. Because this method and {@link #removeDiskItem(WinIngresDiskItem)} will update the list according to the
     * updates in memory model, operate the list directly will damage the integrity of memory model.
     */
    public WinIngresDiskItem createDiskItem() {
        // The item is created by the container with this disk as its parent, then appended, so
        // list order is creation order.
        WinIngresDiskItemImpl item = (WinIngresDiskItemImpl) getContainer().createJSObject(this, WinIngresDiskItemImpl.class);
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
    public WinIngresDiskItem getDiskItem(int index) {
        return (WinIngresDiskItem) diskItemList.get(index);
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
    public void removeDiskItem(WinIngresDiskItem diskItem) {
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
        // Each item is detached from the container before the list is cleared, so none stays
        // registered.
        for (int i = 0; i < diskItemList.size(); i++) {
            getContainer().detachJSObject((JSObjectImpl) diskItemList.get(i));
        }
        diskItemList.clear();
    }

    /**
     * <BR>
     * WinIngresDisk 包含 WinIngresDiskItem<BR>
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
     * Derives dbInstance from the disk name before the superclass post-parsing. With "dbaoping@"
     * (9 chars), "dbaoping@II:a" gives "II" and "dbaoping@II" gives "II". When the prefix is
     * missing, an error is logged and dbInstance keeps its previous value.
     */
    protected void postParsing() {
        // diskName=dbaoping@dbiname
        String tmp = super.getDiskName();
        if (tmp != null) {
            tmp = tmp.trim();
            int pos = tmp.indexOf("dbaoping@");
            if (pos >= 0) {
                // Text before the prefix is only warned about; parsing goes on from the prefix,
                // e.g. "x:dbaoping@II" gives pos 2, then 11.
                if (pos > 0) {
                    // redundant content
                    logger.log(Level.WARN, "Redundant content at the disk name before dbaoping@: " + tmp);
                }
                // get instance name
                pos += "dbaoping@".length();
                int pos1 = tmp.lastIndexOf(":");
                // Only a colon at or after the instance start ends the name; in "x:dbaoping@II"
                // the colon at 1 is before 11, so "II" is taken whole.
                if (pos1 >= 0 && pos1 >= pos) {
                    dbInstance = tmp.substring(pos, pos1);
                } else {
                    dbInstance = tmp.substring(pos);
                }
                // An empty result, as from "dbaoping@" or "dbaoping@:x" where pos1 equals pos,
                // leaves dbInstance null and is caught again by checkValidity.
                if ((dbInstance == null) || dbInstance.trim().length() == 0) {
                    // no instance name
                    dbInstance = null;
                    logger.log(Level.WARN, "No Ingres instance name found on DiskName for WinIngresDisk: " + tmp);
                }
            } else {
                // disk name error
                logger.log(Level.ERROR, "Error format of DiskName for WinIngresDisk: " + tmp);
            }
        }
        super.postParsing();
    }

    /**
     * Rebuilds the disk name from dbInstance, so a parsed "dbaoping@II:a" is written back as
     * "dbaoping@II"; a null instance gives "dbaoping@".
     */
    protected void prePackaging() {
        // diskname="dbaoping@dbiname"
        super.setDiskName("dbaoping@" + (dbInstance == null ? "" : dbInstance));

        // Set the disk's options into each item.
        List items = listDiskItems();
        // The disk's options are only added to each item, never removed, so an option already on
        // for an item stays on. This runs before super.prePackaging().
        for (int k = 0; k < items.size(); k++) {
            WinIngresDiskItem item = (WinIngresDiskItem) items.get(k);
            for (Iterator oi = tempIngresOptions.iterator(); oi.hasNext();) {
                WinIngresBackupOption option = (WinIngresBackupOption) oi.next();
                item.setOptionON(option);
            }
        }

        super.prePackaging();
    }

    /**
     * Construct disk item list from DOM Element which is the subelement of the DOM Element.
     *
     * @param element the DOM Element which contains disk item List
     */
    protected void buildDiskItemList(Element element) {
        // A null element adds no items.
        if (element == null) {
            return;
        }
        Node node;
        NodeList list = element.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            node = list.item(i);
            // Text and comment nodes are skipped; every element child becomes a WinIngresDiskItem
            // whatever its tag name.
            if (node.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            // suppose the element is <WinIngresDiskItem>
            WinIngresDiskItemImpl IngresDiskItem = (WinIngresDiskItemImpl) createDiskItem();
            IngresDiskItem.buildElementFromDOM((Element) node);
        }
    }
}
