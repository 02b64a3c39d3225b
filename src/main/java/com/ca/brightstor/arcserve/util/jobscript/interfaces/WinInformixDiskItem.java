package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>abstractWinInformixDiskItemType</code>
 * @see <complexType name="abstractWinInformixDiskItemType"> 
 */
public interface WinInformixDiskItem extends DBDiskItem {
    // empty - for now
}
