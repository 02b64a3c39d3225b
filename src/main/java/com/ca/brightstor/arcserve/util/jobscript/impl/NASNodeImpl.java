/*
 * Disk node for NAS devices: the constructor sets the NAS OS and the NAS_NODE type, and each
 * FSDisk it creates is tagged with the NT_NAS file system. NASNodeOption flags are kept in an enum
 * set that the option methods change. declareAnnotations hands that set to toScriptM under the
 * name "NASOptions".
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.NASNodeOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NASNode;

import java.lang.reflect.Field;
import java.util.Set;

public final class NASNodeImpl extends DiskNodeImpl
implements NASNode {

	public static final String JSID = "NASNode";

	/**
	 * Starts empty, so a new node has no NAS options on.
	 */
	private JSEnumSet nasOptions = JSEnumSet.noneOf(NASNodeOption.class);
	
	
	/* declare annotations */
	
	static void declareAnnotations() {
		if (!isClassDeclared(NASNodeImpl.class)) {
			try {
				// nasOptions
				Field field = NASNodeImpl.class.getDeclaredField("nasOptions");
				// Unlike the two-argument form used elsewhere, this call passes an explicit name,
				// "NASOptions", which differs from the field name nasOptions.
				toScriptM(field, "NASOptions", NASNodeOption.class);
				
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
	
	/* method */
	
	NASNodeImpl(JSObjectContainer container) {
		super(container);
		super.setNodeOS(NodeOS.NAS);
		// Set after super(container), so these values replace any that the parent constructor set.
		super.setNodeType(NodeType.NAS_NODE);
	}


	public void setNASOptionON(NASNodeOption option) {
		this.nasOptions.add(option);
	}


	public void setNASOptionOFF(NASNodeOption option) {
		this.nasOptions.remove(option);
	}


	public boolean isNASOptionON(NASNodeOption option) {
		return this.nasOptions.contains(option);
	}


	public void clearNASOptions() {
		this.nasOptions.clear();
	}


	public Set getNASOptions() {
		// Returns nasOptions.clone() cast to Set rather than the field itself.
		return (Set)this.nasOptions.clone();
	}


	public void setNASOptions(Set options) {
		// Clearing first makes this a full replacement, so an empty set turns every NAS option
		// off.
		this.nasOptions.clear();
		this.nasOptions.addAll(options);
	}
	
	
	/* use to override the methods */
	
	public FSDisk createFSDisk() {
		FSDiskImpl disk = (FSDiskImpl)super.createFSDisk();
		// Tags each created disk with NT_NAS before it is returned.
		disk.setFileSystem(FileSystem.NT_NAS);
		return disk;		
	}
}
