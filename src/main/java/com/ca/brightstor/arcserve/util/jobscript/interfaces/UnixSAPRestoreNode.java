/*
 * Restore counterpart of UnixSAPDisk with the BID, Shmemkey and SID strings but no instance name.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface UnixSAPRestoreNode extends DBRestoreNode {

    public String getBID();

    public void setBID( String bid );

    public String getShmemkey();

    public void setShmemkey( String shmemkey );

    public String getSID();

    public void setSID( String sid );
    
}
