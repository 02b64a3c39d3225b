package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>winSAPTapeType</code>
 * @see <complexType name="winSAPTapeType"> 
 */
public interface WinSAPTape extends DBTape {
	// empty for now
}
