package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.VSSBackupOption;

import java.util.List;
import java.util.Set;

/**
 * Corresponds XSD type <code>vss_diskType</code>
 * @see <complexType name="vss_diskType">
 */
public interface VSSDisk extends DBDisk {
    /**
     * Returns the "diskName" attribute. 
     * <p/>Makes sure that the returned string (if non null)
     * is between 1 and 127 chars long.
     *
     * @return the "diskName" attribute or <code>null</code> if not set
     */
    @Override
    String getDiskName();

    /**
     * Sets the "diskName" attribute.
     * @param diskName the diskName attribute
     */
    void setDiskName(String diskName);

    /**
     * Sets an option to be turned ON
     * @param option VSSBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.VSSBackupOption
     */
    void setOptionON(VSSBackupOption option);

    /**
     * Sets an option to be turned OFF
     * @param option VSSBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.VSSBackupOption
     */
    void setOptionOFF(VSSBackupOption option);

    /**
     * Queries an option to be ON
     * @param option VSSBackupOption to test
     * @return <code>true</code> iff given option will be turned on
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.VSSBackupOption
     */
    boolean isOptionON(VSSBackupOption option);

    /**
     * Clears all backup options - new default is <em>to be determined</em>
     */
    void clearVSSBackupOptions();

    /**
     * Returns the set of active VSS backup options
     * - the default is {@link VSSBackupOption#DATABASE},
     *   {@link VSSBackupOption#LOG}, {@link VSSBackupOption#CHECK}
     * @return set of VSSBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.VSSBackupOption
     */
    Set getVSSBackupOptions();

    /**
     * Sets the VSS backup options
     * @param options Set of VSSBackupOption
     * @see com.ca.brightstor.arcserve.util.jobscript.constants.VSSBackupOption
     */
    void setVSSBackupOptions(Set options);

    /**
     * Creates a new VSS disk item
     * @return VSSDiskItem newly created VSSDiskItem instance
     */
    VSSDiskItem createDiskItem();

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
     * @return VSSDiskItem i-th VSSDiskItem
     */
    VSSDiskItem getDiskItem(int i);

    /**
     * Removes i-th disk item
     * @param i index of disk item to remove
     */
    void removeDiskItem(int i);

    /**
     * Removes the given disk item
     * @param item disk item to remove
     */
    void removeDiskItem(VSSDiskItem item);

    /**
     * Removes all disk items
     */
    void removeAllDiskItems();
}
