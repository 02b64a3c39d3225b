/*
 * Models a node whose option flags live in one JSEnumSet of AS400NodeOption values, with its OS
 * and node type fixed to NodeOS.UNIX and NodeType.WS_UNIX at construction. Every option method
 * edits or reads that one set. createFSDisk builds a disk through the inherited DiskNodeImpl
 * factory and then sets its file system to FileSystem.UNIX before returning it.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.AS400NodeOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AS400Node;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;

import java.util.Set;

/**
 * UNIX server information for backups.
 * 
 * @see AS400NodeOption
 */
public final class AS400NodeImpl extends DiskNodeImpl implements AS400Node {
	/**
	 * XML/JS.
	 */
    public static final String JSID = "AS400Node";
	/**
	 * Starts empty, and the name unixOptions is passed as a string to getDeclaredField below, so
	 * renaming the field means changing that string too, or the lookup throws
	 * NoSuchFieldException.
	 */
	private JSEnumSet unixOptions = JSEnumSet.noneOf( AS400NodeOption.class );

    static void declareAnnotations() {
    	final Class clazz = AS400NodeImpl.class;
    	if ( isClassDeclared( clazz ) ) return;
		try {
			toScriptM( clazz.getDeclaredField( "unixOptions" ), AS400NodeOption.class );
		} catch ( Exception e ) { e.printStackTrace(); }
    }

    AS400NodeImpl( JSObjectContainer container ) {
    	super( container );
    	// Set after the superclass constructor returns, so these two values are the ones the node
    	// holds once construction ends.
    	super.setNodeOS( NodeOS.UNIX );
    	super.setNodeType( NodeType.WS_UNIX);
    }

    public void setAS400OptionON( AS400NodeOption option ) {
    	this.unixOptions.add( option );
    }

    public void setAS400OptionOFF( AS400NodeOption option ) {
    	this.unixOptions.remove( option );
    }

    public boolean isAS400OptionON( AS400NodeOption option ) {
		return this.unixOptions.contains( option );
    }

    public void clearAS400Options() {
    	this.unixOptions.clear();
    }

    public Set getAS400Options() {
    	return ( Set ) this.unixOptions.clone();
    }

    /**
     * Clears first so the set ends up holding exactly the given options rather than a merge with
     * earlier ones.
     */
    public void setAS400Options( Set options ) {
    	this.unixOptions.clear();
    	this.unixOptions.addAll( options );
    }
    
    public FSDisk createFSDisk() {
    	// The cast expects the inherited factory to return an FSDiskImpl, and the file system is
    	// set before the disk is handed back.
    	final FSDiskImpl disk = ( FSDiskImpl ) super.createFSDisk();
    	disk.setFileSystem( FileSystem.UNIX );
    	return disk;
    }
}
