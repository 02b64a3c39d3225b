/*
 * Adds to DBRestoreNode a set of ExchangeDBRestoreOption database options, toggled one at a time,
 * tested, cleared, or read and replaced whole as a raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBRestoreOption;

import java.util.Set;

public interface ExchangeDBRestoreNode
        extends DBRestoreNode {
    void setDatabaseOptionON(ExchangeDBRestoreOption option);

    void setDatabaseOptionOFF(ExchangeDBRestoreOption option);

    boolean isDatabaseOptionON(ExchangeDBRestoreOption option);

    void clearDatabaseOptions();

    Set getDatabaseOptions();

    void setDatabaseOptions(Set options);
}
