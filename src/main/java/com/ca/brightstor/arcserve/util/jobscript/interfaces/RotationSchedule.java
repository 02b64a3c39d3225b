/*
 * Extends MakeupSchedule with a set name, scheme name, makeup flag and preferred makeup time, a
 * daily backup method, a worm-media flag, a job mask and a list of ExceptionDay entries built
 * through createExceptionDay.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.DailyBackupMethod;

import java.util.Date;
import java.util.List;

public interface RotationSchedule
    extends MakeupSchedule
{
    public String getSetName();

    public void setSetName( String set_name_ );

    /**
     * isDoMakeup and getUseWormMedia return boxed Boolean, so unboxing a null result in a
     * condition throws NullPointerException.
     */
    public Boolean isDoMakeup();

    public void setDoMakeup( Boolean do_makeup_ );

    public Date getPreferMakeupTime();

    public void setPreferMakeupTime( Date prefer_makeup_time_ );

    public String getSchemeName();

    public void setSchemeName( String scheme_name_ );

    /**
     * Only a getter is declared for the job mask; this interface offers no way to replace it.
     */
    public JobMask getJobMask();

    public ExceptionDay createExceptionDay();

    public boolean hasSetExceptionDay();

    public int sizeExceptionDays();

    public List listExceptionDays();

    public ExceptionDay getExceptionDay( int index_ );

    public void removeExceptionDay( int index_ );

    public void removeExceptionDay( ExceptionDay item_ );

    public void removeAllExceptionDays();

    public DailyBackupMethod getDailyBackupMethod();

    public void setDailyBackupMethod( DailyBackupMethod daily_backup_method_ );

    public Boolean getUseWormMedia();

    public void setUseWormMedia( Boolean use_worm_media_ );

}
