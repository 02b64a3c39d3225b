/*
 * Disk node whose constructor fixes the OS to WINDOWS and the node type to MSNET; it declares no
 * fields and keeps the inherited disk creation.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.MSNETNode;

public final class MSNETNodeImpl extends DiskNodeImpl
implements MSNETNode {

	public static final String JSID = "MSNETNode";
	
	
	/* method */
	
	public MSNETNodeImpl(JSObjectContainer container) {
		super(container);
		super.setNodeOS(NodeOS.WINDOWS);
		super.setNodeType(NodeType.MSNET);
	}

	
	/* use to override the methods */
	
	public FSDisk createFSDisk() {
		// The cast throws ClassCastException if the inherited factory returns anything but
		// FSDiskImpl, and no file system is set here.
		FSDiskImpl disk = (FSDiskImpl)super.createFSDisk();
		return disk;		
	}	
	
}
