/*
 * Two singleton constants, each token spelled like its field. values() and valueOf look them up
 * through JSEnum's per-class registry.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Tape-to-tape copy method of a consolidation: 0 for APPEND and 1 for OVERWRITE.
 */
public class TapeCopyMethod extends SingleValueConstant {
    public static final TapeCopyMethod APPEND = new TapeCopyMethod(0 ,"APPEND");
    public static final TapeCopyMethod OVERWRITE = new TapeCopyMethod(1 ,"OVERWRITE");

    /**
     * Package-private: outside code can only use the two declared methods.
     */
    TapeCopyMethod(int numValue, String token) {
        super(numValue, token);
    }

    public static TapeCopyMethod[] values(){
        ArrayList values = JSEnum.values(TapeCopyMethod.class);
        TapeCopyMethod[] values2 = new TapeCopyMethod[values.size()];
        // Copies entries in list order into a new array sized to the list.
        for (int i=0;i<values.size();i++) {
            values2[i]=(TapeCopyMethod)values.get(i);
        }
        return values2;
    }

    public static TapeCopyMethod valueOf(String name){
        return (TapeCopyMethod) JSEnum.valueOf(TapeCopyMethod.class ,name);
    }
}
