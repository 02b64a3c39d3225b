/*
 * Names three Unix node options as bits 24 to 26 (16777216, 33554432, 67108864), well above the
 * 256-range bits the database option classes use. Each carries a script token.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class UnixNodeOption extends MultiValueConstant {
   public static final UnixNodeOption CHEYENNE = new UnixNodeOption(16777216L, "CHEYENNE");
   public static final UnixNodeOption TAR = new UnixNodeOption(33554432L, "TAR");
   public static final UnixNodeOption CPIO = new UnixNodeOption(67108864L, "CPIO");

   UnixNodeOption(long numValue, String token) {
      super(numValue, token);
   }

   /**
    * Each call builds a new typed array from JSEnum's list by casting.
    */
   public static UnixNodeOption[] values() {
      ArrayList list = JSEnum.values(UnixNodeOption.class);
      UnixNodeOption[] values = new UnixNodeOption[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (UnixNodeOption)list.get(i);
      }

      return values;
   }

   /**
    * The token lookup is done by JSEnum.valueOf, and the result is cast to this type.
    */
   public static UnixNodeOption valueOf(String value) {
      return (UnixNodeOption)JSEnum.valueOf(UnixNodeOption.class, value);
   }
}
