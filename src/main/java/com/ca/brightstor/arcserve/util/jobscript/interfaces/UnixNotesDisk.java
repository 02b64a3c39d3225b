/*
 * Describes a database source of this kind on a Unix node. It holds an instance name and
 * UnixNotesBackupOption flags. It also keeps three separate selections: config files, databases by
 * name, and database file entries that pair a database name with a file name pattern. Three
 * boolean flags record whether all config files, ready logs, or all databases are added.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.UnixNotesBackupOption;

import java.util.List;
import java.util.Set;

public interface UnixNotesDisk extends DBDisk {

    public String getDBInstanceName();

    public void setDBInstanceName( String databaseName );

    public void setOptionON( UnixNotesBackupOption unixNotesBackupOption );

    public void setOptionOFF( UnixNotesBackupOption unixNotesBackupOption );

    public boolean isOptionON( UnixNotesBackupOption UnixNotesBackupOption );

    public void clearNotesBackupOptions();

    public Set getNotesBackupOptions();

    public void setNotesBackupOptions( Set options );

    /**
     * This flag is declared apart from the config file list, and nothing in the interface links
     * setting it to the contents of that list.
     */
    public void setAllConfigFilesAdded( boolean allConfigFiles );

    public boolean isAllConfigFilesAdded();

    public void addConfigFile( String fileName );

    public boolean hasConfigFiles();

    public int sizeConfigFiles();

    public List listConfigFiles();

    public String getConfigFile( int index );

    /**
     * Config files can be removed by position or by name, or all at once.
     */
    public void removeConfigFile( int index );

    public void removeConfigFile( String fileName );

    public void removeAllConfigFiles();

    public void setReadyLogsAdded( boolean readyLogs );

    public boolean isReadyLogsAdded();

    /**
     * Like the config flag, this one is declared separately from the database name list below.
     */
    public void setAllDatabaseAdded( boolean allDatabase );

    public boolean isAllDatabaseAdded();

    public void addDatabase( String databaseName );

    public boolean hasDatabases();

    public int sizeDatabases();

    public List listDatabases();

    public String getDatabase( int index );

    public void removeDatabase( int index );

    public void removeDatabase( String databaseName );

    public void removeAllDatabases();

    /**
     * Each entry joins a database name with a file name pattern. These entries are kept apart from
     * the plain database names added by addDatabase. Removal takes either a position or both
     * values of the pair.
     */
    public void addDatabaseFile( String databaseName, String databaseFileNamePattern );

    public boolean hasDatabaseFiles();

    public int sizeDatabaseFiles();

    public List listDatabaseNames();

    public List listDatabaseFiles();

    /**
     * The name half and the pattern half of an entry are read through separate index-based
     * getters.
     */
    public String getDatabaseName( int index );

    public String getDatabaseFile( int index );

    public void removeDatabaseFile( int index );

    public void removeDatabaseFile( String databaseName, String databaseFileNamePattern );

    public void removeAllDatabaseFiles();
}
