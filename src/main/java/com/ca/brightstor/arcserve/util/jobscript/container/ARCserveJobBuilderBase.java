/*
 * Defines the contract for an object that builds job-script jobs for one target platform and
 * script version. Callers read the platform and version, choose whether new jobs get default
 * values, and call one factory per job type. It extends JSProblemEmitter, so the builder also acts
 * as the place where problems found while building are reported.
 */
package com.ca.brightstor.arcserve.util.jobscript.container;

import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BackupJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.CopyJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.GenericJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.MergeJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ScanJob;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblemEmitter;

public interface ARCserveJobBuilderBase extends JSProblemEmitter {
    public abstract boolean isInitDefaultValue();
    
    /**
     * In ARCserveJobBuilderImpl this flag is read each time a job is created, so changing it
     * affects only jobs built afterwards.
     */
    public abstract void setInitDefaultValue(boolean b);
    
    public abstract HostServerOS getTargetPlatform();
    
    public abstract String getVersion();
    
    
    public abstract CopyJob newCopyJob();
    
    public abstract BackupJob newBackupJob();    
    
    public abstract RestoreJob newRestoreJob();    
    
    public abstract MergeJob newMergeJob();    
    
    public abstract ScanJob newScanTapeJob();    
    
    public abstract GenericJob newGenericJob();    
    
}
