package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Options that can be set for an Oracle RMAN restore; cf OracleRMANBackupOption for backup.
 */
public class OracleRMANRestoreOption extends MultiValueConstant {
    /**
     * Restores the Oracle control file.
     */
    public static final OracleRMANRestoreOption CONTROL_FILE    = new OracleRMANRestoreOption(0x00000100, "CONTROLFILE");
    /**
     * After the restore is complete, it should be put online.
     */
    public static final OracleRMANRestoreOption PUT_ONLINE      = new OracleRMANRestoreOption(0x00000400, "PUTONLINE");
    /**
     * Use RMAN catalog for meta data blocks
     */
    public static final OracleRMANRestoreOption USE_RMAN_CATALOG  = new OracleRMANRestoreOption(0x00080000, "USERMANCAT");

    //List the backup set.
    public static final OracleRMANRestoreOption LIST_BACKUP_SET = new OracleRMANRestoreOption(0x00000800, "LISTBAKSET");
    
    /**
     * USE_RMAN_CATALOG uses the same value 0x00080000 and token USERMANCAT as the backup option of
     * that name, so both classes encode the flag alike.
     */
    OracleRMANRestoreOption(long value, String token) {
        super(value, token);
    }

    /**
     * Builds a new typed array on each call, so callers may change it freely.
     */
    public static OracleRMANRestoreOption[] values() {
        ArrayList al = JSEnum.values(OracleRMANRestoreOption.class);
        OracleRMANRestoreOption[] r = new OracleRMANRestoreOption[al.size()];
        for(int i = 0; i < al.size(); i++) {
            r[i] = (OracleRMANRestoreOption) al.get(i);
        }
        return r;
    }

    public static OracleRMANRestoreOption valueOf(String v) {
        return (OracleRMANRestoreOption) JSEnum.valueOf(OracleRMANRestoreOption.class, v);
    }

}
