/*
 * Declares the accessors shared by OracleRMAN job-script objects: paired get and set methods for
 * the Al-prefixed From and Until fields, the archived-log selection, block size, open-file,
 * channel, copy and per-set counts, the tag, catalog user, password and database name, the script
 * text and the user name and password. OracleRMANBackup and OracleRMANRestore extend it, so
 * anything typed as either carries every accessor declared here. Number and time values are boxed
 * Integer and Date, so the declared types admit null, and unboxing a null Integer into an int
 * throws NullPointerException.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ArchivedLogSelection;

import java.util.Date;

public interface OracleRMAN
    extends JSObject
{
    /**
     * Interface fields are implicitly public, static and final, so this tag is a compile-time
     * constant; OracleRMANBackup and OracleRMANRestore inherit it unchanged because neither
     * declares its own JSTag.
     */
    public String JSTag = "OracleRMAN";

    /**
     * Each From accessor has a matching Until accessor below for log sequence, SCN and time; the
     * interface itself does not tie the pairs together or check their order.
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

}
