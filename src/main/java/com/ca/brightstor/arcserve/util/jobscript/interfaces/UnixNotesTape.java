/*
 * DBTape subtype named for Notes that declares no members of its own.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface UnixNotesTape extends DBTape {

}
