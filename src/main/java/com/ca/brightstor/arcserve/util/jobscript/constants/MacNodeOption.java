/*
 * Defines three long flag constants with tokens, listed and looked up through JSEnum.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class MacNodeOption extends MultiValueConstant {
    /**
     * The values are 2^24, 2^25 and 2^26, so they can be OR-ed together without overlap, e.g. TAR
     * | CPIO = 33554432 + 67108864 = 100663296.
     */
    public static final MacNodeOption CHEYENNE = new MacNodeOption(16777216 ,"CHEYENNE");
    /**
     * TAR and CPIO here carry the same numbers as the TAR and CPIO constants of NASNodeOption.
     */
    public static final MacNodeOption TAR = new MacNodeOption(33554432 ,"TAR");
    public static final MacNodeOption CPIO = new MacNodeOption(67108864 ,"CPIO");
    MacNodeOption(long numValue, String token) {
        super(numValue, token);
    }

    public static MacNodeOption[] values(){
        ArrayList values = JSEnum.values(MacNodeOption.class);
        MacNodeOption[] values2 = new MacNodeOption[values.size()];
        for (int i=0;i<values.size();i++) {
            values2[i]=(MacNodeOption)values.get(i);
        }
        return values2;
    }

    public static MacNodeOption valueOf(String name){
        return (MacNodeOption) JSEnum.valueOf(MacNodeOption.class ,name);
    }
}
