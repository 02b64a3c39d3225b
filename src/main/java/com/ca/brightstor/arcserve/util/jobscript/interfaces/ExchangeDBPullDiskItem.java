/*
 * Adds to DBDiskItem a set of ExchangeDBPullBackupOption flags, toggled one at a time with the
 * ON/OFF pair, tested, cleared, or read and replaced whole as a raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBPullBackupOption;

import java.util.Set;

public interface ExchangeDBPullDiskItem
        extends DBDiskItem {
    void setOptionON(ExchangeDBPullBackupOption option);

    void setOptionOFF(ExchangeDBPullBackupOption option);

    boolean isOptionON(ExchangeDBPullBackupOption option);

    void clearExchangeDBPullBackupOptions();

    Set getExchangeDBPullBackupOptions();

    void setExchangeDBPullBackupOptions(Set options);
}
