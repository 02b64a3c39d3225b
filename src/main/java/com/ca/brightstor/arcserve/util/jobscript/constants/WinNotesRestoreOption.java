/*
 * Declares two single-bit restore option constants, 0x80000 and 0x1000000, and exposes them
 * through JSEnum-backed values() and valueOf(String) with casts to this type.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class WinNotesRestoreOption extends MultiValueConstant
{

    WinNotesRestoreOption(long numValue, String stringValue) {
	super(numValue,stringValue);
    }

    /**
     * The strings drop the underscores of the field names ("NORECOVERY", "POINTINTIME"); both
     * options set together make 0x1080000.
     */
    public final static WinNotesRestoreOption
    NO_RECOVERY = new WinNotesRestoreOption (0x80000,"NORECOVERY"),POINT_IN_TIME = new WinNotesRestoreOption (0x1000000,"POINTINTIME");

    /**
     * The cast in the loop relies on JSEnum returning only instances of the class passed in.
     */
    public static WinNotesRestoreOption[] values()
    {
	ArrayList values = JSEnum.values(com.ca.brightstor.arcserve.util.jobscript.constants.WinNotesRestoreOption.class);
	WinNotesRestoreOption valuesArr[] = new WinNotesRestoreOption[values.size()];
	for(int i=0; i < values.size(); i++)
	    valuesArr[i] = (WinNotesRestoreOption) values.get(i);
	return valuesArr;
    }

    public static WinNotesRestoreOption valueOf(String stringValue) {
	return (WinNotesRestoreOption) JSEnum.valueOf(WinNotesRestoreOption.class,stringValue);
    }
}
