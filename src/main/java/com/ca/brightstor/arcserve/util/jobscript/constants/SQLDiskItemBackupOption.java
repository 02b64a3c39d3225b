/*
 * Declares the bit-flag constants for SQL Server disk-item backup options. Each constant holds a
 * numeric value, a key string and a link to the matching SQLBackupOption constant. The constants
 * are grouped into JSEnumSet collections, and five of those groups are registered in bitMasks
 * under a group name. Callers translate from SQLBackupOption to this family with
 * getPeerSQLDiskItemBackupOption, for one option or a whole set. values and valueOf look constants
 * up through JSEnum using this class as the key.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SQLDiskItemBackupOption extends MultiValueConstant {
  /**
   * Backup method values 1, 2 and 3 are numbers within their group rather than separate bits: 3
   * equals 1 | 2.
   */
  public static SQLDiskItemBackupOption BACKUPMETHOD_FULL =
    new SQLDiskItemBackupOption(1L, "MSSQL_B_BACKUPMETHOD_FULL", SQLBackupOption.BACKUPMETHOD_FULL);

  public static SQLDiskItemBackupOption BACKUPMETHOD_DIFF =
    new SQLDiskItemBackupOption(2L, "MSSQL_B_BACKUPMETHOD_DIFF", SQLBackupOption.BACKUPMETHOD_DIFF);

  public static SQLDiskItemBackupOption BACKUPMETHOD_LOGONLY =
    new SQLDiskItemBackupOption(3L, "MSSQL_B_BACKUPMETHOD_LOGONLY", SQLBackupOption.BACKUPMETHOD_LOGONLY);

  public static SQLDiskItemBackupOption SPECIAL_TABLESAFTERDATA =
    new SQLDiskItemBackupOption(8L, "MSSQL_B_SPECIAL_TABLESAFTERDATA", SQLBackupOption.SPECIAL_TABLESAFTERDATA);

  public static SQLDiskItemBackupOption DATASUBSET_FILES =
    new SQLDiskItemBackupOption(16L, "MSSQL_B_DATASUBSET_FILES", SQLBackupOption.DATASUBSET_FILES);

  public static SQLDiskItemBackupOption DATASUBSET_PARTIAL =
    new SQLDiskItemBackupOption(32L, "MSSQL_B_DATASUBSET_PARTIAL", SQLBackupOption.DATASUBSET_PARTIAL);

  /**
   * 48 is the OR of DATASUBSET_FILES (16) and DATASUBSET_PARTIAL (32), so this value carries both
   * of their bits.
   */
  public static SQLDiskItemBackupOption DATASUBSET_TABLES_ALL =
    new SQLDiskItemBackupOption(48L, "MSSQL_B_DATASUBSET_TABLES_ALL", SQLBackupOption.DATASUBSET_TABLES_ALL);

  public static SQLDiskItemBackupOption DATASUBSET_TABLES_SEL =
    new SQLDiskItemBackupOption(64L, "MSSQL_B_DATASUBSET_TABLES_SEL", SQLBackupOption.DATASUBSET_TABLES_SEL);

  public static SQLDiskItemBackupOption SPECIAL_LOGAFTERDATA =
    new SQLDiskItemBackupOption(128L, "MSSQL_B_SPECIAL_LOGAFTERDATA", SQLBackupOption.SPECIAL_LOGAFTERDATA);

  public static SQLDiskItemBackupOption DBCC_BEFORE =
    new SQLDiskItemBackupOption(256L, "MSSQL_B_DBCC_BEFORE", SQLBackupOption.DBCC_BEFORE);

  public static SQLDiskItemBackupOption DBCC_AFTER =
    new SQLDiskItemBackupOption(512L, "MSSQL_B_DBCC_AFTER", SQLBackupOption.DBCC_AFTER);

  public static SQLDiskItemBackupOption DBCC_PROCEED =
    new SQLDiskItemBackupOption(1024L, "MSSQL_B_DBCC_PROCEED", SQLBackupOption.DBCC_PROCEED);

  public static SQLDiskItemBackupOption DBCC_PHYSONLY =
    new SQLDiskItemBackupOption(2048L, "MSSQL_B_DBCC_PHYSONLY", SQLBackupOption.DBCC_PHYSONLY);

  public static SQLDiskItemBackupOption DBCC_NOINDEXES =
    new SQLDiskItemBackupOption(4096L, "MSSQL_B_DBCC_NOINDEXES", SQLBackupOption.DBCC_NOINDEXES);

  public static SQLDiskItemBackupOption SPECIAL_CRC =
    new SQLDiskItemBackupOption(8192L, "MSSQL_B_SPECIAL_CRC", SQLBackupOption.SPECIAL_CRC);

  public static SQLDiskItemBackupOption LOGTRUNC_NOTRUNCATE =
    new SQLDiskItemBackupOption(16384L, "MSSQL_B_LOGTRUNC_NOTRUNCATE", SQLBackupOption.LOGTRUNC_NOTRUNCATE);

  public static SQLDiskItemBackupOption LOGTRUNC_LOGTAIL_NOREC =
    new SQLDiskItemBackupOption(32768L, "MSSQL_B_LOGTRUNC_LOGTAIL_NOREC", SQLBackupOption.LOGTRUNC_LOGTAIL_NOREC);

  /**
   * 49152 is the OR of LOGTRUNC_NOTRUNCATE (16384) and LOGTRUNC_LOGTAIL_NOREC (32768), so it
   * carries both bits.
   */
  public static SQLDiskItemBackupOption LOGTRUNC_LOGTAIL_READONLY =
    new SQLDiskItemBackupOption(49152L, "MSSQL_B_LOGTRUNC_LOGTAIL_READONLY", SQLBackupOption.LOGTRUNC_LOGTAIL_READONLY);

  public static SQLDiskItemBackupOption SNAPSHOTSTATE_BACKUP =
    new SQLDiskItemBackupOption(1048576L, "MSSQL_B_SNAPSHOTSTATE_BACKUP", SQLBackupOption.SNAPSHOTSTATE_BACKUP);

  public static SQLDiskItemBackupOption SNAPSHOTSTATE_MOUNT_ONLY =
    new SQLDiskItemBackupOption(2097152L, "MSSQL_B_SNAPSHOTSTATE_MOUNT_ONLY", SQLBackupOption.SNAPSHOTSTATE_MOUNT_ONLY);

  public static SQLDiskItemBackupOption MULTISTRIPE_MASTER =
    new SQLDiskItemBackupOption(4194304L, "MSSQL_B_MULTISTRIPE_MASTER", SQLBackupOption.MULTISTRIPE_MASTER);

  public static SQLDiskItemBackupOption MULTISTRIPE_CHILD =
    new SQLDiskItemBackupOption(8388608L, "MSSQL_B_MULTISTRIPE_CHILD", SQLBackupOption.MULTISTRIPE_CHILD);

  /**
   * These sets must stay below every constant they name, because static fields initialize in
   * textual order and an earlier reference would still be null.
   */
  public static JSEnumSet ENUMSET_BACKUP_METHOD = JSEnumSet.of(BACKUPMETHOD_FULL, BACKUPMETHOD_DIFF, BACKUPMETHOD_LOGONLY);
  public static JSEnumSet ENUMSET_DATA_SUB_SET = JSEnumSet.of(DATASUBSET_FILES, DATASUBSET_PARTIAL, DATASUBSET_TABLES_ALL, DATASUBSET_TABLES_SEL);
  public static JSEnumSet ENUMSET_DBCC = JSEnumSet.of(DBCC_BEFORE, DBCC_AFTER, DBCC_PROCEED, DBCC_PHYSONLY, DBCC_NOINDEXES);
  public static JSEnumSet ENUMSET_LOG_TRUNC = JSEnumSet.of(LOGTRUNC_NOTRUNCATE, LOGTRUNC_LOGTAIL_NOREC, LOGTRUNC_LOGTAIL_READONLY);
  public static JSEnumSet ENUMSET_SNAPSHOT_STATE = JSEnumSet.of(SNAPSHOTSTATE_BACKUP, SNAPSHOTSTATE_MOUNT_ONLY);
  public static JSEnumSet ENUMSET_MULTI_STRIPE = JSEnumSet.of(MULTISTRIPE_MASTER, MULTISTRIPE_CHILD);
  /**
   * Maps a group name to a BitMask built from one group set and a key string that names no
   * constant of this class; it is filled once in the static block.
   */
  static final HashMap bitMasks;
  /**
   * The SQLBackupOption constant this option corresponds to, set by the constructor and matched by
   * identity in the reverse lookup.
   */
  SQLBackupOption peer;

  static
  {
    bitMasks = new HashMap();
    bitMasks.put("BackupMethods", new BitMask(ENUMSET_BACKUP_METHOD, "MSSQL_B_BACKUPMETHOD_DEFAULT"));
    bitMasks.put("DataSubSets", new BitMask(ENUMSET_DATA_SUB_SET, "MSSQL_B_DATASUBSET_ENTIRE"));
    bitMasks.put("LogTruncs", new BitMask(ENUMSET_LOG_TRUNC, "MSSQL_B_LOGTRUNC_TRUNCATE"));
    bitMasks.put("SnapshotStates", new BitMask(ENUMSET_SNAPSHOT_STATE, "MSSQL_B_SNAPSHOTSTATE_BACKUP_RESYNC"));
    bitMasks.put("MultiStripes", new BitMask(ENUMSET_MULTI_STRIPE, "MSSQL_B_MULTISTRIPE_ONESTREAM"));
  }

  /**
   * Package-private, so only this package can add constants; the peer is stored without a null
   * check.
   */
  SQLDiskItemBackupOption(long numValue, String lcKey, SQLBackupOption peer)
  {
    super(numValue, lcKey);
    this.peer = peer;
  }

  public SQLBackupOption getPeerSQLBackupOption() {
    return this.peer;
  }

  /**
   * Scans values() in the order JSEnum.values gives and compares peers with == rather than equals,
   * returning the first match, or null when no disk-item option links to the given option.
   */
  public static SQLDiskItemBackupOption getPeerSQLDiskItemBackupOption(SQLBackupOption sqlBackupOption) {
    SQLDiskItemBackupOption[] values = values();
    for (int i = 0; i < values.length; i++)
    {
      if (values[i].peer == sqlBackupOption)
        return values[i];
    }
    return null;
  }

  /**
   * Maps each element to its disk-item peer and collects the results in a new JSEnumSet; elements
   * without a peer are dropped, so an empty input or one with no matches yields an empty set. Each
   * element is cast to SQLBackupOption, so any other element type throws ClassCastException.
   */
  public static Set getPeerSQLDiskItemBackupOption(Set backupOptions)
  {
    JSEnumSet set = JSEnumSet.noneOf(SQLDiskItemBackupOption.class);
    Iterator it = backupOptions.iterator();
    while (it.hasNext())
    {
      SQLBackupOption backupOption = (SQLBackupOption)it.next();
      // Each lookup rebuilds the whole values() array, so the cost grows with input size times the
      // number of constants.
      SQLDiskItemBackupOption diskOpt = getPeerSQLDiskItemBackupOption(backupOption);
      if (diskOpt != null) set.add(diskOpt);
    }
    return set;
  }

  /**
   * Allocates a new typed array on every call, so writing into the returned array does not change
   * the list JSEnum holds.
   */
  public static SQLDiskItemBackupOption[] values() {
    ArrayList items = JSEnum.values(SQLDiskItemBackupOption.class);
    SQLDiskItemBackupOption[] array = new SQLDiskItemBackupOption[items.size()];
    for (int i = 0; i < items.size(); i++) {
      array[i] = ((SQLDiskItemBackupOption)items.get(i));
    }
    return array;
  }

  public static SQLDiskItemBackupOption valueOf(String name) {
    return (SQLDiskItemBackupOption)JSEnum.valueOf(SQLDiskItemBackupOption.class, name);
  }
}
