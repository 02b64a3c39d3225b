/*
 * Holds a SQL database disk node of a job script whose disk name packs the instance name and the
 * server version together, joined by DISK_NAME_TOKEN. After parsing, parseDiskName splits the
 * inherited disk name into dbInstance and version, and the transfer protocol is read from the
 * disk-level options. Before packaging, the protocol is written back, and the disk name is rebuilt
 * from its two parts when both are set. Callers edit SQL backup options in tempSQLOptions, and
 * child disk items are created through the container and detached from it on removal.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLDiskBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLServerTransferProtocol;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLServerVersion;
import com.ca.brightstor.arcserve.util.jobscript.container.ConstantUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.JSElementDefUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * defines element SQLDisk's interface and implementation.
 * <p>
 * Please keep the order of annotation programming and reference it carefully.
 */
public final class SQLDiskImpl extends DBDiskImpl implements SQLDisk
{
    /** SQLDisk's ID. */
    public static final String           JSID = "SQLDisk";

    /**
     * The first character of DISK_NAME_TOKEN.
     */
    private static final char DELIMITER = (char) 0x07 ;

    /**
     * Separator between the instance and version parts of the disk name. For example, instance
     * INST and version text V give the disk name INST, then this token, then V.
     */
    private static final String DISK_NAME_TOKEN = DELIMITER + "ver" + "\t" ;

    /**
     * SQLDisk's name. The disk name is in fact composed of (instance +
     * DISK_NAME_TOKEN + version), and the name and version are separated out to new attrs
     * <code>instance</code> and <code>version</code>.
     */
    private String                       dbInstance ;

    private SQLServerVersion version ;

    /**
     * SQLDisk's options. Options are level 2 attrs of jobscript. However
     * for simplicity management, use this set and let framework handle packaging. <p>
     */
    private HashSet                        options;

    /**
     * Disk-level options from the script; transferProtocol is derived from this set and stored
     * back into it.
     */
    private JSEnumSet                      tempSQLDiskLevelOptions;

    private SQLServerTransferProtocol transferProtocol ;

    private JSEnumSet                      tempSQLOptions;

    /**
     * Runs the mapping once per class, because the isClassDeclared guard returns at once on later
     * calls. SQLDiskBackupOption pairs with tempSQLDiskLevelOptions, and DiskOption pairs with
     * tempDiskOptions.
     */
    static void declareAnnotations()
    {
        Class clazz = SQLDiskImpl.class;
        if (isClassDeclared(clazz)) return;

        try
        {
            // atters
            toScriptMM(clazz.getDeclaredField("options"),
                new Class[]{SQLDiskBackupOption.class, DiskOption.class},
                new String[]{"tempSQLDiskLevelOptions", "tempDiskOptions"});
        }
        catch (Exception e)
        {
            // A failure, such as getDeclaredField not finding options, is printed and not
            // rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Constructor.
     */
    SQLDiskImpl(JSObjectContainer container)
    {
        super(container);

        // Both stay null until parseDiskName finds the token or a setter is called.
        this.dbInstance = null ;
        this.version = null ;

        options = new HashSet() ;
        tempSQLDiskLevelOptions = JSEnumSet.noneOf(SQLDiskBackupOption.class);
        tempSQLOptions = JSEnumSet.noneOf(SQLBackupOption.class);
    }

    // jobscript attrs:

    public String getDBInstanceName()
    {
        // Returns what parseDiskName or the setter stored; the disk name is not re-read on each
        // call.
        return dbInstance ;
    }

    public void setDBInstanceName(String dbInstanceName)
    {
        this.dbInstance = dbInstanceName ;
    }

    public SQLServerVersion getSQLServerVersion()
    {
        return this.version ;
    }

    public void setSQLServerVersion(SQLServerVersion version)
    {
        this.version = version ;
    }

    public SQLServerTransferProtocol getTransferProtocol()
    {
        return this.transferProtocol ;
    }

    public void setTransferProtocol(SQLServerTransferProtocol protocol)
    {
        this.transferProtocol = protocol ;
    }
    // convenient operations:

    public void setOptionON(SQLBackupOption option)
    {
        // each group has only one option ON.
        if (SQLBackupOption.ENUMSET_BACKUP_METHOD.contains(option))
        {
            // Clearing a whole group before the add keeps at most one member of it ON. For
            // example, with A ON and B in the same group, setOptionON(B) leaves only B. An option
            // in no group is just added.
            tempSQLOptions.removeAll(SQLBackupOption.ENUMSET_BACKUP_METHOD);
        }
        if (SQLBackupOption.ENUMSET_DATA_SUB_SET.contains(option))
        {
            tempSQLOptions.removeAll(SQLBackupOption.ENUMSET_DATA_SUB_SET);
        }
        if (SQLBackupOption.ENUMSET_LOG_TRUNC.contains(option))
        {
            tempSQLOptions.removeAll(SQLBackupOption.ENUMSET_LOG_TRUNC);
        }
        if (SQLBackupOption.ENUMSET_SNAPSHOT_STATE.contains(option))
        {
            tempSQLOptions.removeAll(SQLBackupOption.ENUMSET_SNAPSHOT_STATE);
        }
        if (SQLBackupOption.ENUMSET_MULTI_STRIPE.contains(option))
        {
            tempSQLOptions.removeAll(SQLBackupOption.ENUMSET_MULTI_STRIPE);
        }

        tempSQLOptions.add(option);
    }

    public void setOptionOFF(SQLBackupOption option)
    {
        tempSQLOptions.remove(option);
    }

    public boolean isOptionON(SQLBackupOption option)
    {
        return tempSQLOptions.contains(option);
    }

    public void clearOptions()
    {
        tempSQLOptions.clear();
    }

    public Set getOptions()
    {
        return (Set)tempSQLOptions.clone();
    }

    public void setOptions(Set options)
    {
        // Each member goes through setOptionON, so if two given options share a group, only the
        // later one in iteration order stays ON.
        tempSQLOptions.clear();
        Iterator it=options.iterator();
        while(it.hasNext())
        {
            this.setOptionON((SQLBackupOption)it.next()) ;
        }
    }

    // JSObject operations:

    public SQLDiskItem createDiskItem()
    {
        // The container creates the item with this disk as its parent, and appending it keeps
        // items in creation order.
        SQLDiskItemImpl diskItem = (SQLDiskItemImpl)
            getContainer().createJSObject(this, SQLDiskItemImpl.class);

        diskItemList.add(diskItem);
        return diskItem;
    }

    public boolean hasSetDiskItem()
    {
        return diskItemList.size() > 0;
    }

    public int sizeDiskItems()
    {
        return diskItemList.size();
    }

    public List listDiskItems()
    {
        return (List)diskItemList.clone();
    }

    public SQLDiskItem getDiskItem(int idx)
    {
        return (SQLDiskItem)diskItemList.get(idx);
    }

    public void removeDiskItem(int idx)
    {
        // get(idx) throws for an out-of-range index before anything is detached; a null entry is
        // removed without a detach.
        if (diskItemList.get(idx) != null)
        {
            getContainer().detachJSObject(
                    (JSObjectImpl)diskItemList.get(idx));
        }

        diskItemList.remove(idx);
    }

    public void removeDiskItem(SQLDiskItem diskItem)
    {
        // The parent is compared by identity; an item of another disk throws IllegalStateException
        // and nothing changes.
        if (this == diskItem.getParentJSObject())
        {
            getContainer().detachJSObject((JSObjectImpl)diskItem);
            diskItemList.remove(diskItem);
        }
        else
        {
            throw new IllegalStateException(
                "The element is not belong to this parent.");
        }
    }

    public void removeAllDiskItems()
    {
        for (int idx=0; idx < diskItemList.size(); idx++)
        {
            getContainer().detachJSObject(
                    (JSObjectImpl)diskItemList.get(idx));
        }

        diskItemList.clear();
    }

    // builder & unbuilder:

    protected void buildDiskItemList(Element parentNode)
    {
        // A null node leaves the item list unchanged.
        if (parentNode == null) return;

        // look for child elements of JSDisk (JSDiskItems)
        NodeList nodeList = parentNode.getChildNodes();
        for (int idx=0; idx < nodeList.getLength(); idx++)
        {
            Node node = nodeList.item(idx);
            // Only element children become disk items, so text and comment nodes are skipped.
            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
                SQLDiskItemImpl diskItem = (SQLDiskItemImpl)
                    createDiskItem();
                diskItem.buildElementFromDOM((Element)node);
            }
        }
    }

    protected void postParsing()
    {
        // The name is split first, so dbInstance and version are set before the protocol is
        // derived and the parent's post-parse step runs.
        parseDiskName() ;
        transferProtocol=SQLServerTransferProtocol.parseProtocolForPushAgent(tempSQLDiskLevelOptions) ;
        super.postParsing();
    }

    protected void prePackaging()
    {
        SQLServerTransferProtocol.setProtocolForPushAgent(tempSQLDiskLevelOptions, transferProtocol) ;
        // The disk name is built from dbInstance and version, the form parseDiskName splits. With
        // either one unset the trimmed name would lose an end of the token, so the name is kept.
        if (dbInstance != null && version != null)
        {
            // packageSingleValueConstant supplies the version's script text, which follows the
            // token.
            super.setDiskName(dbInstance + DISK_NAME_TOKEN
                + ConstantUtil.packageSingleValueConstant(getContainer(), version).result) ;
        }
        super.prePackaging();
    }

    private void parseDiskName()
    {
        // Splits the trimmed disk name at the first DISK_NAME_TOKEN. For example, INST, then the
        // token, then V gives dbInstance INST and looks V up as a SQLServerVersion. A null disk
        // name leaves both fields as they were.
        String tmp = super.getDiskName() ;
        if (tmp != null)
        {
            tmp = tmp.trim() ;
            int pos;

            pos = tmp.indexOf(DISK_NAME_TOKEN) ;
            if (pos >= 0)
            {
                this.dbInstance = tmp.substring(0, pos) ;
                // A blank instance part is stored as null with a warning, and the version is still
                // parsed.
                if( this.dbInstance == null || this.dbInstance.trim().length() == 0 )
                {
                    this.dbInstance = null ;
                    logger.log(Level.WARN, "No SQL instance name found on DiskName for SQLDisk: " + tmp) ;

                }
                String str = tmp.substring(pos + DISK_NAME_TOKEN.length()) ;
                // A blank version part only logs a warning; it is still passed to the lookup.
                if( str.trim().length() == 0 )
                {
                    logger.log(Level.WARN, "No SQL version found on DiskName for SQLDisk: " + tmp) ;
                }

                // look up the SQLServerVersion according to its String value
                this.version =
                    (SQLServerVersion)JSElementDefUtil.parseEnumProperty(
                            getContainer(), this, SQLServerVersion.class, str) ;

                // An unrecognized version text leaves version null, so prePackaging keeps the disk
                // name instead of rebuilding it.
                if( this.version == null )
                {
                    logger.log(Level.WARN, "Unrecognized SQL version on DiskName for SQLDisk: " + tmp) ;
                }
            }
            else
            {
                //DISK_NAME_TOKEN is not found.
                logger.log(Level.ERROR, "Error format of DiskName for SQLDisk: " + tmp) ;
                // Without the token, dbInstance and version keep their earlier values, and the
                // container receives an ILLEGAL_KEY_VALUE error for DiskName.
                getContainer().fireJSError(this,
                    EC_JSB.ILLEGAL_KEY_VALUE, tmp, "DiskName", "SQLDisk");
            }
        }
    }
}
