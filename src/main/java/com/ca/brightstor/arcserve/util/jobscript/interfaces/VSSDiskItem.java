package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>vss_disk_itemType</code>
 * DiskItems implement the factory design pattern -
 * they're maintained by their parent disk object
 * 
 * @see <complexType name="vss_disk_itemType">
 */
public interface VSSDiskItem extends DiskItem {
    // empty - for now
}
