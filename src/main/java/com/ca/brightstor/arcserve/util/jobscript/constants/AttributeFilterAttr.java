package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Corresponding to the SCRIPT directive AttributeFilterAttr.
 *
 */
public class AttributeFilterAttr extends MultiValueConstant {

    /**
     * Constructor for enumerable element, for internal use.
     * @param numValue as the unique identification of the element 
     * @param name as the unique identification of the element
     */
    AttributeFilterAttr(long numValue, String name) {
        super(numValue, name);

    }

    /**
     * @return all elements in this enumerable
     */
    public static AttributeFilterAttr[] values() {
        // Copies the raw JSEnum list into a typed array, one cast per element.
        ArrayList values = JSEnum.values(AttributeFilterAttr.class);
        AttributeFilterAttr[] result = new AttributeFilterAttr[values.size()];

        for (int i = 0; i < values.size(); i++) {
            result[i] = (AttributeFilterAttr) values.get(i);
        }

        return result;
    }

    /**
     * @param name
     *            the name identifying a element in this enumerable
     * @return the element identified by <tt>name</tt>
     */
    public static AttributeFilterAttr valueOf(String name) {
        return (AttributeFilterAttr) JSEnum.valueOf(AttributeFilterAttr.class, name);
    }

    public final static AttributeFilterAttr READONLY = new AttributeFilterAttr(
            0x00000001, "READONLY");
    public final static AttributeFilterAttr HIDDEN = new AttributeFilterAttr(
            0x00000002, "HIDDEN");
    public final static AttributeFilterAttr SYSTEM = new AttributeFilterAttr(
            0x00000004, "SYSTEM");
    public final static AttributeFilterAttr EXECUTE = new AttributeFilterAttr(
            0x00000008, "EXECUTE");
    /**
     * VOLID shares 0x08 with EXECUTE, so the two cannot be told apart by numeric value. Lookup by
     * name still separates them.
     */
    public final static AttributeFilterAttr VOLID = new AttributeFilterAttr(
            0x00000008, "VOLID");
    public final static AttributeFilterAttr SUBDIR = new AttributeFilterAttr(
            0x00000010, "SUBDIR");
    public final static AttributeFilterAttr ARCHIVE = new AttributeFilterAttr(
            0x00000020, "ARCHIVE");
    /**
     * 0x40 is unassigned. SHARE is 0x80.
     */
    public final static AttributeFilterAttr SHARE = new AttributeFilterAttr(
            0x00000080, "SHARE");

    /**
     * Raw map from mask name to BitMask, filled once by the static block below.
     */
    static final HashMap bitMasks = new HashMap<>();

    // Filled after the elements above exist, so allOf sees all of them
    static {
        // The key "EmptyMask" pairs a BitMask built from every element of this class with the name
        // NORMAL.
        bitMasks.put("EmptyMask", new BitMask(JSEnumSet
                .allOf(AttributeFilterAttr.class), "NORMAL"));
    }

}
