/*
 * Gives Windows-type nodes their database disk factories by mapping each generic create method to
 * the matching Windows-specific factory inherited from DiskNodeImpl. Callers of the interface
 * therefore get WinOracleDisk, WinInformixDisk and the other Windows types. createOracleRMANDisk
 * passes straight through to the inherited method of the same name. The class adds no state of its
 * own and must be subclassed to be used.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AbstractWinNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinIngresDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinNotesDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinOracleDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSAPDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSybaseDisk;

/**
 * Windows server information for backups. Base for Windows platform nodes, creating
 * the Windows variants of the database disks.
 * 
 * @see DiskNodeImpl
 */
public abstract class AbstractWinNodeImpl extends DiskNodeImpl implements AbstractWinNode {

    /**
     * Passes the container straight to DiskNodeImpl, and nothing about OS or node type is fixed at
     * this level.
     */
    public AbstractWinNodeImpl( JSObjectContainer container ) {
		super( container );
    }

	public WinOracleDisk createOracleDisk() {
		return super.createWinOracleDisk();
	}

	public WinInformixDisk createInformixDisk() {
		return super.createWinInformixDisk();
	}

	public WinIngresDisk createIngresDisk() {
		return super.createWinIngresDisk();
	}

	public WinSybaseDisk createSybaseDisk() {
		return super.createWinSybaseDisk();
	}

	public WinNotesDisk createNotesDisk() {
		return super.createWinNotesDisk();
	}

	public WinSAPDisk createSAPDisk() {
		return super.createWinSAPDisk();
	}

	public OracleRMANDisk createOracleRMANDisk() {
		return super.createOracleRMANDisk();
	}
}
