/*
 * Declares a DiskItem holding a set of DiskItemOption flags and a list of String file entries.
 * Files are added one at a time, read by int index or as a raw List, and removed by value or all
 * together.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;

import java.util.List;
import java.util.Set;

public interface NDSDiskItem extends DiskItem {
	public void setOptionON(DiskItemOption op);

	public void setOptionOFF(DiskItemOption op);

	public boolean isOptionON(DiskItemOption op);

	public void clearOptions();

	public Set getOptions();

	public void setOptions(Set options);

	public void addFile(String file);

	public int sizeFiles();

	public boolean hasFiles();

	public String getFile(int index);

	public List listFiles();

	public void removeFile(String file);

	public void removeAllFiles();
}
