package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * UnixNotesTapeXtension interface.
 */
public interface UnixNotesTapeXtension extends DBTapeXtension {
    
}
