/*
 * Declares a JSObject tagged "JobMask" that holds a TapeNamePrefix and two JobMaskTime values, one
 * for the repeat cycle and one for the repeat interval, which have getters only. It also holds an
 * indexed collection of JobUnit entries that are created through createJobUnit.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeNamePrefix;

import java.util.List;

public interface JobMask extends JSObject {
	public static final String JSTag = "JobMask";

	public TapeNamePrefix getTapeNamePrefix();

	public void setTapeNamePrefix(TapeNamePrefix prefix);

	public JobMaskTime getRepeatCycle();

	public JobMaskTime getRepeatInterval();

	public JobUnit createJobUnit();

	public boolean hasSetJobUnit();

	public int sizeJobUnits();

	public List listJobUnits();

	public JobUnit getJobUnit(int index);

	public void removeJobUnit(int index);

	public void removeJobUnit(JobUnit jobUnit);

	public void removeAllJobUnits();

}
