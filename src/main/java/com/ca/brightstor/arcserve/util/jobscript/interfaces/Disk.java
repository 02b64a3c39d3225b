/*
 * Declares the disk element tagged Disk, which can carry filters and its own per-disk settings.
 * These include before and after disk strings with a wait, database user and password, an
 * encryption key, multiplexing, priority, prune days, a session password, a compare size and
 * Unicode support. Database properties form a set of DatabaseProperty values. They are changed one
 * at a time with the ON/OFF pair, tested with isDatabasePropertyON, emptied with
 * clearDatabaseProperties, or read and replaced whole as a raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.DatabaseProperty;
import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;

import java.util.Set;

/**
 * <p/>
 * One of the Node items in the Joblet. It could have defined its own
 * resources and its resources could be selected or excluded by Filter.
 */
public interface Disk
        extends Filterable, JSObject {
    String JSTag = "Disk";

    /**
     * The disk name and the file system have getters only here, with no setters.
     */
    String getDiskName();

    String getAfterDisk();

    void setAfterDisk(String afterdisk);

    String getBeforeDisk();

    void setBeforeDisk(String beforedisk);

    Integer getBeforeDiskWait();

    void setBeforeDiskWait(Integer beforediskwait);

    String getDatabasePassword();

    void setDatabasePassword(String dbpasswd);

    String getDatabaseUser();

    void setDatabaseUser(String dbuser);

    String getEncryptKey();

    void setEncryptKey(String key);

    Integer getMultiplexing();

    void setMultiplexing(Integer multiplexing);

    Integer getPriority();

    void setPriority(Integer priority);

    Integer getPruneDays();

    void setPruneDays(Integer prunedays);

    String getSessionPassword();

    void setSessionPassword(String password);

    Integer getCompareFirstMB();

    void setCompareFirstMB(Integer compare);

    FileSystem getFileSystem();

    Integer getUnicodeSupport();

    void setUnicodeSupport(Integer unicodesupport);

    void setDatabasePropertyON(DatabaseProperty option);

    void setDatabasePropertyOFF(DatabaseProperty option);

    boolean isDatabasePropertyON(DatabaseProperty option);

    void clearDatabaseProperties();

    Set getDatabaseProperties();

    void setDatabaseProperties(Set options);
}
