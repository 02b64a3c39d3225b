/*
 * Represents a Windows 95 agent node. The constructor fixes its OS to WINDOWS and its type to
 * WIN95_AGENT on top of AbstractWinNodeImpl.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Win95Node;

/**
 * <p>
 * Impementation for Win95Node.
 * </p>
 * @see Win95Node
 */
public final class Win95NodeImpl extends AbstractWinNodeImpl implements Win95Node {
  public static final String JSID = "Win95Node";

  public Win95NodeImpl(JSObjectContainer container) {
		super(container);
		super.setNodeOS(NodeOS.WINDOWS);
		super.setNodeType(NodeType.WIN95_AGENT);
	}

	public FSDisk createFSDisk() {
		// Unlike the VMS node, the disk keeps the file system the superclass gave it. The cast
		// only requires an FSDiskImpl, or a ClassCastException follows.
		FSDiskImpl disk = (FSDiskImpl)super.createFSDisk();
		return disk;
	}

}
