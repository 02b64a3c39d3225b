/*
 * Command job preset to the MERGE_TAPE job type. It carries merge settings: a session range given
 * by low and high bounds, a merge type, a filter string and a detail flag, all nullable with plain
 * accessors. Two enum sets hold JobOption and JobExtendedOption flags, and each set is changed one
 * flag at a time or replaced as a whole. declareAnnotations hands the scalar fields to toScript
 * and the two sets to toScriptM together with their member enum class.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobExtendedOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobType;
import com.ca.brightstor.arcserve.util.jobscript.constants.MergeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.MergeJob;

import java.lang.reflect.Field;
import java.util.Set;

public final class MergeJobImpl extends CommandJobImpl
implements MergeJob {

	public static final String JSID = "MergeJob";
	
	
	/**
	 * The lower bound of the merge session range.
	 */	
	private Integer mergeRangeLow = null;
	
	
	/**
	 * The upper bound of the merge session range.
	 */
	private Integer mergeRangeHigh = null;
	
	
	/**
	 * Nullable; a new merge job starts with no merge type.
	 */
	private MergeType mergeType = null;
	
	
	/**
	 * The filter text is stored as given, and no format is checked here.
	 */
	private String mergeFilter = null;
	
	 
	/**
	 * This attribute indicates whether to generate the session detail information in the merge job log.
	 */
	private Boolean mergeDetail = null;
	
	
	/**
	 * Starts empty, so a new merge job has no JobOption flags on.
	 */
	private JSEnumSet options = JSEnumSet.noneOf(JobOption.class);
	
	
	/**
	 * Starts empty, so a new merge job has no extended flags on.
	 */
	private JSEnumSet extendedOptions = JSEnumSet.noneOf(JobExtendedOption.class);
	
	
	
	/* declare annotations */
	
	static void declareAnnotations() {
		// Each name here must match a declaration above; a missing one throws
		// NoSuchFieldException, which is printed and stops every later field from being handed on.
		if (!isClassDeclared(MergeJobImpl.class)) {
			try {
				Field field = MergeJobImpl.class.getDeclaredField("mergeRangeLow");
				toScript(field);
				
				field = MergeJobImpl.class.getDeclaredField("mergeRangeHigh");
				toScript(field);
				
				field = MergeJobImpl.class.getDeclaredField("mergeType");
				toScript(field);
				
				field = MergeJobImpl.class.getDeclaredField("mergeFilter");
				toScript(field);
				
				field = MergeJobImpl.class.getDeclaredField("mergeDetail");
				toScript(field);
				
				field = MergeJobImpl.class.getDeclaredField("options");
				// The sets go to toScriptM with their enum class, unlike the scalar fields above.
				toScriptM(field, JobOption.class);
				
				field = MergeJobImpl.class.getDeclaredField("extendedOptions");
				toScriptM(field, JobExtendedOption.class);
				
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}	
	
	
	/* method */
	
	public MergeJobImpl(JSObjectContainer container) {
		super(container);
		// Fixes the job type right after the parent constructor, so every merge job starts as
		// MERGE_TAPE.
		this.setJobType(JobType.MERGE_TAPE);
	}


	public Boolean isMergeDetail() {
		return this.mergeDetail;
	}


	public void setMergeDetail(Boolean mergeDetail) {
		this.mergeDetail = mergeDetail;
	}


	public String getMergeFilter() {
		return this.mergeFilter;
	}


	public void setMergeFilter(String mergeFilter) {
		this.mergeFilter = mergeFilter;
	}


	public Integer getMergeRangeHigh() {
		return this.mergeRangeHigh;
	}


	public void setMergeRangeHigh(Integer mergeRangeHigh) {
		// No check ties the high bound to the low one, so high 5 with low 10 is stored as given.
		this.mergeRangeHigh = mergeRangeHigh;
	}


	public Integer getMergeRangeLow() {
		return this.mergeRangeLow;
	}


	public void setMergeRangeLow(Integer mergeRangeLow) {
		this.mergeRangeLow = mergeRangeLow;
	}


	public MergeType getMergeType() {
		return this.mergeType;
	}


	public void setMergeType(MergeType mergeType) {
		this.mergeType = mergeType;
	}


	public void setOptionON(JobOption option) {
		this.options.add(option);
	}


	public void setOptionOFF(JobOption option) {
		this.options.remove(option);
	}


	public boolean isOptionON(JobOption option) {
		return this.options.contains(option);
	}


	public void clearOptions() {
		this.options.clear();
	}


	public Set getOptions() {
		// Returns options.clone() cast to Set, not the field itself.
		return (Set)this.options.clone();
	}


	public void setOptions(Set options) {
		// Clears first, so an empty argument turns every JobOption off, and the field keeps the
		// same set instance.
		this.options.clear();
		this.options.addAll(options);
	}


	public void setExtendedOptionON(JobExtendedOption option) {
		this.extendedOptions.add(option);
	}


	public void setExtendedOptionOFF(JobExtendedOption option) {
		this.extendedOptions.remove(option);
	}


	public boolean isExtendedOptionON(JobExtendedOption option) {
		return this.extendedOptions.contains(option);
	}


	public void clearExtendedOptions() {
		this.extendedOptions.clear();
	}


	public Set getExtendedOptions() {
		// Returns extendedOptions.clone() cast to Set, not the field itself.
		return (Set)this.extendedOptions.clone();
	}


	public void setExtendedOptions(Set options) {
		// Clears first, so an empty argument turns every extended option off.
		this.extendedOptions.clear();
		this.extendedOptions.addAll(options);
	}

	
}
