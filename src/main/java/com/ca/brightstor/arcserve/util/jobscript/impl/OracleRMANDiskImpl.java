/*
 * Represents an Oracle database disk for an RMAN backup job. It holds the database instance name,
 * a set of OracleRMANBackupOption flags and a list of OracleRMANDiskItem children. Every
 * RMAN-specific setting is forwarded to a child OracleRMANBackupImpl, which the constructor
 * creates through the container. Parsing and packaging are tied together through the inherited
 * disk name. postParsing extracts the instance from a name of the form
 * "Oracle:<inst>@Oracle:<inst>". prePackaging rebuilds the disk name from the instance, in either
 * the Windows form or the Unix form, before the superclass packages it. Disk items are always
 * created, attached and detached through the container, so the list and the container stay in
 * step.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.ArchivedLogSelection;
import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.OracleRMANBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANBackup;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * OracleRMANDisk Implementation class.
 */
public final class OracleRMANDiskImpl extends DBDiskImpl
        implements OracleRMANDisk {
    
    /**
     * isWinRMAN sign.
     */
    private boolean isWinRMAN = false;
    /**
     * Tells whether the disk name is packaged in the Windows RMAN form
     * instead of the UNIX one.
     * @return <code>isWinRMAN</code> identification of Windows/UNIX version.
     */
    @Override
    public boolean isWinRMAN() {
        // Defaults to false, so prePackaging writes the Unix "Oracle:...@Oracle:..." form unless
        // setWinRMAN(true) has been called.
        return isWinRMAN;
    } 
    /**
     * @see OracleRMANDisk#setWinRMAN(boolean)
     */
    @Override
    public void setWinRMAN(boolean isWinRMAN) {
        this.isWinRMAN = isWinRMAN;
    }
    /**
     * Script identifier for this object type.
     */
    public static final String JSID = "OracleRMANDisk";

    /**
     * Filled by setDBInstanceName or by postParsing; null means no instance is known, which
     * checkValidity reports as an error.
     */
    private String dbInstance = null; 

    /**
     * Registered with toScriptMM against two enum classes, each paired with a name:
     * OracleRMANBackupOption with "tempOracleRMANOptions" and DiskOption with "tempDiskOptions".
     */
    private HashSet options = new HashSet();
    /**
     * The working set that setOptionON, setOptionOFF, isOptionON and the bulk option methods read
     * and change.
     */
    private JSEnumSet tempOracleRMANOptions =
            JSEnumSet.noneOf(OracleRMANBackupOption.class);
    
    /**
     * The child object that receives every RMAN getter and setter call below; it is assigned once,
     * in the constructor.
     */
    private OracleRMANBackupImpl oracleRMAN = null;
    
    /**
     * A call back used for declaring annotations.
     * <p>
     * It registers the script fields of this class once.
     */
    static void declareAnnotations() {
        Class klass = OracleRMANDiskImpl.class;
        if (!isClassDeclared(klass)) {
            try {
                toScriptMM(klass.getDeclaredField("options"),
                        new Class[] {
                                OracleRMANBackupOption.class, DiskOption.class },
                        new String[] {
                                "tempOracleRMANOptions", "tempDiskOptions" });
                // Registers the child backup object for scripting as an embedded object, separate
                // from the option fields.
                toScriptE(klass.getDeclaredField("oracleRMAN"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * The constructor to instantiate an instance of OracleRMANDiskImpl.
     * 
     * @param container the holding JSObjectContainer object.
     */
    OracleRMANDiskImpl(JSObjectContainer container) {
        // The superclass must be built first, because getContainer is needed straight after to
        // create the child backup object with this disk as its parent.
        super(container);
        // the RMAN settings are delegated to a child backup object
        oracleRMAN = (OracleRMANBackupImpl)
                getContainer().createJSObject(
                        this, OracleRMANBackupImpl.class);
    }

    /**
     * @see OracleRMANDisk#getDBInstanceName()
     */
    @Override
    public String getDBInstanceName() {
        return dbInstance;
    }

    /**
     * @see OracleRMANDisk#setDBInstanceName(java.lang.String)
     */
    @Override
    public void setDBInstanceName(String dbInstanceName) {
        this.dbInstance = dbInstanceName;
    }

    // oracle options

    /**
     * @see OracleRMANDisk#setOptionON(
     * com.ca.brightstor.arcserve.util.jobscript.constants
     * .OracleRMANBackupOption)
     */
    @Override
    public void setOptionON(OracleRMANBackupOption option) {
        // Adding an option that is already on leaves the set unchanged.
        tempOracleRMANOptions.add(option);
    }

    /**
     * @see OracleRMANDisk#setOptionOFF(
     * com.ca.brightstor.arcserve.util.jobscript.constants
     * .OracleRMANBackupOption)
     */
    @Override
    public void setOptionOFF(OracleRMANBackupOption option) {
        // Removing an option that is not on does nothing.
        tempOracleRMANOptions.remove(option);
    }

    /**
     * @see OracleRMANDisk#isOptionON(
     * com.ca.brightstor.arcserve.util.jobscript.constants
     * .OracleRMANBackupOption)
     */
    @Override
    public boolean isOptionON(OracleRMANBackupOption option) {
        return tempOracleRMANOptions.contains(option);
    }

    /**
     * @see OracleRMANDisk#clearOracleRMANBackupOptions()
     */
    @Override
    public void clearOracleRMANBackupOptions() {
        // Retaining only the elements of an empty set removes every element, so the result is an
        // empty option set.
        tempOracleRMANOptions.retainAll(JSEnumSet.noneOf(DiskOption.class));
    }

    /**
     * @see OracleRMANDisk#getOracleRMANBackupOptions()
     */
    @Override
    public Set getOracleRMANBackupOptions() {
        // Returns a copy, so changes the caller makes to the returned set do not alter this disk's
        // options.
        return (Set) tempOracleRMANOptions.clone();
    } 
 
    /**
     * @see OracleRMANDisk#setOracleRMANBackupOptions(java.util.Set)
     */
    @Override
    public void setOracleRMANBackupOptions(Set options) {
        // Clearing first makes this a full replacement rather than a merge; options left out of
        // the argument end up off.
        tempOracleRMANOptions.clear();
        tempOracleRMANOptions.addAll(options);
    }
    
    /**
     * @see OracleRMANDisk#getOracleRMAN()
     */
    public OracleRMANBackup getOracleRMAN() {
        // Returns the live child object rather than a copy, so setters called on it show up
        // through this disk's forwarding getters.
        return oracleRMAN;
    }
        // disk items
    
    /**
     * @see OracleRMANDisk#createDiskItem()
     */
    @Override
    public OracleRMANDiskItem createDiskItem() {
        // The container creates the item with this disk as its parent; that parent link is what
        // removeDiskItem(OracleRMANDiskItem) later checks.
        OracleRMANDiskItemImpl item = (OracleRMANDiskItemImpl)
            getContainer().createJSObject(this,OracleRMANDiskItemImpl.class);
        // The new item is appended, so its index equals the previous sizeDiskItems value.
        diskItemList.add(item);
        return item;
    }

    /**
     * @see OracleRMANDisk#hasSetDiskItem()
     */
    @Override
    public boolean hasSetDiskItem() {
        // True as soon as at least one item exists, whether it came from createDiskItem or from
        // parsing.
        return diskItemList.size() > 0;
    }

    /**
     * @see OracleRMANDisk#sizeDiskItems()
     */
    @Override
    public int sizeDiskItems() {
        return diskItemList.size();
    }

    /**
     * @see OracleRMANDisk#listDiskItems()
     */
    @Override
    public List listDiskItems() {
        // The list itself is copied but the items are shared, so changing a returned item changes
        // the disk's item.
        return (List)diskItemList.clone();
    }

    /**
     * @see OracleRMANDisk#getDiskItem(int)
     */
    @Override
    public OracleRMANDiskItem getDiskItem(int index) {
        // An index outside the list makes get throw, and the method returns nothing in that case.
        return (OracleRMANDiskItem)diskItemList.get(index);
    }

    /**
     * @see OracleRMANDisk#removeDiskItem(int)
     */
    @Override
    public void removeDiskItem(int index) {
        // A null entry skips the detach step but is still removed from the list below.
        if(null != diskItemList.get(index)){
            getContainer().detachJSObject((JSObjectImpl)diskItemList.get(index));
        }
        diskItemList.remove(index);        
    }

    /**
     * @see OracleRMANDisk#removeDiskItem(
     * com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANDiskItem)
     */
    @Override
    public void removeDiskItem(OracleRMANDiskItem diskItem) {
        // Only items whose parent is this disk can be removed; any other item throws
        // IllegalStateException, and the list and the container stay unchanged.
        if(this == diskItem.getParentJSObject()) {
            getContainer().detachJSObject((JSObjectImpl)diskItem);
            diskItemList.remove(diskItem);
        } else {
            throw new IllegalStateException(
                    "The element is not belong to this parent.");
        }        
    }

    /**
     * @see OracleRMANDisk#removeAllDiskItems()
     */
    @Override
    public void removeAllDiskItems() {
        // Each item is detached from the container before the list is emptied, so no item stays
        // attached after its reference is dropped.
        int sizeDiskItems = diskItemList.size();
        for (int i=0; i<sizeDiskItems; i++){
            getContainer().detachJSObject((JSObjectImpl)diskItemList.get(i));
        }
        diskItemList.clear();
    }
    
    /**
     *@see DBDiskImpl#buildDiskItemList(Element)
     */
    @Override
    protected void buildDiskItemList(Element element) {
        // A null element leaves the item list as it is.
        if (element == null) {
            return;
        }
        NodeList list = element.getChildNodes();
        // Only element children become items; whitespace text and comment nodes are skipped. Each
        // item is created through createDiskItem, so it is attached and added to the list before
        // its own content is parsed.
        for (int i = 0; i< list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                OracleRMANDiskItemImpl diskItem = (OracleRMANDiskItemImpl)this.createDiskItem();
                diskItem.buildElementFromDOM((Element) node);
            }
        }
    }
    /**
     * @see AbstractJSObject#checkValidity()
     */
    @Override
    protected void checkValidity() {
        // A null, empty or whitespace-only instance name is logged and also sent to the container
        // as NULL_PROPERTY; the superclass checks still run afterwards.
        if(null == dbInstance || dbInstance.trim().length() == 0 ) {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage(
                    "DBInstanceName", "UnixOracleRMANDisk"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY,
                    "DBInstanceName", "UnixOracleRMANDisk");
        }
        super.checkValidity();
    }

    /**
     * @see AbstractJSObject#postParsing()
     */
    @Override
    protected void postParsing() {
        // Decodes the Unix form. For example, "Oracle:ORCL@Oracle:ORCL" gives pos 0, which becomes
        // 7 after skipping the prefix, and pos1 11; the instance is then substring(7, 11) = "ORCL"
        // and the second half is substring(19) = "ORCL". A null disk name skips decoding entirely.
        String tmp = super.getDiskName();
        if (tmp != null) {
            tmp = tmp.trim();
            int pos = tmp.indexOf("Oracle:");
            // A name without "Oracle:" is only logged, and dbInstance keeps whatever value it
            // already had.
            if (pos < 0) {
                logger.log(Level.ERROR,
                        "Error format of DiskName for UnixOracleRMANDisk: "
                                + tmp);
            } else {
                // Text before the first "Oracle:" is tolerated with a warning; decoding starts
                // from that first occurrence.
                if (pos > 0) {
                    logger.log(Level.WARN,
                            "Redundant content before [Oracle:] on DiskName for UnixOracleRMANDisk: "
                                    + tmp);
                }
                pos += "Oracle:".length();
                int pos1 = tmp.lastIndexOf("@Oracle:");
                // Rejects a name whose last "@Oracle:" starts before the end of the first
                // "Oracle:". For example, in "@Oracle:ORCL" the first "Oracle:" is found at 1, so
                // pos becomes 8, while lastIndexOf gives 0.
                if (pos1 < 0 || pos1 < pos) {
                    logger.log(Level.ERROR,
                            "Error format of DiskName for UnixOracleRMANDisk: "
                                    + tmp);
                } else {
                    dbInstance = tmp.substring(pos, pos1);
                    String dbInstance2 = tmp
                            .substring(pos1 + "@Oracle:".length());
                    if (dbInstance == null) {
                        logger.log(Level.WARN,
                                "No Oracle instance name found on DiskName for UnixOracleRMANDisk: "
                                        + tmp);
                    } else {
                        // If the two halves differ, the first one is kept and only a warning is
                        // logged.
                        if (!dbInstance.equals(dbInstance2)) {
                            logger.log(Level.WARN,
                                            "Oracle instance names are not consistent on DiskName for UnixOracleRMANDisk: "
                                                    + tmp);
                        }
                        // An empty or blank first half, as in "Oracle:@Oracle:" where pos and pos1
                        // are both 7, is stored as null so that checkValidity reports it.
                        if (dbInstance.trim().length() == 0) {
                            dbInstance = null;
                            logger.log(Level.WARN,
                                    "No Oracle instance name found on DiskName for UnixOracleRMANDisk: "
                                            + tmp);
                        }
                    }
                }
            }
        }
        // The superclass runs after the instance has been extracted, so its post-parsing sees the
        // decoded value.
        super.postParsing();

    }

    /**
     * @see AbstractJSObject#prePackaging()
     */
    @Override
    protected void prePackaging() {
        // The disk name is always rebuilt from dbInstance here, so any disk name set directly is
        // overwritten at packaging time.
        if (this.isWinRMAN()) /* for windows RMan */
        {
            StringBuffer buf = new StringBuffer();
            // A null instance gives "dbaora@". postParsing does not decode this Windows form,
            // because it contains no "Oracle:".
            buf.append("dbaora@").append(
                    (dbInstance == null) ? "" : dbInstance);
            super.setDiskName(buf.toString());
        } else /* for unix RMan */
        {
            StringBuffer buf = new StringBuffer();
            // The instance is written twice, for example "Oracle:ORCL@Oracle:ORCL", which is
            // exactly the shape postParsing decodes. A null instance gives "Oracle:@Oracle:",
            // which postParsing reads back as null.
            buf.append("Oracle:").append(
                    (dbInstance == null) ? "" : dbInstance).append(
                    "@Oracle:").append(
                    (dbInstance == null) ? "" : dbInstance);
            super.setDiskName(buf.toString());
        }
        // The superclass packages only after the disk name has been rebuilt, so the packaged name
        // reflects the current instance.
        super.prePackaging();
    }
    
    /**
     * @see OracleRMANDisk#getAlFromLogSeq()
     */
    @Override
    public Integer getAlFromLogSeq() {
        // This and every RMAN getter below return the child backup object's value, so this disk
        // holds none of these settings itself.
        return oracleRMAN.getAlFromLogSeq();
    }

    /**
     * @see OracleRMANDisk#getAlFromSCN()
     */
    @Override
    public Integer getAlFromSCN() {
        return oracleRMAN.getAlFromSCN();
    }

    /**
     * @see OracleRMANDisk#getAlFromTime()
     */
    @Override
    public Date getAlFromTime() {
        return oracleRMAN.getAlFromTime();
    }

    /**
     * @see OracleRMANDisk#getAlPattern()
     */
    @Override
    public String getAlPattern() {
        return oracleRMAN.getAlPattern();
    }

    /**
     * @see OracleRMANDisk#getAlThread()
     */
    @Override
    public Integer getAlThread() {
        return oracleRMAN.getAlThread();
    }

    /**
     * @see OracleRMANDisk#getAlUntilTime()
     */
    @Override
    public Date getAlUntilTime() {
        return oracleRMAN.getAlUntilTime();
    }

    /**
     * @see OracleRMANDisk#getAlUntilLogSeq()
     */
    @Override
    public Integer getAlUntilLogSeq() {
        return oracleRMAN.getAlUntilLogSeq();
    }

    /**
     * @see OracleRMANDisk#getAlUntilSCN()
     */
    @Override
    public Integer getAlUntilSCN() {
        return oracleRMAN.getAlUntilSCN();
    }

    /**
     * @see OracleRMANDisk#getArchLogSel()
     */
    @Override
    public ArchivedLogSelection getArchLogSel() {
        return oracleRMAN.getArchLogSel();
    }

    /**
     * @see OracleRMANDisk#getBakPiecePrefix()
     */
    @Override
    public String getBakPiecePrefix() {
        // The backup piece, set size, incremental level, offload host, read rate and drive wait
        // values are held by OracleRMANBackupImpl's own fields; the others come from what it
        // inherits.
        return oracleRMAN.getBakPiecePrefix();
    }

    /**
     * @see OracleRMANDisk#getBakPieceSize()
     */
    @Override
    public Integer getBakPieceSize() {
        return oracleRMAN.getBakPieceSize();
    }


    /**
     * @see OracleRMANDisk#getBakPieceSuffix()
     */
    @Override
    public String getBakPieceSuffix() {
        return oracleRMAN.getBakPieceSuffix();
    }

    /**
     * @see OracleRMANDisk#getBakSetSize()
     */
    @Override
    public Integer getBakSetSize() {
        return oracleRMAN.getBakSetSize();
    }

    /**
     * @see OracleRMANDisk#getBlockSize()
     */
    @Override
    public Integer getBlockSize() {
        return oracleRMAN.getBlockSize();
    }

    /**
     * @see OracleRMANDisk#getIncrementalLevel()
     */
    @Override
    public Integer getIncrementalLevel() {
        return oracleRMAN.getIncrementalLevel();
    }

    /**
     * @see OracleRMANDisk#getMaxOpenFile()
     */
    @Override
    public Integer getMaxOpenFile() {
        return oracleRMAN.getMaxOpenFile();
    }

    /**
     * @see OracleRMANDisk#getNumberOfChannels()
     */
    @Override
    public Integer getNumberOfChannels() {
        return oracleRMAN.getNumberOfChannels();
    }

    /**
     * @see OracleRMANDisk#getNumCopies()
     */
    @Override
    public Integer getNumCopies() {
        return oracleRMAN.getNumCopies();
    }

    /**
     * @see OracleRMANDisk#getNumFilesPerBakSet()
     */
    @Override
    public Integer getNumFilesPerBakSet() {
        return oracleRMAN.getNumFilesPerBakSet();
    }

    /**
     * @see OracleRMANDisk#getOffLoadHost()
     */
    @Override
    public String getOffLoadHost() {
        return oracleRMAN.getOffLoadHost();
    }

    /**
     * @see OracleRMANDisk#getOraclePwd()
     */
    @Override
    public String getOraclePwd() {
        return oracleRMAN.getOraclePwd();
    }

    /**
     * @see OracleRMANDisk#getOracleUserName()
     */
    @Override
    public String getOracleUserName() {
        return oracleRMAN.getOracleUserName();
    }

    /**
     * @see OracleRMANDisk#getReadRate()
     */
    @Override
    public Integer getReadRate() {
        return oracleRMAN.getReadRate();
    }

    /**
     * @see OracleRMANDisk#getRManBakTag()
     */
    @Override
    public String getRManBakTag() {
        return oracleRMAN.getRManBakTag();
    }

    /**
     * @see OracleRMANDisk#getRManCatPassword()
     */
    @Override
    public String getRManCatPassword() {
        return oracleRMAN.getRManCatPassword();
    }

    /**
     * @see OracleRMANDisk#getRManCatUser()
     */
    @Override
    public String getRManCatUser() {
        return oracleRMAN.getRManCatUser();
    }

    /**
     * @see OracleRMANDisk#getRManScript()
     */
    @Override
    public String getRManScript() {
        return oracleRMAN.getRManScript();
    }

    /**
     * @see OracleRMANDisk#setAlFromLogSeq(java.lang.Integer)
     */
    @Override
    public void setAlFromLogSeq(Integer alFromLogSeq) {
        // This and every RMAN setter below store the value on the child backup object, so reading
        // back through this disk or through getOracleRMAN gives the same result.
        oracleRMAN.setAlFromLogSeq(alFromLogSeq);

    }

    /**
     * @see OracleRMANDisk#setAlFromSCN(java.lang.Integer)
     */
    @Override
    public void setAlFromSCN(Integer alFromSCN) {
        oracleRMAN.setAlFromSCN(alFromSCN);
    }

    /**
     * @see OracleRMANDisk#setAlFromTime(java.util.Date)
     */
    @Override
    public void setAlFromTime(Date alFromTime) {
        oracleRMAN.setAlFromTime(alFromTime);
    }

    /**
     * @see OracleRMANDisk#setAlPattern(java.lang.String)
     */
    @Override
    public void setAlPattern(String alPattern) {
        oracleRMAN.setAlPattern(alPattern);
    }

    /**
     * @see OracleRMANDisk#setAlThread(java.lang.Integer)
     */
    @Override
    public void setAlThread(Integer alThread) {
        oracleRMAN.setAlThread(alThread);
    }

    /**
     * @see OracleRMANDisk#setAlUntilTime(java.util.Date)
     */
    @Override
    public void setAlUntilTime(Date alUnitlTime) {
        oracleRMAN.setAlUntilTime(alUnitlTime);
    }

    /**
     * @see OracleRMANDisk#setAlUntilLogSeq(java.lang.Integer)
     */
    @Override
    public void setAlUntilLogSeq(Integer alUntilLogSeq) {
        oracleRMAN.setAlUntilLogSeq(alUntilLogSeq);
    }

    /**
     * @see OracleRMANDisk#setAlUntilSCN(java.lang.Integer)
     */
    @Override
    public void setAlUntilSCN(Integer alUntilSCN) {
        oracleRMAN.setAlUntilSCN(alUntilSCN);
    }

    /**
     * @see OracleRMANDisk#setArchLogSel(
     * com.ca.brightstor.arcserve.util.jobscript.constants.ArchivedLogSelection)
     */
    @Override
    public void setArchLogSel(ArchivedLogSelection archLogSel) {
        oracleRMAN.setArchLogSel(archLogSel);
    }

    /**
     * @see OracleRMANDisk#setBakPiecePrefix(java.lang.String)
     */
    @Override
    public void setBakPiecePrefix(String bakPiecePrefix) {
        oracleRMAN.setBakPiecePrefix(bakPiecePrefix);
    }

    /**
     * @see OracleRMANDisk#setBakPieceSize(java.lang.Integer)
     */
    @Override
    public void setBakPieceSize(Integer bakPieceSize) {
        oracleRMAN.setBakPieceSize(bakPieceSize);
    }

    /**
     * @see OracleRMANDisk#setBakPieceSuffix(java.lang.String)
     */
    @Override
    public void setBakPieceSuffix(String bakPieceSuffix) {
        oracleRMAN.setBakPieceSuffix(bakPieceSuffix);
    }

    /**
     * @see OracleRMANDisk#setBakSetSize(java.lang.Integer)
     */
    @Override
    public void setBakSetSize(Integer bakSetSize) {
        oracleRMAN.setBakSetSize(bakSetSize);
    }

    /**
     * @see OracleRMANDisk#setBlockSize(java.lang.Integer)
     */
    @Override
    public void setBlockSize(Integer blockSize) {
        oracleRMAN.setBlockSize(blockSize);
    }

    /**
     * @see OracleRMANDisk#setIncrementalLevel(java.lang.Integer)
     */
    @Override
    public void setIncrementalLevel(Integer incrementalLevel) {
        oracleRMAN.setIncrementalLevel(incrementalLevel);
    }

    /**
     * @see OracleRMANDisk#setMaxOpenFile(java.lang.Integer)
     */
    @Override
    public void setMaxOpenFile(Integer maxOpenFile) {
        oracleRMAN.setMaxOpenFile(maxOpenFile);
    }

    /**
     * @see OracleRMANDisk#setNumberOfChannels(java.lang.Integer)
     */
    @Override
    public void setNumberOfChannels(Integer numberOfChannels) {
        oracleRMAN.setNumberOfChannels(numberOfChannels);
    }

    /**
     * @see OracleRMANDisk#setNumCopies(java.lang.Integer)
     */
    @Override
    public void setNumCopies(Integer numCopies) {
        oracleRMAN.setNumCopies(numCopies);
    }

    /**
     * @see OracleRMANDisk#setNumFilesPerBakSet(java.lang.Integer)
     */
    @Override
    public void setNumFilesPerBakSet(Integer numFilesPerBakSet) {
        oracleRMAN.setNumFilesPerBakSet(numFilesPerBakSet);
    }

    /**
     * @see OracleRMANDisk#setOffLoadHost(java.lang.String)
     */
    @Override
    public void setOffLoadHost(String offLoadHost) {
        oracleRMAN.setOffLoadHost(offLoadHost);
    }

    /**
     * @see OracleRMANDisk#setOraclePwd(java.lang.String)
     */
    @Override
    public void setOraclePwd(String oraclePwd) {
        oracleRMAN.setOraclePwd(oraclePwd);
    }

    /**
     * @see OracleRMANDisk#setOracleUserName(java.lang.String)
     */
    @Override
    public void setOracleUserName(String oracleUserName) {
        oracleRMAN.setOracleUserName(oracleUserName);
    }

    /**
     * @see OracleRMANDisk#setReadRate(java.lang.Integer)
     */
    @Override
    public void setReadRate(Integer readRate) {
        oracleRMAN.setReadRate(readRate);
    }

    /**
     * @see OracleRMANDisk#setRManBakTag(java.lang.String)
     */
    @Override
    public void setRManBakTag(String manBakTag) {
        oracleRMAN.setRManBakTag(manBakTag);
    }

    /**
     * @see OracleRMANDisk#setRManCatPassword(java.lang.String)
     */
    @Override
    public void setRManCatPassword(String manCatPassword) {
        oracleRMAN.setRManCatPassword(manCatPassword);
    }
    
    /**
     * @see OracleRMANDisk#getRManCatDBName()
     */                     
    @Override
    public String getRManCatDBName() {
        return oracleRMAN.getRManCatDBName();
    }    
    
    /**
     * @see OracleRMANDisk#setRManCatDBName(java.lang.String)
     */
    @Override
    public void setRManCatDBName(String manCatDBName)   {
        oracleRMAN.setRManCatDBName(manCatDBName);
    } 

    /**
     * @see OracleRMANDisk#setRManCatUser(java.lang.String)
     */
    @Override
    public void setRManCatUser(String manCatUser) {
        oracleRMAN.setRManCatUser(manCatUser);
    }

    /**
     * @see OracleRMANDisk#setRManScript(java.lang.String)
     */
    @Override
    public void setRManScript(String manScript) {
        oracleRMAN.setRManScript(manScript);
    }
    /**
     * @see OracleRMANDisk#getWaitForDriveTime()
     */
    @Override
    public Integer getWaitForDriveTime() {
        return oracleRMAN.getWaitForDriveTime();
    }
    /**
     * @see OracleRMANDisk#setWaitForDriveTime(java.lang.Integer)
     */
    @Override
    public void setWaitForDriveTime(Integer waitForDriveTime) {
        oracleRMAN.setWaitForDriveTime(waitForDriveTime);
        
    }
    /**
     * @see OracleRMANDisk#getContinueEvenLessDevice()
     */
    @Override
    public Boolean getContinueEvenLessDevice() {
        // Never null: the child reports false when the flag is absent.
        return oracleRMAN.getContinueEvenLessDevice();
    }
    /**
     * @see OracleRMANDisk#setContinueEvenLessDevice(java.lang.Boolean)
     */
    @Override
    public void setContinueEvenLessDevice(Boolean continueEvenLessDevice) {
        // Passing null leaves the child's current flag unchanged.
        oracleRMAN.setContinueEvenLessDevice(continueEvenLessDevice);
    }    
}
