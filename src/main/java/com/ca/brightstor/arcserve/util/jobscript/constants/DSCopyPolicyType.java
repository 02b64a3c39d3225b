/*
 * Enumerates the five copy policy types, each a constant with a consecutive integer code and a
 * token. Listing and token lookup are delegated to JSEnum and cast to this type.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class DSCopyPolicyType
    extends SingleValueConstant
{

    DSCopyPolicyType(int numValue, String token)
    {
        super(numValue, token);
    }

    /**
     * Builds a new typed array from JSEnum's untyped list on every call.
     */
    public static DSCopyPolicyType[] values()
    {
        ArrayList list = JSEnum.values(DSCopyPolicyType.class);
        DSCopyPolicyType types[] = new DSCopyPolicyType[list.size()];
        for(int i = 0; i < list.size(); i++)
            types[i] = (DSCopyPolicyType)list.get(i);

        return types;
    }

    public static DSCopyPolicyType valueOf(String str)
    {
        return (DSCopyPolicyType)JSEnum.valueOf(DSCopyPolicyType.class, str);
    }

    /**
     * Codes run from 0 to 4. The combined absolute-time-or-job-finish case has its own code, 4,
     * rather than being formed from the other codes.
     */
    public static final DSCopyPolicyType JOB_START_TIME = new DSCopyPolicyType(0, "JOB_START_TIME");
    public static final DSCopyPolicyType JOB_END_TIME = new DSCopyPolicyType(1, "JOB_END_TIME");
    public static final DSCopyPolicyType SESSION_END_TIME = new DSCopyPolicyType(2, "SESSION_END_TIME");
    public static final DSCopyPolicyType ABSOLUTE_TIME = new DSCopyPolicyType(3, "ABSOLUTE_TIME");
    public static final DSCopyPolicyType ABSOLUTE_TIME_OR_JOB_FINISH = new DSCopyPolicyType(4, "ABSOLUTE_TIME_OR_JOB_FINISH");

}
