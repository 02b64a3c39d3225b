/*
 * Chooses how finely a job is split into parallel streams: one stream per node (0) or one per
 * volume (1). values() and valueOf(String) use JSEnum and cast the result.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class ParallelLevel extends SingleValueConstant {

    /**
     * The code 0 selects node-level streaming and 1 selects volume-level streaming.
     */
    public static final ParallelLevel STREAM_NODE_LEVEL = new ParallelLevel(0, "STREAM_NODE_LEVEL");
    public static final ParallelLevel STREAM_VOL_LEVEL = new ParallelLevel(1, "STREAM_VOL_LEVEL");

    ParallelLevel(int value, String token) {
        super(value, token);
    }

    public static ParallelLevel[] values() {
        ArrayList al = JSEnum.values(ParallelLevel.class);
        ParallelLevel[] r = new ParallelLevel[al.size()];
        for(int i = 0; i < al.size(); i++) {
            r[i] = (ParallelLevel) al.get(i);
        }
        return r;
    }

    public static ParallelLevel valueOf(String v) {
        return (ParallelLevel) JSEnum.valueOf(ParallelLevel.class, v);
    }

}
