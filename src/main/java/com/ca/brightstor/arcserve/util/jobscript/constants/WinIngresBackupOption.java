/*
 * Declares five backup option constants whose values are consecutive single bits from 0x10 to
 * 0x100, with JSEnum-backed values() and valueOf(String) that cast results to this type.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class WinIngresBackupOption extends MultiValueConstant
{

    /**
     * Package-private: new options can only be created from within this package.
     */
    WinIngresBackupOption(long numValue, String stringValue) {
	super(numValue,stringValue);
    }

    /**
     * ENABLE_JOURNALING and DISABLE_JOURNALING are separate bits, 0x40 and 0x80, each set or
     * cleared on its own; all five options OR to 0x1F0.
     */
    public final static WinIngresBackupOption
    PURGE_LOG = new WinIngresBackupOption (0x10,"PURGE_LOG"),PURGE_CHECK_POINT = new WinIngresBackupOption (0x20,"PURGE_CHECK_POINT"),ENABLE_JOURNALING = new WinIngresBackupOption (0x40,
"ENABLE_JOURNALING"),DISABLE_JOURNALING = new WinIngresBackupOption (0x80,"DISABLE_JOURNALING"),VERBOSE_MODE = new WinIngresBackupOption (0x100,"VERBOSE_MODE");

    /**
     * Builds a new array on every call, filled in the order of JSEnum's list.
     */
    public static WinIngresBackupOption[] values()
    {
	ArrayList values = JSEnum.values(com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresBackupOption.class);
	WinIngresBackupOption valuesArr[] = new WinIngresBackupOption[values.size()];
	for(int i=0; i < values.size(); i++)
	    valuesArr[i] = (WinIngresBackupOption) values.get(i);
	return valuesArr;
    }

    public static WinIngresBackupOption valueOf(String stringValue) {
	return (WinIngresBackupOption) JSEnum.valueOf(WinIngresBackupOption.class,stringValue);
    }
}
