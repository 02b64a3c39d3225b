/*
 * Holds the two bit flags for retrying an open file, either at once or at the end of the session.
 * It also keeps a map of named BitMask entries built from the full set of these flags. values()
 * and valueOf(String) use JSEnum and cast the result.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;
import java.util.HashMap;

public class OpenFileAction extends MultiValueConstant {
    public static final OpenFileAction RETRY_NOW           = new OpenFileAction(0x00000001, "RETRYNOW");
    public static final OpenFileAction RETRY_END_OF_SESSION= new OpenFileAction(0x00000002, "RETRYENDOFSESSION");

    /**
     * Keyed by name; the single entry, "EmptyMask", pairs all OpenFileAction constants with the
     * token "SKIP".
     */
    static final HashMap bitMasks = new HashMap();
    static {
        // Static initialisers run in textual order, so this block runs only after both constants
        // above have been constructed.
        bitMasks.put("EmptyMask", new BitMask(JSEnumSet.allOf(OpenFileAction.class), "SKIP"));
    }

    OpenFileAction(long value, String token) {
        super(value, token);
    }

    public static OpenFileAction[] values() {
        ArrayList al = JSEnum.values(OpenFileAction.class);
        OpenFileAction[] r = new OpenFileAction[al.size()];
        for(int i = 0; i < al.size(); i++) {
            r[i] = (OpenFileAction) al.get(i);
        }
        return r;
    }

    public static OpenFileAction valueOf(String v) {
        return (OpenFileAction) JSEnum.valueOf(OpenFileAction.class, v);
    }
}
