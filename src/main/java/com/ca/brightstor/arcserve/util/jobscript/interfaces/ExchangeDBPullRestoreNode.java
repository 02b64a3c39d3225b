/*
 * Adds to DBRestoreNode a set of ExchangeDBPullRestoreOption database options, toggled one at a
 * time, tested, cleared, or read and replaced whole as a raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBPullRestoreOption;

import java.util.Set;

public interface ExchangeDBPullRestoreNode
        extends DBRestoreNode {
    void setDatabaseOptionON(ExchangeDBPullRestoreOption option);

    void setDatabaseOptionOFF(ExchangeDBPullRestoreOption option);

    boolean isDatabaseOptionON(ExchangeDBPullRestoreOption option);

    void clearDatabaseOptions();

    Set getDatabaseOptions();

    void setDatabaseOptions(Set options);
}
