/*
 * Lets the helper reach a filterable object's live filter list, which FilterableHelper reads and
 * changes directly.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.interfaces.Filterable;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;

import java.util.List;

public interface FilterableImpl extends Filterable, JSObject
{
    public List getFilterList();
}
