/*
 * A flag kind for the second flag word of a file-system tape extension. Its one constant sits on
 * the lowest bit, so values() returns a non-empty array, and valueOf can resolve at least one name
 * through JSEnum's registry.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Second flag word of a file-system tape extension, separate from TapeXtensionOption. No
 * member is named by any user of this class; the single bit keeps values() and parsing working.
 */
public class TapeXtensionOptionEx extends MultiValueConstant {
    /**
     * Occupies bit 0 of this word, independent of bit 0 of TapeXtensionOption, because the two are
     * separate longs.
     */
    public static final TapeXtensionOptionEx RESERVED = new TapeXtensionOptionEx(0x00000001L, "RESERVED");

    TapeXtensionOptionEx(long numValue, String token) {
        super(numValue, token);
    }

    public static TapeXtensionOptionEx[] values() {
        ArrayList values = JSEnum.values(TapeXtensionOptionEx.class);
        TapeXtensionOptionEx[] vals = new TapeXtensionOptionEx[values.size()];
        // Copies the registry list into a new typed array, one cast per entry.
        for (int i = 0; i < values.size(); i++) {
            vals[i] = (TapeXtensionOptionEx) values.get(i);
        }
        return vals;
    }

    public static TapeXtensionOptionEx valueOf(String name) {
        return (TapeXtensionOptionEx) JSEnum.valueOf(TapeXtensionOptionEx.class, name);
    }
}
