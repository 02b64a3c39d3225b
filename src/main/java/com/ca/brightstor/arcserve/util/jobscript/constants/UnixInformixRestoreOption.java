/*
 * Names the four Informix restore modes on Unix as single-bit values (256 through 2048), each
 * paired with a script token. Two tokens are short forms: "PHY_OR_LOG" and "POT_OR_LOG".
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class UnixInformixRestoreOption extends MultiValueConstant {
   public static final UnixInformixRestoreOption PHYSICAL_OR_LOGICAL = new UnixInformixRestoreOption(256L, "PHY_OR_LOG");
   public static final UnixInformixRestoreOption PHYSICAL = new UnixInformixRestoreOption(512L, "PHYSICAL");
   public static final UnixInformixRestoreOption POINT_IN_TIME_OR_LOGICAL = new UnixInformixRestoreOption(1024L, "POT_OR_LOG");
   public static final UnixInformixRestoreOption POINT_IN_TIME = new UnixInformixRestoreOption(2048L, "POINTINTIME");

   UnixInformixRestoreOption(long numValue, String token) {
      super(numValue, token);
   }

   /**
    * Builds a fresh typed array from JSEnum's list on every call, casting each entry.
    */
   public static UnixInformixRestoreOption[] values() {
      ArrayList list = JSEnum.values(UnixInformixRestoreOption.class);
      UnixInformixRestoreOption[] values = new UnixInformixRestoreOption[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (UnixInformixRestoreOption)list.get(i);
      }

      return values;
   }

   /**
    * Looks up a token through JSEnum.valueOf and casts the result to this type.
    */
   public static UnixInformixRestoreOption valueOf(String value) {
      return (UnixInformixRestoreOption)JSEnum.valueOf(UnixInformixRestoreOption.class, value);
   }
}
