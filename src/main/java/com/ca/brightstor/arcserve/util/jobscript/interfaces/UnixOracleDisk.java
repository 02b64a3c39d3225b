/*
 * Describes a database source of this kind on a Unix node for a backup job. It holds an instance
 * name, UnixOracleBackupOption flags, and an indexed list of UnixOracleDiskItem entries made by
 * createDiskItem.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.UnixOracleBackupOption;

import java.util.List;
import java.util.Set;

public interface UnixOracleDisk extends DBDisk {

    public String getDBInstanceName();

    public void setDBInstanceName( String databaseName );

    public void setOptionON( UnixOracleBackupOption unixOracleBackupOption );

    public void setOptionOFF( UnixOracleBackupOption unixOracleBackupOption );

    public boolean isOptionON( UnixOracleBackupOption UnixOracleBackupOption );

    /**
     * The whole flag set is cleared here, read with getOracleBackupOptions and replaced with
     * setOptions.
     */
    public void clearOracleBackupOptions();

    public Set getOracleBackupOptions();

    public void setOptions( Set options );

    /**
     * The interface offers no way to add an existing item; items come only from this factory.
     */
    public UnixOracleDiskItem createDiskItem();

    public boolean hasSetDiskItem();

    public int sizeDiskItems();

    public List listDiskItems();

    public UnixOracleDiskItem getDiskItem( int index );

    public void removeDiskItem( int index );

    public void removeDiskItem( UnixOracleDiskItem item );

    public void removeAllDiskItems();
}
