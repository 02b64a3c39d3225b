/*
 * Adds to DBDiskItem a set of ExchangeDBBackupOption flags, toggled singly with the ON/OFF pair,
 * tested, cleared, or read and replaced whole as a raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBBackupOption;

import java.util.Set;

public interface ExchangeDBDiskItem
        extends DBDiskItem {
    void setOptionON(ExchangeDBBackupOption option);

    void setOptionOFF(ExchangeDBBackupOption option);

    boolean isOptionON(ExchangeDBBackupOption option);

    void clearExchangeDBBackupOptions();

    Set getExchangeDBBackupOptions();

    void setExchangeDBBackupOptions(Set options);
}
