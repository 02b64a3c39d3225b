/*
 * Adds to DBRestoreNode database options of type SQLRestoreOption, switched one at a time or read
 * and replaced as a whole set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.SQLRestoreOption;

import java.util.Set;

public interface SQLRestoreNode extends DBRestoreNode
{
    void setDatabaseOptionON(SQLRestoreOption option);

    void setDatabaseOptionOFF(SQLRestoreOption option);

    boolean isDatabaseOptionON(SQLRestoreOption option);

    void clearDatabaseOptions();

    Set getDatabaseOptions();

    void setDatabaseOptions(Set options);
}
