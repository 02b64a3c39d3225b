/*
 * Defines the backup job option flags as named constants, each pairing a single bit with a script
 * token, plus three preset groups of related flags. Listing all options and looking one up by
 * token both go through the shared JSEnum helpers, and this class only narrows the results to its
 * own type. The preset groups are built in a static block that must run after every constant it
 * uses has been created.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class BackupJobOption
    extends MultiValueConstant
{

    /**
     * Package-private, so only code in this package can create options; everywhere else sees just
     * the public constants below.
     */
    BackupJobOption(long numValue, String token)
    {
        super(numValue, token);
    }

    public static BackupJobOption[] values()
    {
        // JSEnum returns an untyped list, so each element is cast as it is copied into a typed
        // array. A new array is allocated on every call, so a caller may change it without
        // touching the list.
        ArrayList list = JSEnum.values(BackupJobOption.class);
        BackupJobOption options[] = new BackupJobOption[list.size()];
        for(int i = 0; i < list.size(); i++)
            options[i] = (BackupJobOption)list.get(i);

        return options;
    }

    public static BackupJobOption valueOf(String str)
    {
        return (BackupJobOption)JSEnum.valueOf(BackupJobOption.class, str);
    }

    /**
     * Each value is a distinct single bit, from 1 (bit 0) up to 0x80000000 (bit 31), so options
     * can be ORed into one mask. For example, VERIFY | CRC_CHECK is 262144 + 1024 = 263168. A new
     * option needs a bit not used here.
     */
    public static final BackupJobOption NO_ASDB_RECORD = new BackupJobOption(1L, "NOASDATABASERECORD");
    public static final BackupJobOption FAX_REPORT_FILE = new BackupJobOption(2L, "FAXRPTFILE");
    public static final BackupJobOption EMAIL_REPORT_FILE = new BackupJobOption(4L, "EMAILRPTFILE");
    public static final BackupJobOption PRINT_REPORT_FILE = new BackupJobOption(8L, "PRINTRPTFILE");
    public static final BackupJobOption FULL_DETAIL_REPORT = new BackupJobOption(16L, "FULLDETAILREPORT");
    public static final BackupJobOption CLEAR_ALL_CONN = new BackupJobOption(32L, "CLEARALLCONN");
    public static final BackupJobOption NO_REPORT = new BackupJobOption(64L, "NOREPORT");
    public static final BackupJobOption SCAN_TO_MBO = new BackupJobOption(128L, "SCAN_TO_MBO");
    public static final BackupJobOption DISASTE_RRECOVERY = new BackupJobOption(256L, "DISASTER_RECOVERY");
    public static final BackupJobOption BACKUP_COMPRESSED_FILES = new BackupJobOption(512L, "BACKUP_COMPRESSED_FILES");
    public static final BackupJobOption CRC_CHECK = new BackupJobOption(1024L, "CRC_CHECK");
    public static final BackupJobOption INTERLEAVED_JOB = new BackupJobOption(2048L, "INTERLEAVEDJOB");
    public static final BackupJobOption SKIP_DELAY = new BackupJobOption(4096L, "SKIP_DELAY");
    public static final BackupJobOption SKIP_JOB = new BackupJobOption(8192L, "SKIP_JOB");
    public static final BackupJobOption SKIP_POST = new BackupJobOption(16384L, "SKIP_POST");
    public static final BackupJobOption EJECT_TAPE_DEFAULT = new BackupJobOption(32768L, "EJECT_TAPE_DEFAULT");
    public static final BackupJobOption MIGRATE = new BackupJobOption(65536L, "MIGRATE");
    public static final BackupJobOption COMPARE = new BackupJobOption(131072L, "COMPARE");
    public static final BackupJobOption VERIFY = new BackupJobOption(262144L, "VERIFY");
    public static final BackupJobOption CLEAR_ARCHIVE_BIT = new BackupJobOption(524288L, "CLEARARCHBIT");
    public static final BackupJobOption NO_ESTIMATE = new BackupJobOption(1048576L, "NOESTIMATE");
    public static final BackupJobOption PARTIAL_ASDB_RECORD = new BackupJobOption(2097152L, "PARTIALASDBREC");
    public static final BackupJobOption NO_ARCSERVE_DB = new BackupJobOption(4194304L, "NOARCSERVEDB");
    public static final BackupJobOption ENCRYPT_FILES_AT_AGENT = new BackupJobOption(8388608L, "ENCRYPT_FILES_AT_AGENT");
    public static final BackupJobOption COMPRESS_FILES_AT_AGENT = new BackupJobOption(16777216L, "COMPRESS_FILES_AT_AGENT");
    public static final BackupJobOption CREATE_CRC = new BackupJobOption(33554432L, "CREATE_CRC");
    public static final BackupJobOption COMPARE_FIRST_N_MB = new BackupJobOption(67108864L, "COMPARE_FIRSTNMB");
    public static final BackupJobOption VIRUS_SCAN_SKIP = new BackupJobOption(134217728L, "VIRSCANSKIP");
    public static final BackupJobOption VIRUS_SCAN_DELETE = new BackupJobOption(268435456L, "VIRSCANDELETE");
    public static final BackupJobOption VIRUS_SCAN_RENAME = new BackupJobOption(536870912L, "VIRSCANRENAME");
    public static final BackupJobOption VIRUS_SCAN_CURE = new BackupJobOption(1073741824L, "VIRUSCANCURE");
    /**
     * The L suffix keeps this positive. Without it, 0x80000000 is a negative int, because bit 31
     * is the int sign bit, and it would widen to a different long.
     */
    public static final BackupJobOption EJECT_TAPE = new BackupJobOption(0x80000000L, "EJECTTAPE");
    public static JSEnumSet ENUMSET_PREPOST_SKIP;
    public static JSEnumSet ENUMSET_EJECT_TAPE;
    public static JSEnumSet ENUMSET_VIRUS_SCAN;

    /**
     * Static field initializers and static blocks run in textual order, so this block must stay
     * below the constant declarations. Moved above them, JSEnumSet.of would receive null
     * references.
     */
    static 
    {
        // SKIP_POST is deliberately not part of this group, only the delay and job skips.
        ENUMSET_PREPOST_SKIP = JSEnumSet.of(SKIP_DELAY, SKIP_JOB);
        ENUMSET_EJECT_TAPE = JSEnumSet.of(EJECT_TAPE, EJECT_TAPE_DEFAULT);
        ENUMSET_VIRUS_SCAN = JSEnumSet.of(VIRUS_SCAN_SKIP, VIRUS_SCAN_DELETE, VIRUS_SCAN_RENAME, VIRUS_SCAN_CURE);
    }
}
