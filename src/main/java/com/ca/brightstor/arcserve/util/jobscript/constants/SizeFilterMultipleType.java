/*
 * Four size units coded 0 to 3 as singleton constants, so instances can be compared by identity.
 * values() and valueOf both go through JSEnum's per-class registry.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Unit of one size bound of a size filter. Sequential codes, not bits.
 */
public class SizeFilterMultipleType extends SingleValueConstant {
    public static final SizeFilterMultipleType BYTES = new SizeFilterMultipleType(0 ,"BYTES");
    public static final SizeFilterMultipleType KB = new SizeFilterMultipleType(1 ,"KB");
    public static final SizeFilterMultipleType MB = new SizeFilterMultipleType(2 ,"MB");
    public static final SizeFilterMultipleType GB = new SizeFilterMultipleType(3 ,"GB");

    /**
     * Package-private: code outside this package can use only the four declared units.
     */
    SizeFilterMultipleType(int numValue, String token) {
        super(numValue, token);
    }

    /**
     * Returns a new array on every call, so a caller changing it does not touch the registry.
     */
    public static SizeFilterMultipleType[] values(){
        ArrayList values = JSEnum.values(SizeFilterMultipleType.class);
        SizeFilterMultipleType[] values2 = new SizeFilterMultipleType[values.size()];
        for (int i=0;i<values.size();i++) {
            values2[i]=(SizeFilterMultipleType)values.get(i);
        }
        return values2;
    }

    /**
     * Casts whatever JSEnum.valueOf finds for this class to the unit type.
     */
    public static SizeFilterMultipleType valueOf(String name){
        return (SizeFilterMultipleType) JSEnum.valueOf(SizeFilterMultipleType.class ,name);
    }
}
