/*
 * Describes a disk-side OracleRMAN database entry built on DBDisk, with the isWinRMAN flag, an
 * instance name, a set of OracleRMANBackupOption values and a list of OracleRMANDiskItem children.
 * It declares again, with identical names and signatures, every accessor of OracleRMAN and
 * OracleRMANBackup rather than extending them; because the signatures match, one class can
 * implement these interfaces together with a single method serving each pair. Children come from
 * createDiskItem and are then reached by index or by reference.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ArchivedLogSelection;
import com.ca.brightstor.arcserve.util.jobscript.constants.OracleRMANBackupOption;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface OracleRMANDisk
    extends com.ca.brightstor.arcserve.util.jobscript.interfaces.DBDisk
{
    public boolean isWinRMAN();

    public void setWinRMAN( boolean b );

    public String getDBInstanceName();

    public void setDBInstanceName( String db_instance_name_ );

    /**
     * setOptionON, setOptionOFF and isOptionON take one OracleRMANBackupOption at a time, while
     * the bulk get and set use a raw Set, so the compiler does not check that the elements are
     * OracleRMANBackupOption values.
     */
    public void setOptionON( OracleRMANBackupOption opt );

    public void setOptionOFF( OracleRMANBackupOption opt );

    public boolean isOptionON( OracleRMANBackupOption opt );

    public void clearOracleRMANBackupOptions();

    public Set getOracleRMANBackupOptions();

    public void setOracleRMANBackupOptions( Set opts );

    /**
     * createDiskItem is the only method here that yields an OracleRMANDiskItem; the others count,
     * list, fetch or remove items by int index or by reference.
     */
    public OracleRMANDiskItem createDiskItem();

    public boolean hasSetDiskItem();

    public int sizeDiskItems();

    public List listDiskItems();

    public OracleRMANDiskItem getDiskItem( int index );

    /**
     * removeDiskItem is overloaded: an int argument picks the index form and an OracleRMANDiskItem
     * the reference form, chosen at compile time from the argument's static type.
     */
    public void removeDiskItem( int index );

    public void removeDiskItem( OracleRMANDiskItem disk_item );

    public void removeAllDiskItems();

    public Integer getAlFromLogSeq();

    public void setAlFromLogSeq( Integer al_from_log_seq_ );

    public Integer getAlFromSCN();

    public void setAlFromSCN( Integer al_from_scn_ );

    public Date getAlFromTime();

    public void setAlFromTime( Date al_from_time_ );

    public String getAlPattern();

    public void setAlPattern( String al_pattern_ );

    public Integer getAlThread();

    public void setAlThread( Integer al_thread_ );

    public Date getAlUntilTime();

    public void setAlUntilTime( Date al_until_time_ );

    public Integer getAlUntilLogSeq();

    public void setAlUntilLogSeq( Integer al_until_log_seq_ );

    public Integer getAlUntilSCN();

    public void setAlUntilSCN( Integer al_until_scn_ );

    public ArchivedLogSelection getArchLogSel();

    public void setArchLogSel( ArchivedLogSelection arch_log_sel_ );

    public Integer getBlockSize();

    public void setBlockSize( Integer block_size_ );

    public Integer getMaxOpenFile();

    public void setMaxOpenFile( Integer max_open_file_ );

    public Integer getNumberOfChannels();

    public void setNumberOfChannels( Integer number_of_channels_ );

    public Integer getNumCopies();

    public void setNumCopies( Integer num_copies_ );

    public Integer getNumFilesPerBakSet();

    public void setNumFilesPerBakSet( Integer num_files_per_bak_set_ );

    /**
     * Within the OracleRMAN hierarchy getReadRate is declared only on OracleRMANBackup, not on
     * OracleRMAN itself.
     */
    public Integer getReadRate();

    public void setReadRate( Integer read_rate_ );

    public String getRManBakTag();

    public void setRManBakTag( String r_man_bak_tag_ );

    public String getRManCatPassword();

    public void setRManCatPassword( String r_man_cat_password_ );

    public String getRManCatUser();

    public void setRManCatUser( String r_man_cat_user_ );

    public String getRManCatDBName();

    public void setRManCatDBName( String r_man_cat_db_name_ );

    public String getRManScript();

    public void setRManScript( String r_man_script_ );

    public String getOraclePwd();

    public void setOraclePwd( String oracle_pwd_ );

    public String getOracleUserName();

    public void setOracleUserName( String oracle_user_name_ );

    /**
     * The accessors from here down repeat OracleRMANBackup's piece, set size, level, host, drive
     * wait and continue settings.
     */
    public String getBakPiecePrefix();

    public void setBakPiecePrefix( String bak_piece_prefix_ );

    public Integer getBakPieceSize();

    public void setBakPieceSize( Integer bak_piece_size_ );

    public String getBakPieceSuffix();

    public void setBakPieceSuffix( String bak_piece_suffix_ );

    public Integer getBakSetSize();

    public void setBakSetSize( Integer bak_set_size_ );

    public Integer getIncrementalLevel();

    public void setIncrementalLevel( Integer incremental_level_ );

    public String getOffLoadHost();

    public void setOffLoadHost( String off_load_host_ );

    public Integer getWaitForDriveTime();

    public void setWaitForDriveTime( Integer wait_for_drive_time_ );

    public Boolean getContinueEvenLessDevice();

    public void setContinueEvenLessDevice( Boolean continue_even_less_device_ );

}
