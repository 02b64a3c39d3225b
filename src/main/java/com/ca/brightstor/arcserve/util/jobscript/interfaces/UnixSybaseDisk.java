/*
 * Describes a database source of this kind on a Unix node for a backup job. It holds an instance
 * name, UnixSybaseBackupOption flags, and an indexed list of UnixSybaseDiskItem entries made by
 * createDiskItem.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.UnixSybaseBackupOption;

import java.util.List;
import java.util.Set;

public interface UnixSybaseDisk extends DBDisk {

    public String getDBInstanceName();

    public void setDBInstanceName( String databaseName );

    public void setOptionON( UnixSybaseBackupOption unixSybaseBackupOption );

    public void setOptionOFF( UnixSybaseBackupOption unixSybaseBackupOption );

    public boolean isOptionON( UnixSybaseBackupOption UnixSybaseBackupOption );

    /**
     * The whole flag set is cleared here, read with getSybaseBackupOptions and replaced with
     * setOptions.
     */
    public void clearSybaseBackupOptions();

    public Set getSybaseBackupOptions();

    public void setOptions( Set options );

    /**
     * The interface offers no way to add an existing item; items come only from this factory.
     */
    public UnixSybaseDiskItem createDiskItem();

    public boolean hasSetDiskItem();

    public int sizeDiskItems();

    public List listDiskItems();

    public UnixSybaseDiskItem getDiskItem( int index );

    public void removeDiskItem( int index );

    public void removeDiskItem( UnixSybaseDiskItem item );

    public void removeAllDiskItems();
}
