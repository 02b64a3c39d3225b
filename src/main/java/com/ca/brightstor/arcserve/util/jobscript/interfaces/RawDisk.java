/*
 * Extends Disk with a disk name and a set of DiskOption flags, toggled singly through setOptionON,
 * setOptionOFF and isOptionON or replaced whole through a raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;

import java.util.Set;

public interface RawDisk
    extends Disk
{
    public String getDiskName();

    public void setDiskName( String disk_name_ );

    public void setOptionON( DiskOption opt );

    public void setOptionOFF( DiskOption opt );

    public boolean isOptionON( DiskOption opt );

    public void clearOptions();

    public Set getOptions();

    public void setOptions( Set opts );

}
