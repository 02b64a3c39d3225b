/*
 * Windows agent node whose constructor fixes the OS to NT and the node type to WIN_AGENT, so every
 * instance starts with both set. createFSDisk hands over to the base class and returns its disk
 * cast to FSDiskImpl, which throws ClassCastException if the base returns any other type.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WindowsNode;

public final class WindowsNodeImpl extends AbstractWinNodeImpl implements WindowsNode {

	public static final String JSID = "WindowsNode";
	

	public WindowsNodeImpl(JSObjectContainer jsObjContainer) {
		super(jsObjContainer);
		// For Windows platform, the Node OS is NT
		super.setNodeOS(NodeOS.NT);
		super.setNodeType(NodeType.WIN_AGENT);
	}
	
    public FSDisk createFSDisk(){
    	FSDiskImpl fsdisk = (FSDiskImpl)super.createFSDisk();		
		return fsdisk;
	}
}
