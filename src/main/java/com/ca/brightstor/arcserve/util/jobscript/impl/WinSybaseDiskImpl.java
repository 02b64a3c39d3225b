/*
 * Models a Sybase database disk in a job script: it holds an instance name, a set of disk-level
 * Sybase backup options and a list of child disk items. When a script is read, postParsing takes
 * the instance name from the disk name after the "dbasyb@" marker. When a script is written,
 * prePackaging rebuilds the disk name as "dbasyb@" plus the instance and turns each disk-level
 * option on in every child item. Both steps then hand over to the superclass. Child items are
 * created and detached through the shared container while being kept in the inherited
 * diskItemList, and checkValidity reports a blank instance name before the base checks run.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinSybaseBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSybaseDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSybaseDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class WinSybaseDiskImpl extends DBDiskImpl implements WinSybaseDisk {

	public static final String JSID = "WinSybaseDisk";

	private String dbInstance = null;//DiskName
	/**
	 * Registered in declareAnnotations with DiskOption and the script name tempDiskOptions; the
	 * Sybase backup options are kept apart in tempSysbaseOptions.
	 */
	private HashSet options = new HashSet();
	/**
	 * Not registered in declareAnnotations; these options reach the script only by being copied
	 * onto each disk item in prePackaging.
	 */
	private JSEnumSet tempSysbaseOptions = JSEnumSet.noneOf(WinSybaseBackupOption.class);

	/**
	 * Returns at once when isClassDeclared reports the class as already registered; a missing
	 * field or any other exception is only printed, not rethrown.
	 */
	static void declareAnnotations() {
		Class cls = WinSybaseDiskImpl.class;
		if (isClassDeclared(cls)) {
			return;
		}
		try {
			// relationships
			toScriptMM(
			cls.getDeclaredField("options"),
			new Class[] {DiskOption.class},
			new String[]{"tempDiskOptions"});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Constructor
	WinSybaseDiskImpl(JSObjectContainer jsObjContainer) {
		super(jsObjContainer);
	}

	// APIs - User level
	public String getDBInstanceName(){
		return dbInstance;
	}
	public void setDBInstanceName(String dbInstanceName){
		this.dbInstance = dbInstanceName;
	}

	public void setOptionON(WinSybaseBackupOption windisk){
		// Options in the LOGS group exclude each other, so turning one on first removes every LOGS
		// member; turning on two LOGS options in a row leaves only the second.
		if(WinSybaseBackupOption.LOGS.contains(windisk)){
			tempSysbaseOptions.removeAll(WinSybaseBackupOption.LOGS);
		}
		tempSysbaseOptions.add(windisk);
	}

	public void setOptionOFF(WinSybaseBackupOption windisk){
		tempSysbaseOptions.remove(windisk);
	}

	public boolean isOptionON(WinSybaseBackupOption windisk){
		return tempSysbaseOptions.contains(windisk);
	}

	public void clearSybaseBackupOptions(){
		tempSysbaseOptions.clear();
	}

	public Set getSybaseBackupOptions(){
		return (Set) tempSysbaseOptions.clone();
	}

	/**
	 * Replaces the whole set with the given options as they are, without the LOGS exclusion that
	 * setOptionON applies.
	 */
	public void setOptions(Set options) {
		tempSysbaseOptions.clear();
		tempSysbaseOptions.addAll(options);
	}

	/**
	 * Each new item is appended, so it gets the index equal to the list size before the call.
	 */
	public WinSybaseDiskItem createDiskItem(){
		// 1. create object from container
		WinSybaseDiskItemImpl diskItem = (WinSybaseDiskItemImpl)getContainer().createJSObject(this, WinSybaseDiskItemImpl.class);

		// 2. set it into memory map
		diskItemList.add(diskItem);

		// 3. return result
		return diskItem;
	}

	public boolean hasSetDiskItem(){
		return diskItemList.size() > 0;
	}

	public int sizeDiskItems(){
		return diskItemList.size();
	}

	public List listDiskItems(){
		return (List)diskItemList.clone();
	}

	public WinSybaseDiskItem getDiskItem(int index){
		return (WinSybaseDiskItem)diskItemList.get(index);
	}

	/**
	 * An index outside the list fails at the first get, before anything is detached; otherwise the
	 * item is detached from the container and then dropped from the list.
	 */
	public void removeDiskItem(int index){
		if(diskItemList.get(index) != null){
			getContainer().detachJSObject((JSObjectImpl)this.diskItemList.get(index));
		}
		this.diskItemList.remove(index);
	}

	/**
	 * Only an item whose parent is this disk is removed; any other item raises
	 * IllegalStateException and leaves both the container and the list unchanged.
	 */
	public void removeDiskItem(WinSybaseDiskItem diskItem){
		if(this == diskItem.getParentJSObject()){
			getContainer().detachJSObject((JSObjectImpl)diskItem);
			this.diskItemList.remove(diskItem);
		}else{
			throw new IllegalStateException("The element is not belong to this parent.");
		}
	}

	public void removeAllDiskItems(){
		// Every item is detached before the list is cleared, so none stays registered with the
		// container.
		for(int i = 0; i < diskItemList.size(); i++){
			getContainer().detachJSObject((JSObjectImpl)diskItemList.get(i));
		}
		diskItemList.clear();
	}

	protected void checkValidity() {
		// Null, empty and whitespace-only names all count as missing; the error is logged and
		// reported through the container, and validation still goes on into super.checkValidity.
		if(this.dbInstance == null || this.dbInstance.trim().length() == 0){
			logger.error(
			EC_JSB.NULL_PROPERTY.getLogMessage(
			"DBInstanceName", JSID));
			getContainer().fireJSError(
			this,
			EC_JSB.NULL_PROPERTY,
			"DBInstanceName", JSID);
		}
		super.checkValidity();
	}

	protected void postParsing() {
		String tmpName = super.getDiskName();
		if(tmpName != null){
			tmpName = tmpName.trim();
			// Example: "  dbasyb@SRV1 " is trimmed, the marker is found at 0, and the instance
			// becomes "SRV1"; for "xdbasyb@SRV1" the marker is at 1, so a warning is logged but
			// the instance is still "SRV1".
			int pos = tmpName.indexOf("dbasyb@");
			if(pos >= 0){
				if(pos > 0){
					logger.log(Level.WARN, "Redundant content at the disk name before dbasyb@: " + tmpName);
				}
				pos += "dbasyb@".length();
				// The instance runs to the end, or to a trailing ':'. For example, "dbasyb@SRV1"
				// and "dbasyb@SRV1:" both give "SRV1".
				int pos1 = tmpName.endsWith(":") ? tmpName.length() - 1 : tmpName.length();
				this.dbInstance = tmpName.substring(pos, pos1);
				// "dbasyb@" or "dbasyb@:" yields an empty name, which is reset to null so
				// checkValidity reports it; when no marker is found at all, dbInstance keeps its
				// earlier value.
				if(this.dbInstance == null || this.dbInstance.trim().length() == 0){
					this.dbInstance = null;
					logger.log(Level.WARN, "No Sysbase instance name found on DiskName for WinSybaseDisk: " + tmpName);
				}
			}else{
				logger.log(Level.ERROR, "Error format of DiskName for WinSybaseDisk: " + tmpName);
			}
		}
		super.postParsing();
	}

	protected void prePackaging() {
		// A null instance is packed as the bare marker "dbasyb@", which postParsing reads back as
		// null.
		super.setDiskName("dbasyb@" + (this.dbInstance == null ? "" : this.dbInstance));
		List diskItems = listDiskItems();
		for (int i = 0; i < diskItems.size(); i++) {
			WinSybaseDiskItem diskItem = (WinSybaseDiskItem)diskItems.get(i);
			// Each disk option is turned on through the item's own setOptionON, so the LOGS
			// exclusion applies: a LOGS option set on the disk replaces any LOGS option the item
			// had, while the item's other options stay; this happens before super.prePackaging
			// runs.
			Iterator iter = tempSysbaseOptions.iterator();
			while(iter.hasNext()){
				WinSybaseBackupOption option = (WinSybaseBackupOption)iter.next();
				diskItem.setOptionON(option);
			}
		}
		super.prePackaging();
	}
	/**
	 * Each element child becomes a new item through createDiskItem, which appends it, and is then
	 * filled from its element; text and other non-element nodes are skipped, and a null element
	 * leaves the list unchanged.
	 */
	protected void buildDiskItemList(Element element) {
		if (element == null)
			return;
		NodeList diskNL = element.getChildNodes();
        for (int i = 0; i < diskNL.getLength(); i++) {
            Node node = diskNL.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
               WinSybaseDiskItemImpl SybaseDiskItem = (WinSybaseDiskItemImpl) createDiskItem();
                SybaseDiskItem.buildElementFromDOM((Element) node);
            }	
        }
	}
}
