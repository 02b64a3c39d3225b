/*
 * DBTape subtype named for Sybase that declares no members of its own.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface UnixSybaseTape extends DBTape {

}
