/*
 * Marks a DiskNode as a server node and declares no members.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface ServerNode extends DiskNode
{
}
