/*
 * Holds the Sybase backup options of one disk item as a WinSybaseBackupOption set that
 * declareAnnotations registers with the script. The setters follow the same rule as the parent
 * disk: turning on a LOGS option removes the other LOGS options first, so the disk can push its
 * options onto the item without creating conflicts.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinSybaseBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSybaseDiskItem;

import java.util.Set;

public final class WinSybaseDiskItemImpl extends DiskItemImpl implements WinSybaseDiskItem {
	public static final String JSID = "WinSybaseDiskItem";

	private JSEnumSet options = JSEnumSet.noneOf(WinSybaseBackupOption.class);

	static void declareAnnotations() {
		Class cls = WinSybaseDiskItemImpl.class;
		if (isClassDeclared(cls)) {
			return;
		}
		try {
			// relationships
			toScriptM(cls.getDeclaredField("options"),WinSybaseBackupOption.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	// Constructors
	WinSybaseDiskItemImpl(JSObjectContainer jsObjContainer) {
		super(jsObjContainer);
	}

	public void setOptionON(WinSybaseBackupOption windisk){
		// Example: with one LOGS option on, turning on another LOGS option drops the first, so at
		// most one from the group stays set.
		if(WinSybaseBackupOption.LOGS.contains(windisk)){
			options.removeAll(WinSybaseBackupOption.LOGS);
		}
		this.options.add(windisk);
	}
	public void setOptionOFF(WinSybaseBackupOption windisk){
		this.options.remove(windisk);
	}

	public boolean isOptionON(WinSybaseBackupOption windisk){
		return this.options.contains(windisk);
	}

	public void clearOptions(){
		this.options.clear();
	}

	public Set getOptions() {
		return (Set) this.options.clone();
	}

	/**
	 * Clears the set and copies in the given options without applying the LOGS exclusion.
	 */
	public void setOptions(Set options) {
		this.options.clear();
		this.options.addAll(options);
	}
}
