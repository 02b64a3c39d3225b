/*
 * Names the Oracle backup options on Unix as five consecutive single bits, from 256 to 4096. Each
 * has a script token. The constant OFF_LINE uses the token "OFFLINE", without the underscore.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class UnixOracleBackupOption extends MultiValueConstant {
   public static final UnixOracleBackupOption OFF_LINE = new UnixOracleBackupOption(256L, "OFFLINE");
   public static final UnixOracleBackupOption PURGE_LOG = new UnixOracleBackupOption(512L, "PURGELOG");
   public static final UnixOracleBackupOption TIME_FINDER = new UnixOracleBackupOption(1024L, "TIMEFINDER");
   public static final UnixOracleBackupOption SERVERLESS = new UnixOracleBackupOption(2048L, "SERVERLESS");
   public static final UnixOracleBackupOption FAST_RAX = new UnixOracleBackupOption(4096L, "FASTRAX");

   UnixOracleBackupOption(long numValue, String token) {
      super(numValue, token);
   }

   /**
    * Builds a new typed array on each call by casting every entry of JSEnum's list.
    */
   public static UnixOracleBackupOption[] values() {
      ArrayList list = JSEnum.values(UnixOracleBackupOption.class);
      UnixOracleBackupOption[] values = new UnixOracleBackupOption[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (UnixOracleBackupOption)list.get(i);
      }

      return values;
   }

   /**
    * Token lookup goes through JSEnum.valueOf, and the result is cast to this type.
    */
   public static UnixOracleBackupOption valueOf(String value) {
      return (UnixOracleBackupOption)JSEnum.valueOf(UnixOracleBackupOption.class, value);
   }
}
