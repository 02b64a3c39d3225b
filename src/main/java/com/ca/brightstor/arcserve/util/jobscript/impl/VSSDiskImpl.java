/*
 * Represents a VSS disk that holds VSSBackupOption flags and a list of VSSDiskItem children in the
 * inherited diskItemList. Children are created through the container with this disk as parent,
 * then appended to the list. Every removal path detaches a child from the container before
 * dropping it from the list, so the container and the list change together. buildDiskItemList
 * builds children from a DOM element, and each new item reads its own element.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.VSSBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VSSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VSSDiskItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * Implementation for <code>VSSDisk</code>.
 * </p>
 * @see VSSDisk
 */
public final class VSSDiskImpl extends DBDiskImpl implements VSSDisk {
    public static final String JSID = "VSSDisk";
    private HashSet options = new HashSet();
	/**
	 * All option accessors in this class read or change only this set.
	 */
	private JSEnumSet tempVSSOptions = JSEnumSet.noneOf(VSSBackupOption.class);
	
	static void declareAnnotations() {
		Class klass = VSSDiskImpl.class;
		// The guard checks DiskImpl's record of declared classes.
		if (DiskImpl.isClassDeclared(klass))
			return;
		try {
			// The field is mapped with two enum classes and two names, paired by position:
			// VSSBackupOption with tempVSSOptions and DiskOption with tempDiskOptions.
			toScriptMM(klass.getDeclaredField("options"),
					new Class[]{VSSBackupOption.class, DiskOption.class},
					new String[]{"tempVSSOptions", "tempDiskOptions"});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	VSSDiskImpl(JSObjectContainer container) {
		super(container);
	}

	public void setOptionON(VSSBackupOption option) {
		tempVSSOptions.add(option);
	}

	public void setOptionOFF(VSSBackupOption option) {
		tempVSSOptions.remove(option);
	}

	public boolean isOptionON(VSSBackupOption option) {
		return tempVSSOptions.contains(option);
	}

	public void clearVSSBackupOptions() {
		tempVSSOptions.clear();
	}

	public Set getVSSBackupOptions() {
		return (Set) tempVSSOptions.clone();
	}

	public void setVSSBackupOptions(Set option) {
		tempVSSOptions.clear();
		tempVSSOptions.addAll(option);
	}

	/**
	 * Implementatione for createing <code>VSSDiskItem</code> child.
	 */
	public VSSDiskItem createDiskItem() {
		// The container builds the item with this disk as parent. The cast needs it to return a
		// VSSDiskItemImpl.
		VSSDiskItemImpl item = (VSSDiskItemImpl) getContainer()
				.createJSObject(this, VSSDiskItemImpl.class);
		diskItemList.add(item);
		return item;
	}
	/**
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.VSSDisk#hasSetDiskItem()
	 */
	public boolean hasSetDiskItem() {
		return diskItemList.size() > 0;
	}

	/**
	 * Implementation for listing how many VSSDiskItem children in VSSDisk.
	 */
	public int sizeDiskItems() {
		return diskItemList.size();
	}

	/**
	 * Implementation for returning a <code>List</code> for all VSSDiskItem
	 * children in VSSDisk.
	 */
	public List listDiskItems() {
		return (List) diskItemList.clone();
	}

	/**
	 * Implementation for returning a VSSDiskItem pointed to by index.
	 */
	public VSSDiskItem getDiskItem(int index) {
		return (VSSDiskItem) diskItemList.get(index);
	}

	/**
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.VSSDisk#removeDiskItem(int)
	 */
	public void removeDiskItem(int index) {
		// A bad index makes get throw before anything changes. A null entry skips the detach but
		// is still removed.
		if (diskItemList.get(index) != null) {
			getContainer().detachJSObject((JSObjectImpl)diskItemList.get(index));
		}
		diskItemList.remove(index);
	}

	/**
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.VSSDisk#removeDiskItem(VSSDiskItem)
	 */
	public void removeDiskItem(VSSDiskItem diskItem) {
		// Ownership is checked by identity. An item with another parent throws, and neither the
		// container nor the list is changed.
		if (this == diskItem.getParentJSObject()) {
			getContainer().detachJSObject((JSObjectImpl)diskItem);
			diskItemList.remove(diskItem);
		} else {
			throw new IllegalStateException(
					"The element is not belong to this parent.");
		}
	}

	/**
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.VSSDisk#removeAllDiskItems()
	 */
	public void removeAllDiskItems() {
		// Each child is detached before the list is cleared; clearing alone would leave them
		// attached in the container.
		for (int i = 0; i < diskItemList.size(); i++) {
			getContainer().detachJSObject((JSObjectImpl)diskItemList.get(i));
		}
		diskItemList.clear();

	}

	/**
	 * Adds no checks of its own; only the superclass rules apply.
	 */
	protected void checkValidity() {
		super.checkValidity();
	}
	// Creates a disk item for each child element.
	protected void buildDiskItemList(Element element) {
		// A null element is a no-op. Existing items are never cleared, so each call appends to the
		// list.
		if(element == null) return;
		NodeList list = element.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			Node node = list.item(i);
			// Text, comment and whitespace nodes are skipped, so only element children become
			// items.
			if(node.getNodeType() != Node.ELEMENT_NODE) continue;
			// The item is created and listed first, then fills itself from its element.
			VSSDiskItemImpl vssDiskItem = (VSSDiskItemImpl) createDiskItem();
	        vssDiskItem.buildElementFromDOM((Element) node);
		}
	}
	
	
}
