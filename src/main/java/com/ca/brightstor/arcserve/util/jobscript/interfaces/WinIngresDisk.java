package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresBackupOption;

import java.util.List;
import java.util.Set;

/**
 * Corresponds XSD type <code>winIngresDiskType</code>
 * @see <complexType name="winIngresDiskType"> 
 */
public interface WinIngresDisk extends DBDisk {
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
     * @param name the "dbInstanceName" attribute
     */
    void setDBInstanceName(String name);

    /**
     * Sets an option to be turned ON
     * @param option WinIngresBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresBackupOption
     */
    void setOptionON(WinIngresBackupOption option);

    /**
     * Sets an option to be turned OFF
     * @param option WinIngresBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresBackupOption
     */
    void setOptionOFF(WinIngresBackupOption option);

    /**
     * Queries an option to be ON
     * @param option WinIngresBackupOption to test
     * @return <code>true</code> iff given option will be turned on
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresBackupOption
     */
    boolean isOptionON(WinIngresBackupOption option);

    /**
     * Clears all backup options - new default is 
     * {@link WinIngresBackupOption#SMARTY_VERIFICATION}
     */
    void clearngresBackupOptions();

    /**
     * Returns the set of active Ingres backup options
     * - the default is {@link WinIngresBackupOption#ARCHIVE_QUICKIE},
     *   {@link WinIngresBackupOption#LEVEL_0},
     *   {@link WinIngresBackupOption#PROCESS_BEFORE_BACKUP},
     *   {@link WinIngresBackupOption#PROCESS_AFTER_BACKUP},
     *   {@link WinIngresBackupOption#SMARTY_VERIFICATION}
     *   or {@link WinIngresBackupOption#DO_NOTHING},
     *   {@link WinIngresBackupOption#LEVEL_0},
     * @return set of WinIngresBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresBackupOption
     */
    Set getngresBackupOptions();

    /**
     * Sets the Ingres backup options
     * <p/>Note that all options not included in the set given will be removed
     * @param options Set of WinIngresBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresBackupOption
     */
    void setOptions(Set options);

    /**
     * Creates a new Ingres disk item
     * @return WinIngresDiskItem newly created WinIngresDiskItem instance
     */
    WinIngresDiskItem createDiskItem();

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
     * @return WinIngresDiskItem i-th WinIngresDiskItem
     */
    WinIngresDiskItem getDiskItem(int i);

    /**
     * Removes i-th disk item
     * @param i index of disk item to remove
     */
    void removeDiskItem(int i);

    /**
     * Removes the given disk item
     * @param item disk item to remove
     */
    void removeDiskItem(WinIngresDiskItem item);

    /**
     * Removes all disk items
     */
    void removeAllDiskItems();
}
