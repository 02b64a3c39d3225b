/*
 * Four comparison kinds coded 0 to 3 as singleton constants. Filters carry their code and token,
 * and values() and valueOf read the constants from JSEnum's per-class registry.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * How a size filter compares file sizes. Only BETWEEN uses the second size, which must not be
 * smaller than the first.
 */
public class SizeFilterType extends SingleValueConstant {
    public static final SizeFilterType EQUAL_TO = new SizeFilterType(0 ,"EQUALTO");
    public static final SizeFilterType GREATER_THAN = new SizeFilterType(1 ,"GREATERTHAN");
    public static final SizeFilterType LESS_THAN = new SizeFilterType(2 ,"LESSTHAN");
    public static final SizeFilterType BETWEEN = new SizeFilterType(3 ,"BETWEEN");

    /**
     * Package-private, so the four constants stay the full set for code outside this package.
     */
    SizeFilterType(int numValue, String token) {
        super(numValue, token);
    }

    public static SizeFilterType[] values(){
        ArrayList values = JSEnum.values(SizeFilterType.class);
        SizeFilterType[] values2 = new SizeFilterType[values.size()];
        // Fills a new typed array whose length is the registry list's size at the time of the
        // call.
        for (int i=0;i<values.size();i++) {
            values2[i]=(SizeFilterType)values.get(i);
        }
        return values2;
    }

    public static SizeFilterType valueOf(String name){
        return (SizeFilterType) JSEnum.valueOf(SizeFilterType.class ,name);
    }
}
