/*
 * Lets a Node's type be set from a NodeType value.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;

public interface TapeNode extends Node
{
    void setNodeType(NodeType nodeType);
}
