package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * UnixInformixTapeXtension interface.
 */
public interface UnixInformixTapeXtension extends DBTapeXtension {
    
}
