package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Tape copy settings: copy flags and times for each backup type, the final target media, and an
 * optional consolidation.
 */
public interface TapeCopy extends JSObject
{
    /**
     * Integer and Boolean wrappers are used throughout, so null is possible; unboxing a null
     * throws NullPointerException.
     */
    Integer getMakeupAfterJobEndTime();

    void setMakeupAfterJobEndTime(Integer makeupAfterJobEndTime);

    /**
     * Uses an is prefix on a Boolean wrapper, while getCompress and the getEnable methods below
     * use get for the same kind of value.
     */
    Boolean isCreateDMJMakeupJobOnHold();

    void setCreateDMJMakeupJobOnHold(Boolean createDMJMakeupJobOnHold);

    Boolean isLeaveCatalogsOnDisk();

    void setLeaveCatalogsOnDisk(Boolean leaveCatalogsOnDisk);

    /**
     * @return Encrytion key.
     */
    String getEncryptKey();

    /**
     * @param encryptKey  Encrytion key.
     */
    void setEncryptKey(String encryptKey);

    /**
     * @return Whether compress data while coping tapes.
     */
    Boolean getCompress();

    /**
     * @param compress Whether compress data while coping tapes.
     */
    void setCompress(Boolean compress);

    /**
     * @return Tape-to-tape copy time for full backup jobs.
     */
    Integer getCopyTimeForFullBackup();

    /**
     * @param copyTime Tape-to-tape copy time for full backup jobs.
     */
    void setCopyTimeForFullBackup(Integer copyTime);

    /**
     * @return Tape-to-tape copy time for incremental/difference backup jobs.
     */
    Integer getCopyTimeForIncDiffBackup();

    /**
     * @param copyTime Tape-to-tape copy time for incremental/difference backup jobs.
     */
    void setCopyTimeForIncDiffBackup(Integer copyTime);

    /**
     * @return Enable full backup tape copy.
     */
    Boolean getEnableFullBackupTapeCopy();

    /**
     * @param enable Enable full backup tape copy.
     */
    void setEnableFullBackupTapeCopy(Boolean enable);

    /**
     * @return Enable incremental/difference backup tape copy.
     */
    Boolean getEnableIncDiffBackupTapeCopy();

    /**
     * @param enable Enable incremental/difference backup tape copy.
     */
    void setEnableIncDiffBackupTapeCopy(Boolean enable);

    /**
     * @return Final group name.
     */
    String getFinalGroupName();

    /**
     * @param groupName Final group name.
     */
    void setFinalGroupName(String groupName);

    /**
     * @return Final media name.
     */
    String getFinalMediaName();

    /**
     * @param mediaName Final media name.
     */
    void setFinalMediaName(String mediaName);

    /**
     * @return Final media pool.
     */
    String getFinalMediaPool();

    /**
     * @param mediaPool Final media pool.
     */
    void setFinalMediaPool(String mediaPool);

    /**
     * @return Final media random ID.
     */
    Integer getFinalMediaRandomId();

    /**
     * @param randomId  Final media random ID.
     */
    void setFinalMediaRandomId(Integer randomId);

    /**
     * @return Final media sequence.
     */
    Integer getFinalMediaSequence();

    /**
     * @param mediaSequence  Final media sequence.
     */
    void setFinalMediaSequence(Integer mediaSequence);

    /**
     * @return Final host server name or IP address.
     */
    String getFinalHost();

    /**
     * @param host Final host server name or IP address.
     */
    void setFinalHost(String host);

    /**
     * Manages at most one consolidation child; hasSetConsolidation reports whether one is present.
     */
    TapeCopyConsolidation createConsolidation();

    TapeCopyConsolidation getConsolidation();

    void removeConsolidation();

    boolean hasSetConsolidation();

    /**
     * Only a setter is declared here; no getter exists for this flag.
     */
    void setEnableMonthlyBackupOnly(Boolean enable);

    /**
     * Implicitly public static final, and inlined into callers at compile time.
     */
    String JSTag = "TapeCopy";
}
