/*
 * Abstract schedule that adds two nullable makeup settings, a preferred makeup count and an
 * after-finish time. It extends the inherited validity check so that makeup cannot be turned on
 * without some way to run it. declareAnnotations hands both fields to toScript.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.MakeupSchedule;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.lang.reflect.Field;

public abstract class MakeupScheduleImpl extends ScheduleImpl
implements MakeupSchedule {
	private Integer preferMakeupTimes = null;
	private Integer afterJobFinishTime = null;
	
	
	/* declare annotations */
	
	static void declareAnnotations() {
		if (!isClassDeclared(MakeupScheduleImpl.class)) {
			try {
				Field field = MakeupScheduleImpl.class.getDeclaredField("preferMakeupTimes");
				toScript(field);
				
				field = MakeupScheduleImpl.class.getDeclaredField("afterJobFinishTime");
				toScript(field);
				
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
	
	/* method */
	
	MakeupScheduleImpl(JSObjectContainer container) {
		super(container);
	}
	

	public Integer getPreferMakeupTimes() {
		return this.preferMakeupTimes;
	}


	public void setPreferMakeupTimes(Integer times) {
		this.preferMakeupTimes = times;
	}


	public Integer getAfterJobFinishTime() {
		return this.afterJobFinishTime;
	}


	public void setAfterJobFinishTime(Integer time) {
		this.afterJobFinishTime = time;
	}
	
	
	/* use to override the methods */
	
	/**
	 * @see com.ca.brightstor.arcserve.util.jobscript.impl.ScheduleImpl#checkValidity()
	 */
	protected void checkValidity() {
		// A null isDoMakeup counts as off, and the null test also keeps the unboxing from
		// throwing.
		if ((super.isDoMakeup() != null) && super.isDoMakeup()) {
			// MAKEUP_METHOD_EMPTY is reported only when neither method is usable:
			// afterJobFinishTime is missing or not positive, and the preferred makeup time is
			// missing or has a zero getTime(). Example: makeup on, afterJobFinishTime 0 and no
			// preferred time gives the error, while afterJobFinishTime 30 passes whatever the time
			// is.
			if ( (this.afterJobFinishTime == null) || (this.afterJobFinishTime.intValue() <= 0) ) {
				if ( (this.getPreferMakeupTime() == null) || (this.getPreferMakeupTime().getTime() == 0)) {
					logger.log(Level.ERROR, EC_JSB.MAKEUP_METHOD_EMPTY.getLogMessage());
					// The error is both logged and passed to the container, with this schedule as
					// its source.
					this.getContainer().fireJSError(this, EC_JSB.MAKEUP_METHOD_EMPTY);
				}
			}
		}
		
		// The inherited checks run after the makeup check whenever fireJSError returns.
		super.checkValidity();
	}
	
	
}
