/*
 * Lists the two copy methods, append and overwrite, as constants with an integer code and a script
 * token. Listing and token lookup are delegated to JSEnum.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class DSCopyMethod extends SingleValueConstant {

    DSCopyMethod(int numValue, String token) {
	super(numValue, token);
    }

    public static DSCopyMethod[] values() {
	ArrayList list = JSEnum
		.values(DSCopyMethod.class);
	DSCopyMethod methods[] = new DSCopyMethod[list.size()];
	for (int i = 0; i < list.size(); i++) {
	    methods[i] = (DSCopyMethod) list.get(i);
	}

	return methods;
    }

    public static DSCopyMethod valueOf(String str) {
	return (DSCopyMethod) JSEnum.valueOf(
		DSCopyMethod.class, str);
    }

    /**
     * Codes 0 and 1 are single values, not bit flags.
     */
    public static final DSCopyMethod APPEND = new DSCopyMethod(0, "APPEND");
    public static final DSCopyMethod OVERWRITE = new DSCopyMethod(1, "OVERWRITE");

}
