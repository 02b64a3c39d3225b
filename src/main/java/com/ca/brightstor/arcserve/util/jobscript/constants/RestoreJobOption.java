/*
 * Defines the restore job option flags as MultiValueConstant instances, each a distinct bit of a
 * long option word paired with its script token, and groups the two directory-structure flags in
 * DIR_STRUCTURE_OPTIONS. That set is built from constants declared above it, so static
 * initialisation, which runs in textual order, finds them already created. values() and valueOf()
 * return the constants typed as RestoreJobOption through the inherited lookups keyed on this
 * class.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class RestoreJobOption extends MultiValueConstant {


    /**
     * Same bit as PurgeJobOption.NO_ASDB_RECORD but a different script token, NOASDATABASERECORD
     * instead of NOASDBREC, so scripts for the two job types spell this option differently.
     */
    public static final RestoreJobOption NO_ASDB_RECORD = new RestoreJobOption(0x00000001L, "NOASDATABASERECORD");
    public static final RestoreJobOption FAX_REPORT_FILE = new RestoreJobOption(0x00000002L, "FAXRPTFILE");
    public static final RestoreJobOption EMAIL_REPORT_FILE = new RestoreJobOption(0x00000004L, "EMAILRPTFILE");
    public static final RestoreJobOption PRINT_REPORT_FILE = new RestoreJobOption(0x00000008L, "PRINTRPTFILE");
    public static final RestoreJobOption FULL_DETAIL_REPORT_FILE = new RestoreJobOption(0x00000010L, "FULLDETAILREPORT");
    public static final RestoreJobOption CLEAR_ALL_CONN = new RestoreJobOption(0x00000020L, "CLEARALLCONN");
    public static final RestoreJobOption NO_REPORT_FILE = new RestoreJobOption(0x00000040L, "NORPTFILE");
    public static final RestoreJobOption SKIP_DELAY = new RestoreJobOption(0x00001000L, "SKIP_DELAY");
    public static final RestoreJobOption SKIP_JOB = new RestoreJobOption(0x00002000L, "SKIP_JOB");
    public static final RestoreJobOption NO_FILE_ATTRIBUTE = new RestoreJobOption(0x00004000L, "NO_FILE_ATTRIBUTE");
    public static final RestoreJobOption ON_EXITCODE = new RestoreJobOption(0x00008000L, "ON_EXITCODE");
    /**
     * The virus-scan flags occupy 0x100 to 0x400, plus 0x40000000 for VIRUS_SCAN_CURE, so
     * declaration order here does not follow bit order.
     */
    public static final RestoreJobOption VIRUS_SCAN_SKIP = new RestoreJobOption(0x00000100L, "VIRUS_SCAN_SKIP");
    public static final RestoreJobOption VIRUS_SCAN_DELETE = new RestoreJobOption(0x00000200L, "VIRUS_SCAN_DELETE");
    public static final RestoreJobOption VIRUS_SCAN_RENAME = new RestoreJobOption(0x00000400L, "VIRUS_SCAN_RENAME");
    public static final RestoreJobOption VIRUS_SCAN_CURE = new RestoreJobOption(0x40000000L, "VIRUS_SCAN_CURE");
    public static final RestoreJobOption CLEAR_ARCHIVE_BIT = new RestoreJobOption(0x00080000L, "CLEARARCHBIT");
    public static final RestoreJobOption SYSTEM_FILES = new RestoreJobOption(0x00100000L, "SYSTEMFILES");
    public static final RestoreJobOption CREATE_EMPTY_DIR = new RestoreJobOption(0x00200000L, "CREATEEMPTYDIR");
    public static final RestoreJobOption CREATE_WHOLE_PATH = new RestoreJobOption(0x00400000L, "CREATEWHOLEPATH");
    public static final RestoreJobOption CREATE_TOP_DIRS = new RestoreJobOption(0x00800000L, "CREATETOPDIRS");
    public static final RestoreJobOption NO_TRUSTEES = new RestoreJobOption(0x01000000L, "NOTRUSTEES");
    public static final RestoreJobOption USER_SPACE_RESERVE = new RestoreJobOption(0x02000000L, "USERSPACERES");
    public static final RestoreJobOption DIR_SPACE_RESERVE = new RestoreJobOption(0x04000000L, "DIRSPACERES");
    public static final RestoreJobOption DB_RESTORE = new RestoreJobOption(0x08000000L, "DBRESTORE");
    public static final RestoreJobOption FILE_OWNER_ONLY = new RestoreJobOption(0x10000000L, "FILEOWNERONLY");
    public static final RestoreJobOption ORGINAL_LOCATION = new RestoreJobOption(0x20000000L, "ORGLOCATION");


    /**
     * The combined mask of this set is 0xC00000 (0x400000 OR 0x800000); the field must stay below
     * the constants it lists, or static initialisation would pass null entries to JSEnumSet.of.
     */
    public static JSEnumSet DIR_STRUCTURE_OPTIONS =
            JSEnumSet.of(RestoreJobOption.CREATE_WHOLE_PATH,
                    RestoreJobOption.CREATE_TOP_DIRS
            );





    RestoreJobOption(long numValue, String name) {
        super(numValue, name);
    }


    /**
     * Fills a RestoreJobOption array of the inherited list's size, casting each element.
     */
    public static RestoreJobOption[] values() {
        ArrayList values = values(RestoreJobOption.class);
        RestoreJobOption[] vals = new RestoreJobOption[values.size()];
        for (int i = 0; i < values.size(); i++) {
            vals[i] = (RestoreJobOption) values.get(i);
        }
        return vals;
    }


    public static RestoreJobOption valueOf(String name) {
        return (RestoreJobOption) valueOf(RestoreJobOption.class, name);
    }








}
