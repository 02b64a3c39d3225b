/*
 * DBTape subtype that keeps a set of UnixOracleRestoreOption flags, the same option type used by
 * UnixOracleRestoreNode.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.UnixOracleRestoreOption;

import java.util.Set;

public interface UnixOracleTape extends DBTape {

    public void setOptionON( UnixOracleRestoreOption unixOracleRestoreOption );

    public void setOptionOFF( UnixOracleRestoreOption unixOracleRestoreOption );

    public boolean isOptionON( UnixOracleRestoreOption unixOracleRestoreOption );

    /**
     * The whole set is cleared here, read with getUnixOracleRestoreOptions and replaced with
     * setOptions.
     */
    public void clearUnixOracleRestoreOptions();

    public Set getUnixOracleRestoreOptions();

    public void setOptions( Set options );

}
