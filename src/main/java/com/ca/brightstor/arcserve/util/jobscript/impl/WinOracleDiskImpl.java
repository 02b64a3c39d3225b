package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinOracleDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinOracleDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.HashSet;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class implements interface WinOracleDisk
 */
public final class WinOracleDiskImpl extends DBDiskImpl implements WinOracleDisk
{
    /**
     * JobScript object ID
     */
    public static final String JSID = "WinOracleDisk";

    /**
     * The Oracle Database Instance name(Windows).
     */
    private String dbInstance = null;

    /**
     * The disk options.
     */
    private HashSet options = new HashSet();

    /**
     * Annotation for the class fields declaration
     */
    static void declareAnnotations()
    {
        Class clz = com.ca.brightstor.arcserve.util.jobscript.impl.WinOracleDiskImpl.class;
        // Skips registration when the class is already declared, so repeated calls do not declare
        // the field twice.
        if (isClassDeclared(clz))
        {
            return;
        }
        try
        {
            // DiskOption is paired by position with the field name tempDiskOptions.
            toScriptMM(clz.getDeclaredField("options"), new Class[] {DiskOption.class}, new String[] {"tempDiskOptions"});
        }
        catch (Exception e)
        {
            // Exceptions from the field lookup or the declaration are printed and not rethrown to
            // the caller.
            e.printStackTrace();
        }
    }

    /**
     * Constructor. Package-private, clients should NEVER use this method directly.
     */
    WinOracleDiskImpl(JSObjectContainer container)
    {
        super(container);
    }

    /**
     * Gets the Oracle Instance name.
     * 
     * @return String - the Instance name
     */
    @Override
    public String getDBInstanceName()
    {
        return dbInstance;
    }

    /**
     * Sets the Oracle Instance name.
     * 
     * @param dbInstanceName
     *            the target Instance name
     */
    @Override
    public void setDBInstanceName(String dbInstanceName)
    {
        this.dbInstance = dbInstanceName;
    }

    /**
     * Creates a new WinOracle DiskItem and adds it to the disk item list.
     * 
     * @return WinOracleDiskItem 
     */
    @Override
    public WinOracleDiskItem createDiskItem()
    {
        // The item is created as a child of this disk and appended, so indices follow creation
        // order.
        WinOracleDiskItemImpl diskItem = (WinOracleDiskItemImpl) getContainer().createJSObject(this,
                WinOracleDiskItemImpl.class);
        // always add into list
        diskItemList.add(diskItem);
        return diskItem;
    }

    /**
     * Returns whether there is a diskItem selected for query.
     * 
     * @return boolean - true if there is one.
     */
    @Override
    public boolean hasSetDiskItem()
    {
        return diskItemList.size() > 0;
    }

    /**
     * Returns the size of selected DiskItem in query.
     * 
     * @return int - the list size
     */
    @Override
    public int sizeDiskItems()
    {
        return diskItemList.size();
    }

    /**
     * Returns the whole set of the selected DiskItem in query.
     * 
     * @return List - a copy of the diskItemList.
     */
    @Override
    public List listDiskItems()
    {
        // Returns a copy of the list, so adding to or removing from it does not change this disk's
        // items.
        return (List) diskItemList.clone();
    }

    /**
     * Returns the specific DiskItem in list by the index.
     * 
     * @return WinOracleDiskItem - the target element.
     */
    @Override
    public WinOracleDiskItem getDiskItem(int idx)
    {
        // An index outside 0 to sizeDiskItems() - 1 fails in the list lookup.
        return (WinOracleDiskItem) diskItemList.get(idx);
    }

    /**
     * Removes the specific DiskItem in list by the index
     * 
     * @param idx
     *            the target position(from 0 as begining) of the element in queue.
     */
    @Override
    public void removeDiskItem(int idx)
    {
        // The item is detached before it leaves the list, so the container and the list stay
        // consistent. A null entry is removed without detaching.
        if (diskItemList.get(idx) != null)
        {
            getContainer().detachJSObject((JSObjectImpl) diskItemList.get(idx));
        }
        diskItemList.remove(idx);
    }

    /**
     * Removes the specific DiskItem by the reference.
     * 
     * @param diskItem
     *            - the target element
     */
    @Override
    public void removeDiskItem(WinOracleDiskItem diskItem)
    {
        // check if the element belongs to this parent
        if (this == diskItem.getParentJSObject())
        {
            // Only reached when this disk is the item's parent. A null diskItem fails at the
            // parent check above.
            getContainer().detachJSObject((JSObjectImpl) diskItem);
            diskItemList.remove(diskItem);
        }
        else
        {
            // An item from another parent is rejected instead of being ignored.
            throw new IllegalStateException("The element is not belong to this parent.");
        }
    }

    /**
     * Removes all DiskItems in the list.
     */
    @Override
    public void removeAllDiskItems()
    {
        // Every item is detached before the list is cleared. Clearing first would lose the
        // references needed to detach them.
        for (int i = 0; i < diskItemList.size(); i++)
        {
            getContainer().detachJSObject((JSObjectImpl) diskItemList.get(i));
        }
        diskItemList.clear();
    }

    /**
     * Build up disk items
     */
    @Override
    protected void buildDiskItemList(Element childElement)
    {
        // A missing child element leaves the item list unchanged.
        if (childElement == null)
        {
            return;
        }
        NodeList list = childElement.getChildNodes();
        for (int j = 0; j < list.getLength(); j++)
        {
            Node node = list.item(j);
            // Only element children become items; text and comment nodes are skipped. New items
            // are appended after any existing ones.
            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
                WinOracleDiskItemImpl WinOracleDiskItem = (WinOracleDiskItemImpl) createDiskItem();
                WinOracleDiskItem.buildElementFromDOM((Element) node);
            }
        }
    }

    /**************************************************************************
     * The following methods override the corresponding ones of the JSObjectImpl. *
     **************************************************************************/

    /**
     * Checks the validity of the agent application properties.
     */
    @Override
    protected void checkValidity()
    {
        // A blank instance name is reported, but the base class checks still run.
        if (dbInstance == null || dbInstance.trim().length() == 0)
        {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("DBInstanceName", "WinOracleDisk"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "DBInstanceName", "WinOracleDisk");
        }
        super.checkValidity();
    }

    /**
     * Post parsing processor. Used to parse the disk name into the instance name.
     */
    @Override
    protected void postParsing()
    {
        String diskName = super.getDiskName();
        if (diskName != null)
        {
            diskName = diskName.trim();
            // Example: "dbaora7@inst1" gives pos 0, then 8 after the prefix. There is no colon, so
            // the instance is "inst1". "dbaora7@inst1:x" also gives "inst1", cut at the last
            // colon.
            int pos = diskName.indexOf("dbaora7@");
            if (pos >= 0)
            {
                // Text before the prefix is warned about and then ignored.
                if (pos > 0)
                {
                    logger.log(Level.WARN, "Redundant content at the disk name before "
                            + "dbaora7@" + ": " + diskName);
                }
                pos += "dbaora7@".length();
                int pos1 = diskName.lastIndexOf(":");
                // A colon before the end of the prefix does not count as the end of the instance
                // name.
                if (pos1 < 0 || pos1 < pos)
                {
                    // no trailing ":" - the instance name runs to the end
                    pos1 = diskName.length();
                }
                dbInstance = diskName.substring(pos, pos1);
                // "dbaora7@" or "dbaora7@:" gives an empty name, which is stored as null.
                if (dbInstance == null || dbInstance.trim().length() == 0)
                {
                    dbInstance = null;
                    logger.log(Level.WARN, "No Oracle instance name found on DiskName for WinOracleDisk: " + diskName);
                }
            }
            else
            {
                // Without the prefix, dbInstance keeps whatever value it had before.
                logger.log(Level.ERROR, "Error format of DiskName for WinOracleDisk: " + diskName);
            }
        }

        // The base class post-parsing always runs, whatever the disk name held.
        super.postParsing();
    }

    /**
     * Pre packaging processor. Used to package the disk name (only the instance name) according to the
     * corresponding instance fields value.
     */
    @Override
    protected void prePackaging()
    {
        // construct the disk path
        super.setDiskName("dbaora7@" + (dbInstance == null ? "" : dbInstance));

        // The disk name is rebuilt from dbInstance alone, and a null instance gives just
        // "dbaora7@". It is set before super.prePackaging so the base class sees the rebuilt name.
        super.prePackaging();
    }
}
