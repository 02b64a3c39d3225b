/*
 * Base for filters built on a single string. It stores filterString and declares that one field to
 * the script layer once per class; concrete subclasses supply the rest.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.StringFilter;

public abstract class StringFilterImpl
        extends FilterImpl
        implements StringFilter
{
    static void declareAnnotations()
    {
        Class c = StringFilterImpl.class;
        if(isClassDeclared(c)) return;

        try {
            toScript(c.getDeclaredField("filterString"));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    StringFilterImpl(JSObjectContainer container)
    {
        super(container);
    }

    /**
     * No default or check is applied, so it stays null until set.
     */
    private String filterString;

    public String getFilterString() { return filterString; }
    public void setFilterString(String filterString) { this.filterString = filterString; }

} // end class StringFilterImpl
