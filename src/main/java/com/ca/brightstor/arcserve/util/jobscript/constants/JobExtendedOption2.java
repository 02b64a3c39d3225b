/*
 * Defines three named bit-flag options, each pairing a long number with a token, and offers typed
 * listing and name lookup through the shared JSEnum helper.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class JobExtendedOption2 extends MultiValueConstant {
    /**
     * The numbers 1, 2 and 4 are distinct powers of two, so any subset can be OR-ed into one value
     * and split apart again, e.g. USE_TAPE_COPY | USE_CONSOLIDATION gives 5.
     */
    public static final JobExtendedOption2 USE_TAPE_COPY = new JobExtendedOption2(1 ,"USE_TAPE_COPY");
    public static final JobExtendedOption2 USE_MULTISTREAM = new JobExtendedOption2(2 ,"USE_MULTISTREAM");
    public static final JobExtendedOption2 USE_CONSOLIDATION = new JobExtendedOption2(4 ,"USE_CONSOLIDATION");
    JobExtendedOption2(long numValue, String token) {
        super(numValue, token);
    }

    public static JobExtendedOption2[] values(){
        ArrayList values = JSEnum.values(JobExtendedOption2.class);
        JobExtendedOption2[] values2 = new JobExtendedOption2[values.size()];
        for (int i=0;i<values.size();i++) {
            values2[i]=(JobExtendedOption2)values.get(i);
        }
        return values2;
    }

    public static JobExtendedOption2 valueOf(String name){
        return (JobExtendedOption2) JSEnum.valueOf(JobExtendedOption2.class ,name);
    }
}
