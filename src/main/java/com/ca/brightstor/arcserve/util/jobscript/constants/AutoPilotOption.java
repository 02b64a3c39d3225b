package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Corresponding to the SCRIPT directive AutoPilotOption.
 * 
 */
public class AutoPilotOption extends MultiValueConstant {

    /**
     * Constructor for enumerable element, for internal use.
     * 
     * @param numValue
     *            as the unique identification of the element
     * @param name
     *            as the unique identification of the element
     */
    AutoPilotOption(long numValue, String name) {
        super(numValue, name);

    }

    /**
     * @return all elements in this enumerable
     */
    public static AutoPilotOption[] values() {
        // Copies the raw JSEnum list into a typed array, one cast per element.
        ArrayList values = JSEnum.values(AutoPilotOption.class);
        AutoPilotOption[] result = new AutoPilotOption[values.size()];

        for (int i = 0; i < values.size(); i++) {
            result[i] = (AutoPilotOption) values.get(i);
        }

        return result;
    }

    /**
     * @param name
     *            the name identifying a element in this enumerable
     * @return the element identified by <tt>name</tt>
     */
    public static AutoPilotOption valueOf(String name) {
        return (AutoPilotOption) JSEnum.valueOf(AutoPilotOption.class, name);
    }

    /**
     * Flags 0x1 through 0x8 can be combined. RETRY_MISSED plus GROOM gives 0x5.
     */
    public final static AutoPilotOption RETRY_MISSED = new AutoPilotOption(
            0x00000001, "RETRYMISSED");
    public final static AutoPilotOption RECYCLE_WEEKLY = new AutoPilotOption(
            0x00000002, "RECYCLEWEEKLY");
    /**
     * GROOM is 0x4 here but 0x2 in APGroomOption. Values are only meaningful within their own
     * class.
     */
    public final static AutoPilotOption GROOM = new AutoPilotOption(0x00000004,
            "GROOM");
    public final static AutoPilotOption APPEND_TAPES = new AutoPilotOption(
            0x00000008, "APPENDTAPES");
}
