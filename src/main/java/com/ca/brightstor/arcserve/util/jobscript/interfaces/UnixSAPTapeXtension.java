package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * UnixSAPTapeXtension interface.
 */
public interface UnixSAPTapeXtension extends DBTapeXtension {
    
}
