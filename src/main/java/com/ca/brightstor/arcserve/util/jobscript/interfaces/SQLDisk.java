/*
 * Describes a disk-side SQL database entry built on DBDisk: instance name, server version,
 * transfer protocol, disk name, a set of SQLBackupOption flags and a list of SQLDiskItem children.
 * Version and protocol are typed constants, so only values those types define, or null, can be
 * set. The option set follows the same on, off, test, clear, get and raw-Set replace pattern as
 * OracleRMANDisk, and items are created by createDiskItem, then reached by index or by reference.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.SQLBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLServerTransferProtocol;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLServerVersion;

import java.util.List;
import java.util.Set;

public interface SQLDisk
    extends DBDisk
{
    public String getDBInstanceName();

    public void setDBInstanceName( String db_instance_name_ );

    public SQLServerVersion getSQLServerVersion();

    public void setSQLServerVersion( SQLServerVersion sqlserver_version_ );

    public SQLServerTransferProtocol getTransferProtocol();

    public void setTransferProtocol( SQLServerTransferProtocol transfer_protocol_ );

    public String getDiskName();

    public void setDiskName( String disk_name_ );

    public void setOptionON( SQLBackupOption o );

    public void setOptionOFF( SQLBackupOption o );

    public boolean isOptionON( SQLBackupOption o );

    public void clearOptions();

    public Set getOptions();

    public void setOptions( Set sqlserver_backup_options_ );

    public SQLDiskItem createDiskItem();

    public boolean hasSetDiskItem();

    public int sizeDiskItems();

    public List listDiskItems();

    public SQLDiskItem getDiskItem( int index );

    public void removeDiskItem( int index );

    public void removeDiskItem( SQLDiskItem disk_item );

    public void removeAllDiskItems();

}
