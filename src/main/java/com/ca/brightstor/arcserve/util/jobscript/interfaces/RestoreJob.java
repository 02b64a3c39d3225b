/*
 * Declares a restore job built on DataTransferJob: a DB-restore flag, conflict method, restore
 * view, two boxed flags, three option sets, an optional schedule and factories for restore nodes.
 * The option families are keyed by different constant types, RestoreJobOption, JobExtendedOption
 * and ExtendedRestoreOption, and each has its own on, off, test, clear, get and set methods. No
 * method here adds a node built elsewhere; nodes come from the create methods, one per agent or
 * data kind, plus createTapeNode for the RestoreTapeNode.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExtendedRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobExtendedOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.OnConflictMethod;
import com.ca.brightstor.arcserve.util.jobscript.constants.RestoreJobOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.RestoreView;

import java.util.Set;

public interface RestoreJob
    extends DataTransferJob
{
    public boolean isDBRestoreJob();

    public void setDBRestoreJob( boolean b );

    public OnConflictMethod getOnConflictMethod();

    public void setOnConflictMethod( OnConflictMethod on_conflict_method_ );

    /**
     * isOptimizeRestore returns a boxed Boolean despite its is prefix; using it directly in an if
     * unboxes it and throws NullPointerException when it is null, and getWANSyncContinue behaves
     * the same way.
     */
    public Boolean isOptimizeRestore();

    public void setOptimizeRestore( Boolean optimize_restore_ );

    public RestoreView getRestoreView();

    public void setRestoreView( RestoreView restore_view_ );

    public Boolean getWANSyncContinue();

    public void setWANSyncContinue( Boolean wan_sync_continue_ );

    public void setOptionON( RestoreJobOption opt );

    public void setOptionOFF( RestoreJobOption opt );

    public boolean isOptionON( RestoreJobOption opt );

    public void clearOptions();

    public Set getOptions();

    /**
     * setOptions, setExtendedOptions and setExtendedRestoreOptions take raw Sets, so nothing at
     * compile time stops a set of one constant type from reaching another family's setter.
     */
    public void setOptions( Set opts );

    public void setExtendedOptionON( JobExtendedOption opt );

    public void setExtendedOptionOFF( JobExtendedOption opt );

    public boolean isExtendedOptionON( JobExtendedOption opt );

    public void clearExtendedOptions();

    public Set getExtendedOptions();

    public void setExtendedOptions( Set extended_options_ );

    public void setExtendedRestoreOptionON( ExtendedRestoreOption opt );

    public void setExtendedRestoreOptionOFF( ExtendedRestoreOption opt );

    public boolean isExtendedRestoreOptionON( ExtendedRestoreOption opt );

    public void clearExtendedRestoreOptions();

    public Set getExtendedRestoreOptions();

    public void setExtendedRestoreOptions( Set extended_restore_options_ );

    /**
     * RegularSchedule extends Schedule, so a schedule from createRegularSchedule can come back
     * from getSchedule typed only as Schedule; isRegularSchedule lets a caller test before
     * narrowing it, while hasSetSchedule and removeSchedule manage whether one is present.
     */
    public RegularSchedule createRegularSchedule();

    public Schedule getSchedule();

    public void removeSchedule();

    public boolean hasSetSchedule();

    public boolean isRegularSchedule();

    public FSRestoreNode createFSRestoreNode();

    public ExchangeDocRestoreNode createExchangeDocRestoreNode();

    public ExchangeDBRestoreNode createExchangeDBRestoreNode();

    public ExchangeDBPullRestoreNode createExchangeDBPullRestoreNode();

    public SQLRestoreNode createSQLRestoreNode();

    public SQLPullRestoreNode createSQLPullRestoreNode();

    public SystemStateRestoreNode createSystemStateRestoreNode();

    public WinIngresRestoreNode createWinIngresRestoreNode();

    public WinSybaseRestoreNode createWinSybaseRestoreNode();

    public WinInformixRestoreNode createWinInformixRestoreNode();

    public WinOracleRestoreNode createWinOracleRestoreNode();

    public WinNotesRestoreNode createWinNotesRestoreNode();

    public WinSAPRestoreNode createWinSAPRestoreNode();

    public UnixIngresRestoreNode createUnixIngresRestoreNode();

    public UnixSybaseRestoreNode createUnixSybaseRestoreNode();

    public UnixInformixRestoreNode createUnixInformixRestoreNode();

    public UnixOracleRestoreNode createUnixOracleRestoreNode();

    public OracleRMANRestoreNode createOracleRMANRestoreNode();

    public UnixDB2RestoreNode createUnixDB2RestoreNode();

    public UnixSAPRestoreNode createUnixSAPRestoreNode();

    public UnixNotesRestoreNode createUnixNotesRestoreNode();

    public UnixNotesRestoreNodeForAgentCLI createUnixNotesRestoreNodeForAgentCLI();

    /**
     * The returned RestoreTapeNode is the container through which this job's RestoreTape entries
     * and session passwords are built.
     */
    public RestoreTapeNode createTapeNode();

}
