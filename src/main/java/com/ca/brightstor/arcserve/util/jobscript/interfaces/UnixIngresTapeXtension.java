package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * UnixIngresTapeXtension interface.
 */
public interface UnixIngresTapeXtension extends DBTapeXtension {
    
}
