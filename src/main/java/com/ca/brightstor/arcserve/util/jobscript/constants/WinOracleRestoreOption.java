/*
 * Declares four single-bit restore option constants, each mapped to an underscore-free string,
 * with values() and valueOf(String) delegating to JSEnum for this class.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class WinOracleRestoreOption extends MultiValueConstant
{

    WinOracleRestoreOption(long numValue, String stringValue) {
	super(numValue,stringValue);
    }

    /**
     * Bits jump from 0x200 to 0x2000, and the strings differ from the field names, e.g.
     * MULTI_STREAMING carries "MULTISTREAMING"; all four OR to 0x6300.
     */
    public final static WinOracleRestoreOption
    CONTROL_FILE = new WinOracleRestoreOption (0x100,"CONTROLFILE"),OVERWRITE_LOG = new WinOracleRestoreOption (0x200,"OVERWRITELOG"),RECOVER = new WinOracleRestoreOption (0x2000,"RECOVER"),MULTI_STREAMING = new WinOracleRestoreOption
(0x4000,"MULTISTREAMING");

    public static WinOracleRestoreOption[] values()
    {
	ArrayList values = JSEnum.values(com.ca.brightstor.arcserve.util.jobscript.constants.WinOracleRestoreOption.class);
	WinOracleRestoreOption valuesArr[] = new WinOracleRestoreOption[values.size()];
	for(int i=0; i < values.size(); i++)
	    valuesArr[i] = (WinOracleRestoreOption) values.get(i);
	return valuesArr;
    }

    /**
     * Passes the text straight to JSEnum.valueOf; the cast assumes that whatever comes back is of
     * this type.
     */
    public static WinOracleRestoreOption valueOf(String stringValue) {
	return (WinOracleRestoreOption) JSEnum.valueOf(WinOracleRestoreOption.class,stringValue);
    }
}
