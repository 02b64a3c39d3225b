/*
 * Enumerates the daily backup methods, each a constant with an integer code and a short script
 * token. The token often differs from the field name; for example, ARCHIVE_BIT_INCREMENTAL carries
 * "ARCHBITINCR". Listing and lookup are delegated to JSEnum.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class DailyBackupMethod
    extends SingleValueConstant
{

    DailyBackupMethod(int numValue, String token)
    {
        super(numValue, token);
    }

    public static DailyBackupMethod[] values()
    {
        ArrayList list = JSEnum.values(DailyBackupMethod.class);
        DailyBackupMethod methods[] = new DailyBackupMethod[list.size()];
        for(int i = 0; i < list.size(); i++)
            methods[i] = (DailyBackupMethod)list.get(i);

        return methods;
    }

    public static DailyBackupMethod valueOf(String str)
    {
        return (DailyBackupMethod)JSEnum.valueOf(DailyBackupMethod.class, str);
    }

    public static final DailyBackupMethod GRAND_FATHER = new DailyBackupMethod(0, "GRANDFATHER");
    public static final DailyBackupMethod ARCHIVE_BIT_INCREMENTAL = new DailyBackupMethod(1, "ARCHBITINCR");
    public static final DailyBackupMethod ARCHIVE_BIT_DIFFERENTIAL = new DailyBackupMethod(2, "ARCHBITDIFF");
    /**
     * Codes are not grouped by kind: the two last-modify methods are 3 and 5, with ROTATION at 4
     * between them.
     */
    public static final DailyBackupMethod DIFFERENTIAL_LAST_MODIFY = new DailyBackupMethod(3, "MODDATEDIFF");
    public static final DailyBackupMethod ROTATION = new DailyBackupMethod(4, "ROTATION");
    public static final DailyBackupMethod INCREMENTAL_LAST_MODIFY = new DailyBackupMethod(5, "MODDATEINCR");

}
