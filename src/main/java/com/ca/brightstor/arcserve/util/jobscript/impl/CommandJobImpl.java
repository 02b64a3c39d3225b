/*
 * Abstract job whose source-node list, scripted as NodeSourceList, holds at most one tape node.
 * createTapeNode refuses to add a node when the list is not empty, and it gives the node a type
 * and OS that match the target platform. buildNodeSourceList parses each DOM child by its
 * DeviceType and builds device types 1 and 3 through createTapeNode, so a second such child raises
 * IllegalStateException during parsing. The remove methods detach nodes from the container as well
 * as dropping them from the list.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DeviceType;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSElementDefUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.container.XML;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.CommandJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Node;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeNode;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class CommandJobImpl extends ARCserveJobImpl implements
		CommandJob {

	private ArrayList sourceList = new ArrayList();

	static void declareAnnotations() {
		Class claxx = CommandJobImpl.class;
		if (isClassDeclared(claxx))
			return;
		try {
			toScriptEL(claxx.getDeclaredField("sourceList"), "NodeSourceList");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected CommandJobImpl(JSObjectContainer con) {
		super(con);
	}

	public TapeNode createTapeNode() {
		// Any existing entry, of any kind, blocks creation: at most one source node is allowed.
		if (sourceList.size() > 0) {
			String msg = "Object duplicate. Only one can be added!";
			logger.log(Level.ERROR, msg);
			throw new IllegalStateException(msg);
		}
		BackupTapeNodeImpl tn = (BackupTapeNodeImpl) getContainer()
				.createJSObject(this, BackupTapeNodeImpl.class);
		// Platform 1 maps to WS_NT/NT and 3 to WS_UNIX/UNIX; other platforms leave the node's type
		// and OS unset.
		switch (getContainer().getTargetPlatform().getNumValue()) {
		case 1: /* WS_NT */
			tn.setNodeType(NodeType.WS_NT);
			tn.setNodeOS(NodeOS.NT);
			break;
		case 3: /* WS_UNIX */
			tn.setNodeType(NodeType.WS_UNIX);
			tn.setNodeOS(NodeOS.UNIX);
			break;
		}
		sourceList.add(tn);
		return tn;
	}

	public boolean hasSetSourceNode() {
		return sourceList.size() > 0;
	}

	public int sizeSourceNodes() {
		return sourceList.size();
	}

	public List listSourceNodes() {
		// Callers get a clone of the list, so adding to or removing from it does not change
		// sourceList.
		return (List) sourceList.clone();
	}

	public Node getSourceNode(int index) {
		return (Node) sourceList.get(index);
	}

	public void removeSourceNode(int index) {
		// A bad index makes ArrayList.get throw before anything is detached; a null entry is
		// removed without detaching.
		if (sourceList.get(index) != null) {
			getContainer()
					.detachJSObject((JSObjectImpl) (sourceList.get(index)));
		}
		sourceList.remove(index);
	}

	public void remvoeSourceNode(Node node) {
		// Detaches only a node this job holds; any other node throws IllegalStateException and
		// leaves the list unchanged.
		if (sourceList.contains(node)) {
			getContainer().detachJSObject(node);
			sourceList.remove(node);
		} else {
			String msg = "The element is not belong to this job.";
			throw new IllegalStateException(msg);
		}
	}

	public void removeAllSourceNodes() {
		// Every node is detached before the list is cleared, so the container does not keep them
		// attached.
		for (int i = 0; i < sourceList.size(); i++) {
			getContainer().detachJSObject((JSObjectImpl) (sourceList.get(i)));
		}
		sourceList.clear();
	}

	protected void buildNodeSourceList(Element elem) {
		if (elem == null) {
			return;
		}
		NodeList nlst = elem.getChildNodes();
		int ln = nlst.getLength();
		for (int i = 0; i < ln; i++) {
			org.w3c.dom.Node node = nlst.item(i);
			if (node.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE)
				continue;
			// use DeviceType to distinguish what range would be instantiate
			String dtype = XML.findPropertyValue((Element) node, "DeviceType");
			// A null result means the DeviceType could not be resolved; the element is reported
			// and skipped.
			DeviceType deviceType = (DeviceType) JSElementDefUtil
					.parseEnumProperty(getContainer(), this, DeviceType.class,
							dtype);
			if (deviceType == null) {
				logger.error(EC_JSB.NULL_KEY_WHEN_PARSING.getLogMessage(
						"DeviceType", "Node"));
				getContainer().fireJSError(this,
						EC_JSB.NULL_KEY_WHEN_PARSING, "DeviceType",
						"Node");
				continue;
			}
			// Values 1 and 3 both become a tape node, which is then filled from its element;
			// because createTapeNode allows only one, a second such element throws.
			switch (deviceType.getNumValue()) {
			case 1:
			case 3:
				NodeImpl tn = (NodeImpl) createTapeNode();
				tn.buildElementFromDOM((Element) node);
				break;
			// Other device types are reported as unsupported and skipped, so parsing goes on with
			// the next child.
			default:
				logger.error(EC_JSB.UNSUPPORTED_KEY_VALUE.getLogMessage(dtype,
						"DeviceType", "Node"));
				getContainer().fireJSError(this,
						EC_JSB.UNSUPPORTED_KEY_VALUE, dtype, "DeviceType",
						"Node");
				break;
			}
		}
	}
}
