/*
 * Defines the flag values of the BackupJobExtendedOption script directive as fixed instances. Each
 * pairs a numeric bit with a name for MultiValueConstant, and callers fetch them as a typed array
 * or by name through the JSEnum lookups keyed by this class. Values run from 0x1 up to 0x80000000,
 * the one bit that needs a long literal, and one bit is shared by two names.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Corresponding to the SCRIPT directive BackupJobExtendedOption.
 *
 */
public class BackupJobExtendedOption extends MultiValueConstant {

    /**
     * Constructor for enumerable element, for internal use.
     * @param numValue as the unique identification of the element 
     * @param name as the unique identification of the element
     */
    BackupJobExtendedOption(long numValue, String name) {
        // Takes a long so that bit 0x80000000 stays positive; the constructor is package-private,
        // limiting new elements to this package.
        super(numValue, name);

    }

    /**
     * @return all elements in this enumerable
     */
    public static BackupJobExtendedOption[] values() {
        // The raw ArrayList from JSEnum is copied into a typed array in list order; an empty list
        // gives a zero-length array.
        ArrayList values = JSEnum.values(BackupJobExtendedOption.class);
        BackupJobExtendedOption[] result = new BackupJobExtendedOption[values.size()];

        for (int i = 0; i < values.size(); i++) {
            result[i] = (BackupJobExtendedOption) values.get(i);
        }

        return result;
    }

    /**
     * @param name
     *            the name identifying a element in this enumerable
     * @return the element identified by <tt>name</tt>
     */
    public static BackupJobExtendedOption valueOf(String name) {
        // Casts JSEnum's lookup result for this class and name.
        return (BackupJobExtendedOption) JSEnum.valueOf(BackupJobExtendedOption.class, name);
    }

    /**
     * Apart from the shared 0x400, each value is its own bit, e.g. EXPORT_ALL | EXPORT_VIRTUAL =
     * 0x1 | 0x4 = 0x5; bit 0x8 is not assigned.
     */
    public final static BackupJobExtendedOption EXPORT_ALL = new BackupJobExtendedOption(
            0x00000001, "EXPORT_ALL");
    public final static BackupJobExtendedOption EXPORT_DUPLICATE = new BackupJobExtendedOption(
            0x00000002, "EXPORT_DUPLICATE");
    public final static BackupJobExtendedOption EXPORT_VIRTUAL = new BackupJobExtendedOption(
            0x00000004, "EXPORT_VIRTUAL");
    public final static BackupJobExtendedOption TRAVERSE_DIR_AND_VOLUME = new BackupJobExtendedOption(
            0x00000010, "TRAVERSEDIRANDVOL");
    public final static BackupJobExtendedOption BKMOUNTPT = new BackupJobExtendedOption(
            0x00000020, "BKMOUNTPT");
    public final static BackupJobExtendedOption TRAVERSE_HARD_LINKS = new BackupJobExtendedOption(
            0x00000040, "TRAVHARDLINKS");
    public final static BackupJobExtendedOption DEDUPEFORCE2RESETARCHBIT = new BackupJobExtendedOption(
            0x00000080, "DEDUPEFORCE2RESETARCHBIT");
    public final static BackupJobExtendedOption FORCED_DEMIGRATION = new BackupJobExtendedOption(
            0x00000100, "FORCEDDEMIG");
    public final static BackupJobExtendedOption FORCED_DECOMPRESSION = new BackupJobExtendedOption(
            0x00000200, "FORCEDDECOMP");
    /**
     * MULTIPLE_PROSESSING and MULTIPLE_PROSESSING_SLAVE both carry 0x400, so the numeric value
     * alone cannot tell them apart; only the name distinguishes them.
     */
    public final static BackupJobExtendedOption MULTIPLE_PROSESSING = new BackupJobExtendedOption(
            0x00000400, "MULTIPROSESSING");
    /**
     * Alias of MULTIPLE_PROSESSING
     */
    public final static BackupJobExtendedOption MULTIPLE_PROSESSING_SLAVE = new BackupJobExtendedOption(
            0x00000400, "MULTIPROC_SLAVE");
    /**
     * Bit 0x800 is skipped between the multiprocessing bit and the SQL group.
     */
    public final static BackupJobExtendedOption SQL_NO_ROTATION = new BackupJobExtendedOption(
            0x00001000, "SQL_NO_ROTATION");
    public final static BackupJobExtendedOption SQL_NOT_UPGRADE_PARTIAL = new BackupJobExtendedOption(
            0x00002000, "SQL_NOT_UPGRADE_PARTIAL");
    public final static BackupJobExtendedOption VSS_USE = new BackupJobExtendedOption(
            0x00010000, "VSS_USE");
    public final static BackupJobExtendedOption VSS_REVERT = new BackupJobExtendedOption(
            0x00020000, "VSS_REVERT");
    public final static BackupJobExtendedOption VSS_EXCLUDE_INCLUDES = new BackupJobExtendedOption(
            0x00040000, "VSS_EXCLUDE_INCLUDES");
    public final static BackupJobExtendedOption VSS_EXCLUDE_EXCLUDES = new BackupJobExtendedOption(
            0x00080000, "VSS_EXCLUDE_EXCLUDES");
    public final static BackupJobExtendedOption VSS_ON_FAIL = new BackupJobExtendedOption(
            0x00100000, "VSS_ON_FAIL");
    /**
     * Bits 0x200000 through 0x2000000 are unused; the DR flags resume at 0x4000000.
     */
    public final static BackupJobExtendedOption DR_PARTIAL_NODE = new BackupJobExtendedOption(
            0x04000000, "DR_PARTIAL_NODE");
    public final static BackupJobExtendedOption DR_IGNORE_FILTER = new BackupJobExtendedOption(
            0x08000000, "DR_IGNORE_FILTER");
    public final static BackupJobExtendedOption AV_SCAN_ARCHIVE = new BackupJobExtendedOption(
            0x10000000, "AV_SCAN_ARCHIVE");
    /**
     * Bit 0x20000000 is left unassigned before this flag.
     */
    public final static BackupJobExtendedOption ORACLERMAN_MASTER_JOB = new BackupJobExtendedOption(
            0x40000000, "ORACLERMAN_MASTERJOB");
    /**
     * The L suffix matters. A plain 0x80000000 is the int -2147483648, which widens to the long
     * 0xFFFFFFFF80000000 and sets the upper 32 bits. 0x80000000L is 2147483648, with only bit 31
     * set.
     */
    public final static BackupJobExtendedOption PRESERVE_ACCESS_TIME = new BackupJobExtendedOption(
            0x80000000L, "PRESERVE_ACCESS_TIME");
}
