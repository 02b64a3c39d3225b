package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DSIncDiffPlicies;

/**
 * Incremental and differential variant; adds only its JSID, with both sub-policies from the
 * DSPoliciesImpl constructor.
 */
public final class DSIncDiffPoliciesImpl extends DSPoliciesImpl implements DSIncDiffPlicies
{
	public static final String JSID = "IncDiff";

		//=============   Methods for Object creation and initialization: BEGIN   =============//
	DSIncDiffPoliciesImpl( JSObjectContainer parent ) {
		super(parent);
	}
	//=============   Methods for Object creation and initialization: END   =============//
}
