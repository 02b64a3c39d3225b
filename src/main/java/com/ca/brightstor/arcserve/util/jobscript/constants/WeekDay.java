/*
 * Declares one constant per weekday, each a single bit from Sunday 0x1 up to Saturday 0x40, plus a
 * static map that holds a BitMask over the whole set under the key "EmptyMask".
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;
import java.util.HashMap;

public class WeekDay extends MultiValueConstant
{

    WeekDay(long numValue, String stringValue) {
	super(numValue,stringValue);
    }

    /**
     * Each day is a distinct bit, so any set of days ORs to a unique number:
     * Monday|Wednesday|Friday is 0x2|0x8|0x20 = 0x2A, and all seven give 0x7F.
     */
    public final static WeekDay
    Sunday = new WeekDay(0x1,"SUN"),Monday = new WeekDay(0x2,"MON"),Tuesday = new WeekDay(0x4,"TUE"),Wednesday = new WeekDay(0x8,"WED"),Thursday = new WeekDay
(0x10,"THU"),Friday = new WeekDay(0x20,"FRI"),Saturday = new WeekDay(0x40,"SAT");

    public static WeekDay[] values()
    {
	ArrayList values = JSEnum.values(com.ca.brightstor.arcserve.util.jobscript.constants.WeekDay.class);
	WeekDay valuesArr[] = new WeekDay[values.size()];
	for(int i=0; i < values.size(); i++)
	    valuesArr[i] = (WeekDay) values.get(i);
	return valuesArr;
    }

    public static WeekDay valueOf(String stringValue) {
	return (WeekDay) JSEnum.valueOf(WeekDay.class,stringValue);
    }
    static final HashMap bitMasks = new HashMap();

    /**
     * Static initializers run in textual order, so all seven day constants already exist when
     * allOf is called here.
     */
    static
    {
	bitMasks.put("EmptyMask",new BitMask(JSEnumSet.allOf(WeekDay.class),"  "));
    }
}
