/*
 * Extends Node with a node type that can only be set here, since no getter for it is declared,
 * plus destination directory and disk name accessors.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;

public interface RestoreNode
    extends Node
{
    public void setNodeType( NodeType node_type_ );

    public String getDestinationDir();

    public void setDestinationDir( String destination_dir_ );

    public String getDiskName();

    public void setDiskName( String disk_name_ );

}
