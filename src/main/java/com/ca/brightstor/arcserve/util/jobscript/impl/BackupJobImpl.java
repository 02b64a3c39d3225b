/*
 * Models a tape backup job in a job script. It holds scalar settings and option sets. Through the
 * shared container, with this job as parent, it creates its source nodes, one tape destination
 * node, and at most one each of disk staging, tape copy and dedupe purge policy. The schedule
 * methods keep the job type in step with the schedule kind. When a script is read, the list
 * builders turn DOM children into nodes through the same factory methods, report bad entries to
 * the container and carry on. checkValidity and prePackaging check and adjust state, and two
 * helpers derive default description fragments.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.BackupJobExtendedOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.BackupJobOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.DeviceType;
import com.ca.brightstor.arcserve.util.jobscript.constants.ExtendedBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobExtendedOption2;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobType;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.constants.WormMediaOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSElementDefUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.container.XML;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AS400Node;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AutoPilotSchedule;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BackupJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BackupTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BackupTapeNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DedupePurgePolicy;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DiskStaging;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.MSNETNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.MacNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NASNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NetwareGroupWiseNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NetwareNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RotationSchedule;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ServerNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Tape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopy;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VMSNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Win95Node;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinNTNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WindowsNode;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class BackupJobImpl extends DataTransferJobImpl implements BackupJob
{
    public static final String JSID = "BackupJob";
    /**
     * Boxed fields start as null, and the getters return them unchanged, so a null result means no
     * setter has stored a value yet.
     */
    private Integer sessionRetention = null;
    private Integer fullJobID = null;
    private Integer fullJobNumber = null;
    private Boolean encryptionOn = null;
    private Boolean compressionOn = null;
    private Integer maxInterleaveThreads = null;
    private Integer chunkSize = null;
    private Integer streamsPerDrive = null;
    private Boolean multiplexing = null;
    private Integer muxID = null;
    private Integer clusterSize = null;
    private Integer masterJobStartTime = null;
    private Boolean distinguishMediaByNameOnly = null;
    /**
     * The five enum sets start empty, each typed by its own constant class; only the options set
     * has exclusive groups, and only setOptionON enforces them.
     */
    private JSEnumSet wormMediaForBackupsMethod = JSEnumSet.noneOf(WormMediaOption.class);
    private JSEnumSet options = JSEnumSet.noneOf(BackupJobOption.class);
    private JSEnumSet extendedOptions = JSEnumSet.noneOf(BackupJobExtendedOption.class);
    private JSEnumSet extendedBackupOptions = JSEnumSet.noneOf(ExtendedBackupOption.class);
    private JSEnumSet extendedOptions2 = JSEnumSet.noneOf(JobExtendedOption2.class);
    
    /**
     * Child objects stay null until their create method runs. Each create method refuses a second
     * instance, and each remove method sets the field back to null so a new one can be created.
     */
    private DiskStagingImpl diskStaging;
    private TapeCopyImpl tapeCopy;
    private DedupePurgePolicyImpl dedupePurgePolicy;
    
    /**
     * Registers this class's fields with the script helpers, fetching each Field by name: scalar
     * fields go through toScript, enum-set fields through toScriptM with the enum class of their
     * members, and the three child objects through toScriptE.
     */
    static void declareAnnotations()
    {
        Class klass = BackupJobImpl.class;
        // Skips all registration when isClassDeclared reports true for this class.
        if (isClassDeclared(klass)) return;
        
        // getDeclaredField throws NoSuchFieldException if a name here no longer matches a field;
        // the catch only prints the trace, so every field after the failing one is left
        // unregistered.
        try
        { 
            toScript(klass.getDeclaredField("sessionRetention"));
            toScript(klass.getDeclaredField("fullJobID"));
            toScript(klass.getDeclaredField("fullJobNumber"));
            toScript(klass.getDeclaredField("encryptionOn"));
            toScript(klass.getDeclaredField("compressionOn"));
            toScript(klass.getDeclaredField("maxInterleaveThreads"));
            toScript(klass.getDeclaredField("chunkSize"));
            toScript(klass.getDeclaredField("streamsPerDrive"));
            toScript(klass.getDeclaredField("multiplexing"));
            // muxID is the only field passed with an explicit name string.
            toScript(klass.getDeclaredField("muxID"), "muxID");
            toScript(klass.getDeclaredField("clusterSize"));
            toScript(klass.getDeclaredField("masterJobStartTime"));
            toScript(klass.getDeclaredField("distinguishMediaByNameOnly"));
            toScriptM(klass.getDeclaredField("wormMediaForBackupsMethod"), WormMediaOption.class);
            toScriptM(klass.getDeclaredField("options"), BackupJobOption.class);
            toScriptM(klass.getDeclaredField("extendedOptions"), BackupJobExtendedOption.class);
            toScriptM(klass.getDeclaredField("extendedBackupOptions"), ExtendedBackupOption.class);
            toScriptM(klass.getDeclaredField("extendedOptions2"), JobExtendedOption2.class);
            
            toScriptE(klass.getDeclaredField("diskStaging"));
            toScriptE(klass.getDeclaredField("tapeCopy"));
            toScriptE(klass.getDeclaredField("dedupePurgePolicy"));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }        
    /**
     * A new job starts as TAPE_BACKUP; createAutoPilotSchedule and createRotationSchedule later
     * switch the type, and removeSchedule switches it back.
     */
    public BackupJobImpl(JSObjectContainer jsObjCont)
    {
        super(jsObjCont);
        setJobType(JobType.TAPE_BACKUP);
    }
    
    public Integer getChunkSize()
    {
        return chunkSize; 
    }
    
    public void setChunkSize(Integer chunkSize)
    {
        this.chunkSize = chunkSize; 
    }
    
    public Boolean isCompressionOn()
    {
        return compressionOn; 
    }
    
    public void setCompressionOn(Boolean compressionOn)
    {
        this.compressionOn = compressionOn; 
    }
    
    public Boolean isEncryptionOn()
    {
        return encryptionOn; 
    }
    
    public void setEncryptionOn(Boolean encryptionOn)
    {
        this.encryptionOn = encryptionOn; 
    }
            
    public Integer getFullJobID()
    {
        return fullJobID; 
    }
    
    public void setFullJobID(Integer fullJobID)
    {
        this.fullJobID = fullJobID; 
    }

    public Integer getFullJobNumber()
    {
        return fullJobNumber; 
    }
    
    public void setFullJobNumber(Integer fullJobNumber)
    {
        this.fullJobNumber = fullJobNumber; 
    }
    
    public Integer getMaxInterleaveThreads()
    {
        return maxInterleaveThreads; 
    }
    
    public void setMaxInterleaveThreads(Integer maxInterleaveThreads)
    {
        this.maxInterleaveThreads = maxInterleaveThreads;
    }
    
    public Boolean isMultiplexing()
    {
        return multiplexing; 
    }
    
    public void setMultiplexing(Boolean multiplexing)
    {
        this.multiplexing = multiplexing; 
    }
                  
    public Integer getSessionRetention()
    {
        return sessionRetention; 
    }
    
    public void setSessionRetention(Integer sessionRetention)
    {
        this.sessionRetention = sessionRetention; 
    }
    
    public Integer getStreamsPerDrive()
    {
        return streamsPerDrive; 
    }
    
    public void setStreamsPerDrive(Integer streamsPerDrive)
    {
        this.streamsPerDrive = streamsPerDrive; 
    }

    public Integer getClusterSize()
    {
        return clusterSize; 
    }
    
    public void setClusterSize(Integer clusterSize)
    {
        this.clusterSize = clusterSize; 
    }
    
    public Integer getMasterJobStartTime()
    {
        return masterJobStartTime; 
    }
    
    public void setMasterJobStartTime(Integer masterJobStartTime)
    {
        this.masterJobStartTime = masterJobStartTime; 
    }
    
    public Integer getMuxID()
    {
        return muxID; 
    }
    
    public void setMuxID(Integer muxID)
    {
        this.muxID = muxID; 
    }
    
    public Boolean getDistinguishMediaByNameOnly()
    {
        return distinguishMediaByNameOnly; 
    }
    
    public void setDistinguishMediaByNameOnly(Boolean distinguishMediaByNameOnly)
    {
        this.distinguishMediaByNameOnly = distinguishMediaByNameOnly; 
    }
    
    public JSEnumSet getWormMediaForBackupsMethod()
    {
        return wormMediaForBackupsMethod; 
    }
    
    public void setWormMediaForBackupsMethod(JSEnumSet wormMediaForBackupsMethod)
    {
        this.wormMediaForBackupsMethod = wormMediaForBackupsMethod; 
    }
    
    /**
     * Each of the three groups is checked separately, so an option that belongs to several groups
     * clears all of them. Example: turning on a member of ENUMSET_EJECT_TAPE first removes any
     * eject-tape member already set, then adds the new one, so through this method a group holds
     * at most one option.
     */
    public void setOptionON(BackupJobOption option)
    {
        if (BackupJobOption.ENUMSET_PREPOST_SKIP.contains(option))
        {
            // Mutually exclusive group: clear all of it first.
            options.removeAll(BackupJobOption.ENUMSET_PREPOST_SKIP);
        }
        if (BackupJobOption.ENUMSET_EJECT_TAPE.contains(option))
        {
            // Mutually exclusive group: clear all of it first.
            options.removeAll(BackupJobOption.ENUMSET_EJECT_TAPE);
        }
        if (BackupJobOption.ENUMSET_VIRUS_SCAN.contains(option))
        {
            // Mutually exclusive group: clear all of it first.
            options.removeAll(BackupJobOption.ENUMSET_VIRUS_SCAN);
        }
        // The add must come after the removals, because clearing the group afterwards would also
        // drop the option just requested.
        options.add(option);
    }
    
    public void setOptionOFF(BackupJobOption option)
    {
        options.remove(option);
    }
    
    public boolean isOptionON(BackupJobOption option)
    {
        return options.contains(option);
    }
    
    public void clearOptions()
    {
        options.clear();
    }
    
    public Set getOptions()
    {
        return (Set)options.clone();
    }
    
    /**
     * Replaces the whole set with the argument's contents; unlike setOptionON it applies no
     * exclusive groups, so a set holding two members of one group keeps both.
     */
    public void setOptions(Set options)
    {
        this.options.clear();
        this.options.addAll(options);
    }
    
    /**
     * Extended options have no exclusive groups; each one is added or removed on its own.
     */
    public void setExtendedOptionON(BackupJobExtendedOption option)
    {
        extendedOptions.add(option);
    }
    
    public void setExtendedOptionOFF(BackupJobExtendedOption option)
    {
        extendedOptions.remove(option);
    }

    public boolean isExtendedOptionON(BackupJobExtendedOption option)
    {
        return extendedOptions.contains(option);
    }
    
    public void clearExtendedOptions()
    {
        extendedOptions.clear();
    }
    
    public Set getExtendedOptions()
    {
        return (Set)extendedOptions.clone();
    }
    
    public void setExtendedOptions(Set extendedOptions)
    {
        this.extendedOptions.clear();
        this.extendedOptions.addAll(extendedOptions);
    }
   
    public void setExtendedBackupOptionON(ExtendedBackupOption option)
    {
        extendedBackupOptions.add(option);
    }
    
    public void setExtendedBackupOptionOFF(ExtendedBackupOption option)
    {
        extendedBackupOptions.remove(option);
    }

    public boolean isExtendedBackupOptionON(ExtendedBackupOption option)
    {
        return extendedBackupOptions.contains(option);
    }
    
    public void clearExtendedBackupOptions()
    {
        extendedBackupOptions.clear();
    }
    
    public Set getExtendedBackupOptions()
    {
        return (Set)extendedBackupOptions.clone();
    }
    
    public void setExtendedBackupOptions(Set extendedBackupOptions)
    {
        this.extendedBackupOptions.clear();
        this.extendedBackupOptions.addAll(extendedBackupOptions);
    }
    
    /**
     * Every create...Node method follows this pattern: the container builds the node with this job
     * as parent, the node is appended to the source list, and it is returned for the caller to
     * fill. Unlike createTapeNode, there is no limit on how many can be added.
     */
    public ServerNode createServerNode()
    {
        ServerNodeImpl serverNode = (ServerNodeImpl)getContainer().createJSObject(this, ServerNodeImpl.class);
        // The node is attached before the caller configures it, which buildDiskNode relies on when
        // it fills the node from the DOM afterwards.
        super.addSourceNode(serverNode);
        return serverNode;
    }

    public WinNTNode createWinNTNode()
    {
        WinNTNodeImpl winNTNode = (WinNTNodeImpl)getContainer().createJSObject(this, WinNTNodeImpl.class);
        super.addSourceNode(winNTNode);
        return winNTNode;
    }

    public Win95Node createWin95Node()
    {
        Win95NodeImpl win95Node = (Win95NodeImpl)getContainer().createJSObject(this, Win95NodeImpl.class);
        super.addSourceNode(win95Node);
        return win95Node;
    }
    
    public WindowsNode createWindowsNode()
    {
        WindowsNodeImpl windowsNode = (WindowsNodeImpl)getContainer().createJSObject(this, WindowsNodeImpl.class);
        super.addSourceNode(windowsNode);
        return windowsNode;
    }
    
    public MSNETNode createMSNETNode()
    {
        MSNETNodeImpl msnetNode = (MSNETNodeImpl)getContainer().createJSObject(this, MSNETNodeImpl.class);
        super.addSourceNode(msnetNode);
        return msnetNode;
    }

    public UnixNode createUnixNode()
    {
        UnixNodeImpl unixNode = (UnixNodeImpl)getContainer().createJSObject(this, UnixNodeImpl.class);
        super.addSourceNode(unixNode);
        return unixNode;
    }
    
    public NASNode createNASNode()
    {
        NASNodeImpl nasNode = (NASNodeImpl)getContainer().createJSObject(this, NASNodeImpl.class);
        super.addSourceNode(nasNode);
        return nasNode;
    }
    
    public AS400Node createAS400Node()
    {
        AS400NodeImpl as400Node = (AS400NodeImpl)getContainer().createJSObject(this, AS400NodeImpl.class);
        super.addSourceNode(as400Node);
        return as400Node;
    }
    
    public VMSNode createVMSNode()
    {
        VMSNodeImpl vmsNode = (VMSNodeImpl)getContainer().createJSObject(this, VMSNodeImpl.class);
        super.addSourceNode(vmsNode);
        return vmsNode;
    }
    
    public MacNode createMacNode()
    {
        MacNodeImpl macNode = (MacNodeImpl)getContainer().createJSObject(this, MacNodeImpl.class);
        super.addSourceNode(macNode);
        return macNode;
    }

    public NetwareNode createNetwareNode()
    {
        NetwareNodeImpl netwareNode = (NetwareNodeImpl)getContainer().createJSObject(this, NetwareNodeImpl.class);
        super.addSourceNode(netwareNode);
        return netwareNode;
    }
    
    public NDSNode createNDSNode()
    {
        NDSNodeImpl ndsNode = (NDSNodeImpl)getContainer().createJSObject(this, NDSNodeImpl.class);
        super.addSourceNode(ndsNode);
        return ndsNode;
    }

    public NetwareGroupWiseNode createNetwareGroupWiseNode()
    {
        NetwareGroupWiseNodeImpl netwareGWNode = (NetwareGroupWiseNodeImpl)getContainer().createJSObject(this, NetwareGroupWiseNodeImpl.class);
        super.addSourceNode(netwareGWNode);
        return netwareGWNode;
    }
    
    /**
     * After logging, throws IllegalStateException when any destination node already exists, so a
     * job has at most one destination; buildNodeDestList calls this for each tape element and lets
     * the exception escape.
     */
    public BackupTapeNode createTapeNode()
    {
        // Only one destination (tape) node can be added.
        if(sizeDestNodes() > 0) {
            logger.error("Object duplicate. Only one can be added!");
            throw new IllegalStateException("Object duplicate. Only one can be added!");
        }
        
        BackupTapeNodeImpl tapeNode = (BackupTapeNodeImpl)getContainer().createJSObject(this, BackupTapeNodeImpl.class);

        // target platform: 1 = NT, 3 = UNIX
        switch(getContainer().getTargetPlatform().getNumValue())
        {
        case 1:
            tapeNode.setNodeType(NodeType.WS_NT);
            tapeNode.setNodeOS(NodeOS.NT);
            break;
        case 3:
            tapeNode.setNodeType(NodeType.WS_UNIX);
            tapeNode.setNodeOS(NodeOS.UNIX);
            break;
        // Any other platform value leaves the node type and OS as the container created them.
        default:
        }
        
        super.addDestNode(tapeNode);        
        return tapeNode; 
    }


    /**
     * Calls the superclass first to create the schedule, then retypes the job; the cast on return
     * requires getSchedule to give an AutoPilotScheduleImpl at that point, or it fails with
     * ClassCastException.
     */
    public AutoPilotSchedule createAutoPilotSchedule()
    {
        
        super.createAutoPilotSchedule();
              
        // The check only avoids a redundant set and debug line when the job already has this type.
        if(getJobType() != JobType.AP_TAPE_BACKUP)
        {
            logger.log(Level.DEBUG, "Job Type changed from [" + getJobType() + "] to [" + JobType.AP_TAPE_BACKUP + "] because the schedule changed.");

            setJobType(JobType.AP_TAPE_BACKUP);
        }

    
        return (AutoPilotScheduleImpl)getSchedule(); 
    }
    
    /**
     * Same order as createAutoPilotSchedule, using the rotation job type and a
     * RotationScheduleImpl cast.
     */
    public RotationSchedule createRotationSchedule()
    {
        super.createRotationSchedule();
        
        if(getJobType() != JobType.ROTATION_TAPE_BACKUP)
        {
            logger.log(Level.DEBUG, "Job Type changed from [" + getJobType() + "] to [" + JobType.ROTATION_TAPE_BACKUP + "] because the schedule changed.");
    
            setJobType(JobType.ROTATION_TAPE_BACKUP);
        }
                
        return (RotationScheduleImpl)getSchedule(); 
    }
    
    /**
     * Undoes either create method: the job type returns to TAPE_BACKUP before the superclass
     * removes the schedule.
     */
    public void removeSchedule()
    {
        if(getJobType() != JobType.TAPE_BACKUP)
        {
            logger.log(Level.DEBUG, "Job Type changed from [" + getJobType() + "] to [" + JobType.TAPE_BACKUP + "] because the schedule changed.");
    
            setJobType(JobType.TAPE_BACKUP);
        }

        super.removeSchedule();
    }

    public boolean isRotationSchedule() 
    {
       return super.isRotationSchedule();
    } 
    
    public boolean isAutoPilotSchedule() 
    {
       return super.isAutoPilotSchedule();
    }

    /**
     * Logs and throws IllegalStateException when disk staging already exists, so removeDiskStaging
     * must run first to replace it; the new object is kept in the field and returned.
     */
    public DiskStaging createDiskStaging()
    {
        if (diskStaging != null)
        {
            logger.error("Object duplicate. Only one can be added!");
            throw new IllegalStateException("Object duplicate. Only one can be added!");
        }
        diskStaging = (DiskStagingImpl)getContainer().createJSObject(this, DiskStagingImpl.class);
        return diskStaging;
    }
    
    public DiskStaging getDiskStaging()
    {
        return diskStaging;
    }
    
    /**
     * Detaches from the container and clears the field, making hasSetDiskStaging false and
     * allowing createDiskStaging again; the field is passed to detachJSObject without first
     * checking that one was set.
     */
    public void removeDiskStaging()
    {
        getContainer().detachJSObject(diskStaging);
        diskStaging = null;
    }
    
    /**
     * checkValidity and generateStagingPartOfDefaultDesc use this test to decide whether disk
     * staging is present.
     */
    public boolean hasSetDiskStaging()
    {
        return diskStaging != null;
    }

    // tape copy
    public TapeCopy createTapeCopy()
    {
        // Tape copy follows the disk staging pattern, rejecting a duplicate with
        // IllegalStateException; checkValidity reports an error if both exist, and prePackaging
        // turns its presence into the USE_TAPE_COPY flag.
        if (tapeCopy != null)
        {
            logger.error("Object duplicate. Only one can be added!");
            throw new IllegalStateException("Object duplicate. Only one can be added!");
        }
        tapeCopy = (TapeCopyImpl)getContainer().createJSObject(this, TapeCopyImpl.class);
        return tapeCopy;
    }
    
    public TapeCopy getTapeCopy()
    {
        return tapeCopy;
    }
    
    /**
     * Detaches, then nulls the field, so createTapeCopy works again.
     */
    public void removeTapeCopy()
    {
        getContainer().detachJSObject(tapeCopy);
        tapeCopy = null;
    }
    
    public boolean hasSetTapeCopy()
    {
        return tapeCopy != null;
    }
    
    // dedupe purge policy
    public DedupePurgePolicy createDedupePurgePolicy()
    {
        // Same single-instance rule as disk staging and tape copy, but checkValidity does not
        // cross-check this object.
        if (dedupePurgePolicy != null)
        {
            logger.error("Object duplicate. Only one can be added!");
            throw new IllegalStateException("Object duplicate. Only one can be added!");
        }
        dedupePurgePolicy = (DedupePurgePolicyImpl)getContainer().createJSObject(this, DedupePurgePolicyImpl.class);
        return dedupePurgePolicy;
    }
    
    public DedupePurgePolicy getDedupePurgePolicy()
    {
        return dedupePurgePolicy;
    }
    
    /**
     * Detaches, then nulls the field, like the other remove methods.
     */
    public void removeDedupePurgePolicy()
    {
        getContainer().detachJSObject(dedupePurgePolicy);
        dedupePurgePolicy = null;
    }
    
    public boolean hasSetDedupePurgePolicy()
    {
        return dedupePurgePolicy != null;
    }
    //
    // Private
    //
    private void buildDiskNode(Element docElem)
    {
        // Reads the NodeType property of one source element and builds the matching node; when
        // parseEnumProperty gives null, the error is reported to the container and the element is
        // skipped.
        String value = XML.findPropertyValue(docElem, "NodeType");
        NodeType nodeType = (NodeType)JSElementDefUtil.parseEnumProperty(getContainer(), this, NodeType.class, value);
        if (nodeType == null)
        {
            logger.error(EC_JSB.NULL_KEY_WHEN_PARSING.getLogMessage("NodeType", "Node"));
            getContainer().fireJSError(this, EC_JSB.NULL_KEY_WHEN_PARSING, "NodeType", "Node");
            return;
        }

        NodeImpl node;
        BackupJob job = this;
        // Maps the numeric node type to a factory method, with 6 and 9 both going to
        // createWinNTNode; each factory attaches the node to the source list before it is filled
        // below.
        switch (nodeType.getNumValue())
        {
        // Windows
        case 12:
            node = (NodeImpl)job.createWindowsNode();
            break;
        case 11:
            node = (NodeImpl)job.createWin95Node();
            break;
        case 6:
        case 9:
            node = (NodeImpl)job.createWinNTNode();
            break;

        // UNIX
        case 3:
            node = (NodeImpl)job.createUnixNode();
            break;

        // MSNET
        case 4:
            node = (NodeImpl)job.createMSNETNode();
            break;

        // NAS
        case 28:
            node = (NodeImpl)job.createNASNode();
            break;

        // NetWare
        case 8:
            node = (NodeImpl)job.createNetwareNode();
            break;
        case 13:
            node = (NodeImpl)job.createNDSNode();
            break;
        case 33:
            node = (NodeImpl)job.createNetwareGroupWiseNode();
            break;

        // VMS
        case 15:
            node = (NodeImpl)job.createVMSNode();
            break;

        // MAC
        case 17:
            node = (NodeImpl)job.createMacNode();
            break;
            
        // AS400
        case 16:
            node = (NodeImpl)job.createAS400Node();
            break;

        // server node
        case 0:
            node = (NodeImpl)job.createServerNode();
            break;

        // Unknown values are reported with the raw property string, and no node is created for the
        // element.
        default:
            logger.error(EC_JSB.UNSUPPORTED_KEY_VALUE.getLogMessage(value, "NodeType", "Node"));
            getContainer().fireJSError(this, EC_JSB.UNSUPPORTED_KEY_VALUE, value, "NodeType", "Node");
            return;
        }
        // Sets the exact parsed type on the node, so value 6 and value 9 stay distinct even though
        // both go through createWinNTNode.
        node.setNodeType(nodeType);

        // The node reads its remaining properties from the same element only after its type is
        // set.
        node.buildElementFromDOM(docElem);
    }
    
    
    
    /**
     * Builds source nodes from each element child of the list, and does nothing for a null list.
     * Each bad child is reported to the container and skipped, so one bad entry does not stop the
     * rest.
     */
    protected void buildNodeSourceList(Element jsElement)
    {
        if (jsElement == null)
            return;
       
        NodeList nl = jsElement.getChildNodes();
        
        for (int i = 0; i < nl.getLength(); i++)
        {
            Node nx = nl.item(i);
            // getChildNodes also returns non-element nodes, such as whitespace text between
            // elements; only elements are parsed.
            if(nx.getNodeType() != Node.ELEMENT_NODE)
                continue;
            
            Element item = (Element)nx;
            String value = XML.findPropertyValue(item, "DeviceType");
            DeviceType deviceType = (DeviceType)JSElementDefUtil.parseEnumProperty(getContainer(), this, DeviceType.class, value);
            if (deviceType == null)
            {
                logger.error(EC_JSB.NULL_KEY_WHEN_PARSING.getLogMessage("DeviceType", "Node"));
                getContainer().fireJSError(this, EC_JSB.NULL_KEY_WHEN_PARSING, "DeviceType", "Node");
                continue;
            }
            // device type: 0 and 2 are disk-like, 1 and 3 are tape-like
            switch (deviceType.getNumValue())
            {
            case 0:
            case 2:
                buildDiskNode(item);
                break;
            case 1:
            case 3:
                // Source node in SourceNodeList but has a tape node
                logger.error(EC_JSB.ILLEGAL_KEY_VALUE.getLogMessage(value, "DeviceType", "NodeSourceList"));
                getContainer().fireJSError(this, EC_JSB.ILLEGAL_KEY_VALUE, value, "DeviceType", "NodeSourceList");
                break;
            default:
                logger.error(EC_JSB.UNSUPPORTED_KEY_VALUE.getLogMessage(value, "DeviceType", "Node"));
                getContainer().fireJSError(this, EC_JSB.UNSUPPORTED_KEY_VALUE, value, "DeviceType", "Node");
            }    
        }
    }
    
    /**
     * Mirrors buildNodeSourceList for the destination list: tape-like elements become the tape
     * node and disk-like ones are reported. Because createTapeNode allows only one destination, a
     * second tape element makes it throw IllegalStateException, which is not caught here and ends
     * the loop.
     */
    protected void buildNodeDestList(Element jsElement)
    {
        if (jsElement == null)
            return;
        
        NodeList nl = jsElement.getChildNodes();
        
        for (int i = 0; i < nl.getLength(); i++)
        {
            Node nx = nl.item(i);
            if(nx.getNodeType() != Node.ELEMENT_NODE)
                continue;
            
            Element item = (Element)nx;
            String value = XML.findPropertyValue(item, "DeviceType");
            DeviceType deviceType = (DeviceType)JSElementDefUtil.parseEnumProperty(getContainer(), this, DeviceType.class, value);
            if (deviceType == null)
            {
                logger.error(EC_JSB.NULL_KEY_WHEN_PARSING.getLogMessage("DeviceType", "Node"));
                getContainer().fireJSError(this, EC_JSB.NULL_KEY_WHEN_PARSING, "DeviceType", "Node");
                continue;
            }
            switch (deviceType.getNumValue())
            {
            case 1:
            case 3:
                // createTapeNode attaches the node and gives it its platform type and OS before
                // the node reads its own properties from the element.
                TapeNodeImpl tapeNode = (TapeNodeImpl)createTapeNode();
                tapeNode.buildElementFromDOM(item);
                break;
            case 0:
            case 2:
                // Destination node in DestList but has a disk node
                logger.error(EC_JSB.ILLEGAL_KEY_VALUE.getLogMessage(value, "DeviceType", "NodeSourceList"));
                getContainer().fireJSError(this, EC_JSB.ILLEGAL_KEY_VALUE, value, "DeviceType", "NodeSourceList");
                break;
            default:
                logger.error(EC_JSB.UNSUPPORTED_KEY_VALUE.getLogMessage(value, "DeviceType", "NodeDestList"));
                getContainer().fireJSError(this, EC_JSB.UNSUPPORTED_KEY_VALUE, value, "DeviceType", "NodeDestList");
             }     
        }        
    }
    
    /**
     * Reports problems through the container instead of throwing, so every check runs and
     * super.checkValidity is reached even after an error.
     */
    protected void checkValidity()
    {
        // A job may not have both disk staging and tape copy.
        if(diskStaging != null && tapeCopy != null)
        {
            logger.error(EC_JSB.DISK_STAGING_WITH_TAPE_COPY.getLogMessage());
            getContainer().fireJSError(this, EC_JSB.DISK_STAGING_WITH_TAPE_COPY);
        }

        // Only the first destination node is checked, and createTapeNode allows no more than one.
        if(sizeDestNodes() > 0)
        {
            // The cast assumes the destination node is a BackupTapeNode, which holds for nodes
            // created by createTapeNode.
            BackupTapeNode backupTapeNode = (BackupTapeNode)getDestNode(0);
            if(backupTapeNode != null)
            {
               Tape dstStagingTape = backupTapeNode.getDiskStagingTape();
               // The non-short-circuit & and | form an exclusive-or: an error fires when exactly
               // one of the job's disk staging object and the tape node's staging tape exists.
               // Example: disk staging set but getDiskStagingTape null gives false | true, so the
               // error is reported; both present or both absent pass.
               if(!hasSetDiskStaging() & (dstStagingTape != null) |
                  hasSetDiskStaging() & (dstStagingTape == null))
               {
                   logger.error(EC_JSB.DISK_STAGING_PEER_MISSING.getLogMessage());
                   getContainer().fireJSError(this, EC_JSB.DISK_STAGING_PEER_MISSING);
               }
            }
            
        }
        super.checkValidity();
    }
        
    /**
     * Adds the flag before calling the superclass, so the superclass step already sees
     * USE_TAPE_COPY in extendedOptions2.
     */
    protected void prePackaging()
    {
        if (tapeCopy != null)
        {
            extendedOptions2.add(JobExtendedOption2.USE_TAPE_COPY);
        }
        super.prePackaging();
    }    
    

    /**
     * Returns the staging or multi-stream part of the default description, or null when none
     * applies. Disk staging wins outright with "Staging". Otherwise MULTIPLE_PROSESSING is checked
     * before multiplexing, and tape copy adds a "Staging/" prefix. Example: no disk staging, tape
     * copy set, MULTIPLE_PROSESSING off and multiplexing TRUE gives "Staging/MUX"; tape copy with
     * neither mode gives "Staging".
     */
    protected String generateStagingPartOfDefaultDesc()
    {
        String desc = null;

        if (hasSetDiskStaging())
        {
            desc = "Staging";
        }
        else
        {
            boolean bUseTapeCopy = false;
            if (hasSetTapeCopy())
            {
                bUseTapeCopy = true;
            }

            if (extendedOptions.contains(BackupJobExtendedOption.MULTIPLE_PROSESSING))
            {
                desc = bUseTapeCopy ? "Staging/MUS" : "MUS";

            }
            else if ((multiplexing != null) && multiplexing.booleanValue())
            {
                // Reached only when multiplexing is non-null and true; a null value counts as off.
                desc = bUseTapeCopy ? "Staging/MUX" : "MUX";

            }
            else
            {
                if (bUseTapeCopy)
                {
                    desc = "Staging";

                }

            }
        }

        return desc;
    }

    /**
     * Returns "Deduplication" as soon as any destination node's target tape, or failing that its
     * disk staging tape, reports a dedupe device; returns null if none does or if there are no
     * destination nodes.
     */
    protected String generateDedupePartOfDefaultDesc()
    {
        String desc = null;        
        
        boolean bDedupeNode = false;       

        BackupTapeNode backupTapeNode = null;

        int destNodeNum = sizeDestNodes();

        for (int i = 0; i < destNodeNum; i++)
        {
            backupTapeNode = (BackupTapeNode) getDestNode(i);
            
            if(backupTapeNode != null)
            {
                BackupTape tape = backupTapeNode.getTargetTape();
                if (tape != null)
                {
                    bDedupeNode = tape.IsDedupeDevice();
                }
                
                // The staging tape is consulted only when the target tape is absent or not a
                // dedupe device; because the loop breaks on the first true, the flag is always
                // false when each node's checks begin.
                if(!bDedupeNode)
                {
                    tape = backupTapeNode.getDiskStagingTape();
                    if (tape != null)
                    {
                        bDedupeNode = tape.IsDedupeDevice();
                    }
                }
                
                if(bDedupeNode)
                {
                    desc = "Deduplication";
                    break;
                }
                    
            }            
        }        
        
        return desc;
    }
}
