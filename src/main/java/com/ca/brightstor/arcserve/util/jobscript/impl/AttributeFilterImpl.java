/*
 * A filter that keeps a set of AttributeFilterAttr values. Each of its methods adds, removes,
 * tests, clears, returns or replaces members of that one JSEnumSet, which declareAnnotations
 * registers together with the enum class it holds.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.AttributeFilterAttr;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AttributeFilter;

import java.util.Set;

/**
 * Filters by data object attribute. It allows to select the files for backup or restore basing on
 * file properties (<i>read-only</i>, <i>compressed</i>, etc).
 * 
 * @see AttributeFilterAttr
 */
public final class AttributeFilterImpl extends FilterImpl implements AttributeFilter {
	/**
	 * XML/JS.
	 */
    public static final String JSID = "AttributeFilter";

    /**
     * Starts empty, so a new filter names no attributes until addAttribute or setAttributes is
     * called.
     */
    private JSEnumSet attributes = JSEnumSet.noneOf( AttributeFilterAttr.class );

    static void declareAnnotations() {
    	final Class clazz = AttributeFilterImpl.class;
    	if ( isClassDeclared( clazz ) ) return;
		try {
			// The field is looked up by its name string, so renaming it means changing this
			// string, or the exception is printed and nothing is registered.
			toScriptM( clazz.getDeclaredField( "attributes" ), AttributeFilterAttr.class );
		} catch ( Exception e ) { e.printStackTrace(); }
    }

    AttributeFilterImpl( JSObjectContainer container ) {
		super( container );
	}
    
    public void addAttribute( AttributeFilterAttr attribute ) {
		this.attributes.add( attribute );
    }

    public void removeAttribute( AttributeFilterAttr attribute ) {
    	this.attributes.remove( attribute );
    }

    public boolean hasAttribute( AttributeFilterAttr attribute ) {
		return this.attributes.contains( attribute );
    }

    public void clearAttributes() {
    	this.attributes.clear();
    }

    public Set getAttributes() {
    	return ( Set ) this.attributes.clone();
    }

    /**
     * Replaces rather than merges: because the set is cleared first, calling this with {A} on a
     * filter holding {B} leaves only {A}.
     */
    public void setAttributes( Set attrs ) {
    	this.attributes.clear();
    	this.attributes.addAll( attrs );
    }
}
