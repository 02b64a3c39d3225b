/*
 * Two prefix choices, NONE coded 0 and WEEKDAY coded 1, held as singletons and looked up through
 * JSEnum's per-class registry.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Prefix put in front of the tape names of a rotation job mask.
 */
public class TapeNamePrefix extends SingleValueConstant {
    public static final TapeNamePrefix NONE = new TapeNamePrefix(0 ,"NONE");
    public static final TapeNamePrefix WEEKDAY = new TapeNamePrefix(1 ,"WEEKDAY");

    /**
     * Package-private, so no prefix choices can be added from outside this package.
     */
    TapeNamePrefix(int numValue, String token) {
        super(numValue, token);
    }

    public static TapeNamePrefix[] values(){
        ArrayList values = JSEnum.values(TapeNamePrefix.class);
        TapeNamePrefix[] values2 = new TapeNamePrefix[values.size()];
        // Copies the registry list into a new typed array in the order it is returned.
        for (int i=0;i<values.size();i++) {
            values2[i]=(TapeNamePrefix)values.get(i);
        }
        return values2;
    }

    public static TapeNamePrefix valueOf(String name){
        return (TapeNamePrefix) JSEnum.valueOf(TapeNamePrefix.class ,name);
    }
}
