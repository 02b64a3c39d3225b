/*
 * Extends DBDisk with a set of ExchangeDBPullBackupOption flags and a list of
 * ExchangeDBPullDiskItem children. The flags are toggled singly, tested, cleared or swapped whole
 * as a raw Set. The items come from createDiskItem and are counted, listed, fetched and removed by
 * index or instance.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBPullBackupOption;

import java.util.List;
import java.util.Set;

/**
 * <p/>
 * This is just DBDISK with some more options.
 */
public interface ExchangeDBPullDisk
        extends DBDisk {
    void setOptionON(ExchangeDBPullBackupOption option);

    void setOptionOFF(ExchangeDBPullBackupOption option);

    boolean isOptionON(ExchangeDBPullBackupOption option);

    void clearExchangeDBPullBackupOptions();

    Set getExchangeDBPullBackupOptions();

    void setExchangeDBPullBackupOptions(Set options);

    ExchangeDBPullDiskItem createDiskItem();

    boolean hasSetDiskItem();

    int sizeDiskItems();

    List listDiskItems();

    ExchangeDBPullDiskItem getDiskItem(int i);

    void removeDiskItem(int i);

    void removeDiskItem(ExchangeDBPullDiskItem d);

    void removeAllDiskItems();
}
