/*
 * NDS disk object that keeps a set of DiskOption flags and manages its NDSDiskItem children in the
 * inherited diskItemList. Items are created through the container with this disk as parent and
 * then appended to the list. Removal detaches items from the container before dropping them from
 * the list. When the disk is read from XML, buildDiskItemList makes one item for each child
 * element and lets that item fill itself from the element.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSDiskItem;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class NDSDiskImpl extends DiskImpl
implements NDSDisk {
	public static final String JSID = "NDSDisk";
	
	/**
	 * The options specific to NDS disk
	 */
	private JSEnumSet options = JSEnumSet.noneOf(DiskOption.class);	
	
	
	/* declare annotations */
	
	static void declareAnnotations() {
		if (!isClassDeclared(NDSDiskImpl.class)) {
			try {
				Field field = NDSDiskImpl.class.getDeclaredField("options");
				// The option set goes to toScriptM with DiskOption as its member class.
				toScriptM(field, DiskOption.class);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	
	/* method */
	
	NDSDiskImpl(JSObjectContainer container) {
		super(container);
	}

	
	public void setOptionON(DiskOption option) {
		this.options.add(option);		
	}


	public void setOptionOFF(DiskOption option) {
		this.options.remove(option);
	}


	public boolean isOptionON(DiskOption option) {
		return this.options.contains(option);
	}


	public void clearOptions() {
		this.options.clear();
	}


	public Set getOptions() {
		return (Set)this.options.clone();
	}


	public void setOptions(Set options) {
		this.options.clear();
		this.options.addAll(options);
	}
	
	public NDSDiskItem createDiskItem() {		
		NDSDiskItemImpl ndsDiskItem = 
			(NDSDiskItemImpl) this.getContainer().createJSObject(this, NDSDiskItemImpl.class);
		// Appended at the end, so the indexes used by getDiskItem and removeDiskItem follow
		// creation order.
		this.diskItemList.add(ndsDiskItem);
		return ndsDiskItem;
	}
	
	
	public boolean hasSetDiskItem(){
		return (this.diskItemList.size() > 0);
	}
	
	
	public int sizeDiskItems() {
		return this.diskItemList.size();
	}
	
	
	public List listDiskItems() {
		// Returns a clone of the list rather than the list itself.
		return (List) this.diskItemList.clone();
	}
	
	
	public NDSDiskItem getDiskItem(int index) {
		return (NDSDiskItem) this.diskItemList.get(index);
	}
	
	
	public void removeDiskItem(int index) {
		// An index out of range throws from get before anything is detached, and a null entry is
		// dropped from the list without a detach.
		if (this.diskItemList.get(index) != null) {
			this.getContainer().detachJSObject((JSObjectImpl)this.diskItemList.get(index));
		}
		this.diskItemList.remove(index);
	}
	
	
	public void removeDiskItem(NDSDiskItem ndsDiskItem) {
		// Only a child whose parent is this disk may be removed; any other child throws
		// IllegalStateException and leaves the list unchanged.
		if (this == ndsDiskItem.getParentJSObject()) {
			this.getContainer().detachJSObject((JSObjectImpl)ndsDiskItem);
			this.diskItemList.remove(ndsDiskItem);
		} else {
			throw new java.lang.IllegalStateException("The element is not belong to this parent.");
		}
	}
	
	
	public void removeAllDiskItems(){
		for (int i = 0; i < this.diskItemList.size(); i++){
			// Every child is detached before the list is cleared, so no removed item stays
			// attached to the container.
			this.getContainer().detachJSObject((JSObjectImpl) this.diskItemList.get(i));
		}
		this.diskItemList.clear();
	}
	
	
	/* use to override the methods */
	
	protected void buildDiskItemList(Element element) {
		// A missing element leaves the item list as it was.
		if (element == null) {
			return;
		}
		NodeList list = element.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			Node node = list.item(i);
			// only element children describe disk items
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				// createDiskItem both makes and appends the item, so for children text, <a/>,
				// text, <b/> the list grows by two, in document order.
				DiskItemImpl diskItem = (DiskItemImpl) this.createDiskItem();
				diskItem.buildElementFromDOM((Element) node);
			}
		}
	}
}
