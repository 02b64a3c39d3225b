package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import java.util.List;

/**
 * Corresponds XSD type <code>winSAPDiskType</code>
 * @see <complexType name="winSAPDiskType"> 
 */
public interface WinSAPDisk extends DBDisk {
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
     * Creates a new SAP disk item
     * @return WinSAPDiskItem newly created WinSAPDiskItem instance
     */
    WinSAPDiskItem createDiskItem();

    /**
     * Checks for SAP disk items
     * @return boolean<code>true</code> if there are items
     */
    boolean hasSetDiskItem();

    /**
     * Returns the number of SAP disk items
     * @return int the number of disk items
     */
    int sizeDiskItems();

    /**
     * Returns the list of disk items
     * @return List<WinSAPDiskItem> the list of disk items (read-only)
     */
    List listDiskItems();

    /**
     * Returns the item with given number
     * @param index the index beginning at 0
     * @return WinSAPDiskItem the item with given number
     */
    WinSAPDiskItem getDiskItem(int index);

    /**
     * Removes the item with given number
     * @param index the index beginning at 0
     */
    void removeDiskItem(int index);

    /**
     * Removes a specific item
     * @param item the item to be removed
     */
    void removeDiskItem(WinSAPDiskItem item);

    /**
     * Removes all items
     */
    void removeAllDiskItems();
}
