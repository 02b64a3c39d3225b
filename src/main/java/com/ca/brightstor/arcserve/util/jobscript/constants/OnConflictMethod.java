/*
 * Lists the choices for what a restore does when a target file already exists: skip, rename,
 * replace, replace when newer, or replace after confirmation. Each choice pairs a number from 1 to
 * 5 with its script token. values() and valueOf(String) use JSEnum and cast the result.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class OnConflictMethod extends SingleValueConstant {
    /**
     * The numbering starts at 1, and no constant here has the code 0.
     */
    public static final OnConflictMethod SKIP = new OnConflictMethod(1, "SKIP");
    public static final OnConflictMethod RENAME = new OnConflictMethod(2, "RENAME");
    public static final OnConflictMethod REPLACE = new OnConflictMethod(3, "REPLACE");
    public static final OnConflictMethod REPLACE_IF_NEWER = new OnConflictMethod(4, "REPLACEIFNEWER");
    public static final OnConflictMethod REPLACE_CONFIRM = new OnConflictMethod(5, "REPLACECONFIRM");

    OnConflictMethod(int value, String token) {
        super(value, token);
    }

    /**
     * Returns a new array on each call, casting each entry of JSEnum's list in that list's order.
     */
    public static OnConflictMethod[] values() {
        ArrayList al = JSEnum.values(OnConflictMethod.class);
        OnConflictMethod[] r = new OnConflictMethod[al.size()];
        for(int i = 0; i < al.size(); i++) {
            r[i] = (OnConflictMethod) al.get(i);
        }
        return r;
    }

    public static OnConflictMethod valueOf(String v) {
        return (OnConflictMethod) JSEnum.valueOf(OnConflictMethod.class, v);
    }

}
