/*
 * Disk item type returned by UnixInformixDisk; it adds nothing to DBDiskItem.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface UnixInformixDiskItem extends DBDiskItem {
    
}
