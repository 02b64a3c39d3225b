package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.DSCopyMethod;

/**
 * This interface presents JS_DSConsolidation nodes
 * 
 */
public interface DSConsolidation extends JSObject {
	
	/**
	 * Represents "DSConsolidation" tag in XML text
	 */
	public static final String JSTag = "DSConsolidation";
	
	/**
	 * Get Media Pool Prefix
	 * @return Media Pool Prefix
	 */
	public String getMediaPoolPrefix ();
	
	/**
	 * Set Media Pool Prefix
	 * @param mediaPoolPrefix
	 */
	public void setMediaPoolPrefix (String mediaPoolPrefix);
	
	/**
	 * Get Media Prefix
	 * @return Media Prefix
	 */
	public String getMediaPrefix ();
	
	/**
	 * Set Media Prefix
	 * @param mediaPrefix
	 */
	public void setMediaPrefix (String mediaPrefix);
	
	/**
	 * Get Copy Method
	 * @return CopyMethod
	 * @see DSCopyMethod
	 */
	public DSCopyMethod getCopyMethod ();
	
	/**
	 * Set Copy Method
	 * @param copyMethod - use DSCopyMethod enum
	 * @see DSCopyMethod
	 */
	public void setCopyMethod (DSCopyMethod copyMethod);
	
}
