/*
 * Represents a Windows NT agent node; the constructor sets its OS to NT and its type to NT_AGENT
 * through the superclass setters.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinNTNode;

/**
 * <code><WinNTNode></code> Element 的具体实现-class WinNTNodeImpl.
 */
public final class WinNTNodeImpl extends AbstractWinNodeImpl implements WinNTNode
{

	public static final String JSID = "WinNTNode";

	public WinNTNodeImpl(JSObjectContainer container)
	{
		super(container);
		super.setNodeOS(NodeOS.NT);
		super.setNodeType(NodeType.NT_AGENT);
	}

	public FSDisk createFSDisk()
	{
		// Throws ClassCastException if the superclass returns an FSDisk that is not an FSDiskImpl.
		FSDiskImpl disk = (FSDiskImpl) super.createFSDisk();
		return disk;
	}
}
