/*
 * Abstract disk that keeps a set of DiskOption flags in memory. The flags can be turned on and off
 * one at a time, cleared, or replaced as a whole, and getDiskOptions hands out a clone of the set
 * rather than the field itself.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBDisk;

import java.util.Set;

public abstract class DBDiskImpl extends DiskImpl implements DBDisk {
	// This is a temporary data member! for storing options
	private JSEnumSet tempDiskOptions = JSEnumSet.noneOf(DiskOption.class);

	public void setOptionON(DiskOption key) {
		tempDiskOptions.add(key);
	}

	public void setOptionOFF(DiskOption key) {
		tempDiskOptions.remove(key);
	}

	public boolean isOptionON(DiskOption key) {
		return tempDiskOptions.contains(key);
	}

	public void clearDiskOptions() {
		tempDiskOptions.clear();
	}

	public Set getDiskOptions() {
		return (Set) tempDiskOptions.clone();
	}

	public void setDiskOptions(Set options) {
		// Replaces the existing flags instead of merging with them: the set is cleared first, then
		// filled from options.
		tempDiskOptions.clear();
		tempDiskOptions.addAll(options);
	}

	DBDiskImpl(JSObjectContainer con) {
		super(con);
	}
}
