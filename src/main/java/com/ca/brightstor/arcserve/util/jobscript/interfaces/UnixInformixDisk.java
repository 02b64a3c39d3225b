/*
 * Describes a database source of this kind on a Unix node for a backup job. It pairs an instance
 * name with a set of UnixInformixBackupOption flags and an indexed list of UnixInformixDiskItem
 * entries. The flag set can be changed one option at a time or swapped out whole.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.UnixInformixBackupOption;

import java.util.List;
import java.util.Set;

public interface UnixInformixDisk extends DBDisk {

    public String getDBInstanceName();

    public void setDBInstanceName( String databaseName );

    public void setOptionON( UnixInformixBackupOption unixInformixBackupOption );

    public void setOptionOFF( UnixInformixBackupOption unixInformixBackupOption );

    public boolean isOptionON( UnixInformixBackupOption unixInformixBackupOption );

    public void clearInformixBackupOptions();

    public Set getInformixBackupOptions();

    public void setInformixBackupOptions( Set options );

    /**
     * Items can only be obtained through this factory; no method accepts a ready-made item.
     * Removal takes either a position or the item itself.
     */
    public UnixInformixDiskItem createDiskItem();

    public boolean hasSetDiskItem();

    public int sizeDiskItems();

    public List listDiskItems();

    public UnixInformixDiskItem getDiskItem( int index );

    public void removeDiskItem( int index );

    public void removeDiskItem( UnixInformixDiskItem item );

    public void removeAllDiskItems();
}
