/*
 * A flag kind with a single constant on the lowest bit of a long flag word. values() and valueOf
 * reach it through JSEnum's per-class registry.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * System state restore flags, set on the node and copied to each system state tape.
 */
public class SystemStateRestoreOption extends MultiValueConstant {
    public static final SystemStateRestoreOption AUTHORITATIVE_RESTORE = new SystemStateRestoreOption(0x00000001L, "AUTHORITATIVERESTORE");

    /**
     * Takes a long, unlike the int codes of single-valued kinds, so one flag word has 64 bits to
     * share.
     */
    SystemStateRestoreOption(long numValue, String token) {
        super(numValue, token);
    }

    public static SystemStateRestoreOption[] values() {
        ArrayList values = JSEnum.values(SystemStateRestoreOption.class);
        SystemStateRestoreOption[] vals = new SystemStateRestoreOption[values.size()];
        // Fills a new typed array from the registry list, casting each entry.
        for (int i = 0; i < values.size(); i++) {
            vals[i] = (SystemStateRestoreOption) values.get(i);
        }
        return vals;
    }

    public static SystemStateRestoreOption valueOf(String name) {
        return (SystemStateRestoreOption) JSEnum.valueOf(SystemStateRestoreOption.class, name);
    }
}
