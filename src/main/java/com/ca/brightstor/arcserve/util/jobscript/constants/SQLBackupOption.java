/*
 * Defines the SQL backup option word, in which some constants are single flag bits and others are
 * values of small multi-bit fields, and groups each field's values into a JSEnumSet. The static
 * block registers those sets in bitMasks under string keys, each paired with a token for the
 * group. Declaration order matters: constants first, then the sets, then the static block, because
 * Java runs static initialisers in textual order. values() and valueOf() return the constants
 * typed as SQLBackupOption through the inherited lookups keyed on this class.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;
import java.util.HashMap;

public class SQLBackupOption extends MultiValueConstant {


    /**
     * FULL, DIFF and LOGONLY are values 1, 2 and 3 of a two-bit field, not independent flags:
     * LOGONLY equals FULL OR DIFF, so a word holding 0x3 passes both single-bit tests for FULL and
     * DIFF.
     */
    public static SQLBackupOption BACKUPMETHOD_FULL = new SQLBackupOption(0x00000001L, "BACKUPMETHOD_FULL");
    public static SQLBackupOption BACKUPMETHOD_DIFF = new SQLBackupOption(0x00000002L, "BACKUPMETHOD_DIFF");
    public static SQLBackupOption BACKUPMETHOD_LOGONLY = new SQLBackupOption(0x00000003L, "BACKUPMETHOD_LOGONLY");
    public static SQLBackupOption SPECIAL_TABLESAFTERDATA = new SQLBackupOption(0x00000008L, "SPECIAL_TABLESAFTERDATA");
    public static SQLBackupOption DATASUBSET_FILES = new SQLBackupOption(0x00000010L, "DATASUBSET_FILES");
    public static SQLBackupOption DATASUBSET_PARTIAL = new SQLBackupOption(0x00000020L, "DATASUBSET_PARTIAL");
    /**
     * DATASUBSET_TABLES_ALL is 0x30, the OR of FILES and PARTIAL, and the four subset values
     * together span the mask 0x70.
     */
    public static SQLBackupOption DATASUBSET_TABLES_ALL = new SQLBackupOption(0x00000030L, "DATASUBSET_TABLES_ALL");
    public static SQLBackupOption DATASUBSET_TABLES_SEL = new SQLBackupOption(0x00000040L, "DATASUBSET_TABLES_SEL");
    public static SQLBackupOption SPECIAL_LOGAFTERDATA = new SQLBackupOption(0x00000080L, "SPECIAL_LOGAFTERDATA");
    public static SQLBackupOption DBCC_BEFORE = new SQLBackupOption(0x00000100L, "DBCC_BEFORE");
    public static SQLBackupOption DBCC_AFTER = new SQLBackupOption(0x00000200L, "DBCC_AFTER");
    public static SQLBackupOption DBCC_PROCEED = new SQLBackupOption(0x00000400L, "DBCC_PROCEED");
    public static SQLBackupOption DBCC_PHYSONLY = new SQLBackupOption(0x00000800L, "DBCC_PHYSONLY");
    public static SQLBackupOption DBCC_NOINDEXES = new SQLBackupOption(0x00001000L, "DBCC_NOINDEXES");
    public static SQLBackupOption SPECIAL_CRC = new SQLBackupOption(0x00002000L, "SPECIAL_CRC");
    public static SQLBackupOption LOGTRUNC_NOTRUNCATE = new SQLBackupOption(0x00004000L, "LOGTRUNC_NOTRUNCATE");
    public static SQLBackupOption LOGTRUNC_LOGTAIL_NOREC = new SQLBackupOption(0x00008000L, "LOGTRUNC_LOGTAIL_NOREC");
    /**
     * LOGTAIL_READONLY is 0xC000, both the NOTRUNCATE and the LOGTAIL_NOREC bits, so the log
     * truncation field spans 0xC000 and takes the values 0x4000, 0x8000 or 0xC000.
     */
    public static SQLBackupOption LOGTRUNC_LOGTAIL_READONLY = new SQLBackupOption(0x0000C000L, "LOGTRUNC_LOGTAIL_READONLY");
    public static SQLBackupOption SNAPSHOTSTATE_BACKUP = new SQLBackupOption(0x00100000L, "SNAPSHOTSTATE_BACKUP");
    public static SQLBackupOption SNAPSHOTSTATE_MOUNT_ONLY = new SQLBackupOption(0x00200000L, "SNAPSHOTSTATE_MOUNT_ONLY");
    public static SQLBackupOption MULTISTRIPE_MASTER = new SQLBackupOption(0x00400000L, "MULTISTRIPE_MASTER");
    public static SQLBackupOption MULTISTRIPE_CHILD = new SQLBackupOption(0x00800000L, "MULTISTRIPE_CHILD");

    /**
     * These sets must stay after the constants they name; a qualified reference to a constant
     * declared later would still be null when the set is built.
     */
    public static JSEnumSet ENUMSET_BACKUP_METHOD =
            JSEnumSet.of(SQLBackupOption.BACKUPMETHOD_FULL,
                    SQLBackupOption.BACKUPMETHOD_DIFF,
                    SQLBackupOption.BACKUPMETHOD_LOGONLY
            );
    public static JSEnumSet ENUMSET_DATA_SUB_SET =
            JSEnumSet.of(SQLBackupOption.DATASUBSET_FILES,
                    SQLBackupOption.DATASUBSET_PARTIAL,
                    SQLBackupOption.DATASUBSET_TABLES_ALL,
                    SQLBackupOption.DATASUBSET_TABLES_SEL
            );
    public static JSEnumSet ENUMSET_DBCC =
            JSEnumSet.of(SQLBackupOption.DBCC_BEFORE,
                    SQLBackupOption.DBCC_AFTER,
                    SQLBackupOption.DBCC_PROCEED,
                    SQLBackupOption.DBCC_PHYSONLY,
                    SQLBackupOption.DBCC_NOINDEXES
            );

    public static JSEnumSet ENUMSET_LOG_TRUNC =
            JSEnumSet.of(SQLBackupOption.LOGTRUNC_NOTRUNCATE,
                    SQLBackupOption.LOGTRUNC_LOGTAIL_NOREC,
                    SQLBackupOption.LOGTRUNC_LOGTAIL_READONLY
            );
    public static JSEnumSet ENUMSET_SNAPSHOT_STATE =
            JSEnumSet.of(SQLBackupOption.SNAPSHOTSTATE_BACKUP,
                    SQLBackupOption.SNAPSHOTSTATE_MOUNT_ONLY
            );
    public static JSEnumSet ENUMSET_MULTI_STRIPE =
            JSEnumSet.of(SQLBackupOption.MULTISTRIPE_MASTER,
                    SQLBackupOption.MULTISTRIPE_CHILD
            );

    // bit groups with the token used when none of the group's values is set
    static final HashMap bitMasks = new HashMap();

    static {

        // Example: the word 0xC003 holds 0x3 in the backup method bits, which is LOGONLY, and
        // 0xC000 in the log truncation bits, which is LOGTAIL_READONLY, while its data subset bits
        // (0x70) are zero, the case the DataSubSets entry pairs with DATASUBSET_ENTIRE.
        bitMasks.put("BackupMethods", new BitMask(ENUMSET_BACKUP_METHOD, "BACKUPMETHOD_DEFAULT"));
        bitMasks.put("DataSubSets", new BitMask(ENUMSET_DATA_SUB_SET, "DATASUBSET_ENTIRE"));

        bitMasks.put("LogTruncs", new BitMask(ENUMSET_LOG_TRUNC, "LOGTRUNC_TRUNCATE"));
        bitMasks.put("SnapshotStates", new BitMask(ENUMSET_SNAPSHOT_STATE, "SNAPSHOTSTATE_BACKUP_RESYNC"));
        bitMasks.put("MultiStripes", new BitMask(ENUMSET_MULTI_STRIPE, "MULTISTRIPE_ONESTREAM"));

    }


    SQLBackupOption(long numValue, String name) {
        super(numValue, name);
    }


    public static SQLBackupOption[] values() {
        ArrayList values = values(SQLBackupOption.class);
        SQLBackupOption[] vals = new SQLBackupOption[values.size()];
        for (int i = 0; i < values.size(); i++) {
            vals[i] = (SQLBackupOption) values.get(i);
        }
        return vals;
    }


    public static SQLBackupOption valueOf(String name) {
        return (SQLBackupOption) valueOf(SQLBackupOption.class, name);
    }


}
