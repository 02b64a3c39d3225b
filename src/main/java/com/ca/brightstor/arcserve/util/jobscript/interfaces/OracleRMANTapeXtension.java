/*
 * Adds to DBTapeXtension a set of UnixOracleRMANTapeXtensionOption values with per-option on, off
 * and test methods, plus bulk get and set through a raw Set that the compiler does not type-check.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.UnixOracleRMANTapeXtensionOption;

import java.util.Set;

public interface OracleRMANTapeXtension
    extends DBTapeXtension
{
    public void setOptionON( UnixOracleRMANTapeXtensionOption o );

    public void setOptionOFF( UnixOracleRMANTapeXtensionOption o );

    public boolean isOptionON( UnixOracleRMANTapeXtensionOption o );

    public void clearOracleRMANTapeXtensionOptions();

    public Set getOracleRMANTapeXtensionOptions();

    public void setOracleRMANTapeXtensionOptions( Set oracle_rman_tape_xtension_options_ );

}
