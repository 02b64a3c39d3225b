/*
 * Holds the settings of an APGroom job-script object: a month count, a copy count, a set of
 * APGroomOption flags and a list of filters. The static declareAnnotations method hands each of
 * these four fields, found by reflection, to toScript, toScriptM or toScriptEL once per class. The
 * option methods change one set kept for the object's life. Each filter method passes this object
 * to FilterableHelper, which can reach the filters through getFilterList.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.APGroomOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.APGroom;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AfterTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AttributeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BeforeTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BetweenTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DirFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FileFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Filter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SizeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VolumeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WithinTimeFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class APGroomImpl extends JSObjectImpl implements FilterableImpl, APGroom
{
	public static final String JSID = "APGroom";

	/**
	 * Starts null and stays null until setMonths is called; no range is checked.
	 */
	private Integer	months	= null;

	/**
	 * Starts null like months; setCopies stores any Integer, null included.
	 */
	private Integer	copies	= null;

	/**
	 * Starts empty and is changed in place, never replaced, so all option methods work on the same
	 * set.
	 */
	private JSEnumSet	options	= JSEnumSet.noneOf( APGroomOption.class );

	/**
	 * This list object is what getFilterList returns, so filter changes made through it show up on
	 * this object.
	 */
	private ArrayList filterList = new ArrayList();
	
	static void declareAnnotations()
	{
		final Class thisClass = APGroomImpl.class;
		// The early return keeps the fields from being handed to the toScript methods a second
		// time for this class.
		if( isClassDeclared( thisClass ) )
			return;
		try
		{
			// The names given to getDeclaredField must match the field declarations above; a
			// mismatch throws NoSuchFieldException.
			toScript( thisClass.getDeclaredField( "months" ) );
			toScript( thisClass.getDeclaredField( "copies" ) );
			// Unlike the other fields, the option set is passed with APGroomOption.class, the enum
			// its members come from.
			toScriptM( thisClass.getDeclaredField( "options" ), APGroomOption.class);
			toScriptEL( thisClass.getDeclaredField( "filterList" ) );
		}
		catch( Exception e )
		{
			// A failed field lookup is only printed; the fields after it in the try block are then
			// never passed on.
			e.printStackTrace();
		}
	}

	APGroomImpl( final JSObjectContainer jsObjectContainer )
	{
		super( jsObjectContainer );
	}

	/**
	 * @see	FilterableImpl#getFilterList
	 */
	public List/*<Filter>*/ getFilterList()
	{
		// Returns the field itself, not a copy, so a caller's edits change this object's filters.
		return this.filterList;
	}

	public Integer getCopies()
	{
		return this.copies;
	}

	public void setCopies( final Integer copies )
	{
		this.copies = copies;
	}

	/**
	 * get the months value for this APGroom.
	 */
	public Integer getMonths()
	{
		return this.months;
	}

	public void setMonths( final Integer months )
	{
		this.months = months;
	}

	public void setOptionON( final APGroomOption option )
	{
		this.options.add( option );
	}

	public void setOptionOFF( final APGroomOption option )
	{
		this.options.remove( option );
	}

	public boolean isOptionON( final APGroomOption option )
	{
		return this.options.contains( option );
	}

	public void clearOptions()
	{
		this.options.clear();
	}

	public Set getOptions()
	{
		// Returns the result of clone instead of the field, so callers never get the stored set
		// itself.
		return (Set)this.options.clone();
	}

	public void setOptions( final Set options )
	{
		// Clearing first makes this a full replacement: a set holding only one option turns every
		// other option off, and an empty set turns all of them off.
		this.options.clear(); this.options.addAll( options );
	}

	//interfaces for filter
	public AfterTimeFilter createAfterTimeFilter()
	{
		// This and each method below pass this object to FilterableHelper and return its result
		// unchanged.
		return FilterableHelper.createAfterTimeFilter( this );
	}
	public BeforeTimeFilter createBeforeTimeFilter()
	{
		return FilterableHelper.createBeforeTimeFilter( this );
	}
	public BetweenTimeFilter createBetweenTimeFilter()
	{
		return FilterableHelper.createBetweenTimeFilter( this );
	}
	public WithinTimeFilter createWithinTimeFilter()
	{
		return FilterableHelper.createWithinTimeFilter( this );
	}
	public AttributeFilter createAttributeFilter()
	{
		return FilterableHelper.createAttributeFilter( this );
	}
	public DirFilter createDirFilter()
	{
		return FilterableHelper.createDirFilter( this );
	}
	public FileFilter createFileFilter()
	{
		return FilterableHelper.createFileFilter( this );
	}
	public NDSFilter createNDSFilter()
	{
		return FilterableHelper.createNDSFilter( this );
	}
	public VolumeFilter createVolumeFilter()
	{
		return FilterableHelper.createVolumeFilter( this );
	}
	public SizeFilter createSizeFilter()
	{
		return FilterableHelper.createSizeFilter( this );
	}
	public boolean hasSetFilter()
	{
		return FilterableHelper.hasSetFilter( this );
	}
	public int sizeFilters()
	{
		return FilterableHelper.sizeFilters( this );
	}
	public List/*<Filter>*/ listFilters()
	{
		return FilterableHelper.listFilters( this );
	}
	public Filter getFilter( final int index )
	{
		return FilterableHelper.getFilter( this, index );
	}
	public void removeFilter( final int index )
	{
		FilterableHelper.removeFilter( this, index );
	}
	public void removeFilter( final Filter filter )
	{
		FilterableHelper.removeFilter( this, filter );
	}
	public void removeAllFilters()
	{
		FilterableHelper.removeAllFilters( this );
	}

	protected void buildFilterList( final org.w3c.dom.Element domElement )
	{
		// Fills the filters of this object from the given DOM element through FilterableHelper.
		FilterableHelper.buildFilterList( this, domElement );
	}
}
