package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>winNotesTapeXtensionType</code>
 * @see <complexType name="winNotesTapeXtensionType">
 */
public interface WinNotesTapeXtension extends DBTapeXtension {
    // empty - for now
}
