/*
 * Describes a database source of this kind on a Unix node for a backup job. It holds an instance
 * name, UnixIngresBackupOption flags, and an indexed list of UnixIngresDiskItem entries made by
 * createDiskItem.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.UnixIngresBackupOption;

import java.util.List;
import java.util.Set;

public interface UnixIngresDisk extends DBDisk {

    public String getDBInstanceName();

    public void setDBInstanceName( String databaseName );

    public void setOptionON( UnixIngresBackupOption unixIngresBackupOption );

    public void setOptionOFF( UnixIngresBackupOption unixIngresBackupOption );

    public boolean isOptionON( UnixIngresBackupOption UnixIngresBackupOption );

    /**
     * The whole flag set is cleared here, read with getngresBackupOptions and replaced with
     * setOptions.
     */
    public void clearngresBackupOptions();

    public Set getngresBackupOptions();

    public void setOptions( Set options );

    /**
     * The interface offers no way to add an existing item; items come only from this factory.
     */
    public UnixIngresDiskItem createDiskItem();

    public boolean hasSetDiskItem();

    public int sizeDiskItems();

    public List listDiskItems();

    public UnixIngresDiskItem getDiskItem( int index );

    public void removeDiskItem( int index );

    public void removeDiskItem( UnixIngresDiskItem item );

    public void removeAllDiskItems();
}
