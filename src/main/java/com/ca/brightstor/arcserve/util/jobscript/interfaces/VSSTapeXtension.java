package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>vss_tapeXtensionType</code>
 * @see <complexType name="vss_tapeXtensionType">
 */
public interface VSSTapeXtension extends DBTapeXtension {
    // empty - for now
}
