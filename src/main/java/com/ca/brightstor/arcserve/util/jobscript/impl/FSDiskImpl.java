/*
 * Represents a file-system disk entry. It keeps a set of DiskOption flags and manages its
 * FSDiskItemImpl children in the inherited diskItemList. Items are created through the container
 * with this disk as parent and are detached from the container when removed. buildDiskItemList
 * creates one item per child element of a parsed DOM node. Before packaging, the disk name is
 * upper-cased when the parent node reports a Windows node type.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DiskNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDiskItem;

import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Internal class
 *
 */
public final class FSDiskImpl extends DiskImpl implements FSDisk
{
	public static final String JSID = "FSDisk";
	
	private JSEnumSet options = JSEnumSet.noneOf(DiskOption.class);
	
	static void declareAnnotations(){
		Class cl = FSDiskImpl.class;
		if( isClassDeclared(cl) ){
			return;
		}
		//do annotation
		try{
			toScriptM(cl.getDeclaredField("options"), DiskOption.class);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	FSDiskImpl(JSObjectContainer container){
		super(container);
	}
	
	public void setOptionON(DiskOption op) {
		options.add(op);
	}

	public void setOptionOFF(DiskOption op) {
		options.remove(op);
	}

	public boolean isOptionON(DiskOption op) {
		return options.contains(op);
	}

	public void clearOptions() {
		options.clear();
	}

	public Set getOptions() {
		return (Set)options.clone();
	}

	public void setOptions(Set op) {
		options.clear();
		options.addAll(op);
	}
	
	public FSDiskItem createDiskItem(){
		// The item is registered with the container under this parent and appended here, so it is
		// already part of the list when returned.
		FSDiskItemImpl diskItem = (FSDiskItemImpl)getContainer().createJSObject(this, FSDiskItemImpl.class);
		super.diskItemList.add(diskItem);
		return diskItem;
	}
	
	public boolean hasSetDiskItem(){
		return super.diskItemList.size() > 0;
	}
	
	public int sizeDiskItems(){
		return super.diskItemList.size();
	}
	
	public List listDiskItems(){
		// Shallow copy: removing from the returned list leaves diskItemList and the container
		// untouched, so use the remove methods instead.
		return (List)super.diskItemList.clone();
	}
	
	public FSDiskItem getDiskItem(int index){
		return (FSDiskItem)super.diskItemList.get(index);
	}
	
	public void removeDiskItem(int index){
		// get(index) throws for an out-of-range index before anything is detached. A null slot is
		// simply removed from the list.
		if( null != super.diskItemList.get(index) ){
			getContainer().detachJSObject( (JSObjectImpl)super.diskItemList.get(index) );
		}
		super.diskItemList.remove(index);
	}
	
	public void removeDiskItem(FSDiskItem diskItem){
		// Checks ownership by identity against the item's parent, so an item from another disk
		// throws IllegalStateException and nothing is detached.
		if( this == diskItem.getParentJSObject() ){
			getContainer().detachJSObject( (JSObjectImpl)diskItem );
			super.diskItemList.remove(diskItem);
		}else{
			throw new IllegalStateException("The element is not belong to this parent.");
		}
	}
	
	public void removeAllDiskItems(){
		// Each item is detached from the container before the list is cleared, so none stays
		// registered under a parent that no longer lists it.
		for(int i = 0; i < super.diskItemList.size(); i++){
			getContainer().detachJSObject( (JSObjectImpl)super.diskItemList.get(i) );
		}
		super.diskItemList.clear();
	}
	
	protected void buildDiskItemList(Element diskItemNodeList){
		if( null == diskItemNodeList ){
			return;
		}
		NodeList nodeList = diskItemNodeList.getChildNodes();
		int length = nodeList.getLength();
		for( int i = 0; i< length; i++ ){
			Node diskItemNode = nodeList.item(i);
			// Only element children become items. Whitespace text and comments between them are
			// skipped, so "<a/> <b/>" gives two items.
			if(diskItemNode.getNodeType() == Node.ELEMENT_NODE ){
				// createDiskItem adds the item to the list before its fields are read from the DOM
				// node.
				DiskItemImpl diskItem = (DiskItemImpl)createDiskItem();
				diskItem.buildElementFromDOM((Element)diskItemNode);
			}
		}
	}
	
	protected void prePackaging(){
		// Runs before super.prePackaging so that the upper-cased name is the one that gets
		// packaged.
		toUpperCaseForWinFSAgent();
		super.prePackaging();
	}
	
	//upper-cases the disk name on windows nodes, except for "System State"
	private void toUpperCaseForWinFSAgent(){
		DiskNode diskNode = (DiskNode)getParentJSObject();
		if( null == diskNode.getNodeType() ){
			return;
		}
		if( diskNode.getNodeType().isWindowsNode() ){
			String tmpName = getDiskName();
			if( null == tmpName ||
					"System State".equalsIgnoreCase(tmpName) ){
				return;
			}
			setDiskName(getDiskName().toUpperCase());
		}
	}
}
