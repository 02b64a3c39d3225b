/*
 * Time filter whose range type is fixed to WITHIN when it is built, adding a count (multiple) and
 * a WithinTimeFilterUnit. declareAnnotations registers both fields with the script. The getters
 * and setters store and return the values as given, with no range or null checks.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TimeFilterRange;
import com.ca.brightstor.arcserve.util.jobscript.constants.WithinTimeFilterUnit;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WithinTimeFilter;

public final class WithinTimeFilterImpl extends TimeFilterImpl implements WithinTimeFilter {

	public static final String JSID = "WithinTimeFilter";
	
	// Following attributes are used by memory map 
	private Integer multiple = null;
	/**
	 * Null until set; the setters accept null as well.
	 */
	private WithinTimeFilterUnit timeUnit = null; 
	
	// Registry to meta model
	static void declareAnnotations() {
		Class cls = WithinTimeFilterImpl.class;
		// Registration returns early when the class is already declared; reflection errors are
		// printed and swallowed.
		if (isClassDeclared(cls)) {
			return;
		}
		try {
			// relationships
			// The multiple is mapped to the "StartTime" tag of the script
			toScript(cls.getDeclaredField("multiple"), "StartTime");
			toScript(cls.getDeclaredField("timeUnit"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Constructor
	WithinTimeFilterImpl(JSObjectContainer jsObjContainer) {
		super(jsObjContainer);
		// Set after the base constructor, so the range type is WITHIN before any caller can touch
		// the filter.
		super.setTimeRangeType(TimeFilterRange.WITHIN);
	}
	
	// APIs - User level
	public Integer getMultiple() {
		return this.multiple;
	}

	public void setMultiple(Integer value) {
		this.multiple = value;
	}

	public WithinTimeFilterUnit getTimeUnit() {
		return this.timeUnit;
	}

	public void setTimeUnit(WithinTimeFilterUnit value) {
		this.timeUnit = value;
	}	
}
