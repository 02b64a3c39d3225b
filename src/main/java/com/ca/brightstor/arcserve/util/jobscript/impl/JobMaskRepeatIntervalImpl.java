/*
 * Concrete repeat-interval mask, identified by JSID "RepeatInterval", that adds no fields or
 * behavior and takes its time type and unit count from JobMaskTimeImpl.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JobMaskRepeatInterval;

public final class JobMaskRepeatIntervalImpl extends JobMaskTimeImpl
implements JobMaskRepeatInterval {

	public static final String JSID = "RepeatInterval";

	JobMaskRepeatIntervalImpl(JSObjectContainer container) {
		super(container);
	}

}
