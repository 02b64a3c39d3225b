/*
 * Holds a SQL database disk node of a job script in the form where the disk name itself is the
 * instance name and no server version is kept. Disk-level options sit in tempSQLDiskLevelOptions,
 * which is named in the mapping for the scripted options field. Callers edit SQL backup options in
 * tempSQLOptions. The transfer protocol is read from the disk-level options after parsing or
 * default setup, and written back into them before packaging. Child disk items are created through
 * the container and detached from it when removed.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLDiskBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLServerTransferProtocol;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLServerVersion;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLDiskItem;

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
public final class SQLDiskForUnixImpl extends DBDiskImpl implements SQLDisk
{
    /** SQLDisk's ID. */
    public static final String           JSID = "SQLDisk";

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
     * calls. The two option classes pair by position with the two field names: SQLDiskBackupOption
     * goes with tempSQLDiskLevelOptions, and DiskOption goes with tempDiskOptions.
     */
    static void declareAnnotations()
    {
        Class clazz = SQLDiskForUnixImpl.class;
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
    SQLDiskForUnixImpl(JSObjectContainer container)
    {
        super(container);

        options = new HashSet() ;
        // Both sets start empty, and noneOf fixes which enum type each one holds.
        tempSQLDiskLevelOptions = JSEnumSet.noneOf(SQLDiskBackupOption.class);
        tempSQLOptions = JSEnumSet.noneOf(SQLBackupOption.class);
    }

    // jobscript attrs:

    public String getDBInstanceName()
    {
        // The instance name is the disk name as it stands; no version token is split off here.
        return getDiskName() ;
    }

    public void setDBInstanceName(String dbInstanceName)
    {
        super.setDiskName(dbInstanceName) ;
    }

    //ignore the attr in jobscript and don't use it to transfer SQLDisk.
    public SQLServerVersion getSQLServerVersion()
    {
        return null ;
    }

    //ignore the attr in jobscript and don't use it to transfer SQLDisk.
    public void setSQLServerVersion(SQLServerVersion version)
    {
        //do nothing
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
            // in several groups clears each of them, and an option in none is just added.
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
        SQLDiskItemForUnixImpl diskItem = (SQLDiskItemForUnixImpl)
            getContainer().createJSObject(this, SQLDiskItemForUnixImpl.class);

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
            // Only element children become disk items, so text and comment nodes between them are
            // skipped.
            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
                SQLDiskItemForUnixImpl diskItem = (SQLDiskItemForUnixImpl)
                    createDiskItem();
                diskItem.buildElementFromDOM((Element)node);
            }
        }
    }

    protected void postInitDefaultValue()
    {
        // Derives the protocol before the parent's default setup runs.
        transferProtocol=SQLServerTransferProtocol.parseProtocolForPushAgent(tempSQLDiskLevelOptions) ;
        super.postInitDefaultValue();
    }

    protected void postParsing()
    {
        transferProtocol=SQLServerTransferProtocol.parseProtocolForPushAgent(tempSQLDiskLevelOptions) ;
        super.postParsing();
    }

    protected void prePackaging()
    {
        // Stores the current protocol into the disk-level options before the parent packages them.
        SQLServerTransferProtocol.setProtocolForPushAgent(tempSQLDiskLevelOptions, transferProtocol) ;
        super.prePackaging();
    }
}
