package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * <p/>
 * This element is defined under job script only. It is for backup job
 * only with data transfer enabled. Backup selections are in the other
 * sections and the options are defined under this section.
 */
public interface DiskStaging
        extends JSObject {
    String JSTag = "DiskStaging";

    /**
     * The Integer and Boolean settings here are boxed, so each may read as null.
     */
    Integer getMaxDSStreams();

    void setMaxDSStreams(Integer stagingmaxstreams);

    Boolean isCreateDMJMakeupJobOnHold();

    void setCreateDMJMakeupJobOnHold(Boolean onHold);

    Integer getDSChunkSize();

    void setDSChunkSize(Integer stagingchunksize);

    Boolean isDSMakeupJobToTape();

    void setDSMakeupJobToTape(Boolean toTape);

    Boolean isPurgeCancelledSessions();

    void setPurgeCancelledSessions(Boolean purge);

    Boolean isPurgeFailedSessions();

    void setPurgeFailedSessions(Boolean purge);

    Boolean isLeaveCatalogsOnDisk();

    void setLeaveCatalogsOnDisk(Boolean leave);

    String getEncryptKey();

    void setEncryptKey(String key);

    Boolean isCompress();

    void setCompress(Boolean compress);

    /**
     * Consolidation is an optional child that can be created, read, removed or tested.
     */
    DSConsolidation createConsolidation();

    DSConsolidation getConsolidation();

    void removeConsolidation();

    boolean hasSetConsolidation();

    /**
     * Full and incremental/differential policies have getters only. Unlike consolidation, there is
     * no create or remove for them.
     */
    DSPolicies getFullPolicies();

    DSPolicies getIncDiffPolicies();
}
