package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>winOracleTapeXtensionType</code>
 * @see <complexType name="winOracleTapeXtensionType">
 */
public interface WinOracleTapeXtension extends DBTapeXtension {
    // empty - for now
}
