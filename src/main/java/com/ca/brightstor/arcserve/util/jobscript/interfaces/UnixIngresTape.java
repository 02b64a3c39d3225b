/*
 * DBTape subtype named for Ingres that declares no members of its own.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface UnixIngresTape extends DBTape {

}
