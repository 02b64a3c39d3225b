/*
 * Describes an Exchange database disk and the items under it. Exchange backup options are held in
 * an enum set in which at most one backup method is kept when options are added through
 * setOptionON. The selected service is kept in step with the inherited disk name: after
 * initialization and after parsing, the service is parsed from the name, and before packaging, the
 * service token is written back into the name. Also before packaging, the disk's options are
 * pushed onto each disk item. Disk items are created, parented and detached through the container,
 * and the inherited diskItemList tracks them.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBService;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.ConstantUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBDiskItem;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class ExchangeDBDiskImpl extends DBDiskImpl implements ExchangeDBDisk {
    public static final String JSID = "ExchangeDBDisk";

    private ExchangeDBService service;

    /**
     * Registered with toScriptMM under DiskOption and the name tempDiskOptions; the Exchange
     * options themselves live in tempExchangDBOptions.
     */
    private HashSet options = new HashSet();
    private JSEnumSet tempExchangDBOptions = JSEnumSet.noneOf(ExchangeDBBackupOption.class);    

    static void declareAnnotations() {
        Class objClass = ExchangeDBDiskImpl.class;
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

    ExchangeDBDiskImpl(JSObjectContainer jsobjContainer) {
        super(jsobjContainer);
    }

    public ExchangeDBService getServiceName() {
        return service;
    }

    public void setServiceName(ExchangeDBService service) {
        this.service = service;
    }

    /**
     * Backup methods are mutually exclusive: if the new option is one of ENUMSET_BACKUP_METHODS,
     * every method is cleared first. For example, with method A and a non-method option N on,
     * turning on method B leaves {N, B}.
     */
    public void setOptionON(ExchangeDBBackupOption option) {
        if (ExchangeDBBackupOption.ENUMSET_BACKUP_METHODS.contains(option)) {
            tempExchangDBOptions.removeAll(ExchangeDBBackupOption.ENUMSET_BACKUP_METHODS);
        }
        tempExchangDBOptions.add(option);
    }

    private boolean hasMethodOption() {
        for (Iterator iter = ExchangeDBBackupOption.ENUMSET_BACKUP_METHODS.iterator(); iter.hasNext();) {
            if (tempExchangDBOptions.contains(iter.next())) {
                return true;
            }
        }
        return false;
    }
    
    public void setOptionOFF(ExchangeDBBackupOption option) {
        tempExchangDBOptions.remove(option);
    }

    public boolean isOptionON(ExchangeDBBackupOption option) {
        return tempExchangDBOptions.contains(option);
    }

    public void clearExchangeDBBackupOptions() {
        tempExchangDBOptions.clear();
    }

    public Set getExchangeDBBackupOptions() {
        return (Set) tempExchangDBOptions.clone();
    }

    /**
     * Replaces the whole set by clear and addAll, without passing through setOptionON, so the
     * one-method rule above is not applied to the incoming set.
     */
    public void setExchangeDBBackupOptions(Set options) {
        tempExchangDBOptions.clear();
        tempExchangDBOptions.addAll(options);
    }

    /**
     * The item gets this disk as parent through the container and is appended to diskItemList, so
     * it takes the next index.
     */
    public ExchangeDBDiskItem createDiskItem() {
        ExchangeDBDiskItemImpl diskItem = (ExchangeDBDiskItemImpl) getContainer().createJSObject(this, ExchangeDBDiskItemImpl.class);
        
        diskItemList.add(diskItem);
        return diskItem;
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

    public ExchangeDBDiskItem getDiskItem(int index) {
        return (ExchangeDBDiskItem) diskItemList.get(index);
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
     * Rejects an item parented elsewhere with IllegalStateException before anything is detached.
     */
    public void removeDiskItem(ExchangeDBDiskItem diskItem) {
        if (this != diskItem.getParentJSObject()) {
            throw new IllegalStateException(
                    "The element is not belong to this parent.");
        }
        
        getContainer().detachJSObject((JSObjectImpl) diskItem);
        diskItemList.remove(diskItem);
    }

    /**
     * Detaches every item first and then clears the list in one step, so the indexes do not shift
     * during the loop.
     */
    public void removeAllDiskItems() {
        for (int i = 0; i < diskItemList.size(); i++) {
            getContainer().detachJSObject(
                    (JSObjectImpl) diskItemList.get(i));
        }
        diskItemList.clear();
    }

    /**
     * Only element children become disk items; text and comment nodes, such as whitespace between
     * tags, are skipped. A null element leaves the list unchanged.
     */
    protected void buildDiskItemList(Element element) {
        if (element == null) {
            return;
        }

        NodeList childNodes = element.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node node = childNodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                // Created through createDiskItem so the new item is parented and listed before it
                // reads its own DOM content.
                ExchangeDBDiskItemImpl ExchangeDBDiskItem = (ExchangeDBDiskItemImpl) createDiskItem();
                ExchangeDBDiskItem.buildElementFromDOM((Element) node);
            }
        }
    }

    /**
     * The service is derived from the disk name before the superclass hook runs.
     */
    protected void postInitDefaultValue() {
        parseServiceFromDiskName();
        super.postInitDefaultValue();
    }

    protected void postParsing() {
        parseServiceFromDiskName();
        super.postParsing();
    }
    
    /**
     * The disk name is rewritten from the service (or set to null when none is chosen) before
     * super.prePackaging runs.
     */
    protected void prePackaging() {
        if ( service != null ) {
            setDiskName(service.getToken());
        }
        else {
            setDiskName(null);
        }
        
        List dis = listDiskItems();
        for (int i = 0; i < dis.size(); i++) {
            ExchangeDBDiskItem di = (ExchangeDBDiskItem) dis.get(i);

            // Copy this disk's backup options onto each disk item.
            Iterator iter = tempExchangDBOptions.iterator();
            while (iter.hasNext()) {
                ExchangeDBBackupOption option = (ExchangeDBBackupOption) iter.next();
                di.setOptionON(option);
            }
        }

        super.prePackaging();
    }

    /**
     * A null or blank name clears the service; otherwise the trimmed name, for example "X" from "
     * X ", is parsed as a single ExchangeDBService constant through ConstantUtil.
     */
    private void parseServiceFromDiskName() {
        String name = getDiskName();
        if (name == null || name.trim().length() == 0) {
            service = null;
        }
        else {
            service = (ExchangeDBService) ConstantUtil.parseSingleValueConstant(
                    getContainer(), this, ExchangeDBService.class, name.trim());
        }
    }
}
