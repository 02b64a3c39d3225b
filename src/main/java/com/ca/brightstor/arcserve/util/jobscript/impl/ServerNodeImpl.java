/*
 * Builds a server node whose OS and disk file systems follow the container's target platform
 * number. The constructor fixes the node type to SERVER and picks the node OS from that number.
 * createFSDisk lets the superclass create the disk and then sets the matching file system on it,
 * so a node and its disks agree as long as the platform number stays the same. Any number other
 * than 1, 2 or 3 gives UNKNOWN in both places.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ServerNode;

public final class ServerNodeImpl
        extends DiskNodeImpl
        implements ServerNode
{
    public static final String JSID = "ServerNode";

    /**
     * Sets the node OS from the target platform number (1 Windows, 2 NetWare, 3 UNIX).
     */
    public ServerNodeImpl(JSObjectContainer container)
    {
        super(container);
        super.setNodeType(NodeType.SERVER);

        switch(container.getTargetPlatform().getNumValue()) {
        case 2:
            super.setNodeOS(NodeOS.NETWARE_DS);
            break;
        case 1:
            super.setNodeOS(NodeOS.NT);
            break;
        case 3:
            super.setNodeOS(NodeOS.UNIX);
            break;
        default:
            super.setNodeOS(NodeOS.UNKNOWN);
        }
    }

    /**
     * @see DiskNode#createFSDisk
     */
    public FSDisk createFSDisk()
    {
        // The cast assumes the superclass returns an FSDiskImpl; any other type would throw
        // ClassCastException here.
        FSDiskImpl disk = (FSDiskImpl)super.createFSDisk();

        switch(getContainer().getTargetPlatform().getNumValue()) {
        case 2:
            disk.setFileSystem(FileSystem.NW4X);
            break;
        case 1:
            disk.setFileSystem(FileSystem.NTFS);
            break;
        case 3:
            disk.setFileSystem(FileSystem.UNIX);
            break;
        default:
            disk.setFileSystem(FileSystem.UNKNOWN);
        }

        return disk;
    }
} // end class ServerNodeImpl
