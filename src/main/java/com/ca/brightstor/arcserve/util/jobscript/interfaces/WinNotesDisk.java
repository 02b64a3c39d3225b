package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import java.util.List;

/**
 * Corresponds XSD type <code>winNotesDiskType</code>
 * @see <complexType name="winNotesDiskType"> 
 */
public interface WinNotesDisk extends DBDisk {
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
     * Creates a new Notes disk item
     * @return WinNotesDiskItem newly created WinNotesDiskItem instance
     */
    WinNotesDiskItem createDiskItem();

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
     * @return WinNotesDiskItem i-th WinNotesDiskItem
     */
    WinNotesDiskItem getDiskItem(int i);

    /**
     * Removes i-th disk item
     * @param i index of disk item to remove
     */
    void removeDiskItem(int i);

    /**
     * Removes the given disk item
     * @param item disk item to remove
     */
    void removeDiskItem(WinNotesDiskItem item);

    /**
     * Removes all disk items
     */
    void removeAllDiskItems();
}
