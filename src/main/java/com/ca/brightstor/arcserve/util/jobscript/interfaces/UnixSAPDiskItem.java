/*
 * Disk item type named for SAP; it adds nothing to DBDiskItem.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface UnixSAPDiskItem extends DBDiskItem {
    
}
