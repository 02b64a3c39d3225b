package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * UnixDBDiskImpl Object Implementation
 * 
 */
public abstract class UnixDBDiskImpl extends DBDiskImpl {
    // temp disk item container 
    protected ArrayList tempDiskItemList = new ArrayList();
    
    /**
     * Constructor.
     * 
     * @param container
     */
    UnixDBDiskImpl(final JSObjectContainer container) {
        super(container);
    }

    // Override Disk Item Implementation
    abstract Class getDiskItemImplClass();
    private DiskItemImpl newDiskItemImpl() {
        return (DiskItemImpl)getContainer().createJSObject(this, getDiskItemImplClass());
    }
    
    /**
     * Earlier temporary items are detached first, so reparsing does not leave stale items in the
     * container.
     */
    protected void postParsing() {
    	// clear the temp diskitem list
    	if (tempDiskItemList.size() > 0) {
    		for(int i=tempDiskItemList.size()-1; i>=0; i--) {
    			// remove it from the container
    			getContainer().detachJSObject((DiskItemImpl)tempDiskItemList.get(i));    			
    		}
    		tempDiskItemList.clear();
    	}

    	// split the files of the single disk item into separate temp disk items
    	if (diskItemList.size() > 0) {
    		// only 1 disk item is allowed in a Unix DB Disk
    		if (diskItemList.size() > 1) {
    			logger.error("Unix DB Disk[" + this.getClass() + "] cannot have more then 1 disk items.");
    		}
    		else {
    			DiskItemImpl diskitem = (DiskItemImpl)diskItemList.get(0);
    			// Each file of the single parsed item becomes its own temporary item, with the
    			// file set as its path.
    			for(int i=0; i<diskitem.fileList.size(); i++) {
    				DiskItemImpl item = newDiskItemImpl();
    				tempDiskItemList.add(item);
    				item.setPath(diskitem.getFile(i));    				
    			}    			
    		}    		
    	}

    	super.postParsing();
    }
    
    /**
     * Rebuilds a single disk item whose file list holds the path of each temporary item, in order.
     * When there are no temporary items, no disk item is packaged.
     */
    protected void prePackaging() {
    	// copy diskitem
    	if (diskItemList.size() > 0) {
    		for(int i=diskItemList.size()-1; i>=0; i--) {
    			getContainer().detachJSObject((DiskItemImpl)diskItemList.get(i));    			
    		}
    		diskItemList.clear();
    	}    	

    	if (tempDiskItemList.size() > 0) {
    		DiskItemImpl item = newDiskItemImpl();
    		diskItemList.add(item);
    		for(int i=0; i<tempDiskItemList.size(); i++) {
    			item.fileList.add(((DiskItemImpl)tempDiskItemList.get(i)).getPath());    			
    		}
    	}
    	super.prePackaging();
    }
    /**
     * Customization to allow diskitem to be reparsed
     */    
    protected void buildDiskItemList(final Element element) {
    	if (element == null) {
    		return;
    	}
    	NodeList diskItemList = element.getChildNodes();
    	for (int i = 0; i < diskItemList.getLength(); i++) {
    		Node child = diskItemList.item(i);
    		if (child.getNodeType() == Element.ELEMENT_NODE) {
    			// Built through newDiskItemImpl, so each item is of the subclass's disk item
    			// class.
    			DiskItemImpl diskitem = newDiskItemImpl();
    			this.diskItemList.add(diskitem);
    			diskitem.buildElementFromDOM((Element)child);
    		}
    	}
    }

}
