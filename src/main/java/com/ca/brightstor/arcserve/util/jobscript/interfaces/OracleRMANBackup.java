/*
 * Extends OracleRMAN with backup-side settings: piece prefix, size and suffix, set size,
 * incremental level, off-load host, read rate, drive wait time and a continue flag, on top of
 * every inherited accessor.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface OracleRMANBackup
    extends OracleRMAN
{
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

    public Integer getReadRate();

    public void setReadRate( Integer read_rate_ );

    public Integer getWaitForDriveTime();

    public void setWaitForDriveTime( Integer wait_for_drive_time_ );

    /**
     * Boxed Boolean: using the result directly in a condition unboxes it and throws
     * NullPointerException when it is null.
     */
    public Boolean getContinueEvenLessDevice();

    public void setContinueEvenLessDevice( Boolean continue_even_less_device_ );

}
