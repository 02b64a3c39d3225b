package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.TimeFilterTRAttribute;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.WithinTimeFilterUnit;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BeforeTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Filter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WithinTimeFilter;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Informix restore tape. It stores the path as an instance name and carries the logical-log limit
 * and point in time of the first destination node as tape filters.
 */
public final class WinInformixTapeImpl extends WinDBTapeImpl implements
        WinInformixTape
{
    static void declareAnnotations()
    {
        Class implClass = WinInformixTapeImpl.class;
        if (isClassDeclared(implClass))
        {
            return;
        }

        try
        {
            // The arrays are parallel, pairing WinInformixRestoreOption with tempInformixOptions
            // and TapeOption with tempTapeOptions. If the options lookup throws, the tapeXtension
            // declaration below is skipped.
            toScriptMM(implClass.getDeclaredField("options"), new Class[]{
                          WinInformixRestoreOption.class, TapeOption.class},
                        new String[]{"tempInformixOptions", "tempTapeOptions"});

            toScriptE(implClass.getDeclaredField("tapeXtension"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static final String JSID = "WinInformixTape";
    
    //stores the parsed path
    private String tmpPath;

    /**
     * Java runs this initializer after super(container) returns, so getContainer() is called on a
     * constructed base.
     */
    private HashSet options = new HashSet();

    //options for Informix tape
    private JSEnumSet tempInformixOptions = JSEnumSet.noneOf(WinInformixRestoreOption.class);

    //used for store tape specific restore options for Informix
    private WinInformixTapeXtensionImpl tapeXtension = (WinInformixTapeXtensionImpl) getContainer()
        .createJSObject(this, WinInformixTapeXtensionImpl.class);

    WinInformixTapeImpl(JSObjectContainer container)
    {
        super(container);
    }

    /**
     * Get the path for Informix restore.
     * @return the path
     */
    public String getPath()
    {
        return tmpPath;
    }

    /**
     * Set the path for Informix restore.
     * @param path the path to set
     */
    public void setPath(String path)
    {
        tmpPath = path;
    }


    /**
     * Set an Informix restore option on<br/>
     * Note: this option is only for the tape which will be used for restore. 
     * @param option
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixTape#setOptionON(com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption)
     */
    public void setOptionON(WinInformixRestoreOption option)
    {
        // Unlike the node's options, no exclusivity is enforced here.
        tempInformixOptions.add(option);
    }

    /**
     * Set an Informix restore option off<br/>
     * Note: this option is only for the tape which will be used for restore. 
     * @param option
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixTape#setOptionOFF(com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption)
     */
    public void setOptionOFF(WinInformixRestoreOption option)
    {
        tempInformixOptions.remove(option);
    }

    /**
     * Whether an Informix restore option is on<br/>
     * Note: this option is only for the tape which will be used for restore. 
     * @param option
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixTape#isOptionON(com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixRestoreOption)
     */
    public boolean isOptionON(WinInformixRestoreOption option)
    {
        return tempInformixOptions.contains(option);
    }

    /**
     * Clear all user defined Informix restore options<br/>
     * Note: these options are only for the tape which will be used for restore. 
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixTape#clearInformixRestoreOptions()
     */
    public void clearInformixRestoreOptions()
    {
        tempInformixOptions.clear();
    }

    /**
     * Get all Informix restore options<br/>
     * Note: these options are only for the tape which will be used for restore. 
     * @return Set of options
     */
    public Set getInformixRestoreOptions()
    {
        return (Set) tempInformixOptions.clone();
    }

    /**
     * Set up Informix restore options<br/>
     * Note: these options are only for the tape which will be used for restore. 
     * @param options
     */
    public void setOptions(Set options)
    {
        tempInformixOptions.clear();
        tempInformixOptions.addAll(options);
    }    

    /**
     * A specification to set the end time of session 
     * @param sessionEndTime 
     */
    public void setSessionEndTime(Integer sessionEndTime)
    {
        // Both the extension and the inherited value are set, so the two stay equal.
        tapeXtension.setSessionEndTime(sessionEndTime);
        super.setSessionEndTime(sessionEndTime);
    }

    /**
     * Get the password of Informix database should be used before restore, or
     * <b>null</b> if hasn't been set.
     */
    public String getDatabasePassword()
    {
        return tapeXtension.getDatabasePassword();
    }

    /**
     * Set a password for the database user which should be used before restore.
     * See also {@link #setDatabaseUser(java.lang.String)} and
     * {@link #setOptions(java.util.Set)}.
     */
    public void setDatabasePassword(String databasePassword)
    {
        tapeXtension.setDatabasePassword(databasePassword);
    }

    /**
     * Get the user name of Informix database should be used before restore, or
     * <b>null</b> if hasn't been set.
     */
    public String getDatabaseUser()
    {
        return tapeXtension.getDatabaseUser();
    }

    /**
     * Set a user name for Informix database which should be used before
     * restore. See also {@link #setDatabasePassword(java.lang.String)} and
     * {@link #setOptions(java.util.Set)}.
     */
    public void setDatabaseUser(String databaseUser)
    {
        tapeXtension.setDatabaseUser(databaseUser);
    }

    ///////////////////////////////////////////////////////////////////////////
    // internal used methods between parent JSObject
    ///////////////////////////////////////////////////////////////////////////

    protected void postParsing()
    {
        // The path is parsed first so that the parent tape node gets its node name. Only
        // destination node 0 receives the log limit and point in time, and the cast assumes it is
        // an Informix node.
        parsePath();        
        RestoreJob job = (RestoreJob) super.getJob();
        if (job.sizeDestNodes() > 0)
        {
            WinInformixRestoreNode node = (WinInformixRestoreNode)job.getDestNode(0);
            node.setLastLogicalLog(parseLastLogicalLog());
            node.setPointInTime(parsePointInTime());
        }
        
        super.postParsing();
    }
    
	protected void prePackaging()
	{
        // Order matters here. Both package methods clear filterList, so when both values are set
        // only the point-in-time filter remains.
        packagePath();
	    
	    RestoreJob job = (RestoreJob) super.getJob();
	    if(job.sizeDestNodes()>0)
	    {
	        WinInformixRestoreNode node = (WinInformixRestoreNode)job.getDestNode(0);
	        
	        if (node.getLastLogicalLog() != null)
	        {
	            packageLastLogicalLog(node.getLastLogicalLog());
	        }
	        if (node.getPointInTime() != null)
	        {
	            packagePointInTime(node.getPointInTime());
	        }
	    }
		super.prePackaging();
	}

	
    /**
     * Decide which logs which will be recovered
     * @param lastLogicalLog count of logs from the last, backcounting.
     */
    private void packageLastLogicalLog(Integer lastLogicalLog)
    {
        //the last logical log to restore; the tape filter is reset
        filterList.clear();
        if (lastLogicalLog != null)
        {
            // The log count is carried in a WITHIN filter on create time with the DAYS unit. For
            // example, 5 becomes a multiple of 5, and parseLastLogicalLog reads it back from the
            // first WithinTimeFilter.
            WithinTimeFilter filter = (WithinTimeFilter)createWithinTimeFilter();
            filter.setInclude();
            filter.setTRAttribute(TimeFilterTRAttribute.CREATE_TIME);
            filter.setTimeUnit(WithinTimeFilterUnit.DAYS);
            filter.setMultiple(lastLogicalLog);
        }
    }

    private Integer parseLastLogicalLog()
    {
        // The first WithinTimeFilter wins. If there is none, the result is null, and that null is
        // stored on the node.
        for (int i = 0; i < sizeFilters(); i++)
        {
            Filter filter = getFilter(i);
            if (filter instanceof WithinTimeFilter)
            {
                WithinTimeFilter logFilter = (WithinTimeFilter) filter;
                return logFilter.getMultiple();
            }
        }
        return null;
    }

    /**
     * Decide which logs which will be recovered
     * @param pointInTime which points to the first log will be recovered, backcounting.
     */
    private void packagePointInTime(Date pointInTime)
    {
        //the tape filter is reset
        filterList.clear();
        if (pointInTime != null)
        {
            // The point in time is carried as the end time of a BEFORE filter on create time.
            BeforeTimeFilter filter = (BeforeTimeFilter)createBeforeTimeFilter();
            filter.setInclude();
            filter.setTRAttribute(TimeFilterTRAttribute.CREATE_TIME);
            filter.setEndTime(pointInTime);
        }
    }
    
    private Date parsePointInTime()
    {
        // The first BeforeTimeFilter wins. If there is none, the result is null.
        for (int i = 0; i < sizeFilters(); i++)
        {
            Filter filter = getFilter(i);
            if (filter instanceof BeforeTimeFilter)
            {
                BeforeTimeFilter timeFilter = (BeforeTimeFilter) filter;
                return timeFilter.getEndTime();
            }
        }
        return null;        
    }          
    
    /**
     * dbaifmx path -> tape node name, path 
     */
    private void parsePath()
    {
        // Element 0 is the node name and element 1 is the path. Without a parent tape node, only
        // the path is kept.
        String[] tmp = devideNodeAndPath(super.getPath());
        
        RestoreTapeNode tapeNode = (RestoreTapeNode)getParentJSObject();
        if (tapeNode != null)
        {
            tapeNode.setNodeName(tmp[0]);
        }
        
        tmpPath = tmp[1];
    }

    /**
     * tape node name, path, type -> dbaifmx path
     */
    private void packagePath()
    {
        String tmp;
        RestoreTapeNode tapeNode = (RestoreTapeNode)getParentJSObject();
        if (tmpPath != null)
        {
            // Keeps only the instance name. For example, "dbaifmx@\inst1\sub" becomes
            // "\inst1\sub", then "inst1\sub" once leading backslashes are stripped, and finally
            // "inst1" at the first backslash, which is at 5.
            int pos = tmpPath.indexOf("dbaifmx@");
            if (pos >= 0)
            {
                tmp = tmpPath.substring(pos + "dbaifmx@".length());
            }
            else
            {
                tmp = tmpPath;
            }
            
            while (tmp.startsWith("\\"))
            {
                tmp = tmp.substring(1);
            }
            
            pos = tmp.indexOf("\\");
            if (pos > 0)
            {
                tmp = tmp.substring(0, pos);
            }
        }
        else
        {
            // A null path packages as just the prefix with no instance.
            tmp = "";
        }
        
        super.setPath(mergeNodeAndPath(tapeNode.getNodeName(), "dbaifmx@", tmp));
    }
}
