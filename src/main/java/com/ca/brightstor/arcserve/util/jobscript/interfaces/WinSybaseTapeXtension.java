package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>winSybaseTapeXtensionType</code>
 * <i>The XML Schema has an empty complex type definition
 * and does not define any elements or attributes. We might
 * remove classes regarding this object - this class possibly
 * is deprecated already</i>
 * @see <complexType name="winSybaseTapeXtensionType">
 */
public interface WinSybaseTapeXtension extends DBTapeXtension{
    // the XML object here is empty
}
