/*
 * A disk whose file system is fixed to FileSystem.BMB_DATA and which keeps a set of DiskOption
 * flags. Its buildDiskItemList builds no items. It only counts the element children of the given
 * XML element and, if there is at least one, logs an UNSUPPORTED_ELEMENT error and also fires it
 * through the container.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BABLDDisk;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * BABLD disk for backups. Disk items are not supported for this disk.
 */
public final class BABLDDiskImpl extends DiskImpl implements BABLDDisk {
	/**
	 * XML/JS.
	 */
    public static final String JSID = "BABLDDisk";

    /**
     * Starts empty, and the option methods only edit or read this one set.
     */
    private JSEnumSet options = JSEnumSet.noneOf( DiskOption.class );

    static void declareAnnotations() {
    	final Class clazz = BABLDDiskImpl.class;
    	if ( isClassDeclared( clazz ) ) return;
		try {
			toScriptM( clazz.getDeclaredField( "options" ), DiskOption.class );
		} catch ( Exception e ) { e.printStackTrace(); }
    }

    BABLDDiskImpl( JSObjectContainer container ) {
    	super( container );
    	super.setFileSystem( FileSystem.BMB_DATA );
    }
    
	public void setOptionON( DiskOption option ) {
		this.options.add( option );
    }

    public void setOptionOFF( DiskOption option ) {
    	this.options.remove( option );
    }

    public boolean isOptionON( DiskOption option ) {
		return this.options.contains( option );
    }

    public void clearOptions() {
	    this.options.clear();
	}

	public Set getOptions() {
	    return ( Set ) this.options.clone();
	}

	/**
	 * Clears first, so the set holds only the given options afterward.
	 */
	public void setOptions( Set options ) {
	    this.options.clear();
	    this.options.addAll( options );
	}

	// *************************************************************************************
	// child elements list managers methods

	protected void buildDiskItemList( Element eleDiskItemList ) {
		if ( eleDiskItemList == null ) return;
		// Only element nodes are counted, so whitespace or comments inside an empty list raise no
		// error.
		int count = 0;
		NodeList sList = eleDiskItemList.getChildNodes();
		for ( int i = 0; i < sList.getLength(); i++ )
		if ( sList.item( i ).getNodeType() == Node.ELEMENT_NODE) { count++; }
		// One error is reported however many items there are: three DiskItem children give a count
		// of 3 but a single log entry and a single fired error.
		if( count > 0 ) {

			logger.error( EC_JSB.UNSUPPORTED_ELEMENT.getLogMessage( "DiskItem", "Disk(BABLD)" ) );
			// Besides being logged, the error is fired on the container with this disk as its
			// source.
			getContainer(). fireJSError( this, EC_JSB.UNSUPPORTED_ELEMENT,	"DiskItem", "Disk(BABLD)" );
		}
	}
}
