/*
 * Declares the bit-flag constants for SQL pull backup options, covering backup scope, DBCC checks
 * and log handling, each with a numeric value and a key string. Scope and log-type constants are
 * grouped into JSEnumSet collections. The log types form the one BitMask registered in bitMasks.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;
import java.util.HashMap;

public class SQLPullBackupOption extends MultiValueConstant {
  public static final SQLPullBackupOption DATABASE = new SQLPullBackupOption(8L, "DATABASE");
  public static final SQLPullBackupOption DATABASE_DIFF = new SQLPullBackupOption(67108864L, "DATABASE_DIFF");
  public static final SQLPullBackupOption FILE = new SQLPullBackupOption(256L, "FILE");
  public static final SQLPullBackupOption FILE_DIFF = new SQLPullBackupOption(131072L, "FILE_DIFF");
  public static final SQLPullBackupOption LOG = new SQLPullBackupOption(16777216L, "LOG");

  public static final SQLPullBackupOption DBCC_BEFORE_BACKUP = new SQLPullBackupOption(4096L, "DBCC_BEFORE_BACKUP");
  public static final SQLPullBackupOption DBCC_AFTER_BACKUP = new SQLPullBackupOption(8192L, "DBCC_AFTER_BACKUP");
  public static final SQLPullBackupOption DBCC_CONTINUE_BACKUP_IF_FAILS = new SQLPullBackupOption(1024L, "DBCC_CONTINUE_BACKUP_IF_FAILS");
  public static final SQLPullBackupOption DBCC_CHECK_PHYSICAL = new SQLPullBackupOption(65536L, "DBCC_CHECK_PHYSICAL");
  public static final SQLPullBackupOption DBCC_NOT_CHECK_INDEX = new SQLPullBackupOption(2048L, "DBCC_NOT_CHECK_INDEX");

  public static final SQLPullBackupOption LOG_UNRECOVERED = new SQLPullBackupOption(262144L, "LOG_UNRECOVERED");
  /**
   * Its key string is NO_TRUNCATE, not the field name, so the two must not be assumed equal when
   * matching constants by key.
   */
  public static final SQLPullBackupOption LOG_STANDBY = new SQLPullBackupOption(32L, "NO_TRUNCATE");

  public static final JSEnumSet SQL_BACKUP_SCOPES = JSEnumSet.of(DATABASE, DATABASE_DIFF, FILE, FILE_DIFF, LOG);
  public static final JSEnumSet SQL_LOG_TYPES = JSEnumSet.of(LOG_UNRECOVERED, LOG_STANDBY);

  static final HashMap bitMasks;

  static
  {
    bitMasks = new HashMap();
    // Combines the two log types with the default key WITH_TRUNCATE and a third set holding only
    // LOG; it relies on SQL_LOG_TYPES and LOG being initialized above, since static initializers
    // run in textual order.
    bitMasks.put("LogMask", new BitMask(SQL_LOG_TYPES, "WITH_TRUNCATE", JSEnumSet.of(LOG)));
  }

  SQLPullBackupOption(long numValue, String lcKey)
  {
    super(numValue, lcKey);
  }

  /**
   * Allocates a new typed array from JSEnum's list on each call.
   */
  public static SQLPullBackupOption[] values() {
    ArrayList items = JSEnum.values(SQLPullBackupOption.class);
    SQLPullBackupOption[] array = new SQLPullBackupOption[items.size()];
    for (int i = 0; i < items.size(); i++) {
      array[i] = ((SQLPullBackupOption)items.get(i));
    }
    return array;
  }

  public static SQLPullBackupOption valueOf(String name) {
    return (SQLPullBackupOption)JSEnum.valueOf(SQLPullBackupOption.class, name);
  }
}
