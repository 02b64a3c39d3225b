/*
 * Restore settings for this database kind: a point-of-time Date, an Integer last logical log, and
 * a set of UnixInformixRestoreOption flags.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.UnixInformixRestoreOption;

import java.util.Date;
import java.util.Set;

public interface UnixInformixRestoreNode extends DBRestoreNode {

    public Date getPointOfTime();

    public void setPointOfTime( Date dateTime );

    public Integer getLastLogicalLog();

    public void setLastLogicalLog( Integer lastLogicalLog );

    /**
     * Options can be switched one at a time, tested, cleared, or read and replaced whole as a raw
     * Set.
     */
    public void setDatabaseOptionON( UnixInformixRestoreOption unixInformixRestoreOption );

    public void setDatabaseOptionOFF( UnixInformixRestoreOption unixInformixRestoreOption );

    public boolean isDatabaseOptionON( UnixInformixRestoreOption unixInformixRestoreOption );

    public void clearDatabaseOptions();

    public Set getDatabaseOptions();

    public void setDatabaseOptions( Set options );
    
}
