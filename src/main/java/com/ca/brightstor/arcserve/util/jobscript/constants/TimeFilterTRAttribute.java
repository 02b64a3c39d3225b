/*
 * Two singleton constants, CREATE_TIME coded 0 and MODIFY_TIME coded 1, looked up through JSEnum's
 * per-class registry.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Which file time a time filter compares: creation or modification.
 */
public class TimeFilterTRAttribute extends SingleValueConstant {
    public static final TimeFilterTRAttribute CREATE_TIME = new TimeFilterTRAttribute(0 ,"CREATETIME");
    public static final TimeFilterTRAttribute MODIFY_TIME = new TimeFilterTRAttribute(1 ,"MODIFYTIME");

    /**
     * Package-private, so only these two attributes exist for outside callers.
     */
    TimeFilterTRAttribute(int numValue, String token) {
        super(numValue, token);
    }

    public static TimeFilterTRAttribute[] values(){
        ArrayList values = JSEnum.values(TimeFilterTRAttribute.class);
        TimeFilterTRAttribute[] values2 = new TimeFilterTRAttribute[values.size()];
        // Copies the registry list into a new typed array in the order it is returned.
        for (int i=0;i<values.size();i++) {
            values2[i]=(TimeFilterTRAttribute)values.get(i);
        }
        return values2;
    }

    public static TimeFilterTRAttribute valueOf(String name){
        return (TimeFilterTRAttribute) JSEnum.valueOf(TimeFilterTRAttribute.class ,name);
    }
}
