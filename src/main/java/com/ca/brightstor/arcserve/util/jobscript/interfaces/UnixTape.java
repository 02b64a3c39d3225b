/*
 * RestoreTape for Unix that keeps a set of TapeXtensionOption flags, which are switched one at a
 * time, tested, cleared, or read and replaced whole as a raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;

import java.util.Set;

public interface UnixTape extends RestoreTape {

    public void setOptionON( TapeXtensionOption tapeXtensionOption );

    public void setOptionOFF( TapeXtensionOption tapeXtensionOption );

    public boolean isOptionON( TapeXtensionOption tapeXtensionOption );

    public void clearTapeXtensionOptions();

    public Set getTapeXtensionOptions();

    public void setTapeXtensionOptions( Set options );

}
