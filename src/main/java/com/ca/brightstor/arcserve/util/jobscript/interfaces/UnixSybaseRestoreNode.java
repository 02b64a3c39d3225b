/*
 * Restore settings for this database kind that hold only a set of UnixSybaseRestoreOption flags,
 * with no point-of-time value.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.UnixSybaseRestoreOption;

import java.util.Set;

public interface UnixSybaseRestoreNode extends DBRestoreNode {

    /**
     * Options can be switched one at a time, tested, cleared, or read and replaced whole.
     */
    public void setDatabaseOptionON( UnixSybaseRestoreOption unixSybaseRestoreOption );

    public void setDatabaseOptionOFF( UnixSybaseRestoreOption unixSybaseRestoreOption );

    public boolean isDatabaseOptionON( UnixSybaseRestoreOption unixSybaseRestoreOption );

    public void clearDatabaseOptions();

    public Set getDatabaseOptions();

    public void setDatabaseOptions( Set options );
    
}
