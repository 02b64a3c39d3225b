/*
 * Declares a Disk with a FileSystem, a name, a set of DiskOption flags and an indexed collection
 * of NDSDiskItem children. Children are created by createDiskItem and can then be counted, listed
 * as a raw List, fetched by position, or removed by index, by reference or all at once.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;

import java.util.List;
import java.util.Set;

public interface NDSDisk extends Disk {
	public void setFileSystem(FileSystem system);

	// no setter for disk type

	public String getDiskName();

	public void setDiskName(String name);

	public void setOptionON(DiskOption op);

	public void setOptionOFF(DiskOption op);

	public boolean isOptionON(DiskOption op);

	public void clearOptions();

	public Set getOptions();

	public void setOptions(Set options);

	/**
	 * Returns NDSDiskItem, the same element type that getDiskItem returns and removeDiskItem
	 * accepts.
	 */
	public NDSDiskItem createDiskItem();

	public boolean hasSetDiskItem();

	public int sizeDiskItems();

	public List listDiskItems();

	public NDSDiskItem getDiskItem(int index);

	public void removeDiskItem(int index);

	public void removeDiskItem(NDSDiskItem diskitem);

	public void removeAllDiskItems();
}
