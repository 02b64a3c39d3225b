package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * This interface describes commands belonging to JS_Count nodes
 * It inherits from DataTransferJob objects
 * 
 */
public interface CountJob extends DataTransferJob {

}
