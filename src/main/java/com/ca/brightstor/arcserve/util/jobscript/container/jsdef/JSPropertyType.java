/*
 * Lists the value types a property can hold, each pairing an int code with a token passed to
 * JSEnum. The int codes let code such as JSPropertyMemberDef.getDefaultValue switch on
 * getNumValue, while the constant objects themselves are compared with == elsewhere.
 */
package com.ca.brightstor.arcserve.util.jobscript.container.jsdef;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnum;

import java.util.ArrayList;

public class JSPropertyType extends JSEnum
{
    /**
     * Each code must stay equal to the one passed for its constant below, since switch cases use
     * these ints rather than the objects.
     */
    public static final int _STRING = 1;
    public static final int _BOOLEAN = 2;
    public static final int _INTEGER = 3;
    public static final int _DATE_TIME = 4;
    public static final int _TIME = 5;
    public static final int _ENUM = 6;
    public static final int _ENUM_SET = 7;
    public static final int _SET = 8;
    public static final int _LONG = 9;

    public static final JSPropertyType STRING = new JSPropertyType(_STRING, "String");
    public static final JSPropertyType BOOLEAN = new JSPropertyType(_BOOLEAN, "Boolean");
    public static final JSPropertyType INTEGER = new JSPropertyType(_INTEGER, "Integer");
    public static final JSPropertyType DATE_TIME = new JSPropertyType(_DATE_TIME, "Datetime");
    public static final JSPropertyType TIME = new JSPropertyType(_TIME, "Time");
    public static final JSPropertyType ENUM = new JSPropertyType(_ENUM, "JSEnum");
    public static final JSPropertyType ENUM_SET = new JSPropertyType(_ENUM_SET, "JSEnumSet");
    public static final JSPropertyType SET = new JSPropertyType(_SET, "HashSet");
    public static final JSPropertyType LONG = new JSPropertyType(_LONG, "Long");

    private final int numValue;

    JSPropertyType(int numValue, String token)
    {
        super(token);
        this.numValue = numValue;
    }

    public int getNumValue()
    {
        return numValue;
    }

    /**
     * Copies JSEnum's list of registered values for this class into a typed array, in the order
     * that list gives.
     */
    public static JSPropertyType[] values()
    {
        ArrayList values = JSEnum.values(JSPropertyType.class);
        JSPropertyType[] result = new JSPropertyType[values.size()];
        for (int i = 0; i < values.size(); i++) {
            result[i] = (JSPropertyType) values.get(i);
        }

        return result;
    }

    public static JSPropertyType valueOf(String str)
    {
        return (JSPropertyType) JSEnum.valueOf(JSPropertyType.class, str);
    }

}
