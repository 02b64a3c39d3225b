package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * UnixNotesTapeXtensionForAgentCLI interface.
 */
public interface UnixNotesTapeXtensionForAgentCLI extends DBTapeXtension {
    
}
