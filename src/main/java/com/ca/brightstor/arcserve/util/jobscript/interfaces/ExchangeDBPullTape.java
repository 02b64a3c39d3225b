/*
 * Extends DBTape with a temporary directory, a set of ExchangeDBPullRestoreOption flags and a list
 * of Exchange item strings. Items are added one string at a time with addExchangeItem, then
 * counted, listed, fetched or removed by index or by value. The flags are toggled singly, tested,
 * cleared or replaced as a raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBPullRestoreOption;

import java.util.List;
import java.util.Set;

public interface ExchangeDBPullTape
        extends DBTape {
    void setTempDir(String tempDir);

    String getTempDir();

    void setOptionON(ExchangeDBPullRestoreOption option);

    void setOptionOFF(ExchangeDBPullRestoreOption option);

    boolean isOptionON(ExchangeDBPullRestoreOption option);

    void clearExchangeDBPullRestoreOptions();

    Set getExchangeDBPullRestoreOptions();

    void setExchangeDBPullRestoreOptions(Set options);

    void addExchangeItem(String item);

    boolean hasExchangeItem();

    int sizeExchangeItems();

    List listExchangeItems();

    String getExchangeItem(int i);

    void removeExchangeItem(int i);

    void removeExchangeItem(String dbitem);

    void removeAllExchangeItems();
}
