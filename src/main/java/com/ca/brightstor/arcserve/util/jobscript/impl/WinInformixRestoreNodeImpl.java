package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixTape;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

/**
 * Restore destination node for Informix. The accessors edit tempDatabaseOptions, while
 * databaseOptions is the field declared for the script.
 */
public final class WinInformixRestoreNodeImpl extends
        DBRestoreNodeImpl implements WinInformixRestoreNode
{
    static void declareAnnotations()
    {
        Class implClass = WinInformixRestoreNodeImpl.class;
        if (isClassDeclared(implClass))
        {
            return;
        }

        try
        {
            toScriptM(implClass.getDeclaredField("databaseOptions"), WinInformixRestoreOption.class);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static final String JSID = "WinInformixRestoreNode";
	   
    ///////////////////////////////////////////////////////////////////////////
    // data members
    ///////////////////////////////////////////////////////////////////////////

    // Remember to add material to method annotation declaration for all newly
    // added data members
    private JSEnumSet databaseOptions = JSEnumSet
        .noneOf(WinInformixRestoreOption.class);

    private JSEnumSet tempDatabaseOptions = JSEnumSet
        .noneOf(WinInformixRestoreOption.class);

    /**
     * the last sequence number of archive logs you want to restore
     */
    private Integer lastLogicalLog;

    /**
     * The point in time you want to restore the database to.
     */
    private Date pointInTime;

    ///////////////////////////////////////////////////////////////////////////
    // constructors
    ///////////////////////////////////////////////////////////////////////////
    WinInformixRestoreNodeImpl(JSObjectContainer container)
    {
        super(container);
    }

    ///////////////////////////////////////////////////////////////////////////
    // public methods
    ///////////////////////////////////////////////////////////////////////////
    /**
     * @return Returns the lastLogicalLog.
     */
    public Integer getLastLogicalLog()
    {
        return lastLogicalLog;
    }

    /**
     * @param lastLogicalLog
     *            The lastLogicalLog to set.
     */
    public void setLastLogicalLog(Integer lastLogicalLog)
    {
        this.lastLogicalLog = lastLogicalLog;
    }

    /**
     * @return Returns the pointInTime.
     */
    public Date getPointInTime()
    {
        return pointInTime;
    }

    /**
     * @param pointInTime
     *            The pointInTime to set.
     */
    public void setPointInTime(Date pointInTime)
    {
        this.pointInTime = pointInTime;
    }

    /**
     * Set a database option on <p>
     * The options in {@link WinInformixRestoreOption#PHY_OR_LOG} are mutex
     * with each other.
     * @param option
     */
    public void setDatabaseOptionON(WinInformixRestoreOption option)
    {
        // At most one PHY_OR_LOG option is on; turning one on removes the others first.
        if (WinInformixRestoreOption.PHY_OR_LOG.contains(option))
        {
            tempDatabaseOptions.removeAll(WinInformixRestoreOption.PHY_OR_LOG);
        }
        tempDatabaseOptions.add(option);
    }

    /**
     * Set a database option off
     * @param option 
     */
    public void setDatabaseOptionOFF(WinInformixRestoreOption option)
    {
        tempDatabaseOptions.remove(option);
    }

    /**
     * Whether this option has been set on
     * @param option
     * @return 
     */
    public boolean isDatabaseOptionON(WinInformixRestoreOption option)
    {
        return tempDatabaseOptions.contains(option);
    }

    /**
     * Cleans up all database options
     */
    public void clearDatabaseOptions()
    {
        tempDatabaseOptions.clear();
    }

    /**
     * Get all database options
     * @return Set of WinInformixRestoreOption                                                                                                       
     * @see WinInformixRestoreOption 
     */
    public Set getDatabaseOptions()
    {
        return (Set) tempDatabaseOptions.clone();
    }
    
    /**
     * Set up database options
     * @param databaseOptions
     */
    public void setDatabaseOptions(Set databaseOptions)
    {
        // Replaces the options without enforcing PHY_OR_LOG exclusivity.
        this.tempDatabaseOptions.clear();
        this.tempDatabaseOptions.addAll(databaseOptions);
    }

    protected void arrangeOptionsBeforeAccessing()
    {
        // This reloads the working set from the declared field and discards any edits not yet
        // packaged.
        tempDatabaseOptions.clear();
        tempDatabaseOptions.addAll(databaseOptions);
    }

    protected void arrangeOptionsBeforePackaging()
    {
        databaseOptions.clear();
        databaseOptions.addAll(tempDatabaseOptions);
        // Each option on this node is pushed onto every tape. Options are only turned on this way
        // and are never turned off on a tape.
        for (Iterator it = tempDatabaseOptions.iterator(); it.hasNext();)
        {
            WinInformixRestoreOption option = (WinInformixRestoreOption) it.next();
            setDBRestoreOptionsOnAllTapes(option);
        }
    }
    
    protected void setDBRestoreOptionsOnTape(DBTape dbTape, MultiValueConstant option)
    {
        // Tapes that are not Informix tapes are ignored. The cast assumes every option passed here
        // is a WinInformixRestoreOption.
        if(dbTape instanceof WinInformixTape)
        {
            WinInformixTape informixTape = (WinInformixTape)dbTape;
            informixTape.setOptionON((WinInformixRestoreOption)option);
        }
    }
}
