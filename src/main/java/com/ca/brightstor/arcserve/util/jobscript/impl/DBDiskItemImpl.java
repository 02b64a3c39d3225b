/*
 * Abstract disk item that keeps a set of DiskItemOption flags in memory. Single flags can be
 * turned on or off or tested, the set can be cleared or replaced, and getDiskItemOptions returns a
 * clone of the field rather than the field itself.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBDiskItem;

import java.util.Set;

public abstract class DBDiskItemImpl extends DiskItemImpl implements DBDiskItem {
	// This is a temporary data member! for storing options
	private JSEnumSet tempDiskItemOptions = JSEnumSet
			.noneOf(DiskItemOption.class);

	public DBDiskItemImpl(JSObjectContainer con) {
		super(con);
	}

	public void setOptionON(DiskItemOption key) {
		tempDiskItemOptions.add(key);
	}

	public void setOptionOFF(DiskItemOption key) {
		tempDiskItemOptions.remove(key);
	}

	public boolean isOptionON(DiskItemOption key) {
		return tempDiskItemOptions.contains(key);
	}

	public void clearDiskItemOptions() {
		tempDiskItemOptions.clear();
	}

	public Set getDiskItemOptions() {
		return (Set) tempDiskItemOptions.clone();
	}

	public void setDiskItemOptions(Set options) {
		// Clearing before addAll makes this a replacement, so flags missing from options end up
		// off.
		tempDiskItemOptions.clear();
		tempDiskItemOptions.addAll(options);
	}
}
