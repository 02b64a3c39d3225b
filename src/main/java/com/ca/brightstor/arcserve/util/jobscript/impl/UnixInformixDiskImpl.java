/*
 * Builds the Informix disk backup entry of a job script. The instance name is stored as the
 * inherited disk name, the Informix backup options live in tempInformixOptions, and disk items are
 * kept in the inherited tempDiskItemList. The container creates each item with this disk as its
 * parent, so every removal detaches the item from the container before dropping it from the list.
 * declareAnnotations ties the scripted options field to both the Informix and the general disk
 * option sets, and checkValidity reports a blank instance name before running the inherited
 * checks.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixInformixBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixInformixDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixInformixDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Informix backup.
 */

public final class UnixInformixDiskImpl  extends UnixDBDiskImpl implements UnixInformixDisk {

	/** The JSID of this type. */
	public static final String JSID = "UnixInformixDisk";
	
	/** A set of temporary backup options for Informix */
	private HashSet options = new HashSet();

	/** A set of temporary backup options for Informix */
	private JSEnumSet tempInformixOptions = JSEnumSet.noneOf(UnixInformixBackupOption.class);

	static void declareAnnotations() {
		/**for enum set, that must be handled explicitly*/
		Class clz = UnixInformixDiskImpl.class;
		// The guard stops the mapping from being declared a second time for this class.
		if (isClassDeclared(clz)) { 
			return;
		}
		try {
			// The two arrays pair up by position: UnixInformixBackupOption values come from
			// tempInformixOptions and DiskOption values from tempDiskOptions. A reflection failure
			// is only printed, not rethrown.
			toScriptMM(clz.getDeclaredField("options"), 
					new Class[]{UnixInformixBackupOption.class, DiskOption.class}, 
					new String[]{"tempInformixOptions", "tempDiskOptions"});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The constructor of this class.
	 * 
	 * @param container Object container
	 */

	UnixInformixDiskImpl(JSObjectContainer container) {
		super(container);
	}

	/**
	 * {@inheritDoc }
	 */
	Class getDiskItemImplClass(){
		return UnixInformixDiskItemImpl.class;
	}
	
	/**
	 * {@inheritDoc }
	 */
	public String getDBInstanceName() {
		// Instance name and disk name are one stored value, so setting either one changes both.
		return super.getDiskName();
	}

	/**
	 * {@inheritDoc }
	 */
	public void setDBInstanceName(String dbInstanceName) {
		super.setDiskName(dbInstanceName);
	}

	/**
	 * {@inheritDoc }
	 */
	public void setOptionON(UnixInformixBackupOption option) {
		/**backup levels exclude each other, and so do the log options.*/
		if(UnixInformixBackupOption.LEVELS.contains(option)){
			// Removing the whole group before the add leaves only the new option from that group
			// switched on. An option in neither group is simply added.
			tempInformixOptions.removeAll(UnixInformixBackupOption.LEVELS);
		}
		if(UnixInformixBackupOption.LOGS.contains(option)){
			tempInformixOptions.removeAll(UnixInformixBackupOption.LOGS);
		}
		tempInformixOptions.add(option);
	}

	/**
	 * {@inheritDoc }
	 */
	public void setOptionOFF(UnixInformixBackupOption option) {
		tempInformixOptions.remove(option);
	}

	/**
	 * {@inheritDoc }
	 */
	public boolean isOptionON(UnixInformixBackupOption option) {
		return tempInformixOptions.contains(option);
	}

	/**
	 * {@inheritDoc }
	 */
	public void clearInformixBackupOptions() {
		// Keeping only the members of a new empty set removes every Informix option.
		tempInformixOptions.retainAll(JSEnumSet.noneOf(DiskOption.class));
	}

	/**
	 * {@inheritDoc }
	 */
	public Set getInformixBackupOptions() {
		// The caller gets a copy, so changing it does not touch this disk's options.
		return (Set)tempInformixOptions.clone();
	}

	/**
	 * {@inheritDoc }
	 */
	public void setInformixBackupOptions(Set options) {
		tempInformixOptions.clear();
		// Replaces the options wholesale. Unlike setOptionON, it does not drop clashing levels or
		// log options.
		tempInformixOptions.addAll(options);
	}

	/**
	 * {@inheritDoc }
	 */
	public UnixInformixDiskItem createDiskItem() {
		// The item's parent is this disk, which removeDiskItem(UnixInformixDiskItem) checks later.
		UnixInformixDiskItemImpl item = (UnixInformixDiskItemImpl)getContainer().createJSObject(this, UnixInformixDiskItemImpl.class);
		tempDiskItemList.add(item);
		return item;
	}

	/**
	 * {@inheritDoc }
	 */
	public boolean hasSetDiskItem(){
		return tempDiskItemList.size()>0;
	}

	/**
	 * {@inheritDoc }
	 */
	public int sizeDiskItems() {
		return tempDiskItemList.size();
	}

	/**
	 * {@inheritDoc }
	 */
	public List listDiskItems() {
		// The copy is shallow: the list is new, but the items are the same objects.
		return (List)tempDiskItemList.clone();
	}

	/**
	 * {@inheritDoc }
	 */
	public UnixInformixDiskItem getDiskItem(int index) {
		return (UnixInformixDiskItem)tempDiskItemList.get(index);
	}

	/**
	 * {@inheritDoc }
	 */
	public void removeDiskItem(int index) {
		// For an index out of range, get throws before anything changes. A null entry is removed
		// without a detach.
		if(tempDiskItemList.get(index)!=null){
			getContainer().detachJSObject((JSObjectImpl)tempDiskItemList.get(index));
		}
		tempDiskItemList.remove(index);
	}

	/**
	 * {@inheritDoc }
	 */
	public void removeDiskItem(UnixInformixDiskItem diskItem) {
		// Only an item created under this disk is removed. Any other parent raises
		// IllegalStateException and leaves the list unchanged.
		if(this == diskItem.getParentJSObject()){
			getContainer().detachJSObject((JSObjectImpl)diskItem);
			tempDiskItemList.remove(diskItem);
		}else{
			throw new IllegalStateException("The element is not belong to this parent.");
		}
	}

	/**
	 * {@inheritDoc }
	 */
	public void removeAllDiskItems() {
		for(int i=0; i<tempDiskItemList.size(); i++){
			getContainer().detachJSObject((JSObjectImpl)tempDiskItemList.get(i));
		}
		tempDiskItemList.clear();
	}

	/**
	 * {@inheritDoc }
	 */
	protected void checkValidity(){
		// A blank name is logged and reported to the container but does not end the method, so the
		// inherited checks still run.
		if(getDBInstanceName() == null || getDBInstanceName().trim().length() == 0){
			logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("DBInstanceName", JSID));
			getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "DBInstanceName", JSID);
		}
		
		super.checkValidity();
	}

}
