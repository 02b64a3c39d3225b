package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.WinNotesRestoreOption;

import java.util.Date;
import java.util.Set;

/**
 * Corresponds XSD type <code>winNotesRestoreNodeType</code>
 * @see <complexType name="winNotesRestoreNodeType"> 
 */
public interface WinNotesRestoreNode extends DBRestoreNode {
    /**
     * Returns the date part of the &quot;point-in-time&quot; attribute
     * @return java.util.Date the date part
     */
    Date getPointOfTime();

    /**
     * Sets the date part of the &quot;point-in-time&quot; attribute.
     * @param date the date part of the &quot;point-in-time&quot; attribute
     */
    void setPointOfTime(Date date);

    /**
     * Specifies a Database Backup option
     * @param option the option to turn on
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinNotesRestoreOption
     */
    void setDatabaseOptionON(WinNotesRestoreOption option);

    /**
     * Specifies a Database Backup option
     * @param option the option to turn off
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinNotesRestoreOption
     */
    void setDatabaseOptionOFF(WinNotesRestoreOption option);

    /**
     * Returns whether the given option is enabled
     * @param option the option tested
     * @return boolean <code>true</code> iff the given option is turned on
     */
    boolean isDatabaseOptionON(WinNotesRestoreOption option);

    /**
     * Removes all database options
     */
    void clearDatabaseOptions();

    /**
     * Returns the set of database options
     * <p/>Used for lists must be "read-only" to the consumer
     * @return <code>Set</code> of active WinNotesRestoreOptions
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinNotesRestoreOption
     */
    Set getDatabaseOptions();

    /**
     * Sets the set of database restore options
     * <p/>Note that all options not included in the set given will be removed
     * @param options the DBRestoreOptions
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinNotesRestoreOption
     */
    void setDatabaseOptions(Set options);
}
