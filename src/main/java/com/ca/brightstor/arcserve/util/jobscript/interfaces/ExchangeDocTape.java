/*
 * Extends DBTape with a default password, ExchangeDocRestoreOption flags and a list of Exchange
 * item strings. The items are added one at a time, then counted, listed, fetched or removed by
 * index or value. The bulk flag setter has the general name setOptions, while the getter and clear
 * carry the ExchangeDocRestoreOptions name.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDocRestoreOption;

import java.util.List;
import java.util.Set;

public interface ExchangeDocTape
        extends DBTape {
    String getDefaultPassword();

    void setDefaultPassword(String password);

    void setOptionON(ExchangeDocRestoreOption option);

    void setOptionOFF(ExchangeDocRestoreOption option);

    boolean isOptionON(ExchangeDocRestoreOption option);

    void clearExchangeDocRestoreOptions();

    Set getExchangeDocRestoreOptions();

    void setOptions(Set options);

    void addExchangeItem(String item);

    boolean hasExchangeItem();

    int sizeExchangeItems();

    List listExchangeItems();

    String getExchangeItem(int i);

    void removeExchangeItem(int i);

    void removeExchangeItem(String dbitem);

    void removeAllExchangeItems();
}
