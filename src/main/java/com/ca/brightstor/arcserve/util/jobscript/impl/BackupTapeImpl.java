/*
 * A tape target for writing backups. It holds a session end time, the method and timeout for
 * getting a new tape, the method and timeout for spanning to another tape, and a set of TapeOption
 * flags. Each value is a plain field with a getter and setter, and all of them are registered by
 * field name in declareAnnotations. The options sit in one JSEnumSet that the option methods edit
 * and read.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.NewTapeMethod;
import com.ca.brightstor.arcserve.util.jobscript.constants.SpanTapeMethod;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BackupTape;

import java.util.Date;
import java.util.Set;

/**
 * Writing to tape.
 * 
 * @see TapeOption
 * @see NewTapeMethod
 * @see SpanTapeMethod
 */
public final class BackupTapeImpl extends TapeImpl implements BackupTape {
	/**
	 * XML/JS.
	 */
    public static final String JSID = "BackupTape";

    /**
     * These fields start null, and each getter returns null until its setter is called.
     */
    private Date sessionEndTime = null;
    private NewTapeMethod newTapeMethod = null;
    private SpanTapeMethod spanTapeMethod = null;
    private Integer newTapeTimeout = null;
    private Integer spanTapeTimeout = null;
    /**
     * Starts empty; setOptions replaces its whole content, and getOptions returns its clone()
     * rather than the field itself.
     */
    private JSEnumSet options = JSEnumSet.noneOf( TapeOption.class );

    /**
     * Each getDeclaredField call names a field by string. If one of the fields above is renamed,
     * that lookup throws, the catch prints it, and the registrations after it are skipped.
     */
    static void declareAnnotations() {
    	final Class clazz = BackupTapeImpl.class;
    	if ( isClassDeclared( clazz ) ) return;
		try {
			toScript( clazz.getDeclaredField( "sessionEndTime" ) );
			toScript( clazz.getDeclaredField( "newTapeMethod" ) );
			toScript( clazz.getDeclaredField( "spanTapeMethod" ) );
			toScript( clazz.getDeclaredField( "newTapeTimeout" ) );
			toScript( clazz.getDeclaredField( "spanTapeTimeout" ) );
			toScriptM( clazz.getDeclaredField( "options" ), TapeOption.class );
		} catch ( Exception e ) { e.printStackTrace(); }
    }

    BackupTapeImpl( JSObjectContainer container ) { super( container ); }
    
	public Date getSessionEndTime() {
		return this.sessionEndTime;
	}
	
	public void setSessionEndTime( Date sessionEndTime ) {
		this.sessionEndTime = sessionEndTime;
	}

    public void setOptionON( TapeOption option ) {
    	this.options.add( option );
    }

    public void setOptionOFF( TapeOption option ) {
    	this.options.remove( option );
    }

    public boolean isOptionON( TapeOption option ) {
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
    
	public Integer getNewTapeTimeout() {
		return this.newTapeTimeout;
	}
	
	public void setNewTapeTimeout( Integer newTapeTimeout ) {
		this.newTapeTimeout = newTapeTimeout;
	}
	
	public Integer getSpanTapeTimeout() {
		return this.spanTapeTimeout;
	}
	
	public void setSpanTapeTimeout( Integer spanTapeTimeout ) {
		this.spanTapeTimeout = spanTapeTimeout;
	}

	public NewTapeMethod getNewTapeMethod() {
		return this.newTapeMethod;
	}
	
	public void setNewTapeMethod( NewTapeMethod newTapeMethod ) {
		this.newTapeMethod = newTapeMethod;
	}
	
	public SpanTapeMethod getSpanTapeMethod() {
		return this.spanTapeMethod;
	}
	
	public void setSpanTapeMethod( SpanTapeMethod spanTapeMethod ) {
		this.spanTapeMethod = spanTapeMethod;
	}
}
