package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;

/**
 * Corresponds XSD type <code>winNTNodeType</code>
 * @see <complexType name="abstractWinNodeType" />
 * @see <complexType name="abstractNodeType" />
 */
public interface WinNTNode extends AbstractWinNode {
    /**
     * Sets the node type to determine child type
     * @param nodeType NodeType the NT node type
     */
    void setNodeType(NodeType nodeType);
}
