/*
 * Names the Informix backup options on Unix as single-bit values. It groups the two level options
 * and the two log options into sets, and registers the level set in bitMasks under the key
 * "LEVELS". The groups are built in the static block, which runs after all four constants exist.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;
import java.util.HashMap;

public class UnixInformixBackupOption extends MultiValueConstant {
   public static final UnixInformixBackupOption CURRENT_LOG = new UnixInformixBackupOption(512L, "CURRENT_LOG");
   public static final UnixInformixBackupOption SALVAGE_LOG = new UnixInformixBackupOption(1024L, "SALVAGE_LOG");
   public static final UnixInformixBackupOption LEVEL_1 = new UnixInformixBackupOption(2048L, "LEVEL_1");
   public static final UnixInformixBackupOption LEVEL_2 = new UnixInformixBackupOption(4096L, "LEVEL_2");
   public static final JSEnumSet LEVELS;
   public static final JSEnumSet LOGS;
   /**
    * Package-private map from a group name to its BitMask. It is filled only by the static block
    * below.
    */
   static final HashMap bitMasks;

   UnixInformixBackupOption(long numValue, String token) {
      super(numValue, token);
   }

   /**
    * Each call returns a new array, cast element by element from JSEnum's list.
    */
   public static UnixInformixBackupOption[] values() {
      ArrayList list = JSEnum.values(UnixInformixBackupOption.class);
      UnixInformixBackupOption[] values = new UnixInformixBackupOption[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (UnixInformixBackupOption)list.get(i);
      }

      return values;
   }

   /**
    * Token lookup is left to JSEnum.valueOf, and the result is cast to this type.
    */
   public static UnixInformixBackupOption valueOf(String value) {
      return (UnixInformixBackupOption)JSEnum.valueOf(UnixInformixBackupOption.class, value);
   }

   static {
      // Both sets must be built before the BitMask that wraps LEVELS, so this line runs first.
      LEVELS = JSEnumSet.of(LEVEL_1, LEVEL_2);
      LOGS = JSEnumSet.of(CURRENT_LOG, SALVAGE_LOG);
      bitMasks = new HashMap();
      // no level bit set stands for LEVEL_0
      bitMasks.put("LEVELS", new BitMask(LEVELS, "LEVEL_0"));
   }
}
