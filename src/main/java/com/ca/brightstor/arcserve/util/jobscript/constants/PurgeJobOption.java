/*
 * Defines the purge job option flags as MultiValueConstant instances, each a distinct bit of a
 * long option word paired with the abbreviated token written in the script, for example NOASDBREC
 * for 0x1. The values() and valueOf() methods return the set and the name lookup typed as
 * PurgeJobOption by delegating to the inherited lookups keyed on this class.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class PurgeJobOption extends MultiValueConstant {

    //constants



    public static final PurgeJobOption NO_ASDB_RECORD = new PurgeJobOption(0x00000001L, "NOASDBREC");
    public static final PurgeJobOption FAX_REPORT_FILE = new PurgeJobOption(0x00000002L, "FAXRPTFILE");
    public static final PurgeJobOption EMAIL_REPORT_FILE = new PurgeJobOption(0x00000004L, "EMAILRPTFILE");
    public static final PurgeJobOption PRINT_REPORT_FILE = new PurgeJobOption(0x00000008L, "PRINTRPTFILE");
    public static final PurgeJobOption FULL_DETAIL_REPORT_FILE = new PurgeJobOption(0x00000010L, "FULLDTLRPTFILE");
    public static final PurgeJobOption CLEAR_ALL_CONN = new PurgeJobOption(0x00000020L, "CLEARALLCONN");
    public static final PurgeJobOption SNMP_MESSAGE = new PurgeJobOption(0x00000040L, "SNMPMSG");
    public static final PurgeJobOption NO_REPORT_FILE = new PurgeJobOption(0x00000080L, "NORPTFILE");
    /**
     * SKIP_DELAY, SKIP_JOB, SKIP_POST and ON_EXITCODE use the same bits (0x1000 to 0x8000) and the
     * same tokens as the PrePostOption constants of the same names.
     */
    public static final PurgeJobOption SKIP_DELAY = new PurgeJobOption(0x00001000L, "SKIP_DELAY");
    public static final PurgeJobOption SKIP_JOB = new PurgeJobOption(0x00002000L, "SKIP_JOB");
    public static final PurgeJobOption SKIP_POST = new PurgeJobOption(0x00004000L, "SKIP_POST");
    public static final PurgeJobOption ON_EXITCODE = new PurgeJobOption(0x00008000L, "ON_EXITCODE");
    public static final PurgeJobOption REMOVE_DIRS = new PurgeJobOption(0x00010000L, "REMOVEDIRS");

    //methods

    PurgeJobOption(long numValue, String name) {
        super(numValue, name);
    }


    /**
     * Builds a typed array from the inherited values(Class) list by casting each element.
     */
    public static PurgeJobOption[] values() {
        ArrayList values = values(PurgeJobOption.class);
        PurgeJobOption[] vals = new PurgeJobOption[values.size()];
        for (int i = 0; i < values.size(); i++) {
            vals[i] = (PurgeJobOption) values.get(i);
        }
        return vals;
    }


    public static PurgeJobOption valueOf(String name) {
        return (PurgeJobOption) valueOf(PurgeJobOption.class, name);
    }




}
