/*
 * DBDisk variant that holds four strings: instance name, BID, Shmemkey and SID. Unlike most disks
 * here, it declares no option set or item list.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface UnixSAPDisk extends DBDisk {

    public String getDBInstanceName();

    public void setDBInstanceName( String databaseName );

    public String getBID();

    public void setBID( String bid );

    public String getShmemkey();

    public void setShmemkey( String shmemkey );

    public String getSID();

    public void setSID( String sid );

}
