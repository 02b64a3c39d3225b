/*
 * Declares five single-bit restore option constants and one JSEnumSet, PHY_OR_LOG, that groups
 * three of them; lookup goes through JSEnum via values() and valueOf(String), with casts back to
 * this type.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class WinInformixRestoreOption extends MultiValueConstant
{

    WinInformixRestoreOption(long numValue, String stringValue) {
	super(numValue,stringValue);
    }

    /**
     * POINT_IN_TIME carries the string "POINTINTIME", not its field name, so text matching must
     * use that form; PHYSICAL holds the lowest bit, 0x8, although it is declared second.
     */
    public final static WinInformixRestoreOption
    BOTH_PHY_LOG = new WinInformixRestoreOption (0x40,"BOTH_PHY_LOG"),PHYSICAL = new WinInformixRestoreOption (0x8,"PHYSICAL"),LOGICAL = new WinInformixRestoreOption
(0x1000000,"LOGICAL"),LAST_LOGICAL = new WinInformixRestoreOption (0x2000000,"LAST_LOGICAL"),POINT_IN_TIME = new WinInformixRestoreOption (0x10000000,"POINTINTIME");

    public static WinInformixRestoreOption[] values()
    {
	ArrayList values = JSEnum.values(com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption.class);
	WinInformixRestoreOption valuesArr[] = new WinInformixRestoreOption[values.size()];
	for(int i=0; i < values.size(); i++)
	    valuesArr[i] = (WinInformixRestoreOption) values.get(i);
	return valuesArr;
    }

    public static WinInformixRestoreOption valueOf(String stringValue) {
	return (WinInformixRestoreOption) JSEnum.valueOf(WinInformixRestoreOption.class,stringValue);
    }
    /**
     * Must stay below the constants it names, since static fields initialize top to bottom; its
     * members OR to 0x40|0x8|0x1000000 = 0x1000048, leaving out LAST_LOGICAL and POINT_IN_TIME.
     */
    public final static JSEnumSet
    PHY_OR_LOG = JSEnumSet.of(BOTH_PHY_LOG, PHYSICAL, LOGICAL);
}
