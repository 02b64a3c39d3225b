/*
 * Abstract base for job schedules. It holds timing values (type, submit and execute times, time
 * window, makeup settings, mode) and four WORM media flags. Setting run-now to a non-null value
 * can push the owning job's status to READY. The WORM flags are not passed to the script helpers.
 * Instead prePackaging copies them into the backup job's WormMediaOption set and postParsing reads
 * them back, so they round-trip only when the job is a BackupJobImpl.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JobStatus;
import com.ca.brightstor.arcserve.util.jobscript.constants.ScheduleType;
import com.ca.brightstor.arcserve.util.jobscript.constants.WormMediaOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Schedule;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.Date;

public abstract class ScheduleImpl extends JSObjectImpl implements Schedule 
{
	/**
	 * Registers the timing and mode fields with the script helpers. The useWormMedia flags are
	 * left out on purpose, because they travel through the backup job instead.
	 */
	static void declareAnnotations()
	{
	  Class klass = ScheduleImpl.class;
	  
	  if (isClassDeclared(klass)) return;
	  
	  try
	  {
		  toScript(klass.getDeclaredField("scheduleType"));
          toScript(klass.getDeclaredField("submitTime"));
		  toScript(klass.getDeclaredField("executeTime"));	 
		  toScript(klass.getDeclaredField("runJobNow"));
		  
		  toScript(klass.getDeclaredField("lowerTimeWindow"));
		  toScript(klass.getDeclaredField("upperTimeWindow"));
		  toScript(klass.getDeclaredField("doMakeup"));
		  toScript(klass.getDeclaredField("preferMakeupTime"),true);
		  
		  toScript(klass.getDeclaredField("scheduleMode"));
	  }catch(Exception e)
	  {
		e.printStackTrace();
	  }	  
	}

	
	private ScheduleType scheduleType;
	private Date submitTime;
	private Date executeTime;
	private Boolean runJobNow;

	private Date lowerTimeWindow = null;
	private Date upperTimeWindow = null;
	private Boolean doMakeup = null;
	private Date preferMakeupTime = null;

	private Boolean scheduleMode = null;


	/**
	 * Null and FALSE both count as off everywhere in this class. After parsing, an off flag is
	 * always null.
	 */
	private Boolean useWormMedia = null;
	private Boolean useWormMediaDaily = null;
	private Boolean useWormMediaWeekly = null;
	private Boolean useWormMediaMonthly = null;


	ScheduleImpl(JSObjectContainer jso)
	{
		super(jso);
	}
	
	/**
	 * @ip.impl getScheduleType()
	 * @return Returns the scheduleType.
	 */
	public ScheduleType getScheduleType() {
		return scheduleType;
	}
	protected void setScheduleType(ScheduleType scheduleType)
	{
		this.scheduleType = scheduleType;
	}
	
	/**
	 * @ip.impl isRunJobNow()
	 * @return Returns the runJobNow.
	 */
	public Boolean isRunJobNow()
	{
		return runJobNow;
	}
	/**
	 * @ip.impl setRunJobNow(Boolean runNow)
	 * @param runNow The runJobNow to set.
	 */
	public void setRunJobNow(Boolean runNow)
	{
		// The status check runs only for a non-null value, because changeJobStatus unboxes
		// runJobNow.
		runJobNow = runNow;
		
		if(runNow != null)
		  changeJobStatus();
	}
	
	protected void changeJobStatus()
	{
		// Unboxing requires runJobNow to be non-null. Only true changes the status; false never
		// moves a READY job back.
		if(runJobNow && getJob().getJobStatus() != JobStatus.READY)
		{
	      logger.log(Level.DEBUG, "Property [JobStatus] of Job has changed to READY because the Schedule is set to run now.");
	  	  getJob().setJobStatus(JobStatus.READY);
		}
	}

	/**
	 * @ip.impl getExecuteTime()
	 * @return Returns the executeTime.
	 */
	public Date getExecuteTime() {
		return executeTime;
	}
	/**
	 * @ip.impl setExecuteTime(Date executeTime)
	 * @param executeTime The executeTime to set.
	 */
	public void setExecuteTime(Date executeTime) {
		this.executeTime = executeTime;
	}
	/**
	 * @ip.impl getSubmitTime()
	 * @return Returns the submitTime.
	 */
	public Date getSubmitTime() {
		return submitTime;
	}
	/**
	 * @ip.impl setSubmitTime(Date submitTime)
	 * @param submitTime The submitTime to set.
	 */
	public void setSubmitTime(Date submitTime) {
		this.submitTime = submitTime;
	}

	
	public Date getLowerTimeWindow()
	{
		return lowerTimeWindow;
	}
	public void setLowerTimeWindow(Date lowerTimeWindow)
	{
		this.lowerTimeWindow = lowerTimeWindow;
	}
	
	public Date getUpperTimeWindow()
	{
		return upperTimeWindow;
	}
	public void setUpperTimeWindow(Date upperTimeWindow)
	{
		this.upperTimeWindow = upperTimeWindow;
	}
	
	public void setDoMakeup(Boolean makeup)
	{
	  doMakeup = makeup;
	}
	
	public  Boolean isDoMakeup()
	{
	  return doMakeup;
	}


	public Date getPreferMakeupTime()
	{
		return preferMakeupTime;
	}
	public void setPreferMakeupTime(Date ptime)
	{
		preferMakeupTime = ptime;
	}

	/**
	 * @ip.impl setScheduleMode(Boolean mode)
	 * @param mode The scheduleMode to set.
	 */
	public void setScheduleMode(Boolean mode)
	{
	  scheduleMode= mode;
	}
  
	/**
	 * @ip.impl isScheduleMode()
	 * @return Returns the scheduleMode.
	 */
	public Boolean isScheduleMode()
	{
	  return scheduleMode;
	}
	

	public Boolean getUseWormMedia() {
		return useWormMedia;
	}


	public void setUseWormMedia(Boolean useWormMedia) {
		this.useWormMedia = useWormMedia;
	}


	public Boolean getUseWormMediaDaily() {
		return useWormMediaDaily;
	}


	public void setUseWormMediaDaily(Boolean useWormMediaDaily) {
		this.useWormMediaDaily = useWormMediaDaily;
	}


	public Boolean getUseWormMediaMonthly() {
		return useWormMediaMonthly;
	}


	public void setUseWormMediaMonthly(Boolean useWormMediaMonthly) {
		this.useWormMediaMonthly = useWormMediaMonthly;
	}


	public Boolean getUseWormMediaWeekly() {
		return useWormMediaWeekly;
	}


	public void setUseWormMediaWeekly(Boolean useWormMediaWeekly) {
		this.useWormMediaWeekly = useWormMediaWeekly;
	}

	
	protected void checkValidity()
	{
	  // Only AUTO_PILOT schedules are checked. When useWormMedia is not true, each of the daily,
	  // weekly and monthly flags that is true is reported on its own, so up to three errors can
	  // fire before super.checkValidity runs.
	  if(scheduleType == ScheduleType.AUTO_PILOT )
	  {
	    if(useWormMedia == null || !useWormMedia)
	    {
	      if(useWormMediaDaily != null && useWormMediaDaily)
	    	 {
	    	  logger.error(EC_JSB.PROPERTY_VALUE_ILLEGAL_UNLESS_CONDITION.getLogMessage("true","UseWormMediaDaily","useWormMedia == true"));
	          getContainer().fireJSError(this,EC_JSB.PROPERTY_VALUE_ILLEGAL_UNLESS_CONDITION, "true", "UseWormMediaDaily", "useWormMedia == true");
	    	 }
          
          if(useWormMediaWeekly != null && useWormMediaWeekly)
         	 {
        	  logger.error(EC_JSB.PROPERTY_VALUE_ILLEGAL_UNLESS_CONDITION.getLogMessage("true","UseWormMediaWeekly","useWormMedia == true"));
              getContainer().fireJSError(this,EC_JSB.PROPERTY_VALUE_ILLEGAL_UNLESS_CONDITION, "true", "UseWormMediaWeekly", "useWormMedia == true");
          	 }
          
          if(useWormMediaMonthly != null && useWormMediaMonthly)
         	 {
        	  logger.error(EC_JSB.PROPERTY_VALUE_ILLEGAL_UNLESS_CONDITION.getLogMessage("true","UseWormMediaMonthly","useWormMedia == true"));
              getContainer().fireJSError(this,EC_JSB.PROPERTY_VALUE_ILLEGAL_UNLESS_CONDITION, "true", "UseWormMediaMonthly", "useWormMedia == true");
          	 }
        }
      }
	 
	  super.checkValidity();
	}



	@Override
	protected void prePackaging() {
		
		if(getJobImpl() instanceof BackupJobImpl)
		{
			
		  BackupJobImpl bi = (BackupJobImpl)getJobImpl();

		  // The job's WORM set is cleared and rebuilt from the four flags, so a flag that is off
		  // removes its option. For example, useWormMedia and useWormMediaWeekly set to true give
		  // {CUSTOM, WEEKLY}. Schedules for other job types leave WORM settings untouched.
		  bi.getWormMediaForBackupsMethod().clear();
		  if(useWormMedia != null && useWormMedia)
		     bi.getWormMediaForBackupsMethod().add(WormMediaOption.CUSTOM);
		  if(useWormMediaDaily != null && useWormMediaDaily)	  
	         bi.getWormMediaForBackupsMethod().add(WormMediaOption.DAILY);
		  if(useWormMediaWeekly != null && useWormMediaWeekly)
	   	     bi.getWormMediaForBackupsMethod().add(WormMediaOption.WEEKLY);
		  if(useWormMediaMonthly != null && useWormMediaMonthly)
	   	     bi.getWormMediaForBackupsMethod().add(WormMediaOption.MONTHLY);
		   
		}
		super.prePackaging();
	}



	@Override
	protected void postParsing() {
		if(getJobImpl() instanceof BackupJobImpl)
		{
		  BackupJobImpl bi = (BackupJobImpl)getJobImpl();
			
		  // This is the inverse of prePackaging. Each option present in the job's set becomes
		  // TRUE, and each one absent becomes null rather than FALSE.
		  if(bi.getWormMediaForBackupsMethod().contains(WormMediaOption.CUSTOM))
		    useWormMedia = Boolean.TRUE;
		  else
		    useWormMedia = null;
		    
		  if(bi.getWormMediaForBackupsMethod().contains(WormMediaOption.DAILY))
			    useWormMediaDaily = Boolean.TRUE;
		    else
			    useWormMediaDaily = null;

		  if(bi.getWormMediaForBackupsMethod().contains(WormMediaOption.WEEKLY))
			    useWormMediaWeekly = Boolean.TRUE;
		    else
			    useWormMediaWeekly = null;

		  if(bi.getWormMediaForBackupsMethod().contains(WormMediaOption.MONTHLY))
			    useWormMediaMonthly = Boolean.TRUE;
		    else
			    useWormMediaMonthly = null;
		}
		super.postParsing();
	}

}
