package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.TimeFilterTRAttribute;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinNotesRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BetweenTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinNotesRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinNotesTape;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * This class implements Interface WinNotesTape
 */
public final class WinNotesTapeImpl extends WinDBTapeImpl implements WinNotesTape
{
    /**
     * JobScript object ID
     */
    public static final String JSID = "WinNotesTape";

    /**
     * backup or restore path
     */
    private String path = null;

    /**
     * A hash set that used to store backup or restore options
     */
    private HashSet options = new HashSet();

    /**
     * The Notes restore options. It is only used to access options object
     */
    @SuppressWarnings("unchecked")
    private JSEnumSet tempNotesOptions = JSEnumSet.noneOf(WinNotesRestoreOption.class);

    /**
     * tape extension
     */
    private WinNotesTapeXtensionImpl tapeXtension = null;

    /**
     * Annotation for the class fields declaration
     */
    static void declareAnnotations()
    {
        // Registration is per class, keyed by this class literal.
        Class clz = com.ca.brightstor.arcserve.util.jobscript.impl.WinNotesTapeImpl.class;
        // Skips registration when the class is already declared, so repeated calls do not declare
        // fields twice.
        if (isClassDeclared(clz))
        {
            return;
        }
        // The value types and field names are paired by position: WinNotesRestoreOption with
        // tempNotesOptions, and TapeOption with tempTapeOptions. Keep both arrays the same length
        // and order.
        try
        {
            // HashSet
            toScriptMM(clz.getDeclaredField("options"), new Class[] { WinNotesRestoreOption.class, TapeOption.class },
                    new String[] { "tempNotesOptions", "tempTapeOptions" });
            // object
            toScriptE(clz.getDeclaredField("tapeXtension"));
        }
        catch (Exception e)
        {
            // Exceptions from the field lookups or the declarations are printed and not rethrown
            // to the caller.
            e.printStackTrace();
        }
    }

    /**
     * Contructor,this kind impl of object must be created from the JSObjectContainer<br>
     * it will also create sub Object of <WinNotesTapeXtensionImpl>
     * 
     * @param container
     *            JSObjectContainer - host container
     */
    WinNotesTapeImpl(JSObjectContainer container)
    {
        super(container);
        // The extension is created here as a child of this tape, so the session-end and credential
        // delegates below have a target from construction on.
        tapeXtension = (WinNotesTapeXtensionImpl) getContainer().createJSObject(this, WinNotesTapeXtensionImpl.class);
    }

    /**
     * Gets the path to use for Backup or Restore.
     * 
     * @return String
     */
    @Override
    public String getPath()
    {
        return path;
    }

    /**
     * Sets the path to use for Backup or Restore.
     * 
     * @param path
     *            java.lang.String
     */
    @Override
    public void setPath(String path)
    {
        this.path = path;
    }

    /**
     * Turns on an WinNotesRestoreOption.
     * 
     * @param option
     *            WinNotesRestoreOption - the target option.
     */
    @Override
    public void setOptionON(WinNotesRestoreOption option)
    {
        // tempNotesOptions is the same set that WinNotesRestoreNodeImpl fills through setOptionON
        // when packaging.
        tempNotesOptions.add(option);
    }

    /**
     * Turns off an WinNotesRestoreOption. The method does nothing if it has been off.
     * 
     * @param option
     *            WinNotesRestoreOption - the target option
     */
    @Override
    public void setOptionOFF(WinNotesRestoreOption option)
    {
        tempNotesOptions.remove(option);
    }

    /**
     * Tests if the option is on.
     * 
     * @param option
     *            WinNotesRestoreOption - the selected option
     * @return boolean - true if the option is on.
     */
    @Override
    public boolean isOptionON(WinNotesRestoreOption option)
    {
        return tempNotesOptions.contains(option);
    }

    /**
     * Clears all the WinNotesRestoreOption. The method just clears tempNotesOptions.
     */
    @Override
    public void clearNotesRestoreOptions()
    {
        tempNotesOptions.clear();
    }

    /**
     * Gets a copy of the current set of WinNotesRestoreOption objects, taken from tempNotesOptions.
     * 
     * @return Set
     */
    @Override
    public Set getNotesRestoreOptions()
    {
        // Returns a copy, so changing the returned set does not change this tape's options.
        return (Set) tempNotesOptions.clone();
    }

    /**
     * Sets the notesRestoreOptions.
     * 
     * @param options
     *            java.util.Set
     */
    @Override
    public void setOptions(Set options)
    {
        // Replaces rather than merges: all earlier options are dropped before the given ones are
        // added.
        this.tempNotesOptions.clear();
        this.tempNotesOptions.addAll(options);
    }

    /**
     * Sets the session end time.
     * 
     * @param sessionEndTime
     *            Integer
     */
    @Override
    public void setSessionEndTime(Integer sessionEndTime)
    {
        // The value is written to both the extension and the base tape. Setting it any other way
        // would let the two copies differ.
        tapeXtension.setSessionEndTime(sessionEndTime);
        super.setSessionEndTime(sessionEndTime);
    }

    /**
     * Gets the user-specific database password used during the backup or restore process.
     * 
     * @return String
     */
    @Override
    public String getDatabasePassword()
    {
        // Credentials are held only by the extension; this class keeps no copy.
        return tapeXtension.getDatabasePassword();
    }

    /**
     * Sets the user-specific database password used during the backup or restore process.
     * 
     * @param databasePassword
     *            java.lang.String
     */
    @Override
    public void setDatabasePassword(String databasePassword)
    {
        tapeXtension.setDatabasePassword(databasePassword);
    }

    /**
     * Gets the user-specific database user name used during the backup or restore process.
     * 
     * @return String
     */
    @Override
    public String getDatabaseUser()
    {
        return tapeXtension.getDatabaseUser();
    }

    /**
     * Sets the user-specific database user name used during the backup or restore process.
     * 
     * @param databaseUser
     *            String
     */
    @Override
    public void setDatabaseUser(String databaseUser)
    {
        tapeXtension.setDatabaseUser(databaseUser);
    }

    /**
     * checkValidity for WinNotesTapeImpl
     */
    @Override
    protected void checkValidity()
    {
        // Check backup path
        if (path == null || path.trim().length() == 0)
        {
            // A blank or whitespace-only path is reported, but the base class checks still run.
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("Path", "WinNotesTape"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "Path", "WinNotesTape");
        }
        // call super class's method
        super.checkValidity();
    }

    /**
     * preprocessing method before packaging
     */
    @Override
    protected void prePackaging()
    {
        // These run before super.prePackaging, so the merged path and the rebuilt filter list are
        // already in place when the base class runs.
        packagePath();
        packagePointOfTime();
        super.prePackaging();
    }

    /**
     * postprocessing after parsing
     */
    @Override
    protected void postParsing()
    {
        // Runs after the fields are read. The POINT_IN_TIME option and filterList checked by
        // parsePointOfTime must already be filled.
        parsePath();
        parsePointOfTime();
        super.postParsing();
    }

    /**
     * separate nodeName and path
     */
    private void parsePath()
    {
        // devideNodeAndPath returns the node name at index 0 and the path at index 1.
        String[] tmp = devideNodeAndPath(super.getPath());
        RestoreTapeNode tapeNode = (RestoreTapeNode) getParentJSObject();
        // A tape without a parent keeps only its path, and the node name is dropped.
        if (tapeNode != null)
        {
            tapeNode.setNodeName(tmp[0]);
        }
        this.path = tmp[1];
    }

    /**
     * merge nodeName and path
     */
    private void packagePath()
    {
        RestoreTapeNode tapeNode = (RestoreTapeNode) getParentJSObject();
        // Packaging requires a RestoreTapeNode parent, because getParentJSObject is used here
        // without a null check.
        super.setPath(mergeNodeAndPath(tapeNode.getNodeName(), "dbanotes@", path));
    }

    /**
     * parse point in time
     */
    private void parsePointOfTime()
    {
        // The point in time is restored only when the option is on. packagePointOfTime turns the
        // option on whenever it writes a point in time.
        if (!isOptionON(WinNotesRestoreOption.POINT_IN_TIME))
        {
            return;
        }
        RestoreJob job = (RestoreJob) getJob();
        WinNotesRestoreNode destNode = null;
        // Only the first destination node is consulted, and only if it is a WinNotesRestoreNode.
        if (job.sizeDestNodes() > 0 && job.getDestNode(0) instanceof WinNotesRestoreNode)
        {
            destNode = (WinNotesRestoreNode) job.getDestNode(0);
            if (destNode != null)
            {
                Date pointOfTime = null;
                if (!filterList.isEmpty())
                {
                    // The end time is taken. packagePointOfTime sets start and end equal, so
                    // either bound gives the same value.
                    for (int i = 0; i < filterList.size(); ++i)
                    {
                        if (filterList.get(i) instanceof BetweenTimeFilter)
                        {
                            BetweenTimeFilter betweenTimeFilter = (BetweenTimeFilter) filterList.get(i);
                            pointOfTime = betweenTimeFilter.getEndTime();
                            destNode.setPointOfTime(pointOfTime);
                            // only the first between-time filter is used
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * package point in time
     */
    private void packagePointOfTime()
    {
        RestoreJob job = (RestoreJob) getJob();
        WinNotesRestoreNode destNode = null;
        if (job.sizeDestNodes() > 0 && job.getDestNode(0) instanceof WinNotesRestoreNode)
        {
            destNode = (WinNotesRestoreNode) job.getDestNode(0);
            if (destNode != null)
            {
                Date pointOfTime = destNode.getPointOfTime();
                // With no point in time set, the filter list and options are left as they are.
                if (pointOfTime != null)
                {
                    // Existing filters are discarded before the single point-in-time filter is
                    // created.
                    filterList.clear();
                    if (pointOfTime != null)
                    {
                        // Turning the option on here is what lets parsePointOfTime find the filter
                        // again after a round trip.
                        setOptionON(WinNotesRestoreOption.POINT_IN_TIME);
                        BetweenTimeFilter betweenTimeFilter = createBetweenTimeFilter();
                        betweenTimeFilter.setInclude();
                        // The filter matches on modification time, over a zero-width range at the
                        // point in time.
                        betweenTimeFilter.setTRAttribute(TimeFilterTRAttribute.MODIFY_TIME);
                        betweenTimeFilter.setEndTime(pointOfTime);
                        // Makes the start time be the same as endTime.
                        betweenTimeFilter.setStartTime(pointOfTime);
                    }
                }
            }
        }
    }
}
