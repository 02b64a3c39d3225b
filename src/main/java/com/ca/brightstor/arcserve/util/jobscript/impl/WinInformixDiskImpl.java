package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinInformixBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implementation of WinInformixDisk. The public option methods work on tempInformixOptions.
 * Parsing reads the instance name out of the disk name, and packaging writes it back into the disk
 * name.
 */
public final class WinInformixDiskImpl extends DBDiskImpl implements
        WinInformixDisk
{
    static void declareAnnotations()
    {
        Class implClass = WinInformixDiskImpl.class;
        // Returns early once the class has been declared, so repeated calls leave the declarations
        // unchanged.
        if (isClassDeclared(implClass))
        {
            return;
        }

        try
        {
            // The two arrays are parallel: WinInformixBackupOption pairs with tempInformixOptions
            // and DiskOption with tempDiskOptions, so keep them in the same order. A renamed field
            // makes getDeclaredField throw, and that exception is only printed.
            toScriptMM(implClass.getDeclaredField("options"), new Class[]{
                          WinInformixBackupOption.class, DiskOption.class},
                        new String[]{"tempInformixOptions", "tempDiskOptions"});
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static final String JSID = "WinInformixDisk";
    
    private String dbInstance = null;

    private HashSet options = new HashSet();

    private JSEnumSet tempInformixOptions = JSEnumSet.noneOf(WinInformixBackupOption.class);

    WinInformixDiskImpl(JSObjectContainer container)
    {
        super(container);
    }
    
    /**
     * Get the database instance name.
     * @return
     */
    public String getDBInstanceName()
    {
        return this.dbInstance;
    }
    /**
     * Set the database instance name.
     * @param dbInstanceName
     */
    public void setDBInstanceName(String dbInstanceName)
    {
        this.dbInstance = dbInstanceName;
    }

    // options of Informix Backup 
    /**
     * Set an option on.<p/>
     * The options in {@link WinInformixBackupOption#LEVELS} are mutex with
     * each other<br/>
     * The options in {@link WinInformixBackupOption#LOGS} are mutex
     * @param option 
     */
    public void setOptionON(WinInformixBackupOption option)
    {
        // Turning on one level drops any other level first, so at most one LEVELS option is on.
        // LOGS options work the same way. An option in both groups clears both groups before it is
        // added.
        if (WinInformixBackupOption.LEVELS.contains(option))
        {
            tempInformixOptions.removeAll(WinInformixBackupOption.LEVELS);
        }
        if (WinInformixBackupOption.LOGS.contains(option))
        {
            tempInformixOptions.removeAll(WinInformixBackupOption.LOGS);
        }
        tempInformixOptions.add(option);
    }
    
    /**
     * Set an option off
     * @param option 
     */
    public void setOptionOFF(WinInformixBackupOption option)
    {
        this.tempInformixOptions.remove(option);
    }
    
    /**
     * Whether an option is on
     * @param option
     * @return
     */
    public boolean isOptionON(WinInformixBackupOption option)
    {
        return this.tempInformixOptions.contains(option);
    }
    
    /**
     * Clear all user defined client backup options
     */
    public void clearInformixBackupOptions()
    {
        // Retaining against an empty DiskOption set leaves tempInformixOptions with no entries at
        // all.
        this.tempInformixOptions
                .retainAll(JSEnumSet.noneOf(DiskOption.class));
    }
    
    /**
     * Get all informix backup options
     * @return
     */
    public Set getInformixBackupOptions()
    {
        return (Set) this.tempInformixOptions.clone();
    }
    
    /**
     * Set up Informix backup options
     * @param options
     */
    public void setInformixBackupOptions(Set options)
    {
        // This replaces the options rather than merging them. The LEVELS and LOGS exclusivity is
        // not checked here, so the caller must pass a consistent set.
        this.tempInformixOptions.clear();
        this.tempInformixOptions.addAll(options);
    }

    ///////////////////////////////////////////////////////////////////////////
    // diskItem methods
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Create a WinInformixDiskItem. All this method does is to create the
     * WinInformixDiskItem, add it to diskItemList and return the created
     * WinInformixDiskItem
     * @return WinInformixDiskItem
     */
    public WinInformixDiskItem createDiskItem()
    {
        // The item is created through the container with this disk as its parent, so it is
        // registered before it enters diskItemList.
        WinInformixDiskItemImpl item = (WinInformixDiskItemImpl) this.getContainer()
                .createJSObject(this,WinInformixDiskItemImpl.class);
        super.diskItemList.add(item);
        return item;
    }

    /**
     * Whether this WinInformixDisk has any DiskItem set
     * @return <b>true</b> if there are DiskItems set
     * <b>false</b> otherwise
     */
    public boolean hasSetDiskItem()
    {
        return super.diskItemList.size() > 0 ? true : false;
    }
    
    /**
     * Get the number of WinInformixDiskItems this WinInformixDisk contains
     * @return The number of WinInformixDiskItems this WinInformixDisk contains
     */
    public int sizeDiskItems()
    {
        return super.diskItemList.size();
    }
    
    /**
     * Return a copy of the list of WinInformixDiskItems. The WinInformixDiskItems
     * returned by calling this method should not have their
     * parent WinInformixDisks changed by calling their own setParentJSObject()
     * method. Otherwise, a IllegalStateException would be thrown.
     * @return A copy of the list of WinInformixDiskItems. The
     * WinInformixDiskItems returned by calling this method should not have their
     * parent WinInformixDisks changed by calling their own setParentJSObject()
     * method. Otherwise, a IllegalStateException would be thrown.
     */
    public List listDiskItems()
    {
        return (List) super.diskItemList.clone();
    }
    
    /**
     * Get a WinInformixDiskItem at specified position
     * @param index fetching index, should be between 0 and sizeDiskItems()-1
     * @return The fetched WinInformixDiskItem. The WinInformixDiskItem returned by
     * calling this method should not have its parent WinInformixDisk changed by
     * calling its own setParentJSObject() method. Otherwise, a
     * IllegalStateException would be thrown.
     * @throws IndexOutOfBoundsException if index is out of bounds
     */
    public WinInformixDiskItem getDiskItem(int index)
    {
        return (WinInformixDiskItem)diskItemList.get(index);
    }
    
    /**
     * Remove the WinInformixDiskItem at specified position
     * @param index The position of the element selected to be removed. Should
     * be between 0 and sizeDiskItems()-1.
     * @throws IndexOutOfBoundsException When index is out of bounds
     */
    public void removeDiskItem(int index)
    {
        // get(index) throws for a bad index before anything is detached. A null entry is not
        // detached but is still removed.
        if(super.diskItemList.get(index) != null)
        {
            //as we go to remove the disk item, we need to detach
            //it from container so that it is unavailable to
            //be modified.
            this.getContainer().detachJSObject(
                    (JSObjectImpl) super.diskItemList.get(index));
        }   
        super.diskItemList.remove(index);
    }
    
    /**
     * Remove a specific WinInformixDiskItem from belonged diskItemList
     * @param diskItem the diskItem to be removed
     */
    public void removeDiskItem(WinInformixDiskItem diskItem)
    {
        // Only an item whose parent is this disk is detached and removed. Any other item throws
        // IllegalStateException, and the list is left unchanged.
        if(this == diskItem.getParentJSObject())
        {
            //as we go to remove the disk item, we need to detach
            //it from container so that it is unavailable to
            //be modified.
            this.getContainer().detachJSObject((JSObjectImpl)diskItem);
            super.diskItemList.remove(diskItem);
        }
        else
        {
            throw new IllegalStateException("The element is not belong to this" +
                    " parent.");
        }
    }
    
    /**
     * Remove all WinInformixDiskItems
     */
    public void removeAllDiskItems()
    {
        //as we go to remove the disk items, we need to detach
        //them from container so that they are unavailable to
        //be modified.
        for(int i=0;i<super.diskItemList.size();i++)
        {
            // Every item is detached before the list is cleared. Once cleared, the items could no
            // longer be reached for detaching.
            this.getContainer().detachJSObject(
                    (JSObjectImpl) super.diskItemList.get(i));
        }
        super.diskItemList.clear();
    }
        

    /**
     * Build WinInformixDiskItem List
     * @param element
     */
    protected void buildDiskItemList(Element element)
    {
        if(null == element)
        {
            return;
        }
        // Only element children become disk items, so whitespace text and comments between
        // elements are skipped. Each item is added to the list before its own content is built.
        NodeList list = element.getChildNodes();
        for(int i=0;i<list.getLength();i++)
        {
            Node node = list.item(i);
            if(node.getNodeType() == Node.ELEMENT_NODE)
            {
                WinInformixDiskItemImpl InformixDiskItem =
                    (WinInformixDiskItemImpl)this.createDiskItem();
                InformixDiskItem.buildElementFromDOM((Element)node);
            }
        }
    }

    protected void checkValidity()
    {
        // A missing or blank instance name is reported, and the inherited checks still run
        // afterwards.
        if (dbInstance == null || dbInstance.trim().length() == 0)
        {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("DBInstanceName",
                WinInformixDiskImpl.JSID));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY,
                "DBInstanceName", WinInformixDiskImpl.JSID);
        }
        super.checkValidity();
    }

    /**
     * Extracts dbInstance from a disk name of the form [junk]dbaifmx@<instance>[:rest]. For
     * example, "dbaifmx@inst1:x" gives pos 0, then 8 after the prefix, and ':' is at 13, so the
     * instance is "inst1".
     */
    protected void postParsing()
    {
        String tmp = super.getDiskName();
        if (tmp != null)
        {
            tmp = tmp.trim();
            int pos = tmp.indexOf("dbaifmx@");
            if (pos >= 0)
            {
                if (pos > 0)
                {
                    //redundant chars at left
                    logger.log(Level.WARN,
                        "Redundant content at the disk name before dbaifmx@: "
                            + tmp);
                }
                pos += "dbaifmx@".length();
                int pos1 = tmp.indexOf(":", pos);

                // Without a colon, the instance runs to the end of the name.
                if (pos1 < 0)
                {
                    dbInstance = tmp.substring(pos);
                }
                else
                {
                    dbInstance = tmp.substring(pos, pos1);
                }
                // An empty instance, as in "dbaifmx@:x", is stored as null so that checkValidity
                // reports it.
                if (dbInstance == null || dbInstance.trim().length() == 0)
                {
                    dbInstance = null;
                    logger.log(Level.WARN,
                        "No Informix instance name found on DiskName"
                            + " for WinInformixDisk: " + tmp);
                }
            }
            else
            {
                // Without the prefix, dbInstance is left as it was.
                logger.log(Level.ERROR,
                    "Error format of DiskName for WinInformixDisk: " + tmp);
            }
        }

        super.postParsing();
    }

    protected void prePackaging()
    {
        // The disk name is rebuilt from the instance alone, so anything after a colon in the
        // parsed name is not written back. A null instance gives just "dbaifmx@".
        super.setDiskName("dbaifmx@" + (dbInstance == null ? "" : dbInstance));
        super.prePackaging();
    }

}
