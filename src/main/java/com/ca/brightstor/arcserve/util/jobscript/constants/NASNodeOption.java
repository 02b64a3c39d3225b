/*
 * Defines three long flag constants with tokens, listed and looked up through JSEnum.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class NASNodeOption extends MultiValueConstant {
    /**
     * The values are 2^25, 2^26 and 2^27; TAR and CPIO match MacNodeOption's numbers and DUMP
     * takes the next bit, so TAR | CPIO | DUMP = 234881024.
     */
    public static final NASNodeOption TAR = new NASNodeOption(33554432 ,"TAR");
    public static final NASNodeOption CPIO = new NASNodeOption(67108864 ,"CPIO");
    public static final NASNodeOption DUMP = new NASNodeOption(134217728 ,"DUMP");
    NASNodeOption(long numValue, String token) {
        super(numValue, token);
    }

    public static NASNodeOption[] values(){
        ArrayList values = JSEnum.values(NASNodeOption.class);
        NASNodeOption[] values2 = new NASNodeOption[values.size()];
        for (int i=0;i<values.size();i++) {
            values2[i]=(NASNodeOption)values.get(i);
        }
        return values2;
    }

    public static NASNodeOption valueOf(String name){
        return (NASNodeOption) JSEnum.valueOf(NASNodeOption.class ,name);
    }
}
