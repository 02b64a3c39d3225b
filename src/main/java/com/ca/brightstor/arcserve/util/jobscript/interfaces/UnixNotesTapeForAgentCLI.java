/*
 * DBTape subtype for the agent CLI form that declares no members of its own.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface UnixNotesTapeForAgentCLI extends DBTape {
    
}
