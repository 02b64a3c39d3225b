/*
 * Describes a database source of this kind on a Unix node for a backup job. It has an instance
 * name, a set of UnixDB2BackupOption flags, and an indexed list of UnixDB2DiskItem entries. Flags
 * can be switched one at a time, tested, cleared, or read and replaced as a whole raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.UnixDB2BackupOption;

import java.util.List;
import java.util.Set;

public interface UnixDB2Disk extends DBDisk {

    public String getDBInstanceName();

    public void setDBInstanceName( String databaseName );

    public void setOptionON( UnixDB2BackupOption unixDB2BackupOption );

    public void setOptionOFF( UnixDB2BackupOption unixDB2BackupOption );

    public boolean isOptionON( UnixDB2BackupOption unixDB2BackupOption );

    public void clearDB2BackupOptions();

    public Set getDB2BackupOptions();

    public void setDB2BackupOptions( Set options );

    /**
     * Items can only be obtained from this factory, because the interface has no add method that
     * takes an item.
     */
    public UnixDB2DiskItem createDiskItem();

    public boolean hasSetDiskItem();

    public int sizeDiskItems();

    public List listDiskItems();

    public UnixDB2DiskItem getDiskItem( int index );

    public void removeDiskItem( int index );

    public void removeDiskItem( UnixDB2DiskItem item );

    public void removeAllDiskItems();
}
