package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>windowsNodeType</code>
 * @see <complexType name="abstractWinNodeType" />
 * @see <complexType name="abstractNodeType" />
 */
public interface WindowsNode extends AbstractWinNode {
    // empty - the type is equal to its parent, the abstract type windows node type
}
