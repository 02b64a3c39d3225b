package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSNode;

/**
 * Implementaion of NDSNode interface.
 *
 */
public final class NDSNodeImpl extends DiskNodeImpl implements NDSNode
{
	/**
	 * Definition of JSID of NDSNode.
	 */
	static public final String JSID = "NDSNode";
	
	public NDSNodeImpl(JSObjectContainer container)
	{
		super(container);
	}
	
	/**
	 * {@inheritDoc}
	 * This method throws UnsupportedOperationException.
	 */
	public FSDisk createFSDisk()
	{
		// NDS nodes hold no file system disks, so the inherited disk creation is blocked and any
		// call here throws.
		throw new UnsupportedOperationException("Cannot create FS Disk for NDS Node.");
	}
}
