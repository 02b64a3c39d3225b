/*
 * DBTape subtype named for SAP that declares no members of its own.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface UnixSAPTape extends DBTape {

}
