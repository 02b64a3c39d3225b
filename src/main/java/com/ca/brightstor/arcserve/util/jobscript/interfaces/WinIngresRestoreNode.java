package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresRestoreOption;

import java.util.Set;

/**
 * Corresponds XSD type <code>winIngresRestoreNodeType</code>
 * @see <complexType name="winIngresRestoreNodeType"> 
 */
public interface WinIngresRestoreNode extends DBRestoreNode {
    /**
     * Specifies a Database Backup option
     * @param option the option to turn on
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresRestoreOption
     */
    void setDatabaseOptionON(WinIngresRestoreOption option);

    /**
     * Specifies a Database Backup option
     * @param option the option to turn off
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresRestoreOption
     */
    void setDatabaseOptionOFF(WinIngresRestoreOption option);

    /**
     * Returns whether the given option is enabled
     * @param option the option tested
     * @return boolean <code>true</code> iff the given option is turned on
     */
    boolean isDatabaseOptionON(WinIngresRestoreOption option);

    /**
     * Removes all database options
     */
    void clearDatabaseOptions();

    /**
     * Returns the set of database options 
     * <p/>Used for lists must be "read-only" to the consumer
     * @return Set of DBRestoreOptions
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresRestoreOption
     */
    Set getDatabaseOptions();

    /**
     * Sets the set of database restore options
     * <p/>Note that all options not included in the set given will be removed
     * @param options the DBRestoreOptions
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresRestoreOption
     */
    void setDatabaseOptions(Set options);
}
