/*
 * Adds SystemStateRestoreOption switches to DBTapeXtension; the bulk methods use plain names,
 * where SystemStateTape spells out the option type.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.SystemStateRestoreOption;

import java.util.Set;

public interface SystemStateTapeXtension extends DBTapeXtension
{
    void setOptionON(SystemStateRestoreOption option);

    void setOptionOFF(SystemStateRestoreOption option);

    boolean isOptionON(SystemStateRestoreOption option);

    void clearOptions();

    Set getOptions();

    void setOptions(Set options);
}
