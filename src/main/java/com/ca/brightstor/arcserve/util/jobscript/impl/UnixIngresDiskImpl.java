/*
 * Builds the Ingres disk backup entry. Callers edit items in tempDiskItemList and the instance
 * name in dbInstance. The scripted form in the inherited diskItemList holds one item whose file
 * list carries each edited item's path and whose path is "/" plus the instance name. prePackaging
 * turns the edited form into the scripted one and sets the disk name to Ingres; buildDiskItemList
 * and postParsing do the reverse when a script is read. For example, items "a" and "b" with
 * instance "X" pack into one item with files [a, b] and path "/X".
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixIngresBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixIngresDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixIngresDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Ingres Database Backup.
 * The disk name is always Ingres; the instance name is kept in the
 * path of the single disk item as /&lt;instance name&gt;.
 */

public final class UnixIngresDiskImpl  extends DBDiskImpl implements UnixIngresDisk {

	/** The JSID of this type. */
	public static final String JSID = "UnixIngresDisk";
	
	/** Ingres instance name*/
	private String dbInstance = null;

	/** A set of temporary backup options for Ingres */
	private HashSet options = new HashSet();

	/** A set of temporary backup options for Ingres */
	private JSEnumSet tempIngresOptions = JSEnumSet.noneOf(UnixIngresBackupOption.class);

	/** The temporary list to hold disk items. */
	private ArrayList tempDiskItemList = new ArrayList();

	static void declareAnnotations() {
		/**for enum set, that must be handled explicitly*/
		Class clz = UnixIngresDiskImpl.class;
		if (isClassDeclared(clz)) { 
			return;
		}
		try {
			// Positions pair up: UnixIngresBackupOption values come from tempIngresOptions and
			// DiskOption values from tempDiskOptions. A reflection failure is only printed.
			toScriptMM(clz.getDeclaredField("options"), 
					new Class[]{UnixIngresBackupOption.class, DiskOption.class}, 
					new String[]{"tempIngresOptions", "tempDiskOptions"});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The constructor of this class.
	 * 
	 * @param container Object container
	 */

	UnixIngresDiskImpl(JSObjectContainer container) {
		super(container);
	}

	/**
	 * {@inheritDoc }
	 */
	public String getDBInstanceName() {
		// The instance name is kept apart from the disk name, which prePackaging always
		// overwrites.
		return dbInstance;
	}

	/**
	 * {@inheritDoc }
	 */
	public void setDBInstanceName(String dbInstanceName) {
		dbInstance = dbInstanceName;
	}

	/**
	 * {@inheritDoc }
	 */
	public void setOptionON(UnixIngresBackupOption option) {
		// No grouping rule applies here: any number of Ingres options may be on at once.
		tempIngresOptions.add(option);
	}

	/**
	 * {@inheritDoc }
	 */
	public void setOptionOFF(UnixIngresBackupOption option) {
		tempIngresOptions.remove(option);
	}

	/**
	 * {@inheritDoc }
	 */
	public boolean isOptionON(UnixIngresBackupOption option) {
		return tempIngresOptions.contains(option);
	}

	/**
	 * {@inheritDoc }
	 */
	public void clearngresBackupOptions() {
		tempIngresOptions.clear();
	}

	/**
	 * {@inheritDoc }
	 */
	public Set getngresBackupOptions() {
		// Returns a copy, so edits to it leave this disk unchanged.
		return (Set)tempIngresOptions.clone();
	}

	/**
	 * {@inheritDoc }
	 */
	public void setOptions(Set options) {
		tempIngresOptions.clear();
		// Replaces every Ingres option with the given set.
		tempIngresOptions.addAll(options);
	}

	/**
	 * {@inheritDoc }
	 */
	public UnixIngresDiskItem createDiskItem() {
		// The item stays in the editing list until prePackaging folds its path into the single
		// scripted item.
		UnixIngresDiskItemImpl item = (UnixIngresDiskItemImpl)getContainer().createJSObject(this, UnixIngresDiskItemImpl.class);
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
		return (List)tempDiskItemList.clone();
	}

	/**
	 * {@inheritDoc }
	 */
	public UnixIngresDiskItem getDiskItem(int index) {
		return (UnixIngresDiskItem)tempDiskItemList.get(index);
	}

	/**
	 * {@inheritDoc }
	 */
	public void removeDiskItem(int index) {
		// For a bad index, get throws before anything changes. A null entry is dropped without a
		// detach.
		if(tempDiskItemList.get(index)!=null){
			getContainer().detachJSObject((JSObjectImpl)tempDiskItemList.get(index));
		}
		tempDiskItemList.remove(index);
	}

	/**
	 * {@inheritDoc }
	 */
	public void removeDiskItem(UnixIngresDiskItem diskItem) {
		// An item from another parent raises IllegalStateException, and the list stays as it was.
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

	protected void checkValidity(){
		// The error is logged and sent to the container, but the inherited checks still run.
		if(dbInstance == null || dbInstance.trim().length() == 0){
			logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("DBInstanceName", "UnixIngresDisk"));
			getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "DBInstanceName", "UnixIngresDisk");
		}
		
		super.checkValidity();
	}
	
	protected void postParsing(){
		// Old editing items are detached first, so parsing again does not leave stale items
		// attached to the container.
		if(tempDiskItemList.size() > 0){
			for(int i=tempDiskItemList.size()-1; i>=0; i--){
				getContainer().detachJSObject((DiskItemImpl)tempDiskItemList.get(i));
			}
			tempDiskItemList.clear();
		}
		
		if(diskItemList.size() > 0){
			// Only one scripted item is accepted. With more than one, an error is logged, the
			// editing list stays empty and the instance name is not read.
			if(diskItemList.size() > 1){
				logger.error("Unix DB Disk[" + getClass() + "] cannot have more then 1 disk items.");
			}else{
				DiskItemImpl diskitem = (DiskItemImpl)diskItemList.get(0);
				// Each file of the scripted item becomes its own editing item, with that file as
				// its path.
				for(int i=0; i<diskitem.fileList.size(); i++){
					UnixIngresDiskItemImpl item = (UnixIngresDiskItemImpl)getContainer().createJSObject(this, UnixIngresDiskItemImpl.class);
					tempDiskItemList.add(item);
					item.setPath((String)diskitem.getFile(i));
				}
				
				/* the path holds the instance name*/
				String tmp = diskitem.getPath();	//expected format: /<Instance name>
				if(tmp != null){
					tmp = tmp.trim();
					// The name starts after the first slash. "/X" gives "X". "abc/X" gives "X"
					// with a warning. "/a/b" gives "a/b". "X", with no slash, logs an error and
					// keeps the previous instance name.
					int pos = tmp.indexOf("/");
					if(pos < 0){
						logger.log(Level.ERROR, "Error format of DiskName for UnixIngresDisk: " + tmp);
					}else{
						if(pos > 0){
							logger.log(Level.WARN, "Redundant content before [/] on DiskName for UnixIngresDisk: " + tmp);
						}
						
						dbInstance = tmp.substring(pos+1);
						// A path of just "/" leaves an empty name, which is stored as null with a
						// warning.
						if(dbInstance == null || dbInstance.trim().length() == 0){
							dbInstance = null;
							logger.log(Level.WARN, "No Ingres instance name found on DiskName for UnixIngresDisk: " + tmp);						
						}
					}
				}
				
			}
		}
		super.postParsing();
	}
	
	protected void prePackaging(){
		if(diskItemList.size() > 0){
			// Previously packaged items are detached and dropped, so each packaging starts from an
			// empty scripted list.
			for(int i=diskItemList.size()-1; i>=0; i--){
				getContainer().detachJSObject((DiskItemImpl)diskItemList.get(i));
			}
			diskItemList.clear();
		}
		
		// With no editing items nothing is packaged and the scripted list stays empty. Otherwise a
		// null instance name packs as the path "/".
		if(tempDiskItemList.size() > 0){
			UnixIngresDiskItemImpl item = (UnixIngresDiskItemImpl)getContainer().createJSObject(this, UnixIngresDiskItemImpl.class);
			diskItemList.add(item);
			for(int i=0; i<tempDiskItemList.size(); i++){
				item.fileList.add(((DiskItemImpl)tempDiskItemList.get(i)).getPath());
			}
			item.setPath("/" + ((dbInstance==null)?"":dbInstance));
		}
		
		// The disk name is fixed to Ingres; the instance name travels only in the item path.
		setDiskName("Ingres");
		
		super.prePackaging();
	}
	
	/**
	 * Each element child becomes an Ingres disk item, added to diskItemList and filled from that
	 * element. Text and other non-element nodes are skipped, and a null element adds nothing.
	 */
	protected void buildDiskItemList(Element element){
		if(element == null){
			return;
		}
		Node node;
		NodeList list = element.getChildNodes();
		for(int i=0; i<list.getLength(); i++){
			node = list.item(i);
			if(node.getNodeType() == Node.ELEMENT_NODE){
				DiskItemImpl item = (UnixIngresDiskItemImpl)getContainer().createJSObject(this, UnixIngresDiskItemImpl.class);
				diskItemList.add(item);
				item.buildElementFromDOM((Element)node);
			}
		}
	}

}
