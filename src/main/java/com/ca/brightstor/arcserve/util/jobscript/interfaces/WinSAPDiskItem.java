package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>winSAPDiskItemType</code>
 * @see <complexType name="winSAPDiskItemType"> 
 */
public interface WinSAPDiskItem extends DBDiskItem {
	// empty for now
}
