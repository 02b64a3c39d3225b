/*
 * Holds the bit flags for an Oracle RMAN backup, split between low bits (0x100, 0x200, 0x800) and
 * high bits (0x00080000 to 0x80000000). BACKUP_RECOVERY_AREA needs the L suffix. The plain int
 * literal 0x80000000 is -2147483648, and widening it to long would sign-extend it to
 * 0xFFFFFFFF80000000 instead of setting bit 31 alone. USE_RMAN_CATALOG uses the same value,
 * 0x00080000, and token as the restore-side flag. values() and valueOf(String) use JSEnum and cast
 * the result.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Options that can be set for an Oracle RMAN backup.
 */
public class OracleRMANBackupOption extends MultiValueConstant {
    /** Uses RMAN catalog for meta data blocks. */
    public static final OracleRMANBackupOption USE_RMAN_CATALOG    = new OracleRMANBackupOption(0x00080000, "USERMANCAT");
    /** Incremental backup. */
    public static final OracleRMANBackupOption INCREMENTAL_BACKUP  = new OracleRMANBackupOption(0x00100000, "INCREMENTAL");
    /** Proxy Copy. */
    public static final OracleRMANBackupOption PROXY_COPY          = new OracleRMANBackupOption(0x00200000, "PROXYCOPY");
    /** Snapshot */
    public static final OracleRMANBackupOption SNAPSHOT            = new OracleRMANBackupOption(0x00400000, "SNAPSHOT");
    /** Cumulative. */
    public static final OracleRMANBackupOption CUMULATIVE           = new OracleRMANBackupOption(0x01000000, "CUMULATIVE");
    /** Recovery Area */
    public static final OracleRMANBackupOption BACKUP_RECOVERY_AREA= new OracleRMANBackupOption(0x80000000L, "RECOVERYAREA");
    /** Offline backup. */
    public static final OracleRMANBackupOption OFF_LINE            = new OracleRMANBackupOption(0x00000100, "OFFLINE");
    /** Purges the archive log. */
    public static final OracleRMANBackupOption PURGE_LOG           = new OracleRMANBackupOption(0x00000200, "PURGELOG");
    /** Serverless backup. */
    public static final OracleRMANBackupOption SERVERLESS          = new OracleRMANBackupOption(0x00000800, "SERVERLESS");

    /**
     * Takes a long so that bit 31 can be stored as a positive mask.
     */
    OracleRMANBackupOption(long value, String token) {
        super(value, token);
    }

    /**
     * Returns a new array on each call by casting each entry of JSEnum's list in order.
     */
    public static OracleRMANBackupOption[] values() {
        ArrayList al = JSEnum.values(OracleRMANBackupOption.class);
        OracleRMANBackupOption[] r = new OracleRMANBackupOption[al.size()];
        for(int i = 0; i < al.size(); i++) {
            r[i] = (OracleRMANBackupOption) al.get(i);
        }
        return r;
    }

    public static OracleRMANBackupOption valueOf(String v) {
        return (OracleRMANBackupOption) JSEnum.valueOf(OracleRMANBackupOption.class, v);
    }

}
