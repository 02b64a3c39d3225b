/*
 * Names the Oracle restore options on Unix as single bits. The values jump from 512 to 8192,
 * leaving the bits for 1024 through 4096 unused. Each option has a script token.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class UnixOracleRestoreOption extends MultiValueConstant {
   public static final UnixOracleRestoreOption CONTROL_FILE = new UnixOracleRestoreOption(256L, "CONTROLFILE");
   public static final UnixOracleRestoreOption OVERWRITE_LOG = new UnixOracleRestoreOption(512L, "OVERWRITELOG");
   public static final UnixOracleRestoreOption RECOVER = new UnixOracleRestoreOption(8192L, "RECOVER");
   public static final UnixOracleRestoreOption MULTI_STREAMING = new UnixOracleRestoreOption(16384L, "MULTISTREAMING");

   UnixOracleRestoreOption(long numValue, String token) {
      super(numValue, token);
   }

   /**
    * A new typed array is built on each call by casting every element of JSEnum's list.
    */
   public static UnixOracleRestoreOption[] values() {
      ArrayList list = JSEnum.values(UnixOracleRestoreOption.class);
      UnixOracleRestoreOption[] values = new UnixOracleRestoreOption[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (UnixOracleRestoreOption)list.get(i);
      }

      return values;
   }

   /**
    * The token lookup is delegated to JSEnum.valueOf, and the result is cast to this type.
    */
   public static UnixOracleRestoreOption valueOf(String value) {
      return (UnixOracleRestoreOption)JSEnum.valueOf(UnixOracleRestoreOption.class, value);
   }
}
