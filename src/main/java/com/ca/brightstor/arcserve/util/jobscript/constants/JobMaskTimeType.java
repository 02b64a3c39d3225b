/*
 * Names four time units as single-valued constants numbered 1 to 4, each with a token, with typed
 * listing and name lookup built on JSEnum.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class JobMaskTimeType extends SingleValueConstant {
    public static final JobMaskTimeType HOUR = new JobMaskTimeType(1 ,"HOUR");
    public static final JobMaskTimeType DAY = new JobMaskTimeType(2 ,"DAY");
    public static final JobMaskTimeType WEEK = new JobMaskTimeType(3 ,"WEEK");
    public static final JobMaskTimeType MONTH = new JobMaskTimeType(4 ,"MONTH");
    JobMaskTimeType(int numValue, String token) {
        super(numValue, token);
    }

    /**
     * Builds a typed array the same size as the raw list JSEnum returns; an empty list gives an
     * empty array, and an element of another class makes the cast throw ClassCastException.
     */
    public static JobMaskTimeType[] values(){
        ArrayList values = JSEnum.values(JobMaskTimeType.class);
        JobMaskTimeType[] values2 = new JobMaskTimeType[values.size()];
        for (int i=0;i<values.size();i++) {
            values2[i]=(JobMaskTimeType)values.get(i);
        }
        return values2;
    }

    public static JobMaskTimeType valueOf(String name){
        return (JobMaskTimeType) JSEnum.valueOf(JobMaskTimeType.class ,name);
    }
}
