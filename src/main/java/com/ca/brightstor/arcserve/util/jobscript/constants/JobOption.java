/*
 * Lists job options as long bit flags, each tied to a token, so several can be held in one mask;
 * values() and valueOf() wrap JSEnum and cast its results to JobOption.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class JobOption extends MultiValueConstant {
    /**
     * Flags 1 through 128 fill the low eight bits and the skip and exit-code flags start at 4096,
     * leaving 256 to 2048 unused here; e.g. EMAIL_REPORT_FILE | FULL_DETAIL_REPORT_FILE = 4 + 16 =
     * 20.
     */
    public static final JobOption NO_ASDB_RECORD = new JobOption(1, "NOASDATABASERECORD");
    public static final JobOption FAX_REPORT_FILE = new JobOption(2, "FAXRPTFILE");
    public static final JobOption EMAIL_REPORT_FILE = new JobOption(4, "EMAILRPTFILE");
    public static final JobOption PRINT_REPORT_FILE = new JobOption(8, "PRINTRPTFILE");
    public static final JobOption FULL_DETAIL_REPORT_FILE = new JobOption(16, "FULLDTLRPTFILE");
    public static final JobOption CLEAR_ALL_CONN = new JobOption(32, "CLEARALLCONN");
    public static final JobOption SNMP_MESSAGE = new JobOption(64, "SNMPMSG");
    public static final JobOption NO_REPORT_FILE = new JobOption(128, "NORPTFILE");
    public static final JobOption SKIP_DELAY = new JobOption(4096, "SKIP_DELAY");
    public static final JobOption SKIP_JOB = new JobOption(8192, "SKIP_JOB");
    public static final JobOption SKIP_POST = new JobOption(16384, "SKIP_POST");
    public static final JobOption ON_EXITCODE = new JobOption(32768, "ON_EXITCODE");

    /**
     * Private, so only code inside this class can create JobOption objects.
     */
    private JobOption(long numValue, String token) {
        super(numValue, token);
    }

    public static JobOption[] values(){
        ArrayList values = JSEnum.values(JobOption.class);
        JobOption[] values2 = new JobOption[values.size()];
        for (int i=0;i<values.size();i++) {
            values2[i]=(JobOption)values.get(i);
        }
        return values2;
    }

    public static JobOption valueOf(String name){
        return (JobOption)JSEnum.valueOf(JobOption.class ,name);
    }
}
