/*
 * A disk node preset as a NetWare GroupWise node, whose file-system disks are marked with the NW4X
 * file system.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NetwareGroupWiseNode;

/**
 * Implementaion of NetwareGroupWiseNode interface.
 *
 */
public final class NetwareGroupWiseNodeImpl extends DiskNodeImpl implements NetwareGroupWiseNode
{
	/**
	 * Definition of JSID of NetwareGroupWiseNodeImpl.
	 */
	static public final String JSID = "NetwareGroupWiseNode";
	
	public NetwareGroupWiseNodeImpl(JSObjectContainer container)
	{
		super(container);
		// OS and type are fixed in the constructor, before any caller can set them; later setter
		// calls can still overwrite both.
		super.setNodeOS(NodeOS.NETWARE_DS);
		super.setNodeType(NodeType.GROUPWISE);
	}
	
	//override
	public FSDisk createFSDisk()
	{
		// The cast assumes the inherited factory returns an FSDiskImpl; otherwise a
		// ClassCastException is thrown.
		FSDiskImpl disk = (FSDiskImpl) super.createFSDisk();
		disk.setFileSystem(FileSystem.NW4X);
		return disk;
	}
}
