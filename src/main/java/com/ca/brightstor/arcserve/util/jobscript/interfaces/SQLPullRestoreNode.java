/*
 * Adds to DBRestoreNode a set of SQLPullRestoreOption database options, switched one at a time or
 * read and replaced as a whole.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.SQLPullRestoreOption;

import java.util.Set;

public interface SQLPullRestoreNode extends DBRestoreNode
{
    void setDatabaseOptionON(SQLPullRestoreOption option);

    void setDatabaseOptionOFF(SQLPullRestoreOption option);

    boolean isDatabaseOptionON(SQLPullRestoreOption option);

    void clearDatabaseOptions();

    Set getDatabaseOptions();

    void setDatabaseOptions(Set options);
}
