/*
 * Two single-valued constants choosing between all tape sequences (0) and the current one (1);
 * their tokens differ from the field names.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class MergeType extends SingleValueConstant {
    public static final MergeType ALL = new MergeType(0 ,"ALLTAPESEQUENCES");
    public static final MergeType CURRENT = new MergeType(1 ,"CURRENTTAPESEQUENCE");
    MergeType(int numValue, String token) {
        super(numValue, token);
    }

    public static MergeType[] values(){
        ArrayList values = JSEnum.values(MergeType.class);
        MergeType[] values2 = new MergeType[values.size()];
        for (int i=0;i<values.size();i++) {
            values2[i]=(MergeType)values.get(i);
        }
        return values2;
    }

    /**
     * Casts the JSEnum.valueOf result to MergeType; an object of another class throws
     * ClassCastException.
     */
    public static MergeType valueOf(String name){
        return (MergeType) JSEnum.valueOf(MergeType.class ,name);
    }
}
