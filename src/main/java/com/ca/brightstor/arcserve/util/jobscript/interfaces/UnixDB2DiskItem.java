/*
 * Disk item type returned by UnixDB2Disk; it adds nothing to DBDiskItem.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface UnixDB2DiskItem extends DBDiskItem {
    
}
