/*
 * Classifies a raw text value as empty, octal, hex, decimal or a plain token, and maps between the
 * numeric code, full name and one-letter name of those five kinds. The five instances are created
 * once, at class load. values() gathers them through JSEnum, and fromToken scans that array by
 * name.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class TokenType extends JSEnum {
   public static final int _NULL = 1;
   public static final int _HEX = 2;
   public static final int _DECIMAL = 3;
   public static final int _OCTET = 4;
   public static final int _STRING = 5;
   /**
    * Each instance's numValue equals the _ int constant of the same kind above, so getNumValue()
    * can be compared against those constants.
    */
   public static final TokenType NULL = new TokenType(1, "Null", "N");
   public static final TokenType HEX = new TokenType(2, "Hex", "H");
   public static final TokenType DECIMAL = new TokenType(3, "Decimal", "D");
   public static final TokenType OCTET = new TokenType(4, "Octet", "O");
   /**
    * The full name here is "Token", not "String", so fromToken("String") finds no match.
    */
   public static final TokenType STRING = new TokenType(5, "Token", "T");
   private String token;
   private String simpleToken;
   private final int numValue;

   private TokenType(int numValue, String token, String simpleToken) {
      super(token);
      this.token = token;
      this.simpleToken = simpleToken;
      this.numValue = numValue;
   }

   public String toToken() {
      return this.token;
   }

   public String toSimpleToken() {
      return this.simpleToken;
   }

   public int getNumValue() {
      return this.numValue;
   }

   /**
    * The order of the checks decides overlaps. For example, "0755" is OCTET, while "0789" fails
    * the octal and hex patterns and becomes DECIMAL. A lone "0" is DECIMAL, since octal needs at
    * least one digit after the 0. Hex accepts a 0x/0X or # prefix. Input is trimmed first, so null
    * or whitespace-only input returns NULL, and anything else, such as "-5" or "1.5", is STRING.
    */
   public static TokenType checkTokenType(String value) {
    if (value != null) {
      value = value.trim();
      if (value.length() != 0) {
        // String.matches must match the whole string, so "0755abc" is not OCTET.
        if (value.matches("0[01234567]+")) {
          return OCTET;
        }

        if (value.matches("0[xX][0123456789aAbBcCdDeEfF]+")) {
          return HEX;
        }

        if (value.matches("#[0123456789aAbBcCdDeEfF]+")) {
          return HEX;
        }

        if (value.matches("\\d+")) {
          return DECIMAL;
        }
        else {
          return STRING;
        }
      }
    }

    return NULL;
   }

   public static TokenType[] values() {
      ArrayList list = JSEnum.values(TokenType.class);
      TokenType[] values = new TokenType[list.size()];

      for(int i = 0; i < list.size(); ++i) {
         values[i] = (TokenType)list.get(i);
      }

      return values;
   }

   /**
    * Delegates to fromToken, so one-letter names such as "H" are accepted as well as full names.
    */
   public static TokenType valueOf(String value) {
      return fromToken(value);
   }

   /**
    * Compares case-insensitively against both names of each instance and returns null when none
    * match. A null argument also gives null, because equalsIgnoreCase(null) is false. A fresh
    * array is built through values() on every call.
    */
   public static TokenType fromToken(String token) {
      TokenType[] values = values();

      for(int i = 0; i < values.length; ++i) {
         TokenType current = values[i];
         if (current.token.equalsIgnoreCase(token) || current.simpleToken.equalsIgnoreCase(token)) {
            return current;
         }
      }

      return null;
   }
}
