/*
 * Keeps the list of disk entries for a backup-job node. Disks are added either through the create
 * methods or by parsing a DeviceList DOM element. Each create method asks the shared container for
 * a new object parented to this node and appends it to deviceList. Each remove method detaches the
 * object from the container before dropping it from the list, which keeps the container and the
 * list in step. buildDeviceList picks a create method from each child's numeric FileSystem value,
 * and for one value from the DiskName text and target platform, then lets the new disk fill itself
 * from the element. The node holds at most one APGroom, and checkValidity checks the list size
 * against the FULL_W_AGENT option.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.BackupJobExtendedOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.DeviceType;
import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSElementDefUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.container.XML;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.APGroom;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AbstractWinNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BABLDDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BackupJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Disk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DiskNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBPullDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDocDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RawDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLPullDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SystemStateDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixDB2Disk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixInformixDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixIngresDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDiskForAgentCLI;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixOracleDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSybaseDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VSSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinIngresDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinNotesDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinOracleDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSAPDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSybaseDisk;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implementation of DiskNode.
 */
public abstract class DiskNodeImpl extends NodeImpl implements DiskNode {
    /**
     * Registers the three fields for script output once per class; the isClassDeclared guard makes
     * later calls return at once. getDeclaredField throws if a field is renamed, and the exception
     * is only printed, so the name strings here must change together with the field names.
     */
    static void declareAnnotations() {
        Class aClass = DiskNodeImpl.class;
        if (isClassDeclared(aClass)) {
            return;
        }
        try {
            // Each field uses its own registration call: the plain Boolean property, the single
            // associated APGroom, and the disk list.
            toScript(aClass.getDeclaredField("entireNodeBackup"));
            toScriptE(aClass.getDeclaredField("aPGroom"));
            toScriptEL(aClass.getDeclaredField("deviceList"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ///////////////////////////////
    // Element Property
    // Required
    private ArrayList deviceList = new ArrayList();

    // Possible
    private Boolean entireNodeBackup;

    // Associated Object
    private APGroomImpl aPGroom;

    /**
     * Every node built on this class starts with device type DISK, set after the parent
     * constructor has run.
     */
    public DiskNodeImpl(JSObjectContainer container) {
        super(container);
        super.setDeviceType(DeviceType.DISK);
    }

    @Override
    public Boolean isEntireNodeBackup() {
        // A Boolean rather than a boolean, so null means the property was never set, not false.
        return entireNodeBackup;
    }

    @Override
    public void setEntireNodeBackup(Boolean value) {
        entireNodeBackup = value;
    }

    /**
     * buildDeviceList calls this method through normal dispatch for several FileSystem values, so
     * a subclass override decides the file system those parsed disks start with.
     */
    @Override
    public FSDisk createFSDisk() {
        // The container creates the disk with this node as its parent; it is appended afterwards,
        // so list order is creation order.
        FSDiskImpl disk = (FSDiskImpl) getContainer().createJSObject(this, FSDiskImpl.class);

        // This preset is applied before the disk is returned or filled from XML.
        disk.setFileSystem(FileSystem.UNIX);

        deviceList.add(disk);

        return disk;
    }

    /**
     * Like the other create methods below, this does not check for duplicates; each call adds one
     * more entry to deviceList.
     */
    public NDSDisk createNDSDisk() {
        NDSDiskImpl disk = (NDSDiskImpl) getContainer().createJSObject(this, NDSDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public UnixOracleDisk createUnixOracleDisk() {
        UnixOracleDiskImpl disk = (UnixOracleDiskImpl) getContainer().createJSObject(this,
                UnixOracleDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    /**
     * Besides adding the disk, this turns on ORACLERMAN_MASTER_JOB on the owning job.
     */
    public OracleRMANDisk createOracleRMANDisk() {
        DiskImpl disk = (OracleRMANDiskImpl) getContainer().createJSObject(this,
                OracleRMANDiskImpl.class);
        deviceList.add(disk);

        // If the node is not yet attached to a job, getJob returns null and the option is skipped.
        // When a job exists it must be a BackupJob, or the cast throws ClassCastException after
        // the disk has already been added.
        JSObject job = this.getJob();
        if (job != null) {
            ((BackupJob) job).setExtendedOptionON(BackupJobExtendedOption.ORACLERMAN_MASTER_JOB);
        }

        // The local is typed DiskImpl to match the other branching create methods, and it is cast
        // to the interface on return.
        return (OracleRMANDisk) disk;
    }

    public UnixSybaseDisk createUnixSybaseDisk() {
        UnixSybaseDiskImpl disk = (UnixSybaseDiskImpl) getContainer().createJSObject(
                this, UnixSybaseDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public UnixIngresDisk createUnixIngresDisk() {
        UnixIngresDiskImpl disk = (UnixIngresDiskImpl) getContainer().createJSObject(
                this, UnixIngresDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public UnixInformixDisk createUnixInformixDisk() {
        UnixInformixDiskImpl disk = (UnixInformixDiskImpl) getContainer().createJSObject(
                this, UnixInformixDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public UnixDB2Disk createUnixDB2Disk() {
        UnixDB2DiskImpl disk = (UnixDB2DiskImpl) getContainer().createJSObject(
                this, UnixDB2DiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public UnixSAPDisk createUnixSAPDisk() {
        UnixSAPDiskImpl disk = (UnixSAPDiskImpl) getContainer().createJSObject(
                this, UnixSAPDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public UnixNotesDisk createUnixNotesDisk() {
        UnixNotesDiskImpl disk = (UnixNotesDiskImpl) getContainer().createJSObject(
                this, UnixNotesDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public UnixNotesDiskForAgentCLI createUnixNotesDiskForAgentCLI() {
        UnixNotesDiskForAgentCLIImpl disk = (UnixNotesDiskForAgentCLIImpl) getContainer()
                .createJSObject(this, UnixNotesDiskForAgentCLIImpl.class);
        deviceList.add(disk);

        return disk;
    }

    /**
     * The class is chosen by the container's target platform: RawDiskImpl for UNIX and
     * RawDiskForWinImpl for any other platform. Both are returned through RawDisk.
     */
    public RawDisk createUnixRawDisk() {
        DiskImpl disk;
        if (getContainer().getTargetPlatform() == HostServerOS.UNIX) {
            disk = (RawDiskImpl) getContainer().createJSObject(this, RawDiskImpl.class);
        } else { // Use different implementation.
            disk = (RawDiskForWinImpl) getContainer().createJSObject(
                    this, RawDiskForWinImpl.class);
        }
        deviceList.add(disk);

        return (RawDisk) disk;
    }

    /**
     * The platform test is the reverse of createUnixRawDisk: a UNIX target gets
     * SQLDiskForUnixImpl, and every other target gets SQLDiskImpl.
     */
    public SQLDisk createSQLDisk() {
        DiskImpl disk;
        if (getContainer().getTargetPlatform() == HostServerOS.UNIX) {
            disk = (SQLDiskForUnixImpl) getContainer().createJSObject(
                    this, SQLDiskForUnixImpl.class);
        } else { // Use different implementation.
            disk = (SQLDiskImpl) getContainer().createJSObject(this, SQLDiskImpl.class);
        }
        deviceList.add(disk);

        return (SQLDisk) disk;
    }

    public ExchangeDBDisk createExchangeDBDisk() {
        ExchangeDBDiskImpl disk = (ExchangeDBDiskImpl) getContainer().createJSObject(
                this, ExchangeDBDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public ExchangeDBPullDisk createExchangeDBPullDisk() {
        ExchangeDBPullDiskImpl disk = (ExchangeDBPullDiskImpl) getContainer().createJSObject(
                this, ExchangeDBPullDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public ExchangeDocDisk createExchangeDocDisk() {
        ExchangeDocDiskImpl disk = (ExchangeDocDiskImpl) getContainer().createJSObject(
                this, ExchangeDocDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public SQLPullDisk createSQLPullDisk() {
        SQLPullDiskImpl disk = (SQLPullDiskImpl) getContainer().createJSObject(
                this, SQLPullDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public WinSybaseDisk createWinSybaseDisk() {
        WinSybaseDiskImpl disk = (WinSybaseDiskImpl) getContainer().createJSObject(
                this, WinSybaseDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public WinIngresDisk createWinIngresDisk() {
        WinIngresDiskImpl disk = (WinIngresDiskImpl) getContainer().createJSObject(
                this, WinIngresDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public WinInformixDisk createWinInformixDisk() {
        WinInformixDiskImpl disk = (WinInformixDiskImpl) getContainer().createJSObject(
                this, WinInformixDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public SystemStateDisk createSystemStateDisk() {
        SystemStateDiskImpl disk = (SystemStateDiskImpl) getContainer().createJSObject(
                this, SystemStateDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public BABLDDisk createBABLDDisk() {
        BABLDDiskImpl disk = (BABLDDiskImpl) getContainer().createJSObject(
                this, BABLDDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public WinOracleDisk createWinOracleDisk() {
        WinOracleDiskImpl disk = (WinOracleDiskImpl) getContainer().createJSObject(
                this, WinOracleDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public WinNotesDisk createWinNotesDisk() {
        WinNotesDiskImpl disk = (WinNotesDiskImpl) getContainer().createJSObject(
                this, WinNotesDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public VSSDisk createVSSDisk() {
        VSSDiskImpl disk = (VSSDiskImpl) getContainer().createJSObject(
                this, VSSDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    public WinSAPDisk createWinSAPDisk() {
        WinSAPDiskImpl disk = (WinSAPDiskImpl) getContainer().createJSObject(
                this, WinSAPDiskImpl.class);
        deviceList.add(disk);

        return disk;
    }

    @Override
    public boolean hasSetDisk() {
        // True as soon as one disk exists, whether it was created directly or parsed.
        return deviceList.size() > 0;
    }

    @Override
    public int sizeDisks() {
        return deviceList.size();
    }

    @Override
    public List listDisks() {
        // ArrayList.clone is shallow. Adding to or removing from the returned list does not change
        // this node, but the disk objects themselves are shared.
        return (List) deviceList.clone();
    }

    @Override
    public Disk getDisk(int index) {
        // An index outside 0..sizeDisks()-1 throws IndexOutOfBoundsException.
        return (Disk) deviceList.get(index);
    }

    @Override
    public void removeDisk(int index) {
        // get throws on a bad index before anything is detached. A null entry is only removed from
        // the list, since there is nothing to detach.
        if (deviceList.get(index) != null) {
            getContainer().detachJSObject((JSObjectImpl) deviceList.get(index));
        }
        deviceList.remove(index);
    }

    @Override
    public void removeDisk(Disk disk) {
        // Ownership is checked first, so a disk parented elsewhere causes an IllegalStateException
        // and nothing is detached or removed.
        if (this != disk.getParentJSObject()) {
            throw new IllegalStateException(
                    "The element is not belong to this parent.");
        }
        
        getContainer().detachJSObject((JSObjectImpl) disk);
        // ArrayList.remove(Object) removes the first entry equal to the disk, not a later
        // duplicate.
        deviceList.remove(disk);
    }

    @Override
    public void removeAllDisks() {
        // Every disk is detached from the container before the list is cleared; clearing first
        // would leave the container holding objects this node no longer lists.
        for (int i=0; i< deviceList.size(); i++) {
            getContainer().detachJSObject((JSObjectImpl) deviceList.get(i));
        }
        deviceList.clear();
    }

    /**
     * Only one APGroom is allowed. A second call logs an error and throws IllegalStateException,
     * so callers must call removeAPGroom before creating a new one.
     */
    @Override
    public APGroom createAPGroom() {
        if (aPGroom != null) {
            String message = "Object duplicate. Only one can be added!";
            logger.log(Level.ERROR, message);
            throw new IllegalStateException(message);
        }
        aPGroom = (APGroomImpl) getContainer().createJSObject(this, APGroomImpl.class);

        return aPGroom;
    }

    @Override
    public APGroom getAPGroom() {
        return aPGroom;
    }

    @Override
    public void removeAPGroom() {
        getContainer().detachJSObject(aPGroom);
        // Resetting the field lets createAPGroom succeed again and makes hasSetAPGroom return
        // false.
        aPGroom = null;
    }

    @Override
    public boolean hasSetAPGroom() {
        return aPGroom != null;
    }

    
    /**
     * Turns each element child of the DeviceList element into a disk. A null element does nothing,
     * and errors are reported to the container per child without stopping the loop.
     */
    void buildDeviceList(Element deviceListNode) {
        if (deviceListNode == null) {
            return;
        }

        NodeList childList = deviceListNode.getChildNodes();
        for (int i=0; i < childList.getLength(); i++) {
            Node node = childList.item(i);
            // Text, comment and other non-element children between the disk elements are skipped.
            if (node.getNodeType() != Node.ELEMENT_NODE)
                continue;
            
            String val = XML.findPropertyValue((Element) node, "FileSystem");
            // An absent or unparsable FileSystem value yields null. The child is reported as
            // NULL_KEY_WHEN_PARSING and skipped, and no disk is created for it.
            FileSystem fileSystem = (FileSystem) JSElementDefUtil.parseEnumProperty(getContainer(), this,
                    FileSystem.class, val);
            if (fileSystem == null) {
                String msg = EC_JSB.NULL_KEY_WHEN_PARSING.getLogMessage("FileSystem", "Disk");
                logger.error(msg);
                getContainer().fireJSError(this, EC_JSB.NULL_KEY_WHEN_PARSING, "FileSystem", "Disk");
                continue;
            }
             
            // Decide the disk implementation by the numeric FileSystem value

            DiskImpl disk = null;
            // The switch only chooses which create method to call; the create methods themselves
            // append to deviceList. So a disk is already in the list before its own properties are
            // read from the element.
            switch (fileSystem.getNumValue()) {
            case 0:
            case 1:
            case 3:
            case 4:     // MAC, set by MacNodeImpl.createFSDisk
            case 34: {  // NT_NAS, set by NASNodeImpl.createFSDisk
                disk = (DiskImpl) createFSDisk();
                break;
            }
            // For these values the node type decides: an NDS node gets an NDSDisk, and any other
            // node gets an FSDisk from the possibly overridden createFSDisk.
            case 6:
            case 7:
            case 8: {
                // NDS nodes get an NDSDisk, all others an FSDisk
                if (getNodeType() == NodeType.NDS) {
                    disk = (DiskImpl) createNDSDisk();
                } else {
                    disk = (DiskImpl) createFSDisk();
                }
                break;
            }
            case 9: {
                // This is Windows only
                if (getContainer().getTargetPlatform() == HostServerOS.NT) {
                    // The disk type is decided by the DiskName property
                    val = XML.findPropertyValue((Element) node, "DiskName");
                    // The exact names are compared ignoring case, while the prefix tests below are
                    // case-sensitive. equalsIgnoreCase(null) is false, and the null checks guard
                    // startsWith, so a missing DiskName falls through to the error branch.
                    if ("dbaexchis".equalsIgnoreCase(val)) {
                        disk = (DiskImpl) createExchangeDBPullDisk();
                    } else if ("dbaexdbis".equalsIgnoreCase(val)
                            | "dbaexdbvss".equalsIgnoreCase(val)
                            | "dbaexdbsrs".equalsIgnoreCase(val)
                            | "dbaexdbkms".equalsIgnoreCase(val)) {
                        disk = (DiskImpl) createExchangeDBDisk();                        
                    } else if (val != null && val.startsWith("dbasql@")) {
                        disk = (DiskImpl) createSQLPullDisk();
                    } else if (val != null && val.startsWith("dbasyb@")) {
                        disk = (DiskImpl) createWinSybaseDisk();
                    } else if (val != null && val.startsWith("dbaoping@")) {
                        disk = (DiskImpl) createWinIngresDisk();
                    } else if (val != null && val.startsWith("dbaifmx@")) {
                        disk = (DiskImpl) createWinInformixDisk();
                    } else if (val != null && val.startsWith("dbaora7@CER")) {    
                        disk = (DiskImpl) createWinSAPDisk();                        
                    } else if (val != null && val.startsWith("dbaora7@")) {     
                        disk = (DiskImpl) createWinOracleDisk();
                    } else if (val != null && val.startsWith("dbanotes@")) {
                        disk = (DiskImpl) createWinNotesDisk();
                    } else {
                        // No known DiskName matched. The error is fired with the DiskName text,
                        // and disk stays null, so the buildElementFromDOM step is skipped for this
                        // child.
                        String msg = EC_JSB.UNSUPPORTED_KEY_VALUE.getLogMessage(
                                val, "DiskName", "Disk");
                        logger.error(msg);
                        getContainer().fireJSError(this, EC_JSB.UNSUPPORTED_KEY_VALUE,
                                val, "DiskName", "Disk");
                    }
                } else {
                    // Here val still holds the FileSystem property text read earlier, not a
                    // DiskName.
                    String msg = EC_JSB.UNSUPPORTED_KEY_VALUE.getLogMessage(
                            val, "DiskName", "Disk");
                    logger.error(msg);
                    getContainer().fireJSError(this, EC_JSB.UNSUPPORTED_KEY_VALUE,
                            val, "DiskName", "Disk");
                }
                break;
            }
            case 20: {
                disk = (DiskImpl) createUnixSAPDisk();
                break;
            }
            case 14: {
                disk = (DiskImpl) createUnixNotesDiskForAgentCLI();
                break;
            }
            case 18: {
                disk = (DiskImpl) createUnixRawDisk();
                break;
            }
            case 30: {
                disk = (DiskImpl) createUnixSybaseDisk();
                break;
            }
            case 19: {
                disk = (DiskImpl) createUnixIngresDisk();
                break;
            }
            case 32: {
                disk = (DiskImpl) createUnixInformixDisk();
                break;
            }
            case 37: {
                disk = (DiskImpl) createUnixDB2Disk();
                break;
            }
            case 22: {
                disk = (DiskImpl) createUnixOracleDisk();
                break;
            }
            // Value 46 is accepted for UnixNode and AbstractWinNode instances, and both get the
            // same disk type. Parsing such a disk also switches on the RMAN option of the owning
            // job, through createOracleRMANDisk.
            case 46: {
                if (this instanceof UnixNode) {
                    disk = (DiskImpl) createOracleRMANDisk();
                } else if (this instanceof AbstractWinNode) {
                    disk = (DiskImpl) createOracleRMANDisk();
                } else {
                    // The error names the parsed enum's token rather than the raw property text.
                    val = fileSystem.getToken();
                    String msg = EC_JSB.UNSUPPORTED_KEY_VALUE.getLogMessage(
                            val, "FileSystem", "(Win)Disk");
                    logger.error(msg);
                    getContainer().fireJSError(this, EC_JSB.UNSUPPORTED_KEY_VALUE,
                            val, "FileSystem", "(Win)Disk");
                }
                break;
            }
            case 27: {
                disk = (DiskImpl) createSystemStateDisk();
                break;
            }
            case 44: {
                disk = (DiskImpl) createSQLDisk();
                break;
            }
            case 42: {
                disk = (DiskImpl) createExchangeDocDisk();
                break;
            }
            case 45:{
                disk = (DiskImpl) createExchangeDBDisk();
                break;
            }
            case 36:{
                disk = (DiskImpl) createVSSDisk();
                break;
            }
            case 39:{
                disk = (DiskImpl) createBABLDDisk();
                break;
            }
            // A value that parsed as a FileSystem but has no case here is reported. continue moves
            // to the next child, which gives the same result as leaving disk null.
            default: {
                String msg = EC_JSB.UNSUPPORTED_KEY_VALUE.getLogMessage(
                        val, "FileSystem", "Disk");
                logger.error(msg);
                getContainer().fireJSError(this, EC_JSB.UNSUPPORTED_KEY_VALUE,
                        val, "FileSystem", "Disk");
                continue;
            }
            }
            
            // disk is null only after an error branch inside a case, so error children are left
            // unbuilt but the remaining children are still parsed.
            if (disk != null) {
                // The new disk reads its own properties from the same child element that supplied
                // FileSystem and DiskName.
                disk.buildElementFromDOM((Element) node);            
            }
        }
    }
    
    //
    // Validation
    //
    @Override
    protected void checkValidity() {
        // With FULL_W_AGENT on, the node must have no disks, and the list size is reported against
        // a limit of 0. For example, two disks give LIST_SIZE_BIGGER_THEN with 2 and 0. With the
        // option off, an empty list is reported instead.
        if (isOptionON(NodeOption.FULL_W_AGENT)) {
            // The DeviceList Element is NOT needed for Disk Node with agent  
            if (deviceList.size() > 0) {
                String msg = EC_JSB.LIST_SIZE_BIGGER_THEN.getLogMessage(
                        "DeviceList", "DiskNode", new Integer(deviceList.size()), new Integer(0));
                logger.error(msg);
                getContainer().fireJSError(this, EC_JSB.LIST_SIZE_BIGGER_THEN, "DeviceList",
                        "DiskNode", new Integer(deviceList.size()), new Integer(0));
            }

        } else if (deviceList.size() == 0) {  
            String msg = EC_JSB.NULL_ELEMENT_LIST.getLogMessage("DeviceList", "DiskNode");
            logger.error(msg);
            getContainer().fireJSError(this, EC_JSB.NULL_ELEMENT_LIST, "DeviceList", "DiskNode");
        }
        // Errors here are only logged and fired, not thrown, so the parent's validity checks
        // always run after this node's own checks.
        super.checkValidity();
    }
}
