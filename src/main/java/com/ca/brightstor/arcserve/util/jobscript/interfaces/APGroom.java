package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.APGroomOption;

import java.util.List;
import java.util.Set;

/**
 * This object represents JS_AP_Groom nodes.
 * 
 */
public interface APGroom extends JSObject {
	/**
	 * Represents "APGroom" tag in XML text
	 */
	public static final String JSTag = "APGroom";
	
	/**
	 * Get Copies Attribute
	 * @return Copies
	 */
	public Integer getCopies ();
	
	/**
	 * Set Copies attribute
	 * @param copies
	 */
	public void setCopies (Integer copies);
	
	/**
	 * Get Months Attribute
	 * @return Months
	 */
	public Integer getMonths ();
	
	/**
	 * Set Months Attribute.
	 * @param months
	 */
	public void setMonths (Integer months);

	/**
	 * Set an Option attribute ON
	 * @param option
	 */
	public void setOptionON (APGroomOption option);
	
	/**
	 * Se an Option attribute OFF
	 * @param option
	 */
	public void setOptionOFF (APGroomOption option);
	
	/**
	 * returns status of an Option
	 * @param option
	 * @return true: option is ON
	 * 		   false: option is OFF
	 */
	public boolean isOptionON (APGroomOption option);

	/**
	 * Delete all options (set of options)
	 */
	public void clearOptions ();
	
	/**
	 * Get set of options
	 * @return
	 */
	public Set getOptions ();
	
	/**
	 * Set set of options
	 * @param options
	 */
	public void setOptions (Set options);

	/**
	 * Create a new AfterTimeFilter
	 * @return
	 */
	public AfterTimeFilter createAfterTimeFilter();
	
	/**
	 * Create a new BeforeTimeFilter
	 * @return
	 */
	public BeforeTimeFilter createBeforeTimeFilter();
	
	/**
	 * Create a new BetweenTimeFilter
	 * @return
	 */
	public BetweenTimeFilter createBetweenTimeFilter();
	
	/**
	 * Create a new WithinTimeFilter
	 * @return
	 */
	public WithinTimeFilter createWithinTimeFilter();
	
	/**
	 * Create a new AttributeFilter
	 * @return
	 */
	public AttributeFilter createAttributeFilter();
	
	/**
	 * Create a new DirFilter
	 * @return 
	 */
	public DirFilter createDirFilter();
	
	/**
	 * Create a new FileFilter
	 * @return
	 */
	public FileFilter createFileFilter();
	
	/**
	 * Create a new NDSFilter
	 * @return
	 */
	public NDSFilter createNDSFilter();
	
	/**
	 * Create a new VolumeFilter
	 * @return
	 */
	public VolumeFilter createVolumeFilter();
	
	/**
	 * Create a new SizeFilter
	 * @return
	 */
	public SizeFilter createSizeFilter();
	
	/**
	 * Returns if APGroom had set its set of filters
	 * @return
	 */
	public boolean hasSetFilter ();
	
	/**
	 * Get number of filters in set
	 * @return
	 */
	public int sizeFilters ();
	
	/**
	 * Return a list of filters
	 * @return
	 */
	public List listFilters ();
	
	/**
	 * Get a filter from set
	 * @param index
	 * @return
	 */
	public Filter getFilter (int index);
	
	/**
	 * Remove a filter from set
	 * @param index
	 */
	public void removeFilter (int index);
	
	/**
	 * Remove a specific filter from set
	 * @param filter
	 */
	public void removeFilter (Filter filter);
	
	/**
	 * Remove all filters
	 */
	public void removeAllFilters ();
}
