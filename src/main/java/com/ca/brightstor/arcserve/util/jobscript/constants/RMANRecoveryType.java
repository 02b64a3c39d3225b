/*
 * Enumerates the RMAN recovery types as SingleValueConstant instances numbered 1 to 5, with typed
 * values() and valueOf() wrappers over the inherited lookups keyed on this class.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class RMANRecoveryType extends SingleValueConstant {

    /**
     * Each name is the decimal text of its own value, for example "3" for UNTIL_SCN, so a name
     * lookup passes digits rather than the field name.
     */
    public static final RMANRecoveryType NO_RECOVERY = new RMANRecoveryType(1,"1");
    public static final RMANRecoveryType UNTIL_END_OF_LOGS = new RMANRecoveryType(2,"2");
    public static final RMANRecoveryType UNTIL_SCN = new RMANRecoveryType(3,"3");
    public static final RMANRecoveryType UNTIL_TIME = new RMANRecoveryType(4,"4");
    public static final RMANRecoveryType UNTIL_LOG_SEQUENCE = new RMANRecoveryType(5,"5");


    RMANRecoveryType(int numValue, String name) {
        super(numValue, name);
    }


    public static RMANRecoveryType[] values() {
        ArrayList values = values(RMANRecoveryType.class);
        RMANRecoveryType[] vals = new RMANRecoveryType[values.size()];
        for (int i = 0; i < values.size(); i++) {
            vals[i] = (RMANRecoveryType) values.get(i);
        }
        return vals;
    }


    public static RMANRecoveryType valueOf(String name) {
        return (RMANRecoveryType) valueOf(RMANRecoveryType.class, name);
    }


}
