package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption;

import java.util.Date;
import java.util.Set;

/**
 * Corresponds XSD type <code>winInformixRestoreNodeType</code>
 * @see <complexType name="winInformixRestoreNodeType"> 
 */
public interface WinInformixRestoreNode extends DBRestoreNode {
    /**
     * Returns the date part of the &quot;point-in-time&quot; attribute
     * @return java.util.Date the date part
     */
    Date getPointInTime();

    /**
     * Sets the date part of the &quot;point-in-time&quot; attribute.
     * @param date the date part of the &quot;point-in-time&quot; attribute
     */
    void setPointInTime(Date date);

    /**
     * Returns the last logical log attribute (only technically)
     * @return the last logical log attribute 
     */
    Integer getLastLogicalLog();

    /**
     * Sets the laqst logical log attribute (only technically)
     * @param size the last logical log attribute
     */
    void setLastLogicalLog(Integer size);

    /**
     * Specifies a Database Backup option
     * @param option the option to turn on
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption
     */
    void setDatabaseOptionON(WinInformixRestoreOption option);

    /**
     * Specifies a Database Backup option
     * @param option the option to turn off
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption
     */
    void setDatabaseOptionOFF(WinInformixRestoreOption option);

    /**
     * Returns whether the given option is enabled
     * @param option the option tested
     * @return boolean <code>true</code> iff the given option is turned on
     */
    boolean isDatabaseOptionON(WinInformixRestoreOption option);

    /**
     * Removes all database options
     * <p/>This will effectively result in a policy option of "none" as long
     * as no LEVEL_* or TX_LOGS option is set (these are stored with opposite
     * values of the options)
     */
    void clearDatabaseOptions();

    /**
     * Returns the set of database options (set)
     * @return Set<DBRestoreOption> the set of options
     */
    Set getDatabaseOptions();

    /**
     * Sets the set of database restore options
     * <p/>Note that all options not included in the set given will be removed.
     * @param options the DBRestoreOptions
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption
     */
    void setDatabaseOptions(Set options);
}
