/*
 * Names eight backup-unit kinds numbered 0 to 7 as single-valued constants with tokens, plus typed
 * listing and lookup through JSEnum.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class JobUnitJobType extends SingleValueConstant {
    /**
     * OFFDAY takes 0, so zero is a valid number in this set and maps to a constant.
     */
    public static final JobUnitJobType OFFDAY = new JobUnitJobType(0 ,"OFFDAY");
    public static final JobUnitJobType FULL = new JobUnitJobType(1 ,"FULL");
    public static final JobUnitJobType DIFFERENTIAL = new JobUnitJobType(2 ,"DIFFERENTIAL");
    /**
     * Some tokens are abbreviated, e.g. DIFFERENTIAL_BIT is DIFFARCHBIT and
     * INCREMENTAL_MODIFY_DATE is INCRMODDATE, so tokens cannot be derived from field names.
     */
    public static final JobUnitJobType DIFFERENTIAL_BIT = new JobUnitJobType(3 ,"DIFFARCHBIT");
    public static final JobUnitJobType INCREMENTAL = new JobUnitJobType(4 ,"INCREMENTAL");
    public static final JobUnitJobType WEEKLY = new JobUnitJobType(5 ,"WEEKLY");
    public static final JobUnitJobType MONTHLY = new JobUnitJobType(6 ,"MONTHLY");
    public static final JobUnitJobType INCREMENTAL_MODIFY_DATE = new JobUnitJobType(7 ,"INCRMODDATE");
    JobUnitJobType(int numValue, String token) {
        super(numValue, token);
    }

    public static JobUnitJobType[] values(){
        ArrayList values = JSEnum.values(JobUnitJobType.class);
        JobUnitJobType[] values2 = new JobUnitJobType[values.size()];
        for (int i=0;i<values.size();i++) {
            values2[i]=(JobUnitJobType)values.get(i);
        }
        return values2;
    }

    public static JobUnitJobType valueOf(String name){
        return (JobUnitJobType) JSEnum.valueOf(JobUnitJobType.class ,name);
    }
}
