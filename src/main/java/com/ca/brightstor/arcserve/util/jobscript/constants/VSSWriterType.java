/*
 * Declares four named constants on SingleValueConstant, each an int code from 0 to 3 paired with a
 * display string; values() and valueOf(String) look them up through JSEnum and cast the results to
 * this type.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class VSSWriterType extends SingleValueConstant
{

    VSSWriterType(int numValue, String stringValue) {
	super(numValue, stringValue);
    }

    /**
     * Codes run 0x0 to 0x3 in sequence rather than as bit flags, and the strings differ from the
     * field names, e.g. EVENT_LOG carries "Event Log Writer".
     */
    public final static VSSWriterType
    BITS = new VSSWriterType(0x0, "BITS Writer"),
    EVENT_LOG = new VSSWriterType(0x1, "Event Log Writer"),
    MSDE = new VSSWriterType(0x2, "MSDEWriter"),
    WMI = new VSSWriterType(0x3, "WMI Writer");

    public static VSSWriterType[] values()
    {
	ArrayList values = JSEnum.values(com.ca.brightstor.arcserve.util.jobscript.constants.VSSWriterType.class);
	VSSWriterType valuesArr[] = new VSSWriterType[values.size()];
	for(int i=0; i < values.size(); i++)
	    valuesArr[i] = (VSSWriterType) values.get(i);
	return valuesArr;
    }

    public static VSSWriterType valueOf(String stringValue) {
	return (VSSWriterType) JSEnum.valueOf(VSSWriterType.class,stringValue);
    }
}
