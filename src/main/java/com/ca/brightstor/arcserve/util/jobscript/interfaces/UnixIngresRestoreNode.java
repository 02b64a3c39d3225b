/*
 * Restore settings for this database kind: a point-of-time Date and a set of
 * UnixIngresRestoreOption flags.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.UnixIngresRestoreOption;

import java.util.Date;
import java.util.Set;

public interface UnixIngresRestoreNode extends DBRestoreNode {

    public Date getPointOfTime();

    public void setPointOfTime( Date dateTime );

    /**
     * Options can be switched one at a time, tested, cleared, or read and replaced whole as a raw
     * Set.
     */
    public void setDatabaseOptionON( UnixIngresRestoreOption unixIngresRestoreOption );

    public void setDatabaseOptionOFF( UnixIngresRestoreOption unixIngresRestoreOption );

    public boolean isDatabaseOptionON( UnixIngresRestoreOption unixIngresRestoreOption );

    public void clearDatabaseOptions();

    public Set getDatabaseOptions();

    public void setDatabaseOptions( Set options );
    
}
