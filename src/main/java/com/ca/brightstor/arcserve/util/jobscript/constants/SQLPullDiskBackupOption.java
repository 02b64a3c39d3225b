/*
 * Declares a single pull-disk backup option, PROTOCOL_NP. It registers that option in bitMasks as
 * the only member of a Protocols mask whose default key, PROTOCOL_TCP_IP, is not declared as a
 * constant here.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;
import java.util.HashMap;

public class SQLPullDiskBackupOption extends MultiValueConstant
{
  public static SQLPullDiskBackupOption PROTOCOL_NP = new SQLPullDiskBackupOption(805306368L, "PROTOCOL_NP");
  public static JSEnumSet ENUMSET_PROTOCOL = JSEnumSet.of(PROTOCOL_NP);
  static final HashMap bitMasks;

  static
  {
    bitMasks = new HashMap();
    bitMasks.put("Protocols", new BitMask(ENUMSET_PROTOCOL, "PROTOCOL_TCP_IP"));
  }

  SQLPullDiskBackupOption(long numValue, String lcKey)
  {
    super(numValue, lcKey);
  }

  /**
   * With PROTOCOL_NP the only constant declared in this class, the array built here holds that
   * constant alone.
   */
  public static SQLPullDiskBackupOption[] values() {
    ArrayList items = JSEnum.values(SQLPullDiskBackupOption.class);
    SQLPullDiskBackupOption[] array = new SQLPullDiskBackupOption[items.size()];
    for (int i = 0; i < items.size(); i++) {
      array[i] = ((SQLPullDiskBackupOption)items.get(i));
    }
    return array;
  }

  public static SQLPullDiskBackupOption valueOf(String name) {
    return (SQLPullDiskBackupOption)JSEnum.valueOf(SQLPullDiskBackupOption.class, name);
  }
}
