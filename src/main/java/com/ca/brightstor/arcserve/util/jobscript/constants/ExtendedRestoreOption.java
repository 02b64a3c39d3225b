/*
 * Declares restore options as single-bit flag constants, each built with a long bit value and a
 * token and registered with JSEnum when the class loads; values() and valueOf(String) read that
 * registry back.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class ExtendedRestoreOption extends MultiValueConstant {
    public static final ExtendedRestoreOption STOP_DB_ENGINE           = new ExtendedRestoreOption(1 << 16, "STOP_DB_ENGINE");
    public static final ExtendedRestoreOption RESTART_DB_ENGINE        = new ExtendedRestoreOption(1 << 17, "RESTART_DB_ENGINE");

    /**
     * 1 << 26 is 67108864; the shift is done in int and then widened to long, which keeps the
     * value positive for shifts below 31.
     */
    public static final ExtendedRestoreOption RESTART_UNIX_MEDIA_SERVER = new ExtendedRestoreOption(1 << 26, "RESTART_UNIX_MEDIA_SERVER");

    ExtendedRestoreOption(long numValue, String token){
        super(numValue, token);
    }
    
    public static ExtendedRestoreOption[] values() {
        ArrayList values = JSEnum.values(ExtendedRestoreOption.class) ;
        ExtendedRestoreOption[] vs = new ExtendedRestoreOption[values.size()];
        
        for (int i = 0 ; i < values.size(); i++) {
            vs[i] = (ExtendedRestoreOption)values.get(i);
        }

        return vs;
    }
    
    public static ExtendedRestoreOption valueOf(String str) {
        return (ExtendedRestoreOption)JSEnum.valueOf(ExtendedRestoreOption.class, str);
    }
    
}
