/*
 * Two high bits of a tape's long option word. values() and valueOf reach them through JSEnum's
 * per-class registry.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Tape flags, OR-ed into one long. The tape extension is packaged only when EXTENDED or
 * EXTENDED_TAPEINFO is on.
 */
public class TapeOption extends MultiValueConstant {
    /**
     * The two bits are distinct, so both can be on at once: EXTENDED OR-ed with EXTENDED_TAPEINFO
     * gives 0x60000000.
     */
    public static final TapeOption EXTENDED = new TapeOption(0x20000000L, "EXTENDED");
    public static final TapeOption EXTENDED_TAPEINFO = new TapeOption(0x40000000L, "EXTENDEDTAPEINFO");

    TapeOption(long numValue, String token) {
        super(numValue, token);
    }

    public static TapeOption[] values() {
        ArrayList values = JSEnum.values(TapeOption.class);
        TapeOption[] vals = new TapeOption[values.size()];
        // Builds a new typed array from the registry list, casting each entry.
        for (int i = 0; i < values.size(); i++) {
            vals[i] = (TapeOption) values.get(i);
        }
        return vals;
    }

    public static TapeOption valueOf(String name) {
        return (TapeOption) JSEnum.valueOf(TapeOption.class, name);
    }
}
