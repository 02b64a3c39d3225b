/*
 * Declares three time-unit constants on SingleValueConstant with sequential int codes 0, 1 and 2,
 * looked up through JSEnum by values() and valueOf(String).
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class WithinTimeFilterUnit extends SingleValueConstant
{

    WithinTimeFilterUnit(int numValue, String stringValue) {
	super(numValue, stringValue);
    }

    /**
     * These codes are sequential rather than single bits: DAYS holds 0 and YEARS holds 2, and each
     * string equals its field name.
     */
    public final static WithinTimeFilterUnit
    DAYS = new WithinTimeFilterUnit(0x0, "DAYS"),
    MONTHS = new WithinTimeFilterUnit(0x1, "MONTHS"),
    YEARS = new WithinTimeFilterUnit(0x2, "YEARS");

    public static WithinTimeFilterUnit[] values()
    {
	ArrayList values = JSEnum.values(com.ca.brightstor.arcserve.util.jobscript.constants.WithinTimeFilterUnit.class);
	WithinTimeFilterUnit valuesArr[] = new WithinTimeFilterUnit[values.size()];
	for(int i=0; i < values.size(); i++)
	    valuesArr[i] = (WithinTimeFilterUnit) values.get(i);
	return valuesArr;
    }

    public static WithinTimeFilterUnit valueOf(String stringValue) {
	return (WithinTimeFilterUnit) JSEnum.valueOf(WithinTimeFilterUnit.class,stringValue);
    }
}
