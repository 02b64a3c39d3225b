/*
 * Holds one Oracle RMAN option whose bit value, 128, sits below the 256 used by the other option
 * classes. Its token is the hex text of that same value, which TokenType.checkTokenType would
 * class as HEX because of the 0X prefix.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class UnixOracleRMANTapeXtensionOption extends MultiValueConstant {
   public static final UnixOracleRMANTapeXtensionOption EXTENED_ORACLE_RMAN = new UnixOracleRMANTapeXtensionOption(128L, "0X00000080");

   UnixOracleRMANTapeXtensionOption(long numValue, String token) {
      super(numValue, token);
   }

   /**
    * Builds a new array per call from JSEnum's list, casting each entry.
    */
   public static UnixOracleRMANTapeXtensionOption[] values() {
      ArrayList list = JSEnum.values(UnixOracleRMANTapeXtensionOption.class);
      UnixOracleRMANTapeXtensionOption[] values = new UnixOracleRMANTapeXtensionOption[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (UnixOracleRMANTapeXtensionOption)list.get(i);
      }

      return values;
   }

   /**
    * JSEnum.valueOf matches the token, so callers must pass the hex text "0X00000080", not a name.
    */
   public static UnixOracleRMANTapeXtensionOption valueOf(String value) {
      return (UnixOracleRMANTapeXtensionOption)JSEnum.valueOf(UnixOracleRMANTapeXtensionOption.class, value);
   }
}
