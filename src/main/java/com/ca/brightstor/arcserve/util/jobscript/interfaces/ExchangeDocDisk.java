/*
 * Extends DBDisk with a set of ExchangeDocBackupOption flags, factories for after-days and
 * before-days time filters, and a list of ExchangeDocDiskItem children. Three string exclusion
 * lists, for mailboxes, folders and attachments, share one shape: add a string, test one value or
 * any, count, list, fetch or remove by index, and remove all. Default folders are excluded through
 * ExchangeDefaultFolder ON/OFF calls, with setExcludeAll and setExcludeNone as bulk switches. An
 * attachment size limit sits beside the attachment list.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDefaultFolder;
import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDocBackupOption;

import java.util.List;
import java.util.Set;

/**
 * <p/>
 * This is just DBDISK with some more options.
 */
public interface ExchangeDocDisk
        extends DBDisk {
    void setOptionON(ExchangeDocBackupOption option);

    void setOptionOFF(ExchangeDocBackupOption option);

    boolean isOptionON(ExchangeDocBackupOption option);

    void clearExchangeDocBackupOptions();

    Set getExchangeDocBackupOptions();

    void setExchangeDocBackupOptions(Set options);


    AfterDaysTimeFilter createAfterDaysTimeFilter();

    BeforeDaysTimeFilter createBeforeDaysTimeFilter();

    void addExcludeMailbox(String item);

    boolean hasExcludeMailbox(String item);

    boolean hasExcludeMailboxes();

    int sizeExcludeMailboxes();

    List listExcludeMailboxes();

    String getExcludeMailbox(int i);

    void removeExcludeMailbox(int i);

    void removeAllExcludeMailboxes();

    void addExcludeFolder(String item);

    boolean hasExcludeFolder(String item);

    boolean hasExcludeFolders();

    int sizeExcludeFolders();

    List listExcludeFolders();

    String getExcludeFolder(int i);

    void removeExcludeFolder(int i);

    /**
     * Named in the singular, unlike removeAllExcludeMailboxes and removeAllExcludeAttachments.
     */
    void removeAllExcludeFolder();

    void setExcludeON(ExchangeDefaultFolder option);

    void setExcludeOFF(ExchangeDefaultFolder option);

    boolean isExcludeON(ExchangeDefaultFolder option);

    void setExcludeAll();

    void setExcludeNone();

    void addExcludeAttachment(String item);

    boolean hasExcludeAttachment(String item);

    boolean hasExcludeAttachments();

    int sizeExcludeAttachments();

    List listExcludeAttachments();

    String getExcludeAttachment(int i);

    void removeExcludeAttachment(int i);

    void removeAllExcludeAttachments();

    Integer getAttachmentMaxSize();

    void setAttachmentMaxSize(Integer size);


    ExchangeDocDiskItem createDiskItem();

    boolean hasSetDiskItem();

    int sizeDiskItems();

    List listDiskItems();

    ExchangeDocDiskItem getDiskItem(int i);

    void removeDiskItem(int i);

    void removeDiskItem(ExchangeDocDiskItem d);

    void removeAllDiskItems();
}
