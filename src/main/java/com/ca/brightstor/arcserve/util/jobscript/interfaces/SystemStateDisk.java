/*
 * Gives a Disk DiskOption switches, set one at a time or read and replaced as a raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;

import java.util.Set;

public interface SystemStateDisk extends Disk
{
    void setOptionON(DiskOption option);

    void setOptionOFF(DiskOption option);

    boolean isOptionON(DiskOption option);

    void clearOptions();

    Set getOptions();

    void setOptions(Set options);
}
