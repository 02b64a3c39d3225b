/*
 * Disk item type named for Notes; it adds nothing to DBDiskItem.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface UnixNotesDiskItem extends DBDiskItem {
    
}
