/*
 * Names two VMS node version options as the two lowest bits (1 and 2), each with a script token.
 * bitMasks registers, under the key "EmptyMask", a BitMask over every constant of this class with
 * the name "VERS_CREATE".
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;
import java.util.HashMap;

public class VMSNodeOption extends MultiValueConstant {
   public static final VMSNodeOption VERSION_REPLACE = new VMSNodeOption(1L, "VERS_REPLACE");
   public static final VMSNodeOption VERSION_RESTORE = new VMSNodeOption(2L, "VERS_RESTORE");
   /**
    * Package-private map from a mask name to its BitMask. It is filled only in the static block
    * below.
    */
   static final HashMap bitMasks;

   VMSNodeOption(long numValue, String token) {
      super(numValue, token);
   }

   /**
    * Builds a new typed array on each call by casting each entry of JSEnum's list.
    */
   public static VMSNodeOption[] values() {
      ArrayList list = JSEnum.values(VMSNodeOption.class);
      VMSNodeOption[] values = new VMSNodeOption[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (VMSNodeOption)list.get(i);
      }

      return values;
   }

   /**
    * Looks up a token through JSEnum.valueOf and casts the result to this type.
    */
   public static VMSNodeOption valueOf(String value) {
      return (VMSNodeOption)JSEnum.valueOf(VMSNodeOption.class, value);
   }

   static {
      // This block runs after both constants are initialized, so allOf has both instances to
      // gather.
      bitMasks = new HashMap();
      // no version bit set stands for VERS_CREATE
      bitMasks.put("EmptyMask", new BitMask(JSEnumSet.allOf(VMSNodeOption.class), "VERS_CREATE"));
   }
}
