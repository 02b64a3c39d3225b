/*
 * Lists three SQL Server version constants whose tokens are the decimal text of their numeric
 * values (7, 8 and 9), with array and by-name lookup like the other constant classes.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Derived Type
 *
 */
public class SQLServerVersion extends SingleValueConstant
{

  public static final SQLServerVersion VER_7 = new SQLServerVersion(7, "7");

  public static final SQLServerVersion VER_2000 = new SQLServerVersion(8, "8");
  
  public static final SQLServerVersion VER_2005 = new SQLServerVersion(9, "9");

  // no instantiation outside
  SQLServerVersion(int aNumValue, String aTokenLiteral)
  {
    super(aNumValue, aTokenLiteral);
  }

  public static SQLServerVersion[] values()
  {
    // Copies the list from JSEnum.values into a typed array, keeping its order.
    ArrayList list = JSEnum.values(SQLServerVersion.class);
    SQLServerVersion[] r = new SQLServerVersion[list.size()];
    for (int i = 0; i < list.size(); i++)
    {
      r[i] = (SQLServerVersion) list.get(i);
    }
    return r;
  }

  public static SQLServerVersion valueOf(String name)
  {
    // The cast holds because this class's Class object is the one passed to the lookup.
    return (SQLServerVersion) JSEnum.valueOf(SQLServerVersion.class, name);
  }
}
