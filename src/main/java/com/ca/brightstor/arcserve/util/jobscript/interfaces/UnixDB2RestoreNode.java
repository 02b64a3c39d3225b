/*
 * Restore settings for this database kind: an Integer multiplexing value, a point-of-time Date,
 * and a set of UnixDB2RestoreOption flags.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.UnixDB2RestoreOption;

import java.util.Date;
import java.util.Set;

public interface UnixDB2RestoreNode extends DBRestoreNode {

    public Integer getMultiplexing();

    public void setMultiplexing( Integer multiplexing );

    public Date getPointOfTime();

    public void setPointOfTime( Date dateTime );

    /**
     * Options can be switched one at a time, tested, cleared, or read and replaced whole as a raw
     * Set.
     */
    public void setDatabaseOptionON( UnixDB2RestoreOption unixDB2RestoreOption );

    public void setDatabaseOptionOFF( UnixDB2RestoreOption unixDB2RestoreOption );

    public boolean isDatabaseOptionON( UnixDB2RestoreOption unixDB2RestoreOption );

    public void clearDatabaseOptions();

    public Set getDatabaseOptions();

    public void setDatabaseOptions( Set options );
    
}
