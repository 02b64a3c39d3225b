/*
 * Shared base of the full and inc/diff policy sets, holding two optional Boolean flags plus one
 * copy policy and one purge policy. The constructor makes both child policies through the
 * container, with this object as parent. They are reachable only through their getters, which have
 * no matching setters.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DSCopyPolicy;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DSPolicies;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DSPurgePolicy;

public abstract class DSPoliciesImpl extends JSObjectImpl implements DSPolicies
{
	/**
	 * Null is the starting value and leaves the flag unset rather than false.
	 */
	private Boolean doNotCopyData = null;
	private Boolean enableSnaplock = null;

	private DSCopyPolicyImpl copyPolicy = null;

	private DSPurgePolicyImpl purgePolicy = null;

	static void declareAnnotations() {

		Class c = DSPoliciesImpl.class;
		if( isClassDeclared(c) )
			return;

		try {
			toScript(c.getDeclaredField("doNotCopyData"));
			toScript(c.getDeclaredField("enableSnaplock"));
			// The nested policy objects are registered with toScriptE, and the plain flags with
			// toScript.
			toScriptE(c.getDeclaredField("copyPolicy"));
			toScriptE(c.getDeclaredField("purgePolicy"));
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	DSPoliciesImpl( JSObjectContainer parent ) {
		super(parent);

		copyPolicy = (DSCopyPolicyImpl)getContainer().createJSObject(this, DSCopyPolicyImpl.class);
		purgePolicy = (DSPurgePolicyImpl)getContainer().createJSObject(this, DSPurgePolicyImpl.class);
	}

	public Boolean getDoNotCopyData() {
		return( doNotCopyData );
	}

	public void setDoNotCopyData(Boolean doNotCopy) {
		doNotCopyData = doNotCopy;
	}

	public Boolean getEnableSnapLock() {
		return( enableSnaplock );
	}
	
	public void setEnableSnapLock( Boolean enable) {
		enableSnaplock = enable;
	}
	
	public DSCopyPolicy getCopyPolicy() {
		return( copyPolicy );
	}

	public DSPurgePolicy getPurgePolicy() {
		return( purgePolicy );
	}
}
