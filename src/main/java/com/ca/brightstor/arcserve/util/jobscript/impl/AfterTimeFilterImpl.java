/*
 * A time filter holding one Date as its start time, with its range type fixed to
 * TimeFilterRange.ON_OR_AFTER on construction. The date is read and written through getStartTime
 * and setStartTime and is registered by field name in declareAnnotations.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TimeFilterRange;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AfterTimeFilter;

import java.util.Date;

/**
 * The <code>After</code> filter to specify the time after which data is filtered for backup.
 * 
 */
public final class AfterTimeFilterImpl extends TimeFilterImpl implements AfterTimeFilter {
	/**
	 * XML/JS.
	 */
    public static final String JSID = "AfterTimeFilter";

	private Date startTime = null;

    static void declareAnnotations() {
    	final Class clazz = AfterTimeFilterImpl.class;
    	if ( isClassDeclared( clazz ) ) return;
		try {
			toScript( clazz.getDeclaredField( "startTime" ) );
		} catch ( Exception e ) { e.printStackTrace(); }
    }

    AfterTimeFilterImpl( JSObjectContainer container ) {
		super( container );
		// Set in the constructor so every instance carries ON_OR_AFTER without the caller having
		// to choose it.
		setTimeRangeType( TimeFilterRange.ON_OR_AFTER );
	}
    
	public Date getStartTime() {
		return this.startTime;
	}

	public void setStartTime( Date startTime ) {
		this.startTime = startTime;
	}
}
