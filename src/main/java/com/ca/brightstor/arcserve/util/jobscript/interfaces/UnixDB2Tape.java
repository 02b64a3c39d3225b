/*
 * DBTape subtype named for DB2 that declares no members of its own.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface UnixDB2Tape extends DBTape {

}
