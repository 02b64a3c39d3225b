/*
 * Extends OracleRMAN with restore-side settings: recovery type and thread, a recovery Until point
 * given as log sequence, SCN or time, a restore method and restore time, and a backup set number,
 * alongside every inherited accessor.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.RMANRecoveryType;
import com.ca.brightstor.arcserve.util.jobscript.constants.RMANRestoreMethod;

import java.util.Date;

public interface OracleRMANRestore
    extends OracleRMAN
{
    /**
     * RMANRecoveryType and RMANRestoreMethod are typed constants, so only values those types
     * define, or null, can be passed.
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
