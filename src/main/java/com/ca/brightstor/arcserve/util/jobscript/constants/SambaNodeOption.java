/*
 * Declares three node-level options at bits 24, 25 and 26 (0x01000000, 0x02000000, 0x04000000),
 * inside the 24~27 range named in the comments. It offers array and by-name lookup like the
 * sibling constant classes.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 *  Options at agent node level
 * 
 */
public class SambaNodeOption extends MultiValueConstant
{

  // bits 24~27
  public static final SambaNodeOption CHEYENNE =
    new SambaNodeOption(
      0x01000000,
      "CHEYENNE");

  // bits 24~27
  public static final SambaNodeOption TAR =
    new SambaNodeOption(
      0x02000000,
      "TAR");
  
  // bits 24~27
  public static final SambaNodeOption CPIO =
    new SambaNodeOption(
      0x04000000,
      "CPIO");
  
  // no instantiation outside
  SambaNodeOption(long aNumValue, String aTokenLiteral)
  {
    super(aNumValue, aTokenLiteral);
  }

  public static SambaNodeOption[] values()
  {
    // Copies the list from JSEnum.values into a typed array, keeping its order.
    ArrayList list = JSEnum.values(SambaNodeOption.class);
    SambaNodeOption[] r = new SambaNodeOption[list.size()];
    for (int i = 0; i < list.size(); i++)
    {
      r[i] = (SambaNodeOption) list.get(i);
    }
    return r;
  }

  public static SambaNodeOption valueOf(String name)
  {
    // The cast holds because this class's Class object is the one passed to the lookup.
    return (SambaNodeOption) JSEnum.valueOf(SambaNodeOption.class, name);
  }
}
