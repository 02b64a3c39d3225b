/*
 * Extends DBDisk with an Exchange service name and a set of ExchangeDBBackupOption flags. The
 * flags are changed one at a time through ON/OFF, tested, cleared, or replaced whole as a raw Set.
 * It also owns ExchangeDBDiskItem children, made with createDiskItem and counted, listed, fetched
 * or removed by index or instance.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBService;

import java.util.List;
import java.util.Set;

/**
 * <p/>
 * This is just DBDISK with some more options.
 */
public interface ExchangeDBDisk
        extends DBDisk {
    ExchangeDBService getServiceName();

    void setServiceName(ExchangeDBService service);

    void setOptionON(ExchangeDBBackupOption option);

    void setOptionOFF(ExchangeDBBackupOption option);

    boolean isOptionON(ExchangeDBBackupOption option);

    void clearExchangeDBBackupOptions();

    Set getExchangeDBBackupOptions();

    void setExchangeDBBackupOptions(Set options);

    ExchangeDBDiskItem createDiskItem();

    boolean hasSetDiskItem();

    int sizeDiskItems();

    List listDiskItems();

    ExchangeDBDiskItem getDiskItem(int i);

    void removeDiskItem(int i);

    void removeDiskItem(ExchangeDBDiskItem d);

    void removeAllDiskItems();
}
