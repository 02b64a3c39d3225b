/*
 * Defines two scan types, ALL (0) and CURRENT (1), whose tokens differ from their field names,
 * with array and by-name lookup.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class ScanType extends SingleValueConstant
{
  public static final ScanType ALL = new ScanType(0, "ALLTAPESEQUENCES");
  public static final ScanType CURRENT = new ScanType(1, "CURRENTTAPESEQUENCE");

  // no instantiation outside
  ScanType(int aNumValue, String aTokenLiteral)
  {
    super(aNumValue, aTokenLiteral);
  }

  public static ScanType[] values()
  {
    // The Class argument selects the inherited values overload, so this is not a recursive call.
    ArrayList list = values(ScanType.class);
    ScanType[] r = new ScanType[list.size()];
    for (int i = 0; i < list.size(); i++)
    {
      r[i] = (ScanType) list.get(i);
    }
    return r;
  }

  public static ScanType valueOf(String name)
  {
    // The cast holds because this class's Class object is the one passed to the lookup.
    return (ScanType) JSEnum.valueOf(ScanType.class, name);
  }
}
