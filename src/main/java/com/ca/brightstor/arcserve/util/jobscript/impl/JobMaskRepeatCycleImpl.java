/*
 * Repeat-cycle job mask time that adds only the JSID constant "RepeatCycle". All other behaviour
 * comes from JobMaskTimeImpl, and JobMaskImpl creates one of these in its constructor.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JobMaskRepeatCycle;

public final class JobMaskRepeatCycleImpl
  extends JobMaskTimeImpl
  implements JobMaskRepeatCycle
{
  public final static String JSID = "RepeatCycle";


// --------------------------------------------------
  JobMaskRepeatCycleImpl(JSObjectContainer container)
  {
    super(container);
  }


// --------------------------------------------------


}
