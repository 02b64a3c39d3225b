/*
 * Declares four option constants as bit flags 0x1 to 0x8 with lowercase strings, and exposes them
 * through JSEnum-backed values() and valueOf(String).
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class WormMediaOption extends MultiValueConstant
{

    WormMediaOption(long numValue, String stringValue) {
	super(numValue,stringValue);
    }

    /**
     * The strings are lowercase ("daily"), unlike the uppercase field names; each value is one
     * bit, so DAILY|MONTHLY is 0x5 and all four give 0xF.
     */
    public final static WormMediaOption
    DAILY = new WormMediaOption (0x1,"daily"),WEEKLY = new WormMediaOption (0x2,"weekly"),MONTHLY = new WormMediaOption (0x4,"monthly"),CUSTOM = new WormMediaOption (0x8,"custom");

    public static WormMediaOption[] values()
    {
	ArrayList values = JSEnum.values(com.ca.brightstor.arcserve.util.jobscript.constants.WormMediaOption.class);
	WormMediaOption valuesArr[] = new WormMediaOption[values.size()];
	for(int i=0; i < values.size(); i++)
	    valuesArr[i] = (WormMediaOption) values.get(i);
	return valuesArr;
    }

    public static WormMediaOption valueOf(String stringValue) {
	return (WormMediaOption) JSEnum.valueOf(WormMediaOption.class,stringValue);
    }
}
