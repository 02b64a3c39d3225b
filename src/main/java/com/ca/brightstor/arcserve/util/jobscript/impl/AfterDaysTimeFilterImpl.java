/*
 * A time filter that carries a day count and fixes its range type to TimeFilterRange.AFTER_X_DAYS
 * on construction. The count is stored in the field startTime, which getDays and setDays read and
 * write and declareAnnotations registers by that name.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TimeFilterRange;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AfterDaysTimeFilter;

/**
 * The filter to specify the days after which data is filtered for backup.
 * 
 */
public final class AfterDaysTimeFilterImpl extends TimeFilterImpl implements AfterDaysTimeFilter {
	/**
	 * XML/JS.
	 */
    public static final String JSID = "AfterDaysTimeFilter";

	/**
	 * Holds the day count passed to setDays and stays null until then.
	 */
	private Integer startTime = null;

    static void declareAnnotations() {
    	final Class clazz = AfterDaysTimeFilterImpl.class;
    	if ( isClassDeclared( clazz ) ) return;
		try {
			toScript( clazz.getDeclaredField( "startTime" ) );
		} catch ( Exception e ) { e.printStackTrace(); }
    }

    AfterDaysTimeFilterImpl( JSObjectContainer container ) {
		super( container );
		setTimeRangeType( TimeFilterRange.AFTER_X_DAYS );
	}
    
	public Integer getDays() {
		return this.startTime;
	}

	public void setDays( Integer startTime ) {
		this.startTime = startTime;
	}
}
