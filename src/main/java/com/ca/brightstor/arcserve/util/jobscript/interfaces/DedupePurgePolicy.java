/*
 * Declares the element tagged DedupePurgePolicy, with separate nullable Integer purge times for
 * full backups and for differential or incremental backups.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface DedupePurgePolicy
        extends JSObject {
    String JSTag = "DedupePurgePolicy";

    Integer getFullBackupPurgeTimeAfterJobEnds();

    void setFullBackupPurgeTimeAfterJobEnds(Integer fullbackuppurgetimeafterjobends);

    Integer getDiffIncrBackupPurgeTimeAfterJobEnds();

    void setDiffIncrBackupPurgeTimeAfterJobEnds(Integer diffincrbackuppurgetimeafterjobends);
}
