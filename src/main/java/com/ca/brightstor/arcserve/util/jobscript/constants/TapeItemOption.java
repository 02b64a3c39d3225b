/*
 * A flag kind whose only constant, DIRECTORY, sits on the lowest bit. values() and valueOf go
 * through JSEnum's per-class registry.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Flags of one tape item. DIRECTORY marks the item as a directory rather than a file.
 */
public class TapeItemOption extends MultiValueConstant {
    public static final TapeItemOption DIRECTORY = new TapeItemOption(0x00000001L, "DIRECTORY");

    /**
     * Takes a long code, as every MultiValueConstant does, so this bit can share one flag word
     * with others.
     */
    TapeItemOption(long numValue, String token) {
        super(numValue, token);
    }

    public static TapeItemOption[] values() {
        ArrayList values = JSEnum.values(TapeItemOption.class);
        TapeItemOption[] vals = new TapeItemOption[values.size()];
        // Casts each registry entry into a new typed array.
        for (int i = 0; i < values.size(); i++) {
            vals[i] = (TapeItemOption) values.get(i);
        }
        return vals;
    }

    public static TapeItemOption valueOf(String name) {
        return (TapeItemOption) JSEnum.valueOf(TapeItemOption.class, name);
    }
}
