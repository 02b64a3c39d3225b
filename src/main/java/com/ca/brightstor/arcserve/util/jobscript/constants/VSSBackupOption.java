/*
 * Declares a fixed set of named option constants on MultiValueConstant, each pairing a single-bit
 * long value with a string. values() and valueOf(String) delegate to JSEnum, passing this class,
 * and cast what it returns to this type.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class VSSBackupOption extends MultiValueConstant
{

    /**
     * Package-private, so only classes in this package can create further constants.
     */
    VSSBackupOption(long numValue, String stringValue) {
	super(numValue,stringValue);
    }

    /**
     * USE_TRANSPORTABLE_VSS shares 0x100 with VSS_USE, and LEAVE_SNAPSHOT shares 0x200 with
     * VSS_EXCLUDE_INCLUDES, so these pairs cannot be told apart by number, only by their strings.
     */
    public final static VSSBackupOption
    VSS_USE = new VSSBackupOption (0x100,"VSS_USE"),VSS_EXCLUDE_INCLUDES = new VSSBackupOption (0x200,"VSS_EXCLUDE_INCLUDES"),VSS_EXCLUDE_EXCLUDES = new VSSBackupOption (0x400,
"VSS_EXCLUDE_EXCLUDES"),VSS_ON_FAIL = new VSSBackupOption (0x800,"VSS_ON_FAIL"),VSS_USE_JOB_METHOD = new VSSBackupOption (0x80000,"VSS_USE_JOB_METHOD"),VSS_FULL = new VSSBackupOption
(0x100000,"VSS_FULL"),VSS_INCREMENTAL = new VSSBackupOption (0x200000,"VSS_INCREMENTAL"),VSS_DIFFERENTIAL = new VSSBackupOption (0x2000000,"VSS_DIFFERENTIAL"),VSS_COPY = new VSSBackupOption
(0x4000000,"VSS_COPY"),VSS_LOG = new VSSBackupOption (0x8000000,"VSS_LOG"),USE_TRANSPORTABLE_VSS = new VSSBackupOption
(0x100,"USE_TRANSPORTABLE_VSS"),LEAVE_SNAPSHOT = new VSSBackupOption (0x200,"LEAVE_SNAPSHOT");

    /**
     * Copies the untyped list from JSEnum into an array of the same size, in list order; an
     * element of another type would throw ClassCastException.
     */
    public static VSSBackupOption[] values()
    {
	ArrayList values = JSEnum.values(com.ca.brightstor.arcserve.util.jobscript.constants.VSSBackupOption.class);
	VSSBackupOption valuesArr[] = new VSSBackupOption[values.size()];
	for(int i=0; i < values.size(); i++)
	    valuesArr[i] = (VSSBackupOption) values.get(i);
	return valuesArr;
    }

    public static VSSBackupOption valueOf(String stringValue) {
	return (VSSBackupOption) JSEnum.valueOf(VSSBackupOption.class,stringValue);
    }
}
