package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * Corresponds XSD type <code>winSAPRestoreNodeType</code>
 * @see <complexType name="winSAPRestoreNodeType"> 
 */
public interface WinSAPRestoreNode extends DBRestoreNode {
	// empty for now
}
