/*
 * Names the five Sybase restore options on Unix as single bits 256 through 4096, each with a
 * script token. DUMP holds the lowest bit but is declared fourth, so declaration order does not
 * follow numeric order.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class UnixSybaseRestoreOption extends MultiValueConstant {
   public static final UnixSybaseRestoreOption DRYRUN = new UnixSybaseRestoreOption(512L, "DRYRUN");
   public static final UnixSybaseRestoreOption COPYOVER = new UnixSybaseRestoreOption(1024L, "COPYOVER");
   public static final UnixSybaseRestoreOption MERGE = new UnixSybaseRestoreOption(2048L, "MERGE");
   public static final UnixSybaseRestoreOption DUMP = new UnixSybaseRestoreOption(256L, "DUMP");
   public static final UnixSybaseRestoreOption DUMP_SYBASE = new UnixSybaseRestoreOption(4096L, "DUMPSYBASE");

   UnixSybaseRestoreOption(long numValue, String token) {
      super(numValue, token);
   }

   /**
    * Each call returns a new array filled by casting JSEnum's list entries.
    */
   public static UnixSybaseRestoreOption[] values() {
      ArrayList list = JSEnum.values(UnixSybaseRestoreOption.class);
      UnixSybaseRestoreOption[] values = new UnixSybaseRestoreOption[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (UnixSybaseRestoreOption)list.get(i);
      }

      return values;
   }

   /**
    * The token is resolved by JSEnum.valueOf, and the result is cast to this type.
    */
   public static UnixSybaseRestoreOption valueOf(String value) {
      return (UnixSybaseRestoreOption)JSEnum.valueOf(UnixSybaseRestoreOption.class, value);
   }
}
