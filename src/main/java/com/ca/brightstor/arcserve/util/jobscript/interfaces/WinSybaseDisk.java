package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.WinSybaseBackupOption;

import java.util.List;
import java.util.Set;

/**
 * Corresponds XSD type <code>winSybaseDiskType</code>
 * @see <complexType name="winSybaseDiskType"> 
 */
public interface WinSybaseDisk extends DBDisk {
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
     * @param option WinSybaseBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinSybaseBackupOption
     */
    void setOptionON(WinSybaseBackupOption option);

    /**
     * Sets an option to be turned OFF
     * @param option WinSybaseBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinSybaseBackupOption
     */
    void setOptionOFF(WinSybaseBackupOption option);

    /**
     * Queries an option to be ON
     * @param option WinSybaseBackupOption to test
     * @return <code>true</code> iff given option will be turned on
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinSybaseBackupOption
     */
    boolean isOptionON(WinSybaseBackupOption option);

    /**
     * Clears all backup options
     */
    void clearSybaseBackupOptions();

    /**
     * Returns the set of active Sybase backup options
     * <p/>To be more precise, the mafor DB backup option is returned as long
     * as only one of them is not set to &quot;DO_NOTHING&quot;. It's also possible
     * that only both options IXS_ENABLE_SMARTY_VERIFICATION et al.,
     * IXS_DO_NOTHING_CHECK are set ON
     * @return set of active WinSybaseBackupOptions
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinSybaseBackupOption
     */
    Set getSybaseBackupOptions();

    /**
     * Sets the Sybase backup options
     * <p/>Note that all options not included in the set given will be removed
     * @param options Set of WinSybaseBackupOptions
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.WinSybaseBackupOption
     */
    void setOptions(Set options);

    /**
     * Creates a new Sybase disk item
     * @return WinSybaseDiskItem newly created WinSybaseDiskItem instance
     */
    WinSybaseDiskItem createDiskItem();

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
     * @return WinSybaseDiskItem i-th WinSybaseDiskItem
     */
    WinSybaseDiskItem getDiskItem(int i);

    /**
     * Removes i-th disk item
     * @param i index of disk item to remove
     */
    void removeDiskItem(int i);

    /**
     * Removes the given disk item
     * @param item disk item to remove
     */
    void removeDiskItem(WinSybaseDiskItem item);

    /**
     * Removes all disk items
     */
    void removeAllDiskItems();
}
