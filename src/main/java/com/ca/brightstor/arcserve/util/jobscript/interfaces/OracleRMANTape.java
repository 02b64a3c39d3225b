/*
 * Adds to DBTape a set of OracleRMANRestoreOption values, switched one at a time or read and
 * replaced whole; setOptions is the bulk setter matching getOracleRMANRestoreOptions.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.OracleRMANRestoreOption;

import java.util.Set;

public interface OracleRMANTape
    extends DBTape
{
    public void setOptionON( OracleRMANRestoreOption o );

    public void setOptionOFF( OracleRMANRestoreOption o );

    public boolean isOptionON( OracleRMANRestoreOption o );

    public void clearOracleRMANRestoreOptions();

    public Set getOracleRMANRestoreOptions();

    public void setOptions( Set oracle_rman_restore_options_ );

}
