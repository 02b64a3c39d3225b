/*
 * Names the three Ingres restore options on Unix as consecutive single bits (256, 512, 1024). Each
 * carries a script token. POINT_OF_TIME's token is "POINTOFTIME", unlike the "POINTINTIME" used by
 * the other restore classes.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class UnixIngresRestoreOption extends MultiValueConstant {
   public static final UnixIngresRestoreOption POINT_OF_TIME = new UnixIngresRestoreOption(256L, "POINTOFTIME");
   public static final UnixIngresRestoreOption NO_JOURNAL = new UnixIngresRestoreOption(512L, "NOJOURNAL");
   public static final UnixIngresRestoreOption OVERWRITE_LOG = new UnixIngresRestoreOption(1024L, "OVERWRITELOG");

   UnixIngresRestoreOption(long numValue, String token) {
      super(numValue, token);
   }

   /**
    * Returns a new array on each call, filled by casting JSEnum's list entries.
    */
   public static UnixIngresRestoreOption[] values() {
      ArrayList list = JSEnum.values(UnixIngresRestoreOption.class);
      UnixIngresRestoreOption[] values = new UnixIngresRestoreOption[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (UnixIngresRestoreOption)list.get(i);
      }

      return values;
   }

   /**
    * JSEnum.valueOf performs the token lookup, and the result is cast to this type.
    */
   public static UnixIngresRestoreOption valueOf(String value) {
      return (UnixIngresRestoreOption)JSEnum.valueOf(UnixIngresRestoreOption.class, value);
   }
}
