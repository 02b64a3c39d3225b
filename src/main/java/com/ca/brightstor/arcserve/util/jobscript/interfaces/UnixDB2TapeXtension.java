package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * UnixDB2TapeXtension interface.
 */
public interface UnixDB2TapeXtension extends DBTapeXtension {
    
}
