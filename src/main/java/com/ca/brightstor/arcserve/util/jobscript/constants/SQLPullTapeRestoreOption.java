/*
 * Defines a fixed set of restore options, each pairing a long bit value with a token string, and
 * offers lookup of all options as a typed array or of one option by name. Every value is a
 * distinct power of two (1, 8, 16, 32 and so on up to 32768), so any group of options can be ORed
 * into one mask without collisions; for example RESTORE_LOG | DATABASE gives 9, and each bit can
 * be tested back out of it.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class SQLPullTapeRestoreOption extends MultiValueConstant
{
  public static final SQLPullTapeRestoreOption RESTORE_LOG = new SQLPullTapeRestoreOption(1L, "RESTORE_LOG");

  public static final SQLPullTapeRestoreOption DATABASE = new SQLPullTapeRestoreOption(8L, "DATABASE");

  public static final SQLPullTapeRestoreOption RESTORE_WITH_MOVE = new SQLPullTapeRestoreOption(4096L, "RESTORE_WITH_MOVE");

  public static final SQLPullTapeRestoreOption FORMAL_DATABASE = new SQLPullTapeRestoreOption(16384L, "FORMAL_DATABASE");

  public static final SQLPullTapeRestoreOption FILE = new SQLPullTapeRestoreOption(256L, "FILE");

  public static final SQLPullTapeRestoreOption FORCE_REPLACE_EXIST = new SQLPullTapeRestoreOption(2048L, "FORCE_REPLACE_EXIST");

  public static final SQLPullTapeRestoreOption PARTIAL_RESTORE = new SQLPullTapeRestoreOption(32L, "PARTIAL_RESTORE");

  public static final SQLPullTapeRestoreOption TIME_FILTER = new SQLPullTapeRestoreOption(64L, "TIME_FILTER");

  public static final SQLPullTapeRestoreOption RCS_RECOVERY = new SQLPullTapeRestoreOption(512L, "RCS_RECOVERY");

  public static final SQLPullTapeRestoreOption RCS_NO_RECOVERY = new SQLPullTapeRestoreOption(1024L, "RCS_NO_RECOVERY");

  public static final SQLPullTapeRestoreOption RCS_READONLY = new SQLPullTapeRestoreOption(8192L, "RCS_READONLY");

  public static final SQLPullTapeRestoreOption DBCC_RESTORE_DO_NOT_CHECK_INDEXES = new SQLPullTapeRestoreOption(16L, "DBCC_RESTORE_DO_NOT_CHECK_INDEXES");

  public static final SQLPullTapeRestoreOption DBCC_AFTER_RESTORE = new SQLPullTapeRestoreOption(32768L, "DBCC_AFTER_RESTORE");

  /**
   * Package-private, so only code in this package can create further instances; everywhere else
   * the constants above are the only options.
   */
  SQLPullTapeRestoreOption(long numValue, String token)
  {
    super(numValue, token);
  }

  public static SQLPullTapeRestoreOption[] values()
  {
    // The Class argument selects the inherited one-argument values overload, so this is not a
    // recursive call; its list is copied into a typed array in the same order.
    ArrayList list = values(SQLPullTapeRestoreOption.class);
    SQLPullTapeRestoreOption[] r = new SQLPullTapeRestoreOption[list.size()];
    for (int i = 0; i < list.size(); i++) {
      r[i] = ((SQLPullTapeRestoreOption)list.get(i));
    }
    return r;
  }

  public static SQLPullTapeRestoreOption valueOf(String name) {
    // Lookup by name, and whatever happens for an unknown name, is left to JSEnum.valueOf; the
    // cast holds because this class's own Class object is passed.
    return (SQLPullTapeRestoreOption)JSEnum.valueOf(SQLPullTapeRestoreOption.class, name);
  }
}
