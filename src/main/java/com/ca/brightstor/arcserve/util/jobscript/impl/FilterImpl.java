/*
 * Holds the state that every job-script filter shares: a filter type and an include-or-exclude
 * flag, both registered for script output through declareAnnotations. Subclasses set the type, and
 * callers choose include or exclude. Both fields start as null until they are set.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.FilterIncludeExclude;
import com.ca.brightstor.arcserve.util.jobscript.constants.FilterType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Filter;

public abstract class FilterImpl extends JSObjectImpl implements Filter
{
    static void declareAnnotations()
    {
        final Class CLAZZ = FilterImpl.class;
        // Returns early once the class is recorded as declared, so the fields are registered at
        // most once; a reflection failure is only printed.
        if(JSObjectImpl.isClassDeclared(CLAZZ))
            return;
        
        try{
            toScript(CLAZZ.getDeclaredField("filterType"));
            toScript(CLAZZ.getDeclaredField("includeOrExclude"), "IncludeExclude");
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    
    private FilterType           filterType = null;
    private FilterIncludeExclude includeOrExclude = null;
    
	FilterImpl(JSObjectContainer container) 
	{
		super(container);
	}
	
    /**
     * While includeOrExclude is still null, both isInclude and isExclude return false.
     */
    public boolean isInclude()
    {
        return includeOrExclude == FilterIncludeExclude.INCLUDE;
    }
    
    public void setInclude()
    {
        includeOrExclude = FilterIncludeExclude.INCLUDE;
    }
    
    public boolean isExclude()
    {
        return includeOrExclude == FilterIncludeExclude.EXCLUDE;
    }
    
    public void setExclude()
    {
        includeOrExclude = FilterIncludeExclude.EXCLUDE;
    }
    
    public FilterType getFilterType()
    {
        return filterType;
    }
    
    public void setFilterType(FilterType filterType)
    {
        this.filterType = filterType;
    }
}
