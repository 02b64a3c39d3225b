/*
 * Disk item type returned by UnixOracleDisk; it adds nothing to DBDiskItem.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface UnixOracleDiskItem extends DBDiskItem {
    
}
