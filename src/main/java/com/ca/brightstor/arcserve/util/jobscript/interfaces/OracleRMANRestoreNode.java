/*
 * Describes a restore node for an OracleRMAN database built on DBRestoreNode, holding a set of
 * OracleRMANRestoreOption database options plus the full accessor sets of OracleRMAN and
 * OracleRMANRestore, declared again with identical names and signatures. It does not extend
 * OracleRMANRestore in this declaration, so a class implementing both can serve each pair with one
 * method. RestoreJob.createOracleRMANRestoreNode returns this type, and OracleRMANTape keys its
 * own option set by the same OracleRMANRestoreOption constants.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ArchivedLogSelection;
import com.ca.brightstor.arcserve.util.jobscript.constants.OracleRMANRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.RMANRecoveryType;
import com.ca.brightstor.arcserve.util.jobscript.constants.RMANRestoreMethod;

import java.util.Date;
import java.util.Set;

public interface OracleRMANRestoreNode
    extends DBRestoreNode
{
    /**
     * The single-option methods take one OracleRMANRestoreOption at a time; getDatabaseOptions and
     * setDatabaseOptions use a raw Set whose element type the compiler does not check.
     */
    public void setDatabaseOptionON( OracleRMANRestoreOption opt );

    public void setDatabaseOptionOFF( OracleRMANRestoreOption opt );

    public boolean isDatabaseOptionON( OracleRMANRestoreOption opt );

    public void clearDatabaseOptions();

    public Set getDatabaseOptions();

    public void setDatabaseOptions( Set opts );

    /**
     * From here through getOracleUserName the accessors repeat OracleRMAN; the Integer and Date
     * results admit null by type, so unboxing an Integer without a check can throw
     * NullPointerException.
     */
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
     * From here to the end the accessors repeat those OracleRMANRestore adds: recovery type and
     * thread, Until log sequence, SCN and time, restore method and time, and backup set number.
     */
    public RMANRecoveryType getRecoveryType();

    public void setRecoveryType( RMANRecoveryType recovery_type_ );

    public Integer getRecThread();

    public void setRecThread( Integer rec_thread_ );

    public Integer getRecUntilLogSeq();

    public void setRecUntilLogSeq( Integer rec_until_log_seq_ );

    public Integer getRecUntilSCN();

    public void setRecUntilSCN( Integer rec_until_scn_ );

    public Date getRecUntilTime();

    public void setRecUntilTime( Date rec_until_time_ );

    public RMANRestoreMethod getRestoreMethod();

    public void setRestoreMethod( RMANRestoreMethod restore_method_ );

    public Date getRestoreTime();

    public void setRestoreTime( Date restore_time_ );

    public Integer getValBakSetNumber();

    public void setValBakSetNumber( Integer val_bak_set_number_ );

}
