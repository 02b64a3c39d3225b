/*
 * Defines the four schedule kinds as singleton constants, each with an int code and a token.
 * values() and valueOf do not keep their own list; they read JSEnum's per-class registry.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Kind of schedule. Codes 0 custom, 1 auto-pilot, 2 rotation, 3 regular; the schedule parser
 * picks the schedule object to build from the code.
 */
public class ScheduleType extends SingleValueConstant {
    public static final ScheduleType CUSTOM = new ScheduleType(0 ,"CUSTOM");
    public static final ScheduleType AUTO_PILOT = new ScheduleType(1 ,"AUTOPILOT");
    public static final ScheduleType ROTATION = new ScheduleType(2 ,"ROTATION");
    public static final ScheduleType REGULAR = new ScheduleType(3 ,"REGULAR");

    /**
     * Package-private, so only classes in this package can add schedule kinds.
     */
    ScheduleType(int numValue, String token) {
        super(numValue, token);
    }

    public static ScheduleType[] values(){
        ArrayList values = JSEnum.values(ScheduleType.class);
        ScheduleType[] values2 = new ScheduleType[values.size()];
        // Copies the registry list into a new typed array, keeping the order JSEnum.values
        // returns.
        for (int i=0;i<values.size();i++) {
            values2[i]=(ScheduleType)values.get(i);
        }
        return values2;
    }

    public static ScheduleType valueOf(String name){
        return (ScheduleType) JSEnum.valueOf(ScheduleType.class ,name);
    }
}
