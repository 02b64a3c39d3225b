/*
 * Declares the NDS kind of string filter: it adds only a JSID constant and a package-private
 * constructor, and leaves all filtering behaviour to StringFilterImpl.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSFilter;

/**
 * Implementaion of NDSFilter interface.
 *
 */
public final class NDSFilterImpl extends StringFilterImpl implements NDSFilter
{
	/**
	 * Definition of JSID of NDSFilter.
	 */
	static public final String JSID = "NDSFilter";
	
	NDSFilterImpl(JSObjectContainer container)
	{
		super(container);
	}
	
	
}
