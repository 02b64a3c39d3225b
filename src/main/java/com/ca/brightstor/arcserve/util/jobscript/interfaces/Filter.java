/*
 * Declares a JSObject with the JSTag "Filter", an include-or-exclude mode set through calls that
 * take no argument, and a FilterType that can only be read.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.FilterType;

public interface Filter extends JSObject {
	public static final String JSTag = "Filter";

	public boolean isInclude();

	public void setInclude();

	public boolean isExclude();

	public void setExclude();

	public FilterType getFilterType();

}
