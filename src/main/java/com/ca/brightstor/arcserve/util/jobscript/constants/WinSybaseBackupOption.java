/*
 * Declares three single-bit backup option constants and LOGS, a JSEnumSet of the two truncate
 * options; values() and valueOf(String) delegate to JSEnum and cast back to this type.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class WinSybaseBackupOption extends MultiValueConstant
{

    WinSybaseBackupOption(long numValue, String stringValue) {
	super(numValue,stringValue);
    }

    /**
     * DATABASE (0x8) stays outside LOGS, so LOGS covers only bits 0x10 and 0x20, which OR to 0x30.
     */
    public final static WinSybaseBackupOption
    DATABASE = new WinSybaseBackupOption (0x8,"DATABASE"),WITH_TRUNCATE = new WinSybaseBackupOption (0x10,"WITH_TRUNCATE"),NO_TRUNCATE = new WinSybaseBackupOption (0x20,"NO_TRUNCATE");

    public static WinSybaseBackupOption[] values()
    {
	ArrayList values = JSEnum.values(com.ca.brightstor.arcserve.util.jobscript.constants.WinSybaseBackupOption.class);
	WinSybaseBackupOption valuesArr[] = new WinSybaseBackupOption[values.size()];
	for(int i=0; i < values.size(); i++)
	    valuesArr[i] = (WinSybaseBackupOption) values.get(i);
	return valuesArr;
    }

    public static WinSybaseBackupOption valueOf(String stringValue) {
	return (WinSybaseBackupOption) JSEnum.valueOf(WinSybaseBackupOption.class,stringValue);
    }
    /**
     * Placed after the constants so WITH_TRUNCATE and NO_TRUNCATE are already assigned when of()
     * runs.
     */
    public final static JSEnumSet
    LOGS = JSEnumSet.of(WITH_TRUNCATE, NO_TRUNCATE);
}
