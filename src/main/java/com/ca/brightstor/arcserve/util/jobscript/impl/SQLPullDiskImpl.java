/*
 * Models a SQL pull-agent disk: the SQL instance name, a transfer protocol, child SQLPullDiskItem
 * objects kept in the inherited diskItemList, and pull options held at disk level. postParsing
 * derives the protocol from tempSQLDiskLevelOptions and the instance from a disk name of the form
 * "dbasql@instance:rest". prePackaging does the reverse, writes the disk name, and switches every
 * held SQLPullBackupOption on in each child item before the superclass step. Items are created
 * through the container with this disk as parent, and the remove methods detach them from the
 * container as well as from the list.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLPullBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLPullDiskBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLServerTransferProtocol;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLPullDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLPullDiskItem;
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
 * The implementation of SQLPullDisk.
 */
public final class SQLPullDiskImpl extends DBDiskImpl implements SQLPullDisk {
    public static final String JSID = "SQLPullDisk";

    /**
     * Which SQL instance will be backed up.
     */
    private String dbInstance = null;

    /**
     * All options.
     */
    private HashSet options = new HashSet();

    /**
     * The temporary SQL options at disk level(Attribute).
     */
    private JSEnumSet tempSQLDiskLevelOptions = JSEnumSet.noneOf(SQLPullDiskBackupOption.class);

    /**
     * The SQL transfer protocol.
     */
    private SQLServerTransferProtocol transferProtocol;

    /**
     * The temporary SQL options at item level(Element).
     */
    private JSEnumSet tempSQLOptions = JSEnumSet.noneOf(SQLPullBackupOption.class);


    /**
     * Maps the options field through toScriptMM to SQLPullDiskBackupOption and DiskOption, paired
     * in order with the field names tempSQLDiskLevelOptions and tempDiskOptions; skipped when
     * isClassDeclared reports the class done, and any exception is only printed.
     */
    static void declareAnnotations() {
        Class myClass = SQLPullDiskImpl.class;
        if (isClassDeclared(myClass)) {
            return;
        }

        try {
            toScriptMM(myClass.getDeclaredField("options"),
                       new Class[] {
                       SQLPullDiskBackupOption.class,
                       DiskOption.class}, new String[] {
                       "tempSQLDiskLevelOptions",
                       "tempDiskOptions"});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default Constructor.
     *
     * @param container The container of this JSObject.
     */
    SQLPullDiskImpl(JSObjectContainer container) {
        super(container);
    }

    @Override
    public String getDBInstanceName() {
        return this.dbInstance;
    }

    @Override
    public void setDBInstanceName(String dbInstanceName) {
        this.dbInstance = dbInstanceName;
    }

    @Override
    public SQLServerTransferProtocol getTransferProtocol() {
        return transferProtocol;
    }

    @Override
    public void setTransferProtocol(SQLServerTransferProtocol transferProtocol) {
        this.transferProtocol = transferProtocol;
    }

    /**
     * Sets the option that will be applied to all SQLPullDiskItems. The life period is until it is turned off.
     *
     * @param option SQL option.
     */
    @Override
    public void setOptionON(SQLPullBackupOption option) {
        // No exclusivity is applied here; conflicts are settled when prePackaging calls each
        // item's setOptionON, where of two options in the same item group whichever the iterator
        // yields last stays on.
        tempSQLOptions.add(option);
    }

    /**
     * Turns the option off.
     *
     * @param option SQL option.
     */
    @Override
    public void setOptionOFF(SQLPullBackupOption option) {
        tempSQLOptions.remove(option);
    }

    /**
     * Checks if an option is on.
     *
     * @param option SQL option.
     */
    @Override
    public boolean isOptionON(SQLPullBackupOption option) {
        return tempSQLOptions.contains(option);
    }

    /**
     * Clear all options.
     */
    @Override
    public void clearOptions() {
        tempSQLOptions.clear();
    }

    /**
     * Get a copy of all options.
     */
    @Override
    public Set getOptions() {
        return (Set) tempSQLOptions.clone();
    }

    /**
     * Replace all options with the given ones.
     */
    @Override
    public void setOptions(Set options) {
        tempSQLOptions.clear();
        tempSQLOptions.addAll(options);
    }

    @Override
    public SQLPullDiskItem createDiskItem() {
        // The item is created by the container with this disk as its parent, then appended to
        // diskItemList so the size, list and get methods see it.
        SQLPullDiskItemImpl item = (SQLPullDiskItemImpl)
                getContainer().createJSObject(this, SQLPullDiskItemImpl.class);
        diskItemList.add(item);
        return item;
    }

    @Override
    public boolean hasSetDiskItem() {
        return diskItemList.size() > 0;
    }

    @Override
    public int sizeDiskItems() {
        return diskItemList.size();
    }

    @Override
    public List listDiskItems() {
        return (List) diskItemList.clone();
    }

    @Override
    public SQLPullDiskItem getDiskItem(int index) {
        return (SQLPullDiskItem) diskItemList.get(index);
    }

    @Override
    public void removeDiskItem(int index) {
        // An out-of-range index makes get throw before anything is removed; a null slot is removed
        // without a detach call.
        if (diskItemList.get(index) != null) {
            getContainer().
                    detachJSObject((JSObjectImpl) diskItemList.get(index));
        }
        diskItemList.remove(index);
    }

    @Override
    public void removeDiskItem(SQLPullDiskItem diskItem) {
        // Only items whose parent is this disk are detached and removed; any other item raises
        // IllegalStateException and leaves the list unchanged.
        if (this == diskItem.getParentJSObject()) {
            getContainer().detachJSObject((JSObjectImpl) diskItem);
            diskItemList.remove(diskItem);
        } else {
            throw new IllegalStateException("The element is not belong to this parent.");
        }
    }

    @Override
    public void removeAllDiskItems() {
        for (int i = 0; i < diskItemList.size(); i++) {
            getContainer().
                    detachJSObject((JSObjectImpl) diskItemList.get(i));
        }
        diskItemList.clear();
    }

    @Override
    protected void buildDiskItemList(Element element) {
        if (element == null) {
            return;
        }
        NodeList list = element.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            // Only element children become items; text and comment nodes are skipped. Going
            // through createDiskItem registers each item in the container and diskItemList before
            // its own DOM is read.
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                SQLPullDiskItemImpl sqlDiskItem = (SQLPullDiskItemImpl) createDiskItem();
                sqlDiskItem.buildElementFromDOM((Element) node);
            }
        }
    }

    @Override
    protected void checkValidity() {
        // A null or blank instance name is logged and raised as a NULL_PROPERTY error event, and
        // the superclass checks still run.
        if (dbInstance == null || dbInstance.trim().length() == 0) {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("SQLInstanceName", "SQLDisk"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "SQLInstanceName", "SQLDisk");
        }
        super.checkValidity();
    }

    @Override
    protected void postParsing() {
        // The protocol comes from the disk-level attribute options, independent of the disk name
        // parsed below.
        transferProtocol = SQLServerTransferProtocol.parseProtocolForPullAgent(tempSQLDiskLevelOptions);

        String tmp = super.getDiskName();
        if (tmp != null) {
            tmp = tmp.trim();
            // Example: " dbasql@INST1:x " trims to "dbasql@INST1:x"; the marker is at 0, pos moves
            // to 7, the colon is at 12, so dbInstance becomes "INST1". "xdbasql@INST1" logs a
            // warning and still yields "INST1".
            int pos = tmp.indexOf("dbasql@");
            if (pos >= 0) {
                if (pos > 0) {
                    logger.log(Level.WARN, "Redundant content at the disk name before dbasql@: " + tmp);
                }

                pos += "dbasql@".length();
                //The end of DB instance name is ':', or the end of the string.
                int pos1 = tmp.indexOf(":", pos);
                // The colon search starts after the marker, so any match is above zero; without a
                // colon the rest of the string is the instance.
                if (pos1 > 0) {
                    dbInstance = tmp.substring(pos, pos1);
                } else {
                    dbInstance = tmp.substring(pos);
                }
                // An empty or whitespace-only instance, as in "dbasql@:x", is stored as null.
                if (dbInstance == null || dbInstance.trim().length() == 0) {
                    dbInstance = null;
                    logger.log(Level.WARN, "No SQL instance name found on DiskName for SQLDisk: " + tmp);
                }
            } else {
                // Without the marker, dbInstance keeps whatever value it had before this call.
                logger.log(Level.ERROR, "Error format of DiskName for SQLDisk: " + tmp);
            }
        }

        super.postParsing();
    }

    @Override
    protected void prePackaging() {
        // The chosen protocol is written back into the disk-level options before they are
        // packaged.
        SQLServerTransferProtocol.
                setProtocolForPullAgent(tempSQLDiskLevelOptions, this.transferProtocol);

        // A null instance gives just "dbasql@", which postParsing reads back as a null instance
        // with a warning.
        super.setDiskName("dbasql@" + (dbInstance == null ? "" : dbInstance));

        //Add all options for all disk items.
        List items = listDiskItems();
        for (int i = 0; i < items.size(); i++) {
            SQLPullDiskItem item = (SQLPullDiskItem) items.get(i);
            Iterator it = tempSQLOptions.iterator();
            while (it.hasNext()) {
                SQLPullBackupOption option = (SQLPullBackupOption) it.next();
                item.setOptionON(option);
            }
        }
        super.prePackaging();
    }
}
