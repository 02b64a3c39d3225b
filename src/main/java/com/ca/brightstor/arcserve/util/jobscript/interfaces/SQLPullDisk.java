package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.SQLPullBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLServerTransferProtocol;

import java.util.List;
import java.util.Set;

/**
 * A DBDisk for SQL pull backups. It owns a list of SQLPullDiskItem objects made through
 * createDiskItem, plus its own SQLPullBackupOption set.
 */
public interface SQLPullDisk extends DBDisk
{
    String getDBInstanceName();

    void setDBInstanceName(String dbInstanceName);

    SQLServerTransferProtocol getTransferProtocol();

    void setTransferProtocol(SQLServerTransferProtocol transferProtocol);

    /**
     * Set backup option ON.
     *
     * @param option The backup option
     */
    void setOptionON(SQLPullBackupOption option);

    /**
     * Set backup option OFF.
     *
     * @param option The backup option
     */
    void setOptionOFF(SQLPullBackupOption option);

    /**
     * @param option The backup option
     * @return Whether this option is turned on.
     */
    boolean isOptionON(SQLPullBackupOption option);

    /**
     * Clear the backup options
     */
    void clearOptions();

    /**
     * Raw Set; elements come back as Object and must be cast by the caller.
     */
    Set getOptions();

    /**
     * Raw Set, so nothing at compile time limits the elements to SQLPullBackupOption; setOptionON
     * is the checked path.
     */
    void setOptions(Set options);
    
    /**
     * Create a new SQLPullDiskItem object. 
     * @return The newly created SQLPullDiskItem object.
     */
    SQLPullDiskItem createDiskItem();

    /**
     * @return The existence of a SQLPullDiskItem object.
     */
    boolean hasSetDiskItem();

    /**
     * @return How many SQL pull disk items is set.
     */
    int sizeDiskItems();

    /**
     * Get the SQL pull disk item list.
     * @return a list of SQLPullDiskItem objects.
     */
    List listDiskItems();

    /**
     * Get the disk item at the given index.
     * @param index
     * @return The disk item.
     */
    SQLPullDiskItem getDiskItem(int index);

    /**
     * Remove a disk item from the list.
     * @param index
     */
    void removeDiskItem(int index);
    
    /**
     * Remove the specified disk item from the disk item list.
     * @param item
     */
    void removeDiskItem(SQLPullDiskItem item);

    /**
     * Remove all the disk items.
     */
    void removeAllDiskItems();
}
