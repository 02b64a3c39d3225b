/*
 * Lists extension restore options as single-bit long values with tokens, plus array and by-name
 * lookup of the same form as the sibling constant classes. The values take bits 0 to 5, 7 and 9,
 * each a different bit, so they can be ORed into one mask; AT_MARK | AFTER_DATETIME is 0x5.
 * PARTIAL_RESTORE shares its token with a constant in SQLPullTapeRestoreOption, but each lookup
 * here passes this class's own Class object.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class SQLPullTapeXtensionRestoreOption extends MultiValueConstant
{

  // Bit 1:
  public static final SQLPullTapeXtensionRestoreOption BEFORE_MARK =
    new SQLPullTapeXtensionRestoreOption(
      0x00000002,
      "BEFORE_MARK");

  // Bit 0:
  public static final SQLPullTapeXtensionRestoreOption AT_MARK =
    new SQLPullTapeXtensionRestoreOption(
      0x00000001,
      "AT_MARK");

  // Bit 2:
  public static final SQLPullTapeXtensionRestoreOption AFTER_DATETIME =
    new SQLPullTapeXtensionRestoreOption(
      0x00000004,
      "AFTER_DATETIME");

  // Bit 5:
  public static final SQLPullTapeXtensionRestoreOption PARTIAL_RESTORE =
    new SQLPullTapeXtensionRestoreOption(
      0x00000020,
      "PARTIAL_RESTORE");

  // Bit 7:
  public static final SQLPullTapeXtensionRestoreOption DBCC_RESTORE_PHYSICAL =
    new SQLPullTapeXtensionRestoreOption(
      0x00000080,
      "DBCC_RESTORE_PHYSICAL");

  // Bit 3:
  public static final SQLPullTapeXtensionRestoreOption KEEP_REPLICATION =
    new SQLPullTapeXtensionRestoreOption(
      0x00000008,
      "KEEP_REPLICATION");
  
  // Bit 4:
  public static final SQLPullTapeXtensionRestoreOption DBO_ONLY =
    new SQLPullTapeXtensionRestoreOption(
      0x00000010,
      "DBO_ONLY");
  
  // Bit 9
  public static final SQLPullTapeXtensionRestoreOption DSA_OPTION_RESTORE_NP =
    new SQLPullTapeXtensionRestoreOption(
      0x00000200,
      "DSA_OPTION_RESTORE_NP");
  

  // no instantiation outside
  SQLPullTapeXtensionRestoreOption(long aNumValue, String aTokenLiteral)
  {
    // The hex values above are int literals; all are positive, so they widen to long unchanged.
    super(aNumValue, aTokenLiteral);
  }

  public static SQLPullTapeXtensionRestoreOption[] values()
  {
    // Copies the list from JSEnum.values into a typed array, keeping its order.
    ArrayList list = JSEnum.values(SQLPullTapeXtensionRestoreOption.class);
    SQLPullTapeXtensionRestoreOption[] r = new SQLPullTapeXtensionRestoreOption[list.size()];
    for (int i = 0; i < list.size(); i++)
    {
      r[i] = (SQLPullTapeXtensionRestoreOption) list.get(i);
    }
    return r;
  }

  public static SQLPullTapeXtensionRestoreOption valueOf(String name)
  {
    // The cast holds because this class's Class object is the one passed to the lookup.
    return (SQLPullTapeXtensionRestoreOption) JSEnum.valueOf(
      SQLPullTapeXtensionRestoreOption.class,
      name);
  }
}
