package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>winNotesDiskItemType</code>
 * @see <complexType name="winNotesDiskItemType"> 
 */
public interface WinNotesDiskItem extends DBDiskItem {
    // empty for now
}
