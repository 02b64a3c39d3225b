package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.JobExtendedOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.ParallelLevel;
import com.ca.brightstor.arcserve.util.jobscript.constants.ParallelType;

import java.util.Set;

/**
 * Job with parallel-stream settings and two separate option sets, JobOption and JobExtendedOption.
 * Each set has its own on, off, check, clear, get-all and set-all methods, and changing one set
 * does not touch the other.
 */
public interface GenericJob extends ARCserveJob {

	/**
	 * The Boolean and Integer getters in this interface are boxed, so they can return null as well
	 * as a value. The primitive isOptionON and isExtendedOptionON results cannot be null.
	 */
	public Boolean isDuplicateMedia();

	public void setDuplicateMedia(Boolean value);

	/**
	 * Description: Get the parallelism level of the job.
	 */
	public ParallelLevel getParallelLevel();

	/**
	 * Description: Set the parallelism level of the job.
	 */
	public void setParallelLevel(ParallelLevel level);

	/**
	 * Description: Return if we use parallel streams to execute the job.
	 */
	public Boolean isParallelStream();

	/**
	 * Description: Use parallel streams to execute the job.
	 */
	public void setParallelStream(Boolean parallel);

	/**
	 * Description: Get the parallelism type of the job.
	 */
	public ParallelType getParallelType();

	/**
	 * Description: Set the parallelism type of the job.
	 */
	public void setParallelType(ParallelType type);

	/**
	 * Description: Get maximum streams allowed to answer this job.
	 */
	public Integer getMaxStreams();

	/**
	 * Description: Set maximum streams allowed to answer this job.
	 */
	public void setMaxStreams(Integer limit);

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
