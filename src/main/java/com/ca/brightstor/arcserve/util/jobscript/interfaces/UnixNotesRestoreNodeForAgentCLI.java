/*
 * Restore counterpart of UnixNotesDiskForAgentCLI, with the same BID, Integer port and Shmemkey
 * fields and no option set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface UnixNotesRestoreNodeForAgentCLI extends DBRestoreNode {

    public String getBID();

    public void setBID( String bid );

    public Integer getPort();

    public void setPort( Integer port );

    public String getShmemkey();

    public void setShmemkey( String shmemkey );
    
}
