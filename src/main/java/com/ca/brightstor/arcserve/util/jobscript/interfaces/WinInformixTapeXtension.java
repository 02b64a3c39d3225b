package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>winInformixTapeXtensionType</code>
 * @see <complexType name="winInformixTapeXtensionType">
 */
public interface WinInformixTapeXtension extends DBTapeXtension {
    // empty - for now
}
