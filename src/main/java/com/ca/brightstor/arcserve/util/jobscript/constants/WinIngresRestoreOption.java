/*
 * Declares five restore option constants, consecutive single bits 0x200 through 0x2000, each tied
 * to a string; values() and valueOf(String) delegate to JSEnum and cast back to this type.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class WinIngresRestoreOption extends MultiValueConstant
{

    WinIngresRestoreOption(long numValue, String stringValue) {
	super(numValue,stringValue);
    }

    /**
     * Three strings are shortened from their field names: OVERWRITE_JOURNAL is "OVERWRITE_JNL",
     * NOT_FROM_JOURNAL is "NOJOURNAL", AS_OF_TIME is "ASOFTIME"; VERBOSE_MODE shares its string
     * but not its bit with the backup class's VERBOSE_MODE (0x1000 here, 0x100 there).
     */
    public final static WinIngresRestoreOption
    OVERWRITE_JOURNAL = new WinIngresRestoreOption (0x200,"OVERWRITE_JNL"),NOT_FROM_JOURNAL = new WinIngresRestoreOption (0x400,"NOJOURNAL"),AS_OF_TIME = new WinIngresRestoreOption
(0x800,"ASOFTIME"),VERBOSE_MODE = new WinIngresRestoreOption (0x1000,"VERBOSE_MODE"),OVERWRITE_DMPCFG = new WinIngresRestoreOption (0x2000,"OVERWRITE_DMPCFG");

    public static WinIngresRestoreOption[] values()
    {
	ArrayList values = JSEnum.values(com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresRestoreOption.class);
	WinIngresRestoreOption valuesArr[] = new WinIngresRestoreOption[values.size()];
	for(int i=0; i < values.size(); i++)
	    valuesArr[i] = (WinIngresRestoreOption) values.get(i);
	return valuesArr;
    }

    public static WinIngresRestoreOption valueOf(String stringValue) {
	return (WinIngresRestoreOption) JSEnum.valueOf(WinIngresRestoreOption.class,stringValue);
    }
}
