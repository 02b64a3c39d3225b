/*
 * Adds to DBRestoreNode a default password and a set of ExchangeDocRestoreOption database options,
 * toggled singly, tested, cleared, or read and replaced whole as a raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDocRestoreOption;

import java.util.Set;

public interface ExchangeDocRestoreNode
        extends DBRestoreNode {
    String getDefaultPassword();

    void setDefaultPassword(String password);

    void setDatabaseOptionON(ExchangeDocRestoreOption option);

    void setDatabaseOptionOFF(ExchangeDocRestoreOption option);

    boolean isDatabaseOptionON(ExchangeDocRestoreOption option);

    void clearDatabaseOptions();

    Set getDatabaseOptions();

    void setDatabaseOptions(Set options);
}
