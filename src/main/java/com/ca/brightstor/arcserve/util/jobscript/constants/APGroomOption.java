package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Corresponding to the SCRIPT directive GroomOption.
 *
 */
public class APGroomOption extends MultiValueConstant {

    /**
     * Constructor for enumerable element, for internal use.
     * @param numValue as the unique identification of the element 
     * @param name as the unique identification of the element
     */
    APGroomOption(long numValue, String name) {
        super(numValue, name);

    }

    /**
     * @return all elements in this enumerable
     */
    public static APGroomOption[] values() {
        // JSEnum returns a raw list of this class's elements. The loop casts each one into a typed
        // array.
        ArrayList values = JSEnum.values(APGroomOption.class);
        APGroomOption[] result = new APGroomOption[values.size()];

        for (int i = 0; i < values.size(); i++) {
            result[i] = (APGroomOption) values.get(i);
        }

        return result;
    }

    /**
     * @param name
     *            the name identifying a element in this enumerable
     * @return the element identified by <tt>name</tt>
     */
    public static APGroomOption valueOf(String name) {
        // Lookup uses the element's name string, so "GROOM" matches and the numeric value is not
        // used.
        return (APGroomOption) JSEnum.valueOf(APGroomOption.class, name);
    }

    /**
     * Bit flags that can be combined. GROOM 0x2 plus MIGRATE 0x4 gives 0x6.
     */
    public final static APGroomOption GROOM = new APGroomOption(0x00000002,
            "GROOM");
    public final static APGroomOption MIGRATE = new APGroomOption(0x00000004,
            "MIGRATE");
}
