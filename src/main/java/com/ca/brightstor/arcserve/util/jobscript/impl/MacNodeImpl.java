/*
 * Disk node for Mac machines: the constructor fixes the OS to MAC and the node type to
 * MAC_OSX_AGENT, every FSDisk it creates is tagged with the MAC file system, and a set of
 * MacNodeOption flags is kept beside the inherited state. declareAnnotations hands that set to
 * toScriptM, and the option methods read and change it.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MacNodeOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.MacNode;

import java.lang.reflect.Field;
import java.util.Set;

public final class MacNodeImpl extends DiskNodeImpl
implements MacNode {
	/**
	 * This JSID static member indicates the ID of the object.
	 */
	public static final String JSID = "MacNode";
	

	/**
	 * The options specific for Mac nodes
	 */
	private JSEnumSet unixOptions = JSEnumSet.noneOf(MacNodeOption.class);

	
	/* declare annotation */
	
	static void declareAnnotations() {
		if (!isClassDeclared(MacNodeImpl.class)) {
			try {
				Field field = MacNodeImpl.class.getDeclaredField("unixOptions");
				// Uses the two-argument toScriptM, passing the enum class of the set's members
				// rather than a separate name.
				toScriptM(field, MacNodeOption.class);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	

	/* method */
	
	public MacNodeImpl(JSObjectContainer container) {
		super(container);
		// Set after super(container), so any OS or type the parent constructor set is replaced.
		super.setNodeOS(NodeOS.MAC);
		super.setNodeType(NodeType.MAC_OSX_AGENT);
	}


	public void setMacOptionON(MacNodeOption option) {
		unixOptions.add(option);
	}


	public void setMacOptionOFF(MacNodeOption option) {
		unixOptions.remove(option);
	}


	public boolean isMacOptionON(MacNodeOption option) {
		return unixOptions.contains(option);
	}


	public void clearMacOptions() {
		unixOptions.clear();
	}


	public Set getMacOptions() {
		// Hands out unixOptions.clone() cast to Set rather than the field itself.
		return (Set)unixOptions.clone();
	}


	public void setMacOptions(Set options) {
		// Clears and then adds, so the field keeps the same set instance and an empty argument
		// turns every Mac option off.
		this.unixOptions.clear();
		this.unixOptions.addAll(options);
	}


	/* use to override the methods */

	public FSDisk createFSDisk() {
		FSDiskImpl disk = (FSDiskImpl)super.createFSDisk();
		// Tags each disk this node creates with the MAC file system before returning it.
		disk.setFileSystem(FileSystem.MAC);
		return disk;		
	}
	
}
