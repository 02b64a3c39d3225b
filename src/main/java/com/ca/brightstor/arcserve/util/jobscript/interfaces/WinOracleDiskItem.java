package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>winOracleDiskItemType</code>
 * <i>The XML Schema has an empty complex type definition
 * and does not define any elements or attributes</i>
 * @see <complexType name="winOracleDiskItemType"> 
 */
public interface WinOracleDiskItem extends DBDiskItem {
    // the XML object here is empty
}
