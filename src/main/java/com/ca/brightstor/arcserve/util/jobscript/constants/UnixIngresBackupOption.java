/*
 * Holds the single Ingres backup option on Unix, bit value 256 with token "DELETEJOURNAL", plus
 * typed values()/valueOf helpers.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class UnixIngresBackupOption extends MultiValueConstant {
   public static final UnixIngresBackupOption DELETEJOURNAL = new UnixIngresBackupOption(256L, "DELETEJOURNAL");

   UnixIngresBackupOption(long numValue, String token) {
      super(numValue, token);
   }

   /**
    * Casts each entry of JSEnum's list into a new array, rebuilt on each call.
    */
   public static UnixIngresBackupOption[] values() {
      ArrayList list = JSEnum.values(UnixIngresBackupOption.class);
      UnixIngresBackupOption[] values = new UnixIngresBackupOption[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (UnixIngresBackupOption)list.get(i);
      }

      return values;
   }

   /**
    * JSEnum.valueOf does the token lookup, and the result is cast to this type.
    */
   public static UnixIngresBackupOption valueOf(String value) {
      return (UnixIngresBackupOption)JSEnum.valueOf(UnixIngresBackupOption.class, value);
   }
}
