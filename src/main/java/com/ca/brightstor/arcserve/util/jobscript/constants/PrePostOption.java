/*
 * Defines the pre/post option flags as MultiValueConstant instances, each one bit of a long option
 * word paired with its script token, so several can be combined; values() and valueOf() return
 * them typed as PrePostOption through the inherited lookups keyed on this class.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class PrePostOption extends MultiValueConstant {

    //constants

    public static final PrePostOption SKIP_POST_FAIL = new PrePostOption(0x00000100L, "SKIP_POST_FAIL");
    public static final PrePostOption SKIP_POST_INCMP = new PrePostOption(0x00000200L, "SKIP_POST_INCMP");
    public static final PrePostOption SKIP_POST_CMP = new PrePostOption(0x00000400L, "SKIP_POST_CMP");
    public static final PrePostOption SKIP_DELAY = new PrePostOption(0x00001000L, "SKIP_DELAY");
    public static final PrePostOption SKIP_JOB = new PrePostOption(0x00002000L, "SKIP_JOB");
    public static final PrePostOption SKIP_POST = new PrePostOption(0x00004000L, "SKIP_POST");
    public static final PrePostOption ON_EXITCODE = new PrePostOption(0x00008000L, "ON_EXITCODE");


    //methods

    /**
     * Constructs a constant with the given numeric value and name.
     *
     * @param numValue long
     * @param name     name that appears in script text file.
     */
    PrePostOption(long numValue, String name) {
        super(numValue, name);
    }


    /**
     * Copies the untyped list from the inherited values(Class) lookup into a PrePostOption array,
     * casting each element.
     */
    public static PrePostOption[] values() {
        ArrayList values = values(PrePostOption.class);
        PrePostOption[] vals = new PrePostOption[values.size()];
        for (int i = 0; i < values.size(); i++) {
            vals[i] = (PrePostOption) values.get(i);
        }
        return vals;
    }


    public static PrePostOption valueOf(String name) {
        return (PrePostOption) valueOf(PrePostOption.class, name);
    }

}
