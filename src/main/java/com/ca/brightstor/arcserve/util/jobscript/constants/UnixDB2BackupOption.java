/*
 * Names the DB2 backup options on Unix as numeric values, each with a script token. It also groups
 * the two incremental kinds into BACKUP_METHODS. Every value is a distinct single bit (256, 512,
 * 1024, 2048, 32768, 65536), so no two options share a bit.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class UnixDB2BackupOption extends MultiValueConstant {
   public static final UnixDB2BackupOption OFFLINE_SPACES = new UnixDB2BackupOption(256L, "OFFLINESPC");
   public static final UnixDB2BackupOption OFFLINE_DB = new UnixDB2BackupOption(512L, "OFFLINEDB");
   public static final UnixDB2BackupOption INCREMENTAL = new UnixDB2BackupOption(1024L, "INCR");
   public static final UnixDB2BackupOption INCREMENTAL_DELTA = new UnixDB2BackupOption(2048L, "INCRDELTA");
   public static final UnixDB2BackupOption PURGE_LOG = new UnixDB2BackupOption(32768L, "PURGELOG");
   public static final UnixDB2BackupOption PRUNE_HISTORY_FILE = new UnixDB2BackupOption(65536L, "PRUNEHIST");
   /**
    * Assigned in the static block at the end, which runs after the constants above. Moving that
    * block above them would put nulls into the set.
    */
   public static final JSEnumSet BACKUP_METHODS;

   UnixDB2BackupOption(long numValue, String token) {
      super(numValue, token);
   }

   /**
    * Copies JSEnum's list into a new typed array on each call, casting each element, so callers
    * may change the array freely.
    */
   public static UnixDB2BackupOption[] values() {
      ArrayList list = JSEnum.values(UnixDB2BackupOption.class);
      UnixDB2BackupOption[] values = new UnixDB2BackupOption[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (UnixDB2BackupOption)list.get(i);
      }

      return values;
   }

   /**
    * The lookup by token is left to JSEnum.valueOf, and its result is cast to this type.
    */
   public static UnixDB2BackupOption valueOf(String value) {
      return (UnixDB2BackupOption)JSEnum.valueOf(UnixDB2BackupOption.class, value);
   }

   static {
      BACKUP_METHODS = JSEnumSet.of(INCREMENTAL, INCREMENTAL_DELTA);
   }
}
