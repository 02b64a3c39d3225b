package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixBackupOption;

import java.util.List;
import java.util.Set;

/**
 * Corresponds XSD type <code>winInformixDiskType</code>
 * @see <complexType name="winInformixDiskType"> 
 */
public interface WinInformixDisk extends DBDisk {
    /**
     * Returns the "dbInstanceName" attribute. 
     * <p/>Makes sure that the returned string (if non null)
     * is between 1 and 127 chars long. Note that non-printable
     * characters will be removed.
     * @return String the "dbInstanceName" attribute or <code>null</code> if not set
     */
    String getDBInstanceName();

    /**
     * Sets the "dbInstanceName" attribute.
     * <p/>Note that Informix databases always have the dbInstanceName
     * set like "ol_xyz"
     * @param name the "dbInstanceName" attribute
     */
    void setDBInstanceName(String name);

    /**
     * Sets an option to be turned ON
     * @param option WinInformixBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixBackupOption
     */
    void setOptionON(WinInformixBackupOption option);

    /**
     * Sets an option to be turned OFF
     * @param option WinInformixBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixBackupOption
     */
    void setOptionOFF(WinInformixBackupOption option);

    /**
     * Queries an option to be ON
     * @param option WinInformixBackupOption to test
     * @return <code>true</code> iff given option will be turned on
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixBackupOption
     */
    boolean isOptionON(WinInformixBackupOption option);

    /**
     * Clears all backup options - new default is <em>to be determined</em>
     */
    void clearInformixBackupOptions();

    /**
     * Returns the set of active Informix backup options
     * - the default is {@link WinInformixBackupOption#ARCHIVE_QUICKIE},
     *   {@link WinInformixBackupOption#LEVEL_0},
     *   {@link WinInformixBackupOption#TRANSACTION_LOGS},
     *   {@link WinInformixBackupOption#PROCESS_BEFORE_BACKUP},
     *   {@link WinInformixBackupOption#PROCESS_AFTER_BACKUP},
     *   {@link WinInformixBackupOption#SMARTY_VERIFICATION}
     *   or {@link WinInformixBackupOption#DO_NOTHING},
     *   {@link WinInformixBackupOption#LEVEL_0},
     *   {@link WinInformixBackupOption#TRANSACTION_LOGS},
     * @return set of WinInformixBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixBackupOption
     */
    Set getInformixBackupOptions();

    /**
     * Sets the Informix backup options
     * <p/>Note that all options not included in the set given will be removed.
     * @param options Set of WinInformixBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixBackupOption
     */
    void setInformixBackupOptions(Set options);

    /**
     * Creates a new Informix disk item
     * @return WinInformixDiskItem newly created WinInformixDiskItem instance
     */
    WinInformixDiskItem createDiskItem();
    
    /**
     * Checks for disk items (existence)
     * @return <code>true</code> iff any number of disk items is set
     */
    boolean hasSetDiskItem();

    /**
     * Returns the number of disk items
     * @return int 0 for empty otherwise 1..n
     */
    int sizeDiskItems();

    /**
     * Returns a list of disk items
     * @return List with disk items, <strong>read-only</strong> 
     */
    List listDiskItems();

    /**
     * Returns the i-th disk item
     * @param i index of disk item (0..n-1)
     * @return WinInformixDiskItem i-th WinInformixDiskItem
     */
    WinInformixDiskItem getDiskItem(int i);

    /**
     * Removes i-th disk item
     * @param i index of disk item to remove
     */
    void removeDiskItem(int i);

    /**
     * Removes the given disk item
     * @param item disk item to remove
     */
    void removeDiskItem(WinInformixDiskItem item);

    /**
     * Removes all disk items
     */
    void removeAllDiskItems();
}
