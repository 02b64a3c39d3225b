/*
 * Adds to DBTapeXtension a temporary directory and ExchangeDBPullRestoreOption flags. The bulk
 * setter is named setExchangeDBPullRestoreOptions, while the matching getter and clear use the
 * shorter names getOptions and clearOptions.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBPullRestoreOption;

import java.util.Set;

public interface ExchangeDBPullTapeXtension
        extends DBTapeXtension {
    void setOptionON(ExchangeDBPullRestoreOption option);

    void setOptionOFF(ExchangeDBPullRestoreOption option);

    boolean isOptionON(ExchangeDBPullRestoreOption option);

    void clearOptions();

    Set getOptions();

    void setExchangeDBPullRestoreOptions(Set options);

    void setTempDir(String tempDir);

    String getTempDir();
}
