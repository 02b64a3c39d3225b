package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>winSAPTapeXtensionType</code>
 * @see <complexType name="winSAPTapeXtensionType">
 */
public interface WinSAPTapeXtension extends DBTapeXtension {
	// empty - for now
}
