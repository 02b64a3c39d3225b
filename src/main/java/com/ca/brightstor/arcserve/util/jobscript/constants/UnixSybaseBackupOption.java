/*
 * Holds the single Sybase backup option on Unix, bit 256 with token "LOGICAL", plus typed
 * values()/valueOf helpers.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class UnixSybaseBackupOption extends MultiValueConstant {
   public static final UnixSybaseBackupOption LOGICAL = new UnixSybaseBackupOption(256L, "LOGICAL");

   UnixSybaseBackupOption(long numValue, String token) {
      super(numValue, token);
   }

   /**
    * Casts JSEnum's list into a new array, rebuilt on each call.
    */
   public static UnixSybaseBackupOption[] values() {
      ArrayList list = JSEnum.values(UnixSybaseBackupOption.class);
      UnixSybaseBackupOption[] values = new UnixSybaseBackupOption[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (UnixSybaseBackupOption)list.get(i);
      }

      return values;
   }

   /**
    * JSEnum.valueOf performs the lookup, and the result is cast to this type.
    */
   public static UnixSybaseBackupOption valueOf(String value) {
      return (UnixSybaseBackupOption)JSEnum.valueOf(UnixSybaseBackupOption.class, value);
   }
}
