/*
 * Declares a Disk with a FileSystem, a name, a set of DiskOption flags and an indexed collection
 * of FSDiskItem children. Children come from createDiskItem and can then be counted, listed as a
 * raw List, fetched by int index, or removed by index, by reference or all at once.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;

import java.util.List;
import java.util.Set;

public interface FSDisk extends Disk {
	public void setFileSystem(FileSystem system);

	public String getDiskName();

	public void setDiskName(String name);

	public void setOptionON(DiskOption op);

	public void setOptionOFF(DiskOption op);

	public boolean isOptionON(DiskOption op);

	public void clearOptions();

	public Set getOptions();

	public void setOptions(Set options);

	public FSDiskItem createDiskItem();

	public boolean hasSetDiskItem();

	public int sizeDiskItems();

	public List listDiskItems();

	public FSDiskItem getDiskItem(int index);

	public void removeDiskItem(int index);

	public void removeDiskItem(FSDiskItem item);

	public void removeAllDiskItems();
}
