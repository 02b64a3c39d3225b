/*
 * Enumerates the four backup methods as constants that pair a small integer code with a script
 * token. Listing and token lookup are delegated to JSEnum and cast to this type.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class BackupMethod
    extends SingleValueConstant
{

    BackupMethod(int numValue, String token)
    {
        super(numValue, token);
    }

    public static BackupMethod[] values()
    {
        ArrayList list = JSEnum.values(BackupMethod.class);
        BackupMethod methods[] = new BackupMethod[list.size()];
        for(int i = 0; i < list.size(); i++)
            methods[i] = (BackupMethod)list.get(i);

        return methods;
    }

    public static BackupMethod valueOf(String str)
    {
        return (BackupMethod)JSEnum.valueOf(BackupMethod.class, str);
    }

    /**
     * Codes are consecutive, not separate bits, so they cannot be combined by OR. For example,
     * FULL_CLEAR_ARCHBIT (1) | INCREMENTAL (2) gives 3, which is the code of DIFFERENTIAL.
     */
    public static final BackupMethod FULL = new BackupMethod(0, "FULL");
    public static final BackupMethod FULL_CLEAR_ARCHBIT = new BackupMethod(1, "FULL_CLEAR_ARCHBIT");
    public static final BackupMethod INCREMENTAL = new BackupMethod(2, "INCREMENTAL");
    public static final BackupMethod DIFFERENTIAL = new BackupMethod(3, "DIFFERENTIAL");

}
