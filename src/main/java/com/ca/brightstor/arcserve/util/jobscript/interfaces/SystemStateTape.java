/*
 * Adds SystemStateRestoreOption switches to DBTape, turned on or off singly or read, cleared and
 * replaced in bulk under option-specific method names.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.SystemStateRestoreOption;

import java.util.Set;

public interface SystemStateTape extends DBTape
{
    void setOptionON(SystemStateRestoreOption option);

    void setOptionOFF(SystemStateRestoreOption option);

    boolean isOptionON(SystemStateRestoreOption option);

    void clearSystemStateRestoreOptions();

    Set getSystemStateRestoreOptions();

    void setSystemStateRestoreOptions(Set options);
}
