/*
 * Declares five single-bit backup option constants plus two fixed groupings of them, LEVELS and
 * LOGS, as JSEnumSet values; values() and valueOf(String) delegate to JSEnum with this class and
 * cast the results.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class WinInformixBackupOption extends MultiValueConstant
{

    WinInformixBackupOption(long numValue, String stringValue) {
	super(numValue,stringValue);
    }

    /**
     * Bits do not follow declaration order: LEVEL_1 uses 0x4000000 while LEVEL_2 uses the lower
     * 0x8000, so no ordering should be read from the numbers.
     */
    public final static WinInformixBackupOption
    CURRENT_LOG = new WinInformixBackupOption (0x10,"CURRENT_LOG"),SALVAGE_LOG = new WinInformixBackupOption (0x20,"SALVAGE_LOG"),LEVEL_0 = new WinInformixBackupOption (0x40,"LEVEL_0"),LEVEL_1 = new
WinInformixBackupOption (0x4000000,"LEVEL_1"),LEVEL_2 = new WinInformixBackupOption (0x8000,"LEVEL_2");

    public static WinInformixBackupOption[] values()
    {
	ArrayList values = JSEnum.values(com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixBackupOption.class);
	WinInformixBackupOption valuesArr[] = new WinInformixBackupOption[values.size()];
	for(int i=0; i < values.size(); i++)
	    valuesArr[i] = (WinInformixBackupOption) values.get(i);
	return valuesArr;
    }

    public static WinInformixBackupOption valueOf(String stringValue) {
	return (WinInformixBackupOption) JSEnum.valueOf(WinInformixBackupOption.class,stringValue);
    }
    /**
     * Declared after the constants so every member passed to of() has already been built; the
     * LEVELS bits OR to 0x4008040 and the LOGS bits to 0x30.
     */
    public final static JSEnumSet
    LEVELS = JSEnumSet.of(LEVEL_0, LEVEL_1, LEVEL_2),
    LOGS = JSEnumSet.of(CURRENT_LOG, SALVAGE_LOG);
}
