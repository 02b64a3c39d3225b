package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.AttributeFilterAttr;

import java.util.Set;

/**
 * This interface presents JS_AttributeFilter nodes
 * 
 */
public interface AttributeFilter extends Filter {
	
	/**
	 * Add an AttributeFilterAttr to attributes set
	 * @param option
	 */
	public void addAttribute (AttributeFilterAttr option);
	
	/**
	 * Delete an AttributeFilterAttr from severals
	 * @param option
	 */
	public void removeAttribute (AttributeFilterAttr option);
	
	/**
	 * Check existence of an AttributeFilterAttr in severals
	 * @param option
	 * @return true: attribute exist in set
	 * 		   false: does not exist
	 */
	public boolean hasAttribute (AttributeFilterAttr option);

	/**
	 * Delete severals set
	 */
	public void clearAttributes ();
	
	/**
	 * Get set of attributes
	 * @return attributes - type Set
	 */
	public Set getAttributes ();
	
	/**
	 * set set of attributes
	 * @param options - type Set
	 */
	public void setAttributes (Set options);
}
