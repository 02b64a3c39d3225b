/*
 * Holds a purge policy: its DSPurgePolicyType, an interval and a time, each registered with
 * toScript by declareAnnotations. DSPoliciesImpl creates one of these as a child of each policy
 * set.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DSPurgePolicyType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DSPurgePolicy;

import java.util.Date;

public final class DSPurgePolicyImpl extends JSObjectImpl implements DSPurgePolicy
{
	public static final String JSID = "PURGE";
	private DSPurgePolicyType policy;
	private Integer timeInterval;
	private Date time;

	//=============   Methods for Object creation and initialization: BEGIN   =============//
	static void declareAnnotations() {

		Class c = DSPurgePolicyImpl.class;
		// Returns early once the class is declared. Field names are looked up by string, so
		// renaming a field means changing the matching string. Otherwise the lookup failure is
		// only printed, and the later fields go unregistered.
		if ( isClassDeclared( c) )
			return;

		try {
			toScript(c.getDeclaredField("policy"));
			toScript(c.getDeclaredField("timeInterval"));
			toScript(c.getDeclaredField("time"));
		}
		catch( Exception e ) {
			e.printStackTrace();
		}
	}

	DSPurgePolicyImpl(JSObjectContainer parent) {
		super(parent);
	}
	//=============   Methods for Object creation and initialization: END   =============//

	public DSPurgePolicyType getPolicy() {
		return( policy );
	}

	public void setPolicy( DSPurgePolicyType policy )
	{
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
