/*
 * Rotation schedule whose constructor fixes the schedule type to ScheduleType.ROTATION after
 * AbstractRotationScheduleImpl's constructor has run, leaving all other behaviour to that base
 * class.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.ScheduleType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RotationSchedule;

public class RotationScheduleImpl extends AbstractRotationScheduleImpl implements RotationSchedule {

	public static final String JSID = "RotationSchedule";

	RotationScheduleImpl(JSObjectContainer container) {
        super(container);
        setScheduleType(ScheduleType.ROTATION);
    }

}
