package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * This interface describes functions that belongs to JS_Copy_MVS nodes
 * It inherits functions from DataTransferJob Objects
 * 
 */
public interface CopyMVSJob extends DataTransferJob {

}
