/*
 * Enumerates the three purge policy types as constants that pair consecutive codes 0 to 2 with
 * script tokens. JSEnum provides the listing and the token lookup.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class DSPurgePolicyType
    extends SingleValueConstant
{

    DSPurgePolicyType(int numValue, String token)
    {
        super(numValue, token);
    }

    public static DSPurgePolicyType[] values()
    {
        ArrayList list = JSEnum.values(DSPurgePolicyType.class);
        DSPurgePolicyType types[] = new DSPurgePolicyType[list.size()];
        for(int i = 0; i < list.size(); i++)
            types[i] = (DSPurgePolicyType)list.get(i);

        return types;
    }

    public static DSPurgePolicyType valueOf(String str)
    {
        return (DSPurgePolicyType)JSEnum.valueOf(DSPurgePolicyType.class, str);
    }

    /**
     * ABSOLUTE_TIME is code 2 here but code 3 in DSCopyPolicyType, so codes must not be carried
     * from one class to the other.
     */
    public static final DSPurgePolicyType JOB_START_TIME = new DSPurgePolicyType(0, "JOB_START_TIME");
    public static final DSPurgePolicyType AFTER_COPY_TIME = new DSPurgePolicyType(1, "AFTER_COPY_TIME");
    public static final DSPurgePolicyType ABSOLUTE_TIME = new DSPurgePolicyType(2, "ABSOLUTE_TIME");

}
