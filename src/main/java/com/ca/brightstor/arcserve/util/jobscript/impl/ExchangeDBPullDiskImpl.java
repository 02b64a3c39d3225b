/*
 * Describes an Exchange pull-backup disk and its items. The constructor fixes the file system to
 * DS_AGENT and the disk name to a constant. Disk items are created with this disk as parent
 * through the container, tracked in the inherited diskItemList, and detached from the container
 * when removed. buildDiskItemList rebuilds the items from the element children of a DOM element.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBPullBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBPullDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBPullDiskItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class ExchangeDBPullDiskImpl extends DBDiskImpl implements ExchangeDBPullDisk {
    public static final String JSID = "ExchangeDBPullDisk";
    
    /**
     * Registered with toScriptMM under DiskOption and the name tempDiskOptions.
     */
    private HashSet options = new HashSet();

    static void declareAnnotations() {
        Class objClass = ExchangeDBPullDiskImpl.class;
        if (isClassDeclared(objClass) ) {
            return;
        }
        
        try {
            toScriptMM(objClass.getDeclaredField("options"),
                    new Class[] {DiskOption.class}, new String[] {"tempDiskOptions"});
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The file system and disk name are set through the superclass setters right after
     * construction, so every instance starts with these two values.
     */
    ExchangeDBPullDiskImpl(JSObjectContainer jsobjContainer) {
        super(jsobjContainer);

        super.setFileSystem(FileSystem.DS_AGENT);
        super.setDiskName("dbaexchis");
    }

    /**
     * The container parents the item to this disk, and appending it to diskItemList gives it the
     * next index.
     */
    public ExchangeDBPullDiskItem createDiskItem() {
        ExchangeDBPullDiskItemImpl item =
            (ExchangeDBPullDiskItemImpl)
              getContainer().createJSObject(
                    this, ExchangeDBPullDiskItemImpl.class);
        diskItemList.add(item);
        return item;
    }

    public boolean hasSetDiskItem() {
        return (diskItemList.size() > 0);
    }
    
    public int sizeDiskItems() {
        return diskItemList.size();
    }
    
    public List listDiskItems() {
        return (List) diskItemList.clone();
    }

    public ExchangeDBPullDiskItem getDiskItem(int index) {
        return (ExchangeDBPullDiskItem) diskItemList.get(index);
    }

    /**
     * A non-null entry is detached from the container before its slot is removed from the list.
     */
    public void removeDiskItem(int index) {
        if (diskItemList.get(index) != null) {
            getContainer().detachJSObject(
                    (JSObjectImpl) diskItemList.get(index));
        }
        diskItemList.remove(index);
    }

    /**
     * An item whose parent is not this disk causes IllegalStateException, and neither the
     * container nor the list is touched.
     */
    public void removeDiskItem(ExchangeDBPullDiskItem diskItem) {
        if (this != diskItem.getParentJSObject()) {
            throw new IllegalStateException(
                    "The element is not belong to this parent.");
        }
        
        getContainer().detachJSObject((JSObjectImpl) diskItem);
        diskItemList.remove(diskItem);
    }

    /**
     * Each item is detached while the list is still intact, and then the whole list is cleared at
     * once.
     */
    public void removeAllDiskItems() {
        for (int i = 0; i < diskItemList.size(); i++) {
            getContainer().detachJSObject(
                    (JSObjectImpl) diskItemList.get(i));
        }
        diskItemList.clear();
    }

    /**
     * Only element-node children become items; other node types are skipped. A null element adds
     * nothing.
     */
    protected void buildDiskItemList(Element element) {
        if (element == null) {
            return;
        }

        NodeList childNodes = element.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node node = childNodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                ExchangeDBPullDiskItemImpl diskItem = (ExchangeDBPullDiskItemImpl) createDiskItem();
                diskItem.buildElementFromDOM((Element) node);
            }
        }
    }

    public void clearExchangeDBPullBackupOptions() {
    }

    public Set getExchangeDBPullBackupOptions() {
        return null;
    }

    public boolean isOptionON(ExchangeDBPullBackupOption option) {
        return false;
    }

    public void setExchangeDBPullBackupOptions(Set options) {
    }

    public void setOptionOFF(ExchangeDBPullBackupOption option) {
    }

    public void setOptionON(ExchangeDBPullBackupOption option) {
    }
}
