package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>winIngresTapeXtensionType</code>
 * @see <complexType name="winIngresTapeXtensionType"> 
 */
public interface WinIngresTapeXtension extends DBTapeXtension {
    // empty - for now
}
