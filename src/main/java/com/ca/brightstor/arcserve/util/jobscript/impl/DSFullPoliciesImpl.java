package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DSFullPlicies;

/**
 * Full backup variant; adds only its JSID, while both sub-policies come from the DSPoliciesImpl
 * constructor.
 */
public final class DSFullPoliciesImpl extends DSPoliciesImpl implements DSFullPlicies
{
	public static final String JSID = "FULL";
		//=============   Methods for Object creation and initialization: BEGIN   =============//
	DSFullPoliciesImpl( JSObjectContainer parent ) {
		super(parent);
	}
	//=============   Methods for Object creation and initialization: END   =============//
}
