/*
 * A disk node for NetWare whose createFSDisk returns the inherited disk unchanged, only cast to
 * FSDiskImpl.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NetwareNode;

/**
 * Implementaion of NetwareNode interface.
 *
 */
public final class NetwareNodeImpl extends DiskNodeImpl implements NetwareNode
{
	/**
	 * Definition of JSID of NetwareNode.
	 */
	static public final String JSID = "NetwareNode";
	
	public NetwareNodeImpl(JSObjectContainer container)
	{
		super(container);
	}
	
	//override
	public FSDisk createFSDisk()
	{
		// The cast fails with a ClassCastException if the inherited factory returns another FSDisk
		// implementation.
		FSDiskImpl disk = (FSDiskImpl) super.createFSDisk();
		return disk;
	}
}
