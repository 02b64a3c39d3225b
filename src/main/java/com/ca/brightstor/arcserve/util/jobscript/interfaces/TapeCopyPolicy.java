package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Copy time, group and media pool for one backup type, plus an optional consolidation.
 */
public interface TapeCopyPolicy extends JSObject
{
    /**
     * @return Copy Time
     */
    Integer getCopyTime();

    /**
     * @param copyTime Copy time
     */
    void setCopyTime(Integer copyTime);

    /**
     * @return Group name
     */
    String getGroupName();

    /**
     * @param groupName Group name
     */
    void setGroupName(String groupName);

    /**
     * @return Media pool name
     */
    String getMediaPoolName();

    /**
     * @param mediaPoolName Media pool name
     */
    void setMediaPoolName(String mediaPoolName);

    /**
     * The same consolidation methods as TapeCopy; hasSetConsolidation tells whether one is
     * present.
     */
    TapeCopyConsolidation createConsolidation();

    TapeCopyConsolidation getConsolidation();

    void removeConsolidation();

    boolean hasSetConsolidation();
}
