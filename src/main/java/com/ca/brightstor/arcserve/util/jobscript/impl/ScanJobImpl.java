/*
 * Tape scan job. The constructor fixes the job type to SCAN_TAPE. The class holds an optional scan
 * range, scan type, filter and detail flag, plus two option sets. All scalar settings are nullable
 * wrappers, so null means not set, and declareAnnotations hands every one of these fields to the
 * script helpers.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobExtendedOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobType;
import com.ca.brightstor.arcserve.util.jobscript.constants.ScanType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ScanJob;

import java.util.Set;

public final class ScanJobImpl extends CommandJobImpl implements ScanJob {

	public final static String JSID = "ScanJob";

	  /**
	   * Skips registration when isClassDeclared reports the class as done. A failing field lookup
	   * is printed and not rethrown, so the fields after it in the block are not registered.
	   */
	  static void declareAnnotations()
	  {
		Class klass = ScanJobImpl.class;

		if (isClassDeclared(klass)) return;

		try
		{
          
          toScript(klass.getDeclaredField("scanRangeLow"));
          toScript(klass.getDeclaredField("scanRangeHigh"));
          toScript(klass.getDeclaredField("scanType"));
          toScript(klass.getDeclaredField("scanFilter"));
          toScript(klass.getDeclaredField("scanDetail"));
		  
		  toScriptM(klass.getDeclaredField("options"),JobOption.class);
		  toScriptM(klass.getDeclaredField("extendedOptions"),JobExtendedOption.class);
		}catch(Exception e)
		{
		  e.printStackTrace();
		}	
	  }
	   
	   
	   
	  /**
	   * scanRangeLow and scanRangeHigh are stored independently. Nothing here checks that low is
	   * at most high.
	   */
	  private Integer scanRangeLow = null;
	  private Integer scanRangeHigh = null;
	  private ScanType scanType = null;
	  private String scanFilter = null;
	  private Boolean scanDetail = null;
	  

	  /**
	   * Both sets are created empty and typed to their own option enums. They are filled only
	   * through the methods below.
	   */
	  private JSEnumSet options = JSEnumSet.noneOf(JobOption.class);

      private JSEnumSet extendedOptions = JSEnumSet.noneOf(JobExtendedOption.class);
 

	public ScanJobImpl(JSObjectContainer jso) {
		super(jso);
		// The job type is set in the constructor, so every instance starts as a SCAN_TAPE job
		// whatever the superclass chose.
		setJobType(JobType.SCAN_TAPE);
	}



    public Boolean isScanDetail()
    {
        return scanDetail;
    }

    public void setScanDetail(Boolean scanDetail)
    {
        this.scanDetail = scanDetail;
    }

    public String getScanFilter()
    {
        return scanFilter;
    }

    public void setScanFilter(String scanFilter)
    {
        this.scanFilter = scanFilter;
    }

    public Integer getScanRangeHigh()
    {
        return scanRangeHigh;
    }

    public void setScanRangeHigh(Integer scanRangeHigh)
    {
        this.scanRangeHigh = scanRangeHigh;
    }

    public Integer getScanRangeLow()
    {
        return scanRangeLow;
    }

    public void setScanRangeLow(Integer scanRangeLow)
    {
        this.scanRangeLow = scanRangeLow;
    }

    public ScanType getScanType()
    {
        return scanType;
    }

    public void setScanType(ScanType scanType)
    {
        this.scanType = scanType;
    }



  
    /**
     * 
     * @ip.impl setOptionON(JobOption jo) 
     */ 
    public void setOptionON(JobOption jo)
    {
    	options.add(jo);
    }
    
    /**
     * 
     * @ip.impl setOptionOFF(JobOption jo) 
     */ 
    public void setOptionOFF(JobOption jo)
    {
    	// Removing an option that is not present leaves the set unchanged.
    	options.remove(jo);
    }
    
    /**
     * 
     * @ip.impl isOptionON(JobOption jo) 
     */ 
    public boolean isOptionON(JobOption jo)
    {
    	return options.contains(jo);
    }
    
    /**
     * 
     * @ip.impl clearOptions() 
     */ 
    public void clearOptions()
    {
    	options.clear();
    }
    
    /**
     * 
     * @ip.impl getOptions() 
     */ 
    public Set getOptions()
    {
    	// Returns a clone, so changes callers make to the result do not reach the stored options.
    	return (Set) options.clone();
    }
    
    /**
     * @ip.impl setOptions(Set joset) 
     */
    public void setOptions(Set joset)
    {
    	// Clears and then adds, so joset replaces the selection instead of merging with it. A null
    	// joset fails after the clear, leaving the set empty.
    	options.clear();
    	options.addAll(joset);
    }

    /**
     * 
     * @ip.impl setExtendedOptionON(JobExtendedOption jo) 
     */ 
    public void setExtendedOptionON(JobExtendedOption jo)
    {
    	extendedOptions.add(jo);
    }
    
    /**
     * 
     * @ip.impl setExtendedOptionOFF(JobExtendedOption ejo) 
     */ 
    public void setExtendedOptionOFF(JobExtendedOption ejo)
    {
    	extendedOptions.remove(ejo);
    }
    
    /**
     * 
     * @ip.impl isExtendedOptionON(JobExtendedOption ejo) 
     */ 
    public boolean isExtendedOptionON(JobExtendedOption ejo)
    {
    	return extendedOptions.contains(ejo);
    }
    
    /**
     * 
     * @ip.impl clearExtendedOptions() 
     */ 
    public void clearExtendedOptions()
    {
    	extendedOptions.clear();
    }
    
    /**
     * 
     * @ip.impl getExtendedOptions() 
     */ 
    public Set getExtendedOptions()
    {
    	// Returns a copy, in the same way as getOptions.
    	return (Set) extendedOptions.clone();
    }
    
    /**
     * @ip.impl setExtendedOptions(Set ejoset) 
     */
    public void setExtendedOptions(Set ejoset)
    {
    	// Replaces the extended options, following the same clear-then-add order as setOptions.
    	extendedOptions.clear();
    	extendedOptions.addAll(ejoset);
    }

}
