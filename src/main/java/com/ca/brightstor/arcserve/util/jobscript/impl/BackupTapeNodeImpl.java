/*
 * Models a backup tape node in a job script. The node holds a staging tape and a target tape, and
 * both share one device list that is written to and read from the script. createTargetTape and
 * createDiskStagingTape build a tape through the container and give it the platform's file system,
 * while newTapeItem appends plain tapes to the list. buildDeviceList fills the list from DOM
 * children. postParsing then assigns the two roles by list position, and prePackaging reorders the
 * list so those positions still hold on the next parse.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DeviceType;
import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BackupTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BackupTapeNode;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class BackupTapeNodeImpl extends TapeNodeImpl implements
		BackupTapeNode {
	public static final String JSID = "BackupTapeNode";

	// This is a bridge data member used in packaging and parsing.
	private ArrayList deviceList = new ArrayList();

	/**
	 * Registers deviceList as a scripted element list; the isClassDeclared check makes repeated
	 * calls a no-op, and a failing field lookup is only printed.
	 */
	static void declareAnnotations() {
		Class claxx = BackupTapeNodeImpl.class;
		if (isClassDeclared(claxx))
			return;
		try {
			toScriptEL(claxx.getDeclaredField("deviceList"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public BackupTapeNodeImpl(JSObjectContainer con) {
		super(con);
		// A backup tape node is always a tape device, so the type is fixed here rather than left
		// to callers.
		super.setDeviceType(DeviceType.TAPE);
	}

	public void setNodeType(NodeType nodeType) {
		super.setNodeType(nodeType);
	}

	/**
	 * Returns the live list, so changes made by the caller are what prePackaging reorders and
	 * writes.
	 */
	public ArrayList getTapeList() {
		return deviceList;
	}

	private BackupTapeImpl targetTape;

	public BackupTape createTargetTape() {
		// The replaced tape is dropped from deviceList so packaging does not write the old and new
		// target together; the new tape is not added here, and prePackaging puts it in place.
		if (targetTape != null) {
			logger.warn("Target Tape already exist, overwirte.");
			deviceList.remove(targetTape);
		}
		BackupTapeImpl tape = (BackupTapeImpl) getContainer().createJSObject(
				this, BackupTapeImpl.class);
		// Platform number 1 gives NTFS and 3 gives UNIX; any other value leaves the tape's file
		// system as BackupTapeImpl initialises it.
		switch (getContainer().getTargetPlatform().getNumValue()) {
		case 1: /* WS_NT */
			tape.setFileSystem(FileSystem.NTFS);
			break;
		case 3: /* WS_UNIX */
			tape.setFileSystem(FileSystem.UNIX);
			break;
		}
		return targetTape = tape;
	}

	public boolean hasSetTargetTape() {
		return (targetTape != null);
	}

	public BackupTape getTargetTape() {
		return targetTape;
	}

	private BackupTapeImpl diskStagingTape;

	public BackupTape createDiskStagingTape() {
		// Same replacement rule as the target tape: the old staging tape leaves deviceList and the
		// new one is placed first by prePackaging.
		if (diskStagingTape != null) {
			logger.warn("Disk Staging Tape already exist, overwirte.");
			deviceList.remove(diskStagingTape);
		}
		BackupTapeImpl tape = (BackupTapeImpl) getContainer().createJSObject(
				this, BackupTapeImpl.class);
		switch (getContainer().getTargetPlatform().getNumValue()) {
		case 1: /* WS_NT */
			tape.setFileSystem(FileSystem.NTFS);
			break;
		case 3: /* WS_UNIX */
			tape.setFileSystem(FileSystem.UNIX);
			break;
		}
		return diskStagingTape = tape;
	}

	public boolean hasSetDiskStagingTape() {
		return (diskStagingTape != null);
	}

	public BackupTape getDiskStagingTape() {
		return diskStagingTape;
	}

	/**
	 * Unlike the two create methods, this appends to deviceList and gives the tape no role; on the
	 * next parse a list longer than two entries is reported as an error.
	 */
	public BackupTape newTapeItem() {
		BackupTapeImpl tape = (BackupTapeImpl) getContainer().createJSObject(
				this, BackupTapeImpl.class);
		switch (getContainer().getTargetPlatform().getNumValue()) {
		case 1: /* WS_NT */
			tape.setFileSystem(FileSystem.NTFS);
			break;
		case 3: /* WS_UNIX */
			tape.setFileSystem(FileSystem.UNIX);
			break;
		}
		deviceList.add(tape);
		return tape;
	}

	/**
	 * Each element child becomes a BackupTapeImpl appended in document order, and text or comment
	 * nodes are skipped; postParsing relies on that order.
	 */
	protected void buildDeviceList(Element elem) {
		if (elem == null)
			// nothing to parse
			return;
		NodeList nlst = elem.getChildNodes();
		for (int i = 0; i < nlst.getLength(); i++) {
			Node node = nlst.item(i);
			if (node.getNodeType() != Node.ELEMENT_NODE)
				continue;
			BackupTapeImpl tp = (BackupTapeImpl) getContainer()
					.createJSObject(this, BackupTapeImpl.class);
			deviceList.add(tp);
			tp.buildElementFromDOM((Element) node);
		}
	}

	protected void postParsing() {
		// Roles are cleared first, so after parsing they come only from the parsed list.
		targetTape = null;
		diskStagingTape = null;
		int listSize = deviceList.size();
		// With more than two entries an error is fired and neither role is assigned.
		if (listSize > 2) {
			logger.error(EC_JSB.LIST_SIZE_BIGGER_THEN.getLogMessage("Tape",
					JSID, new Integer(listSize), new Integer(2)));
			getContainer().fireJSError(this,
					EC_JSB.LIST_SIZE_BIGGER_THEN, "Tape", JSID,
					new Integer(listSize), new Integer(2));
		} else if (listSize == 2) {
			// the order in the ArrayList in important!!!!!!
			diskStagingTape = (BackupTapeImpl) deviceList.get(0);
			// Example: a parsed list [S, T] makes S the staging tape and T the target; a one-entry
			// list [T] sets only the target.
			targetTape = (BackupTapeImpl) deviceList.get(1);
		} else if (listSize == 1) {
			// the order in the ArrayList in important!!!!!!
			targetTape = (BackupTapeImpl) deviceList.get(0);
		} else {
			// An empty list is reported as an error and both roles stay null.
			logger.error(EC_JSB.NULL_ELEMENT_LIST.getLogMessage("DeviceList",
					JSID));
			getContainer().fireJSError(this,
					EC_JSB.NULL_ELEMENT_LIST, "DeviceList", JSID);
		}
		super.postParsing();
	}

	/**
	 * Rebuilds deviceList so that the staging tape comes first, which is the position postParsing
	 * reads it from, and stands there once. The target tape follows it when set, also once; the
	 * other existing entries follow in their old order.
	 */
	protected void prePackaging() {
		// A copy is needed because deviceList is cleared next and its old entries must still be
		// appended.
		ArrayList cl = new ArrayList();
		for (int i = 0; i < deviceList.size(); i++) {
			cl.add(deviceList.get(i));
		}
		deviceList.clear();
		// set into field deviceList in a specific order
		if (diskStagingTape != null)
			deviceList.add(diskStagingTape);
		if (targetTape != null)
			deviceList.add(targetTape);
		for (int i = 0; i < cl.size(); i++) {
			// Identity comparison keeps each role tape from appearing twice; for example, list [X,
			// T] with staging S and target T becomes [S, T, X].
			if (cl.get(i) != diskStagingTape && cl.get(i) != targetTape)
				deviceList.add(cl.get(i));
		}
		cl.clear();
		cl = null;
		super.prePackaging();
	}
}
