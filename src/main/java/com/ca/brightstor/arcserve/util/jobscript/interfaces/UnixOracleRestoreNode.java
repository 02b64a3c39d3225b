/*
 * Restore settings for this database kind that hold only a set of UnixOracleRestoreOption flags,
 * with no point-of-time value.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.UnixOracleRestoreOption;

import java.util.Set;

public interface UnixOracleRestoreNode extends DBRestoreNode {

    /**
     * Options can be switched one at a time, tested, cleared, or read and replaced whole.
     */
    public void setDatabaseOptionON( UnixOracleRestoreOption unixOracleRestoreOption );

    public void setDatabaseOptionOFF( UnixOracleRestoreOption unixOracleRestoreOption );

    public boolean isDatabaseOptionON( UnixOracleRestoreOption unixOracleRestoreOption );

    public void clearDatabaseOptions();

    public Set getDatabaseOptions();

    public void setDatabaseOptions( Set options );
}
