/*
 * A flag kind with a single constant on the lowest bit of a tape extension's restore word.
 * values() and valueOf use JSEnum's per-class registry.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Restore flags kept on a tape extension, OR-ed into one long.
 */
public class TapeXtensionOption extends MultiValueConstant {
    /**
     * The token, ORGLOCATION, is not spelled like the field, ORIGINAL_LOCATION; code that names
     * this constant by string must use the form JSEnum.valueOf matches.
     */
    public static final TapeXtensionOption ORIGINAL_LOCATION = new TapeXtensionOption(0x00000001L, "ORGLOCATION");

    TapeXtensionOption(long numValue, String token) {
        super(numValue, token);
    }

    public static TapeXtensionOption[] values() {
        ArrayList values = JSEnum.values(TapeXtensionOption.class);
        TapeXtensionOption[] vals = new TapeXtensionOption[values.size()];
        // Fills a new typed array from the registry list.
        for (int i = 0; i < values.size(); i++) {
            vals[i] = (TapeXtensionOption) values.get(i);
        }
        return vals;
    }

    public static TapeXtensionOption valueOf(String name) {
        return (TapeXtensionOption) JSEnum.valueOf(TapeXtensionOption.class, name);
    }
}
