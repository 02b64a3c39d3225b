/*
 * Defines disk backup option flags, each a single-bit value with a script token, so they can be
 * combined into one numeric mask. Listing and token lookup are delegated to JSEnum and cast to
 * this type.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class DiskBackupOption
    extends MultiValueConstant
{

    DiskBackupOption(long numValue, String token)
    {
        super(numValue, token);
    }

    public static DiskBackupOption[] values()
    {
        ArrayList list = JSEnum.values(DiskBackupOption.class);
        DiskBackupOption options[] = new DiskBackupOption[list.size()];
        for(int i = 0; i < list.size(); i++)
            options[i] = (DiskBackupOption)list.get(i);

        return options;
    }

    public static DiskBackupOption valueOf(String str)
    {
        return (DiskBackupOption)JSEnum.valueOf(DiskBackupOption.class, str);
    }

    /**
     * Constants are not declared in bit order. The bits used are 0 to 7, 12 to 14, 17 and 18, so a
     * new flag must take a bit outside that set. For example, SKIP | PROMPT | RECORD_DB is 1 + 32
     * + 128 = 161.
     */
    public static final DiskBackupOption SKIP = new DiskBackupOption(1L, "SKIP");
    public static final DiskBackupOption IMAGE = new DiskBackupOption(4L, "IMAGE");
    public static final DiskBackupOption VERY_FULL = new DiskBackupOption(4096L, "VERYFULL");
    public static final DiskBackupOption COMPRESSION = new DiskBackupOption(8192L, "COMPRESSION");
    public static final DiskBackupOption ENCRYPTION = new DiskBackupOption(16384L, "ENCRYPTION");
    public static final DiskBackupOption INCONSISTENCE_CHECK = new DiskBackupOption(8L, "INCSTCHECK");
    public static final DiskBackupOption INCONSISTENCE_STOP = new DiskBackupOption(16L, "INCSTSTOP");
    public static final DiskBackupOption PROMPT = new DiskBackupOption(32L, "PROMPT");
    public static final DiskBackupOption SKIP_FILE = new DiskBackupOption(64L, "SKIPFILE");
    public static final DiskBackupOption RECORD_DB = new DiskBackupOption(128L, "RECORD_DB");
    public static final DiskBackupOption APGROOM = new DiskBackupOption(2L, "APGROOM");
    /**
     * COMPARE and VERIFY use the same bits and tokens as the BackupJobOption constants of the same
     * names.
     */
    public static final DiskBackupOption COMPARE = new DiskBackupOption(131072L, "COMPARE");
    public static final DiskBackupOption VERIFY = new DiskBackupOption(262144L, "VERIFY");

}
