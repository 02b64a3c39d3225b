/*
 * Names four job states numbered 0 to 3 as single-valued constants with tokens; values() and
 * valueOf() look them up through JSEnum and cast the results.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class JobStatus extends SingleValueConstant {
    public static final JobStatus READY = new JobStatus(0 ,"READY");
    public static final JobStatus HOLD = new JobStatus(1 ,"HOLD");
    public static final JobStatus ACTIVE = new JobStatus(2 ,"ACTIVE");
    public static final JobStatus DONE = new JobStatus(3 ,"DONE");
    /**
     * Private, so no code outside this class can add JobStatus objects, unlike the package-private
     * constructors of the other constant classes here.
     */
    private JobStatus(int numValue, String token) {
        super(numValue, token);
    }

    public static JobStatus[] values(){
        ArrayList values = JSEnum.values(JobStatus.class);
        JobStatus[] values2 = new JobStatus[values.size()];
        for (int i=0;i<values.size();i++) {
            values2[i]=(JobStatus)values.get(i);
        }
        return values2;
    }

    public static JobStatus valueOf(String name){
        return (JobStatus) JSEnum.valueOf(JobStatus.class ,name);
    }
}
