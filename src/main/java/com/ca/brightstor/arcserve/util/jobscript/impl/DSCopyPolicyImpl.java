/*
 * Holds a copy policy: its DSCopyPolicyType, an interval and a time. declareAnnotations registers
 * them, and DSPoliciesImpl creates one of these for each policy set.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DSCopyPolicyType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DSCopyPolicy;

import java.util.Date;

public final class DSCopyPolicyImpl extends JSObjectImpl implements DSCopyPolicy
{
	public static final String JSID = "COPY";
	private DSCopyPolicyType policy;
	private Integer timeInterval;
	private Date time;

	static void declareAnnotations() {

		Class c = DSCopyPolicyImpl.class;
		// Skips registration when the class is already declared. A misspelled field name is only
		// printed, and the fields after it are not registered.
		if( isClassDeclared(c) )
			return;

		try {
			toScript(c.getDeclaredField("policy"));
			toScript(c.getDeclaredField("timeInterval"));
			// Only time is registered here with the extra true argument; the purge policy
			// registers its time without it.
			toScript(c.getDeclaredField("time"), true);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	DSCopyPolicyImpl( JSObjectContainer parent ) {
		super(parent);
	}

	public DSCopyPolicyType getPolicy() {
		return( policy );
	}

	public void setPolicy(DSCopyPolicyType policy) {
		this.policy = policy;
	}

	public Date getTime() {
		return( time );
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public Integer getTimeInterval() {
		return timeInterval;
	}

	public void setTimeInterval(Integer timeInterval) {
		this.timeInterval = timeInterval;
	}
}
