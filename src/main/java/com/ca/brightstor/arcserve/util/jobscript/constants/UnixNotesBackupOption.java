/*
 * Names the Lotus Notes backup options on Unix as single bits 256, 512 and 1024, each with a
 * script token. PURGE_LOGS_AFTER_ARCHIVAL holds the highest value yet is declared first, so
 * declaration order does not follow numeric order.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class UnixNotesBackupOption extends MultiValueConstant {
   public static final UnixNotesBackupOption PURGE_LOGS_AFTER_ARCHIVAL = new UnixNotesBackupOption(1024L, "PURGELOGSAFTERARCHIVE");
   public static final UnixNotesBackupOption PURGE_LOGS = new UnixNotesBackupOption(256L, "PURGELOGS");
   public static final UnixNotesBackupOption PURGE_CFGFILES = new UnixNotesBackupOption(512L, "PURGECFGFILES");

   UnixNotesBackupOption(long numValue, String token) {
      super(numValue, token);
   }

   /**
    * Casts JSEnum's list entries into a new array, built again on every call.
    */
   public static UnixNotesBackupOption[] values() {
      ArrayList list = JSEnum.values(UnixNotesBackupOption.class);
      UnixNotesBackupOption[] values = new UnixNotesBackupOption[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (UnixNotesBackupOption)list.get(i);
      }

      return values;
   }

   /**
    * Resolves the token through JSEnum.valueOf and casts the result to this type.
    */
   public static UnixNotesBackupOption valueOf(String value) {
      return (UnixNotesBackupOption)JSEnum.valueOf(UnixNotesBackupOption.class, value);
   }
}
