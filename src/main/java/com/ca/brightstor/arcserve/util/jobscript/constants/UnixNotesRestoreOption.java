/*
 * Names the four Notes restore options on Unix as consecutive single bits 256 to 2048, each with a
 * script token. FULL_AUTO's token is just "FULL", so that text is what selects it.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class UnixNotesRestoreOption extends MultiValueConstant {
   public static final UnixNotesRestoreOption FULL_AUTO = new UnixNotesRestoreOption(256L, "FULL");
   public static final UnixNotesRestoreOption POINT_IN_TIME = new UnixNotesRestoreOption(512L, "POINTINTIME");
   public static final UnixNotesRestoreOption OVERWRITE = new UnixNotesRestoreOption(1024L, "OVERWRITE");
   public static final UnixNotesRestoreOption NO_RECOVERY = new UnixNotesRestoreOption(2048L, "NORECOVERY");

   UnixNotesRestoreOption(long numValue, String token) {
      super(numValue, token);
   }

   /**
    * Returns a freshly built array, casting each element of JSEnum's list.
    */
   public static UnixNotesRestoreOption[] values() {
      ArrayList list = JSEnum.values(UnixNotesRestoreOption.class);
      UnixNotesRestoreOption[] values = new UnixNotesRestoreOption[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (UnixNotesRestoreOption)list.get(i);
      }

      return values;
   }

   /**
    * JSEnum.valueOf matches the token, and the result is cast to this type.
    */
   public static UnixNotesRestoreOption valueOf(String value) {
      return (UnixNotesRestoreOption)JSEnum.valueOf(UnixNotesRestoreOption.class, value);
   }
}
