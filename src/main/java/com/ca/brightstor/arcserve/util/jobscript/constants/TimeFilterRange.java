/*
 * Six time-filter range kinds coded 0 to 5 with no gaps, held as singletons. Parsing maps a code
 * to one of them and from there to a filter class. values() and valueOf read JSEnum's per-class
 * registry.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Range kind of a time filter. Codes 0 to 5, one per time filter class; the filter parser picks
 * the class from the code.
 */
public class TimeFilterRange extends SingleValueConstant {
    /**
     * Codes run in declaration order: a code of 3 means WITHIN, and 5 means AFTER_X_DAYS.
     */
    public static final TimeFilterRange ON_OR_BEFORE = new TimeFilterRange(0 ,"ONORBEFORE");
    public static final TimeFilterRange ON_OR_AFTER = new TimeFilterRange(1 ,"ONORAFTER");
    public static final TimeFilterRange BETWEEN = new TimeFilterRange(2 ,"BETWEEN");
    public static final TimeFilterRange WITHIN = new TimeFilterRange(3 ,"WITHIN");
    public static final TimeFilterRange BEFORE_X_DAYS = new TimeFilterRange(4 ,"BEFOREXDAYS");
    public static final TimeFilterRange AFTER_X_DAYS = new TimeFilterRange(5 ,"AFTERXDAYS");

    /**
     * Package-private, so the six ranges cannot be extended from outside this package.
     */
    TimeFilterRange(int numValue, String token) {
        super(numValue, token);
    }

    public static TimeFilterRange[] values(){
        ArrayList values = JSEnum.values(TimeFilterRange.class);
        TimeFilterRange[] values2 = new TimeFilterRange[values.size()];
        // Builds a new typed array from the registry list, casting each entry.
        for (int i=0;i<values.size();i++) {
            values2[i]=(TimeFilterRange)values.get(i);
        }
        return values2;
    }

    public static TimeFilterRange valueOf(String name){
        return (TimeFilterRange) JSEnum.valueOf(TimeFilterRange.class ,name);
    }
}
