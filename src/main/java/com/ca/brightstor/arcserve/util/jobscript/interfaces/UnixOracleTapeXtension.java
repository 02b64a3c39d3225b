package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * UnixOracleTapeXtension interface.
 */
public interface UnixOracleTapeXtension extends DBTapeXtension {
    
}
