/*
 * Defines the flag values of the ArchiveJobOption script directive as fixed instances, each
 * pairing a numeric bit with the name passed to MultiValueConstant. values() and valueOf() look
 * the instances up through JSEnum, using this class as the key, and cast the results back so
 * callers get typed elements. The constants exist before either static method runs, because
 * calling a static method initializes the class first.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Corresponding to the SCRIPT directive ArchiveJobOption.
 *
 */
public class ArchiveJobOption extends MultiValueConstant {

    /**
     * Constructor for enumerable element, for internal use.
     * @param numValue as the unique identification of the element 
     * @param name as the unique identification of the element
     */
    ArchiveJobOption(long numValue, String name) {
        // Package-private, so elements can be created only inside this package; the static
        // constants below are the ones this class defines.
        super(numValue, name);

    }

    /**
     * @return all elements in this enumerable
     */
    public static ArchiveJobOption[] values() {
        // JSEnum returns a raw ArrayList, hence the per-element cast. An element that isn't an
        // ArchiveJobOption would throw ClassCastException there, and an empty list yields a
        // zero-length array.
        ArrayList values = JSEnum.values(ArchiveJobOption.class);
        ArchiveJobOption[] result = new ArchiveJobOption[values.size()];

        for (int i = 0; i < values.size(); i++) {
            result[i] = (ArchiveJobOption) values.get(i);
        }

        return result;
    }

    /**
     * @param name
     *            the name identifying a element in this enumerable
     * @return the element identified by <tt>name</tt>
     */
    public static ArchiveJobOption valueOf(String name) {
        // Returns whatever JSEnum finds for this class and name, cast to ArchiveJobOption.
        return (ArchiveJobOption) JSEnum.valueOf(ArchiveJobOption.class, name);
    }

    /**
     * Every value below is a distinct single bit, so OR-ing any of them keeps each flag
     * recoverable: NO_ASDB_RECORD | SNMP_MESSAGE = 0x01 | 0x40 = 0x41.
     */
    public final static ArchiveJobOption NO_ASDB_RECORD = new ArchiveJobOption(
            0x00000001, "NOASDBREC");
    public final static ArchiveJobOption FAX_REPORT_FILE = new ArchiveJobOption(
            0x00000002, "FAXRPTFILE");
    public final static ArchiveJobOption EMAIL_REPORT_FILE = new ArchiveJobOption(
            0x00000004, "EMAILRPTFILE");
    public final static ArchiveJobOption PRINT_REPORT_FILE = new ArchiveJobOption(
            0x00000008, "PRINTRPTFILE");
    public final static ArchiveJobOption FULL_DETAIL_REPORT_FILE = new ArchiveJobOption(
            0x00000010, "FULLDTLRPTFILE");
    public final static ArchiveJobOption CLEAR_ALL_CONN = new ArchiveJobOption(
            0x00000020, "CLEARALLCONN");
    public final static ArchiveJobOption SNMP_MESSAGE = new ArchiveJobOption(
            0x00000040, "SNMPMSG");
    public final static ArchiveJobOption NO_REPORT_FILE = new ArchiveJobOption(
            0x00000080, "NORPTFILE");
    /**
     * Bits 0x100 through 0x800 are not used by this class; the next group starts at 0x1000.
     */
    public final static ArchiveJobOption SKIP_DELAY = new ArchiveJobOption(
            0x00001000, "SKIP_DELAY");
    public final static ArchiveJobOption SKIP_JOB = new ArchiveJobOption(
            0x00002000, "SKIP_JOB");
    public final static ArchiveJobOption SKIP_POST = new ArchiveJobOption(
            0x00004000, "SKIP_POST");
    public final static ArchiveJobOption ON_EXITCODE = new ArchiveJobOption(
            0x00008000, "ON_EXITCODE");
    public final static ArchiveJobOption NEW_FILES = new ArchiveJobOption(
            0x00010000, "NEWFILES");
    public final static ArchiveJobOption MIRROR = new ArchiveJobOption(
            0x00020000, "MIRROR");
    public final static ArchiveJobOption MIGRATE = new ArchiveJobOption(
            0x00040000, "MIGRATE");
    public final static ArchiveJobOption CLEAR_ARCHIVE_BIT = new ArchiveJobOption(
            0x00080000, "CLEARARCHBIT");
    /**
     * Bit 0x100000 is skipped between CLEAR_ARCHIVE_BIT and CREATE_EMPTY_DIR.
     */
    public final static ArchiveJobOption CREATE_EMPTY_DIR = new ArchiveJobOption(
            0x00200000, "CREATEEMPTYDIR");
    public final static ArchiveJobOption CREATE_WHOLE_PATH = new ArchiveJobOption(
            0x00400000, "CREATEWHOLEPATH");
    public final static ArchiveJobOption CREATE_TOP_DIRS = new ArchiveJobOption(
            0x00800000, "CREATETOPDIRS");
    public final static ArchiveJobOption NO_TRUSTEES = new ArchiveJobOption(
            0x01000000, "NOTRUSTEES");
    public final static ArchiveJobOption USER_SPACE_RESERVE = new ArchiveJobOption(
            0x02000000, "USERSPACERES");
    public final static ArchiveJobOption DIR_SPACE_RESERVE = new ArchiveJobOption(
            0x04000000, "DIRSPACERES");
    public final static ArchiveJobOption VIRUS_SCAN_SKIP = new ArchiveJobOption(
            0x08000000, "VIRSCANSKIP");
    public final static ArchiveJobOption VIRUS_SCAN_DELETE = new ArchiveJobOption(
            0x10000000, "VIRSCANDELETE");
    public final static ArchiveJobOption VIRUS_SCAN_RENAME = new ArchiveJobOption(
            0x20000000, "VIRSCANRENAME");
    /**
     * 0x40000000 is the highest flag here and is still below Integer.MAX_VALUE, so it stays
     * positive without an L suffix when widened to the long parameter.
     */
    public final static ArchiveJobOption VIRUS_EXECUTABLE_ONLY = new ArchiveJobOption(
            0x40000000, "VIREXECONLY");

}
