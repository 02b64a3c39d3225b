package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * UnixSybaseTapeXtension interface.
 */
public interface UnixSybaseTapeXtension extends DBTapeXtension {
    
}
