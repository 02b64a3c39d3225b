/*
 * DBTape subtype named for Informix that declares no members of its own.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface UnixInformixTape extends DBTape {

}
