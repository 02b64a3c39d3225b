/*
 * Lists schedule modes as plain numeric values (0 to 4, 8 and 65535) rather than bit flags, each
 * with a token, and offers array and by-name lookup. Three tokens shorten their field names, for
 * example "DOW" for DAY_OF_WEEK.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Derived Type
 *
 */
public class ScheduleMode extends SingleValueConstant
{
  public static final ScheduleMode CUSTOM = new ScheduleMode(0, "CUSTOM");

  public static final ScheduleMode EVERY = new ScheduleMode(1, "EVERY");

  public static final ScheduleMode DAY_OF_WEEK = new ScheduleMode(2, "DOW");

  public static final ScheduleMode WEEK_OF_MONTH =
    new ScheduleMode(3, "WOM");;

  public static final ScheduleMode DAY_OF_MONTH =
    new ScheduleMode(4, "DOM");

  /**
   * ONCE uses 65535, outside the 0 to 4 and 8 values of the other modes.
   */
  public static final ScheduleMode ONCE =
    new ScheduleMode(65535, "ONCE");

   public static final ScheduleMode RUN_NOW =
    new ScheduleMode(8, "RUNNOW");


  // no instantiation outside
  ScheduleMode(int aNumValue, String aTokenLiteral)
  {
    super(aNumValue, aTokenLiteral);
  }

  public static ScheduleMode[] values()
  {
    // The Class argument selects the inherited values overload, not this method; its list is
    // copied in order.
    ArrayList list = values(ScheduleMode.class);
    ScheduleMode[] r = new ScheduleMode[list.size()];
    for (int i = 0; i < list.size(); i++)
    {
      r[i] = (ScheduleMode) list.get(i);
    }
    return r;
  }

  public static ScheduleMode valueOf(String name)
  {
    // The cast holds because this class's Class object is the one passed to the lookup.
    return (ScheduleMode) JSEnum.valueOf(ScheduleMode.class, name);
  }
}
