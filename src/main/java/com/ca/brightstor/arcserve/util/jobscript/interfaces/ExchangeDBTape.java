/*
 * Adds to DBTape a temporary directory and a set of ExchangeDBRestoreOption flags, toggled singly,
 * tested, cleared, or read and replaced whole as a raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBRestoreOption;

import java.util.Set;

public interface ExchangeDBTape
        extends DBTape {
    void setTempDir(String tempDir);

    String getTempDir();

    void setOptionON(ExchangeDBRestoreOption option);

    void setOptionOFF(ExchangeDBRestoreOption option);

    boolean isOptionON(ExchangeDBRestoreOption option);

    void clearExchangeDBRestoreOptions();

    Set getExchangeDBRestoreOptions();

    void setExchangeDBRestoreOptions(Set options);
}
