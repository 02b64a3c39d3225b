package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Corresponding to the SCRIPT directive PurgeArchivedLogOption.
 *
 */
public class ArchivedLogSelection extends SingleValueConstant {

    /**
     * Constructor for enumerable element, for internal use.
     * @param numValue as the unique identification of the element 
     * @param name as the unique identification of the element
     */
    ArchivedLogSelection(int numValue, String name) {
        // Takes an int, unlike the long used by the multi-value option classes.
        super(numValue, name);

    }

    /**
     * @return all elements in this enumerable
     */
    public static ArchivedLogSelection[] values() {
        ArrayList values = JSEnum.values(ArchivedLogSelection.class);
        ArchivedLogSelection[] result = new ArchivedLogSelection[values.size()];

        for (int i = 0; i < values.size(); i++) {
            result[i] = (ArchivedLogSelection) values.get(i);
        }

        return result;
    }

    /**
     * @param name
     *            the name identifying a element in this enumerable
     * @return the element identified by <tt>name</tt>
     */
    public static ArchivedLogSelection valueOf(String name) {
        return (ArchivedLogSelection) JSEnum.valueOf(ArchivedLogSelection.class, name);
    }

    /**
     * Single-value codes 1 to 6 are not bits, so only one applies. Each name is its number as
     * text, so valueOf("3") gives TIME_BASED.
     */
    public final static ArchivedLogSelection ALL = new ArchivedLogSelection(1, "1");
    public final static ArchivedLogSelection PATTERN_BASED = new ArchivedLogSelection(2, "2");
    public final static ArchivedLogSelection TIME_BASED = new ArchivedLogSelection(3, "3");
    public final static ArchivedLogSelection SCN_BASED = new ArchivedLogSelection(4, "4");
    public final static ArchivedLogSelection LOG_SEQ_BASED = new ArchivedLogSelection(5, "5");
    /**
     * NONE is 6, not 0. No element here has the value 0.
     */
    public final static ArchivedLogSelection NONE = new ArchivedLogSelection(6, "6");
}
