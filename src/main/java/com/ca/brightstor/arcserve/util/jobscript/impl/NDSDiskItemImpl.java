/*
 * NDS disk item that keeps a set of DiskItemOption flags and, just before packaging, derives the
 * TRAVERSE_DIR flag from its inherited file list. Callers may set options freely, but prePackaging
 * resets TRAVERSE_DIR each time it runs. declareAnnotations hands the option set to toScriptM.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSDiskItem;

import java.lang.reflect.Field;
import java.util.Set;

public final class NDSDiskItemImpl extends DiskItemImpl
implements NDSDiskItem {
	public static final String JSID = "NDSDiskItem";
	
	/**
	 * The options specific to NDS disk item
	 */
	private JSEnumSet options = JSEnumSet.noneOf(DiskItemOption.class);
	
	
	/* declare annotations */
	
	static void declareAnnotations() {
		if (!isClassDeclared(NDSDiskItemImpl.class)) {
			try {
				Field field = NDSDiskItemImpl.class.getDeclaredField("options");
				toScriptM(field, DiskItemOption.class);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
	
	/* method */
	
	NDSDiskItemImpl(JSObjectContainer container) {
		super(container);
	}

	
	public void setOptionON(DiskItemOption option) {
		this.options.add(option);
	}


	public void setOptionOFF(DiskItemOption option) {
		this.options.remove(option);
	}


	public boolean isOptionON(DiskItemOption option) {
		return this.options.contains(option);
	}


	public void clearOptions() {
		this.options.clear();
	}


	public Set getOptions() {
		// Returns options.clone() cast to Set, not the field itself.
		return (Set)this.options.clone();
	}


	public void setOptions(Set options) {
		// Clearing first makes this a full replacement, although TRAVERSE_DIR is reset again at
		// packaging.
		this.options.clear();
		this.options.addAll(options);
	}
	
	
	/* use to override the methods */
	
	protected void prePackaging() {
		// Runs before the inherited packaging, so super.prePackaging sees the corrected flag.
		checkTranverseDirOption();
		super.prePackaging();
	}
	
	private void checkTranverseDirOption() {
		// With files listed, traversal is turned off, and with none it is turned on. Example:
		// three entries in fileList remove TRAVERSE_DIR and an empty list adds it, whatever
		// setOptionON or setOptionOFF did earlier.
		if (this.fileList.size() > 0) {
			this.options.remove(DiskItemOption.TRAVERSE_DIR);
		} else {
			this.options.add(DiskItemOption.TRAVERSE_DIR);
		}
	}
	
	
}
