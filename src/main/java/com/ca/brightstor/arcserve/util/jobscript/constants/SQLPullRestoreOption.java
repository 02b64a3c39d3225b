/*
 * Declares SQL pull restore options and ties each one to a constant of SQLPullTapeRestoreOption,
 * of SQLPullTapeXtensionRestoreOption, or both, recording which with two flags. Each constructor
 * throws IllegalArgumentException on a null peer, so every option has at least one peer and its
 * flags match the peers it holds. The two getPeer overloads map a tape-level or extension-level
 * constant back to its option by identity. That is how callers move between this single family and
 * the two level-specific ones.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class SQLPullRestoreOption extends MultiValueConstant
{
  /**
   * Numeric values are unique only within a level, because tape-level and extension-level options
   * reuse numbers: RESTORE_LOG and AT_MARK are both 1, and DATABASE and KEEP_REPLICATION are both
   * 8. The value alone therefore does not identify an option without its level.
   */
  public static final SQLPullRestoreOption RESTORE_LOG = new SQLPullRestoreOption(1L, "RESTORE_LOG", SQLPullTapeRestoreOption.RESTORE_LOG);
  public static final SQLPullRestoreOption DATABASE = new SQLPullRestoreOption(8L, "DATABASE", SQLPullTapeRestoreOption.DATABASE);
  public static final SQLPullRestoreOption RESTORE_WITH_MOVE = new SQLPullRestoreOption(4096L, "RESTORE_WITH_MOVE", SQLPullTapeRestoreOption.RESTORE_WITH_MOVE);
  public static final SQLPullRestoreOption FORMAL_DATABASE = new SQLPullRestoreOption(16384L, "FORMAL_DATABASE", SQLPullTapeRestoreOption.FORMAL_DATABASE);
  public static final SQLPullRestoreOption FILE = new SQLPullRestoreOption(256L, "FILE", SQLPullTapeRestoreOption.FILE);
  public static final SQLPullRestoreOption FORCE_REPLACE_EXIST = new SQLPullRestoreOption(2048L, "FORCE_REPLACE_EXIST", SQLPullTapeRestoreOption.FORCE_REPLACE_EXIST);
  /**
   * The only option given both peers, so both flags are true and either getPeer overload can find
   * it.
   */
  public static final SQLPullRestoreOption PARTIAL_RESTORE = new SQLPullRestoreOption(32L, "PARTIAL_RESTORE", SQLPullTapeRestoreOption.PARTIAL_RESTORE, SQLPullTapeXtensionRestoreOption.PARTIAL_RESTORE);
  public static final SQLPullRestoreOption TIME_FILTER = new SQLPullRestoreOption(64L, "TIME_FILTER", SQLPullTapeRestoreOption.TIME_FILTER);
  public static final SQLPullRestoreOption BEFORE_MARK = new SQLPullRestoreOption(2L, "BEFORE_MARK", SQLPullTapeXtensionRestoreOption.BEFORE_MARK);
  public static final SQLPullRestoreOption AT_MARK = new SQLPullRestoreOption(1L, "AT_MARK", SQLPullTapeXtensionRestoreOption.AT_MARK);
  public static final SQLPullRestoreOption AFTER_DATETIME = new SQLPullRestoreOption(4L, "AFTER_DATETIME", SQLPullTapeXtensionRestoreOption.AFTER_DATETIME);
  public static final SQLPullRestoreOption RCS_RECOVERY = new SQLPullRestoreOption(512L, "RCS_RECOVERY", SQLPullTapeRestoreOption.RCS_RECOVERY);
  public static final SQLPullRestoreOption RCS_NO_RECOVERY = new SQLPullRestoreOption(1024L, "RCS_NO_RECOVERY", SQLPullTapeRestoreOption.RCS_NO_RECOVERY);
  public static final SQLPullRestoreOption RCS_READONLY = new SQLPullRestoreOption(8192L, "RCS_READONLY", SQLPullTapeRestoreOption.RCS_READONLY);
  public static final SQLPullRestoreOption DBCC_RESTORE_DO_NOT_CHECK_INDEXES = new SQLPullRestoreOption(16L, "DBCC_RESTORE_DO_NOT_CHECK_INDEXES", SQLPullTapeRestoreOption.DBCC_RESTORE_DO_NOT_CHECK_INDEXES);
  public static final SQLPullRestoreOption DBCC_AFTER_RESTORE = new SQLPullRestoreOption(32768L, "DBCC_AFTER_RESTORE", SQLPullTapeRestoreOption.DBCC_AFTER_RESTORE);

  public static final SQLPullRestoreOption DBCC_RESTORE_PHYSICAL = new SQLPullRestoreOption(128L, "DBCC_RESTORE_PHYSICAL", SQLPullTapeXtensionRestoreOption.DBCC_RESTORE_PHYSICAL);
  public static final SQLPullRestoreOption KEEP_REPLICATION = new SQLPullRestoreOption(8L, "KEEP_REPLICATION", SQLPullTapeXtensionRestoreOption.KEEP_REPLICATION);
  public static final SQLPullRestoreOption DSA_OPTION_RESTORE_NP = new SQLPullRestoreOption(512L, "DSA_OPTION_RESTORE_NP", SQLPullTapeXtensionRestoreOption.DSA_OPTION_RESTORE_NP);
  public static final SQLPullRestoreOption DBO_ONLY = new SQLPullRestoreOption(16L, "DBO_ONLY", SQLPullTapeXtensionRestoreOption.DBO_ONLY);

  /**
   * The constructors keep each flag in step with its peer field, so testing the flag tells whether
   * the matching getter returns a non-null peer.
   */
  private boolean packagedInTapeLevel;
  private boolean packagedInTapeXtensionLevel;
  private SQLPullTapeRestoreOption tapeOptionPeer;
  private SQLPullTapeXtensionRestoreOption tapeXtensionOptionPeer;

  /**
   * Leaves the extension peer null, so getTapeXtensionLevelPeer returns null for options built
   * this way.
   */
  SQLPullRestoreOption(long numValue, String lcKey, SQLPullTapeRestoreOption tapeOptionPeer)
  {
    super(numValue, lcKey);
    if (tapeOptionPeer == null) {
      throw new IllegalArgumentException("Peer cannot be null.");
    }
    this.packagedInTapeLevel = true;
    this.packagedInTapeXtensionLevel = false;

    this.tapeOptionPeer = tapeOptionPeer;
    this.tapeXtensionOptionPeer = null;
  }

  SQLPullRestoreOption(long numValue, String lcKey, SQLPullTapeXtensionRestoreOption tapeXtensionOptionPeer) {
    super(numValue, lcKey);
    if (tapeXtensionOptionPeer == null) {
      throw new IllegalArgumentException("Peer cannot be null.");
    }

    this.packagedInTapeLevel = false;
    this.packagedInTapeXtensionLevel = true;

    this.tapeOptionPeer = null;
    this.tapeXtensionOptionPeer = tapeXtensionOptionPeer;
  }

  /**
   * Each peer is checked separately, but both checks throw the same message, so the exception does
   * not say which peer was missing.
   */
  SQLPullRestoreOption(long numValue, String lcKey, SQLPullTapeRestoreOption tapeOptionPeer, SQLPullTapeXtensionRestoreOption tapeXtensionOptionPeer) {
    super(numValue, lcKey);
    if (tapeOptionPeer == null) {
      throw new IllegalArgumentException("Peer cannot be null.");
    }
    if (tapeXtensionOptionPeer == null) {
      throw new IllegalArgumentException("Peer cannot be null.");
    }

    this.packagedInTapeLevel = true;
    this.packagedInTapeXtensionLevel = true;

    this.tapeOptionPeer = tapeOptionPeer;
    this.tapeXtensionOptionPeer = tapeXtensionOptionPeer;
  }

  public SQLPullTapeRestoreOption getTapeLevelPeer()
  {
    return this.tapeOptionPeer;
  }

  /**
   * Null for options built with the tape-only constructor; check isPackagedInTapeXtensionLevel
   * first.
   */
  public SQLPullTapeXtensionRestoreOption getTapeXtensionLevelPeer()
  {
    return this.tapeXtensionOptionPeer;
  }

  public boolean isPackagedInTapeLevel()
  {
    return this.packagedInTapeLevel;
  }

  public boolean isPackagedInTapeXtensionLevel()
  {
    return this.packagedInTapeXtensionLevel;
  }

  /**
   * Scans every option from JSEnum.values, compares extension peers with ==, and returns the first
   * hit or null. The early null return matters: without it, a null argument would match the null
   * extension peer of a tape-only option such as RESTORE_LOG.
   */
  public static SQLPullRestoreOption getPeer(SQLPullTapeXtensionRestoreOption peer)
  {
    if (peer == null) {
      return null;
    }

    ArrayList allOption = JSEnum.values(SQLPullRestoreOption.class);
    for (int i = 0; i < allOption.size(); i++) {
      SQLPullRestoreOption option = (SQLPullRestoreOption)allOption.get(i);
      if (option.tapeXtensionOptionPeer == peer) {
        return option;
      }
    }
    return null;
  }

  /**
   * Same scan for tape-level peers; the null check keeps a null argument from matching an
   * extension-only option such as BEFORE_MARK, whose tapeOptionPeer is null.
   */
  public static SQLPullRestoreOption getPeer(SQLPullTapeRestoreOption peer)
  {
    if (peer == null) {
      return null;
    }

    ArrayList allOption = JSEnum.values(SQLPullRestoreOption.class);
    for (int i = 0; i < allOption.size(); i++) {
      SQLPullRestoreOption option = (SQLPullRestoreOption)allOption.get(i);
      if (option.tapeOptionPeer == peer) {
        return option;
      }
    }
    return null;
  }

  /**
   * Allocates a new typed array from JSEnum's list on each call.
   */
  public static SQLPullRestoreOption[] values() {
    ArrayList items = JSEnum.values(SQLPullRestoreOption.class);
    SQLPullRestoreOption[] array = new SQLPullRestoreOption[items.size()];
    for (int i = 0; i < items.size(); i++) {
      array[i] = ((SQLPullRestoreOption)items.get(i));
    }
    return array;
  }

  public static SQLPullRestoreOption valueOf(String name) {
    return (SQLPullRestoreOption)JSEnum.valueOf(SQLPullRestoreOption.class, name);
  }
}
