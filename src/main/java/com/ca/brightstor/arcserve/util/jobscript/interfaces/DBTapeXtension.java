package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * This interface presents JS_TapeXtension_DB nodes
 * 
 */
public interface DBTapeXtension extends TapeXtension {

}
