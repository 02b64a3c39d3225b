/*
 * Adds to DBTapeXtension a temporary directory and ExchangeDBRestoreOption flags. The bulk setter
 * is named setExchangeDBRestoreOptions, while the getter and clear use the shorter names
 * getOptions and clearOptions.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBRestoreOption;

import java.util.Set;

public interface ExchangeDBTapeXtension
        extends DBTapeXtension {
    void setOptionON(ExchangeDBRestoreOption option);

    void setOptionOFF(ExchangeDBRestoreOption option);

    boolean isOptionON(ExchangeDBRestoreOption option);

    void clearOptions();

    Set getOptions();

    void setExchangeDBRestoreOptions(Set options);

    void setTempDir(String tempDir);

    String getTempDir();
}
