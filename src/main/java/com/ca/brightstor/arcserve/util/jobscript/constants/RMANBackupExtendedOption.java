/*
 * Holds the RMAN backup extended option flag, bit 0x20000 with its own name as script token, and
 * exposes typed values() and valueOf() wrappers over the inherited lookups keyed on this class.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class RMANBackupExtendedOption extends MultiValueConstant {

    public static final RMANBackupExtendedOption CONTINUE_EVEN_LESS_DRIVE = new RMANBackupExtendedOption(0x00020000L,"CONTINUE_EVEN_LESS_DRIVE");

    RMANBackupExtendedOption(long numValue, String name) {
        super(numValue, name);
    }


    /**
     * The array length follows the size of the list the inherited lookup returns, and each entry
     * is cast to this type.
     */
    public static RMANBackupExtendedOption[] values() {
        ArrayList values = values(RMANBackupExtendedOption.class);
        RMANBackupExtendedOption[] vals = new RMANBackupExtendedOption[values.size()];
        for (int i = 0; i < values.size(); i++) {
            vals[i] = (RMANBackupExtendedOption) values.get(i);
        }
        return vals;
    }


    public static RMANBackupExtendedOption valueOf(String name) {
        return (RMANBackupExtendedOption) valueOf(RMANBackupExtendedOption.class, name);
    }
}
