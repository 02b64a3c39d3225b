package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.JobExtendedOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.MergeType;

import java.util.Set;

/**
 * Merge job settings: a detail flag, a filter string, a per-session range given as separate low
 * and high Integers, and a merge type. It also keeps JobOption and JobExtendedOption sets apart,
 * with the same method layout as GenericJob. This interface declares no check that low is not
 * above high.
 */
public interface MergeJob extends CommandJob {
	/**
	 * Description: Get whether merge detailed session file.
	 */
	public Boolean isMergeDetail();

	/**
	 * Description: Set whether merge detailed session file.
	 */
	public void setMergeDetail(Boolean isYes);

	/**
	 * Description: Get merge filter.
	 */
	public String getMergeFilter();

	/**
	 * Description: Set merge filter.
	 */
	public void setMergeFilter(String filter);

	/**
	 * Description: Get merge per session range high.
	 */
	public Integer getMergeRangeHigh();

	/**
	 * Description: Set merge per session range high.
	 */
	public void setMergeRangeHigh(Integer high);

	/**
	 * Description: Get merge per session range low.
	 */
	public Integer getMergeRangeLow();

	/**
	 * Description: Set merge per session range low.
	 */
	public void setMergeRangeLow(Integer low);

	/**
	 * Description: Get merge type.
	 */
	public MergeType getMergeType();

	/**
	 * Description: Set merge type.
	 */
	public void setMergeType(MergeType MergeType);

	/**
	 * Description: Set the option for the job
	 */
	public void setOptionON(JobOption op);

	/**
	 * Description: Clear the option for the job
	 */
	public void setOptionOFF(JobOption op);

	/**
	 * Description: See if the option is on
	 */
	public boolean isOptionON(JobOption op);

	/**
	 * Description: Clear all the options.
	 */
	public void clearOptions();

	/**
	 * Description: Get options.
	 * 
	 * @return a set of JobOption
	 */
	public Set getOptions();

	/**
	 * Description: Set options.
	 */
	public void setOptions(Set options);

	/**
	 * Description: Set the extended option for the job
	 */
	public void setExtendedOptionON(JobExtendedOption op);

	/**
	 * Description: Clear the extended option for the job
	 */
	public void setExtendedOptionOFF(JobExtendedOption op);

	/**
	 * Description: See if the extended option is on
	 */
	public boolean isExtendedOptionON(JobExtendedOption op);

	/**
	 * Description: Clear all the extended options.
	 */
	public void clearExtendedOptions();

	/**
	 * Description: Get options.
	 * 
	 * @return a set of JobExtendedOption
	 */
	public Set getExtendedOptions();

	/**
	 * Description: Set extended options.
	 */
	public void setExtendedOptions(Set options);

}
