/*
 * Marks a job's role in parallel execution as regular, a super-job, a sub-job or a database job,
 * coded 0 to 3. Each code pairs with a script token ending in JOB. values() and valueOf(String)
 * use JSEnum and cast the result.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class ParallelType extends SingleValueConstant {
    /**
     * REGULAR takes code 0, and the codes rise by one through SUPER and SUB to ARCDBASE at 3.
     */
    public static final ParallelType REGULAR = new ParallelType(0, "REGULARJOB");
    public static final ParallelType SUPER = new ParallelType(1, "SUPERJOB");
    public static final ParallelType SUB = new ParallelType(2, "SUBJOB");
    public static final ParallelType ARCDBASE = new ParallelType(3, "ARCDBASEJOB");

    ParallelType(int value, String token) {
        super(value, token);
    }

    public static ParallelType[] values() {
        ArrayList al = JSEnum.values(ParallelType.class);
        ParallelType[] r = new ParallelType[al.size()];
        for(int i = 0; i < al.size(); i++) {
            r[i] = (ParallelType) al.get(i);
        }
        return r;
    }

    public static ParallelType valueOf(String v) {
        return (ParallelType) JSEnum.valueOf(ParallelType.class, v);
    }

}
