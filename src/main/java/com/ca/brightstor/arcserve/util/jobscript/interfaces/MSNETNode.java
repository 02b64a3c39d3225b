/*
 * Declares a DiskNode subtype that adds no members of its own.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface MSNETNode extends DiskNode {

}
