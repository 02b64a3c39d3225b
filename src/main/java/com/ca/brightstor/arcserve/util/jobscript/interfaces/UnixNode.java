/*
 * A Unix disk node in a job script. It acts as a factory for the disk types a Unix node can hold:
 * raw disk, RMAN disk and the database-specific disks declared alongside it. It also carries a set
 * of UnixNodeOption flags.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.UnixNodeOption;

import java.util.Set;

public interface UnixNode extends DiskNode {

    public RawDisk createRawDisk();

    public UnixOracleDisk createOracleDisk();

    public UnixSybaseDisk createSybaseDisk();

    public UnixIngresDisk createIngresDisk();

    public UnixInformixDisk createInformixDisk();

    public OracleRMANDisk createOracleRMANDisk();

    public UnixDB2Disk createDB2Disk();

    public UnixSAPDisk createSAPDisk();
    
    /**
     * There are two disk types for Notes: UnixNotesDisk keeps option and selection lists, while
     * UnixNotesDiskForAgentCLI keeps only BID, port and Shmemkey.
     */
    public UnixNotesDisk createNotesDisk();

    public UnixNotesDiskForAgentCLI createNotesDiskForAgentCLI();

    /**
     * Node options can be switched one at a time, tested, cleared, or read and replaced whole as a
     * raw Set.
     */
    public void setUnixOptionON( UnixNodeOption unixNodeOption );

    public void setUnixOptionOFF( UnixNodeOption unixNodeOption );

    public boolean isUnixOptionON( UnixNodeOption unixNodeOption );

    public void clearUnixOptions();

    public Set getUnixOptions();

    public void setUnixOptions( Set options );
    
}
