/*
 * A string filter whose constructor fixes the filter type to the directory-pattern kind, leaving
 * all other behavior to the inherited StringFilterImpl.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.FilterType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DirFilter;

public final class DirFilterImpl extends StringFilterImpl implements DirFilter {
    public static final String JSID = "DirFilter";

    /*package*/ DirFilterImpl(JSObjectContainer cont) {
        super(cont);
        super.setFilterType(FilterType.DIR_PATTERN);
    }
}
