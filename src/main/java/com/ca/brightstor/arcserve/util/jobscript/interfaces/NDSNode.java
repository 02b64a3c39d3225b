/*
 * Declares a DiskNode whose only added member is a factory that returns an NDSDisk.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface NDSNode extends DiskNode {
	public NDSDisk createNDSDisk();
}
