/*
 * A DBDiskItem subtype with no added members, returned as the item type by
 * ExchangeDocDisk.createDiskItem.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface ExchangeDocDiskItem
        extends DBDiskItem {
}
