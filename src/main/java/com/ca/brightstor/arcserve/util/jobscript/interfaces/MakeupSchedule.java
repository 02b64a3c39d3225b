package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import java.util.Date;

/**
 * Makeup settings for a schedule: whether to do a makeup run, a preferred start time with a retry
 * count, and a time measured from when a job finishes. Every value is boxed and may be null.
 */
public interface MakeupSchedule extends Schedule {
	/**
	 * Description: Get do makeup or not
	 */
	public Boolean isDoMakeup();

	/**
	 * Description: Set do makeup or not
	 */
	public void setDoMakeup(Boolean isYes);

	/**
	 * Description: Get prefer makeup start time.
	 */
	public Date getPreferMakeupTime();

	/**
	 * Description: Set prefer makeup start time.
	 */
	public void setPreferMakeupTime(Date date);

	/**
	 * Description: Get max retry times for prefer makeup time expired.
	 */
	public Integer getPreferMakeupTimes();

	/**
	 * Description: Set max retry times for prefer makeup time expired.
	 */
	public void setPreferMakeupTimes(Integer times);

	/**
	 * Description: Get time after which makeup next job.
	 */
	public Integer getAfterJobFinishTime();

	/**
	 * Description: Set time after which makeup next job.
	 */
	public void setAfterJobFinishTime(Integer time);

}
