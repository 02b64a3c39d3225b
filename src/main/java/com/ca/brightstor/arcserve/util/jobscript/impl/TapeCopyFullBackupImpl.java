/*
 * A tape copy policy with no fields or behaviour of its own; it only supplies the identifier
 * "FullBackup" and passes the container to TapeCopyPolicyImpl.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopyFullBackup;

public final class TapeCopyFullBackupImpl
        extends TapeCopyPolicyImpl
        implements TapeCopyFullBackup
{
    public static final String JSID = "FullBackup";

    TapeCopyFullBackupImpl(JSObjectContainer container)
    {
        super(container);
    }

} // end class TapeCopyFullBackupImpl
