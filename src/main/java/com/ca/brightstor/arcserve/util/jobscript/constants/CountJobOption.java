/*
 * Defines the bit flags for count jobs, each pairing a single-bit value with a script token so
 * that several options can be combined into one numeric mask. Listing and token lookup go through
 * JSEnum, and this class casts the results to its own type.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class CountJobOption
    extends MultiValueConstant
{

    CountJobOption(long numValue, String token)
    {
        super(numValue, token);
    }

    public static CountJobOption[] values()
    {
        ArrayList list = JSEnum.values(CountJobOption.class);
        CountJobOption options[] = new CountJobOption[list.size()];
        for(int i = 0; i < list.size(); i++)
            options[i] = (CountJobOption)list.get(i);

        return options;
    }

    public static CountJobOption valueOf(String str)
    {
        return (CountJobOption)JSEnum.valueOf(CountJobOption.class, str);
    }

    /**
     * Values are distinct powers of two with gaps: bits 0 to 7, then 12 to 15, then 27 to 30. For
     * example, SKIP_DELAY | SKIP_JOB is 4096 + 8192 = 12288.
     */
    public static final CountJobOption NO_ASDB_RECORD = new CountJobOption(1L, "NOASDBREC");
    public static final CountJobOption FAX_REPORT_FILE = new CountJobOption(2L, "FAXRPTFILE");
    public static final CountJobOption EMAIL_REPORT_FILE = new CountJobOption(4L, "EMAILRPTFILE");
    public static final CountJobOption PRINT_REPORT_FILE = new CountJobOption(8L, "PRINTRPTFILE");
    public static final CountJobOption FULL_DETAIL_REPORT_FILE = new CountJobOption(16L, "FULLDTLRPTFILE");
    public static final CountJobOption CLEAR_ALL_CONN = new CountJobOption(32L, "CLEARALLCONN");
    public static final CountJobOption SNMP_MESSAGE = new CountJobOption(64L, "SNMPMSG");
    public static final CountJobOption NO_REPORT_FILE = new CountJobOption(128L, "NORPTFILE");
    /**
     * These three skip flags use the same bits and tokens as the matching BackupJobOption
     * constants.
     */
    public static final CountJobOption SKIP_DELAY = new CountJobOption(4096L, "SKIP_DELAY");
    public static final CountJobOption SKIP_JOB = new CountJobOption(8192L, "SKIP_JOB");
    public static final CountJobOption SKIP_POST = new CountJobOption(16384L, "SKIP_POST");
    public static final CountJobOption ON_EXITCODE = new CountJobOption(32768L, "ON_EXITCODE");
    /**
     * The skip, delete and rename scan bits match BackupJobOption, but here bit 30 is
     * VIRUS_EXECUTABLE_ONLY, where BackupJobOption has VIRUS_SCAN_CURE. So a raw mask value means
     * different things in the two classes.
     */
    public static final CountJobOption VIRUS_SCAN_SKIP = new CountJobOption(134217728L, "VIRSCANSKIP");
    public static final CountJobOption VIRUS_SCAN_DELETE = new CountJobOption(268435456L, "VIRSCANDELETE");
    public static final CountJobOption VIRUS_SCAN_RENAME = new CountJobOption(536870912L, "VIRSCANRENAME");
    public static final CountJobOption VIRUS_EXECUTABLE_ONLY = new CountJobOption(1073741824L, "VIREXECONLY");

}
