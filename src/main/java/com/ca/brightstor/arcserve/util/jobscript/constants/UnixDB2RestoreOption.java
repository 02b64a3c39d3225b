/*
 * Names the DB2 restore options on Unix as single-bit numeric values with script tokens.
 * INCREMENTAL uses 131072 (bit 17), which is far above the others and declared out of numeric
 * order. OFFLINE reuses 256, the value of the DB2 backup option OFFLINE_SPACES, but in a separate
 * class.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class UnixDB2RestoreOption extends MultiValueConstant {
   public static final UnixDB2RestoreOption OFFLINE = new UnixDB2RestoreOption(256L, "OFFLINE");
   public static final UnixDB2RestoreOption INCREMENTAL = new UnixDB2RestoreOption(131072L, "INCR");
   public static final UnixDB2RestoreOption END_OF_LOGS = new UnixDB2RestoreOption(512L, "ENDOFLOGS");
   public static final UnixDB2RestoreOption POINT_IN_TIME = new UnixDB2RestoreOption(1024L, "POINTINTIME");
   public static final UnixDB2RestoreOption OVERWRITE_LOG = new UnixDB2RestoreOption(2048L, "OVERWRITELOG");
   public static final UnixDB2RestoreOption NO_DATA_LINK = new UnixDB2RestoreOption(32768L, "NODATALINK");
   public static final UnixDB2RestoreOption HISTORY_FILE = new UnixDB2RestoreOption(65536L, "HISTORYFILE");

   UnixDB2RestoreOption(long numValue, String token) {
      super(numValue, token);
   }

   /**
    * Builds a new array per call by casting each element of JSEnum's list to this type.
    */
   public static UnixDB2RestoreOption[] values() {
      ArrayList list = JSEnum.values(UnixDB2RestoreOption.class);
      UnixDB2RestoreOption[] values = new UnixDB2RestoreOption[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (UnixDB2RestoreOption)list.get(i);
      }

      return values;
   }

   /**
    * Resolves a token through JSEnum.valueOf and casts the result to this type.
    */
   public static UnixDB2RestoreOption valueOf(String value) {
      return (UnixDB2RestoreOption)JSEnum.valueOf(UnixDB2RestoreOption.class, value);
   }
}
