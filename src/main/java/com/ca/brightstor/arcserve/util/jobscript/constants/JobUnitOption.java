/*
 * Two single-valued constants, APPEND as 0 and OVERWRITE as 1, with typed listing and name lookup
 * via JSEnum.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class JobUnitOption extends SingleValueConstant {
    public static final JobUnitOption APPEND = new JobUnitOption(0 ,"APPEND");
    public static final JobUnitOption OVERWRITE = new JobUnitOption(1 ,"OVERWRITE");
    JobUnitOption(int numValue, String token) {
        super(numValue, token);
    }

    /**
     * The returned array has exactly as many slots as JSEnum's list holds, filled in list order
     * with one cast per element.
     */
    public static JobUnitOption[] values(){
        ArrayList values = JSEnum.values(JobUnitOption.class);
        JobUnitOption[] values2 = new JobUnitOption[values.size()];
        for (int i=0;i<values.size();i++) {
            values2[i]=(JobUnitOption)values.get(i);
        }
        return values2;
    }

    public static JobUnitOption valueOf(String name){
        return (JobUnitOption) JSEnum.valueOf(JobUnitOption.class ,name);
    }
}
