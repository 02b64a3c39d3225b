package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Corresponding to the SCRIPT directive or variable AS400Options
 * 
 */
public class AS400NodeOption extends MultiValueConstant {

    /**
     * Constructor for enumerable element, for internal use.
     * 
     * @param numValue
     *            as the unique identification of the element
     * @param name
     *            as the unique identification of the element
     */
    AS400NodeOption(long numValue, String name) {
        super(numValue, name);

    }

    /**
     * @return all elements in this enumerable
     */
    public static AS400NodeOption[] values() {
        // Copies the raw JSEnum list into a typed array, one cast per element.
        ArrayList values = JSEnum.values(AS400NodeOption.class);
        AS400NodeOption[] result = new AS400NodeOption[values.size()];

        for (int i = 0; i < values.size(); i++) {
            result[i] = (AS400NodeOption) values.get(i);
        }

        return result;
    }

    /**
     * @param name
     *            the name identifying a element in this enumerable
     * @return the element identified by <tt>name</tt>
     */
    public static AS400NodeOption valueOf(String name) {
        return (AS400NodeOption) JSEnum.valueOf(AS400NodeOption.class, name);
    }

    /**
     * Flags sit in the high byte: CHEYENNE 0x01000000, TAR 0x02000000, CPIO 0x04000000. TAR plus
     * CPIO gives 0x06000000.
     */
    public final static AS400NodeOption CHEYENNE = new AS400NodeOption(
            0x01000000, "CHEYENNE");
    public final static AS400NodeOption TAR = new AS400NodeOption(0x02000000,
            "TAR");
    public final static AS400NodeOption CPIO = new AS400NodeOption(0x04000000,
            "CPIO");
}
