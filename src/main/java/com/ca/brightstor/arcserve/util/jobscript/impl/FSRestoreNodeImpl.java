/*
 * Concrete file-system restore node that adds nothing to RestoreNodeImpl beyond its JSID and a
 * container constructor.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSRestoreNode;

public final class FSRestoreNodeImpl extends RestoreNodeImpl implements FSRestoreNode{
	public static final String JSID = "FSRestoreNode";
	
	FSRestoreNodeImpl(JSObjectContainer container){ 
		super(container);
	}
}
