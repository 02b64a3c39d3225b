/*
 * Base for nodes backed by a tape device. The constructor fixes the device type to TAPE, and
 * setNodeType makes NodeImpl's setter public without changing its behaviour.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DeviceType;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeNode;

public abstract class TapeNodeImpl extends NodeImpl implements TapeNode
{

	// Only construction that is allowed is from JSObjectContainer	
	public TapeNodeImpl(JSObjectContainer container) {
		super(container);
		super.setDeviceType(DeviceType.TAPE);
	}

	public void setNodeType(NodeType nodeType) {
		super.setNodeType(nodeType);
	}
	
}
