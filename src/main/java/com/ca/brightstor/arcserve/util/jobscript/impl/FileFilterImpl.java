/*
 * Defines the filter object for file-name patterns: it reuses the string filter behaviour and
 * fixes its filter type to FILE_PATTERN as it is built.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.FilterType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FileFilter;

public final class FileFilterImpl extends StringFilterImpl implements FileFilter
{
    public static final String JSID = "FileFilter";
    
    FileFilterImpl(JSObjectContainer container)
    {
        super(container);
        super.setFilterType(FilterType.FILE_PATTERN);
    }
}
