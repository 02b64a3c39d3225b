package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * This interface describes functions that belong to JS_CopyJob nodes
 * This node inherits functions from DataTransferJob objects
 * 
 */
public interface CopyJob extends DataTransferJob {

}
