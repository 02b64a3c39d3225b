/*
 * Lists the four ways a backup may open files that are in use, each pairing a number with its
 * script token. The codes are 0, 1, 2 and 4. values() and valueOf(String) use JSEnum and cast the
 * result.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class OpenFileMethod extends SingleValueConstant {
    public static final OpenFileMethod DENY_NONE_IF_DENY_WRITE_FAIL = new OpenFileMethod(0, "DENYNONEIFDENYWRITEFAILS");
    public static final OpenFileMethod DENY_NONE_ONLY                = new OpenFileMethod(1, "DENYNONEONLY");
    public static final OpenFileMethod DENY_WRITE_ONLY               = new OpenFileMethod(2, "DENYWRITEONLY");
    /**
     * Jumps from 2 to 4, so no method here has the code 3.
     */
    public static final OpenFileMethod LOCK_MODE_IF_DENY_WRITE_FAIL  = new OpenFileMethod(4, "LOCKMODEIFDENYWRITEFAILS");

    OpenFileMethod(int value, String token) {
        super(value, token);
    }

    public static OpenFileMethod[] values() {
        ArrayList al = JSEnum.values(OpenFileMethod.class);
        OpenFileMethod[] r = new OpenFileMethod[al.size()];
        for(int i = 0; i < al.size(); i++) {
            r[i] = (OpenFileMethod) al.get(i);
        }
        return r;
    }

    public static OpenFileMethod valueOf(String v) {
        return (OpenFileMethod) JSEnum.valueOf(OpenFileMethod.class, v);
    }
}
