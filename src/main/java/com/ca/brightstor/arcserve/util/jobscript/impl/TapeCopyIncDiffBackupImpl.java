package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopyIncDiffBackup;

/**
 * Implementation of the IncDiffBackup interface.
 */
public final class TapeCopyIncDiffBackupImpl extends TapeCopyPolicyImpl implements TapeCopyIncDiffBackup
{
	/**
	 * All fields and consolidation handling are inherited from TapeCopyPolicyImpl; this class adds
	 * only the JSID.
	 */
	public static final String JSID = "IncDiffBackup";

	// Only construction that is allowed is from JSObjectContainer
	TapeCopyIncDiffBackupImpl(JSObjectContainer container)
	{
		super(container);
	}
}
