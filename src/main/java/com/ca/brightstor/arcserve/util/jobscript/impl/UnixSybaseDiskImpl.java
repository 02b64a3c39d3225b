/*
 * Models a Sybase backup disk on a Unix node. The Sybase instance name travels inside the
 * inherited DiskName as "Sybase:<instance>": postParsing splits it out after parsing, and
 * prePackaging writes it back before packaging. Backup options live in one set, while disk items
 * are created, tracked and detached through the container in the inherited tempDiskItemList.
 * checkValidity reports a missing instance and then runs the base checks.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixSybaseBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSybaseDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSybaseDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UnixSybaseDiskImpl extends UnixDBDiskImpl implements UnixSybaseDisk {
    static void declareAnnotations()
    {
        Class klass = UnixSybaseDiskImpl.class;
        if(isClassDeclared(klass)) return;
        try
        {
            // options is registered with two option classes, UnixSybaseBackupOption and
            // DiskOption, paired in order with the names tempSysbaseOptions and tempDiskOptions.
            toScriptMM(klass.getDeclaredField("options"), new Class[] {
                UnixSybaseBackupOption.class, DiskOption.class
            }, new String[] {
                "tempSysbaseOptions", "tempDiskOptions"
            });
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    UnixSybaseDiskImpl(JSObjectContainer container)
    {
        super(container);
        // dbInstance starts null and is filled either by setDBInstanceName or by postParsing from
        // DiskName.
        dbInstance = null;
        options = new HashSet();
        // tempSysbaseOptions is the set every backup option method below reads and writes; it
        // starts empty.
        tempSysbaseOptions = JSEnumSet.noneOf(com.ca.brightstor.arcserve.util.jobscript.constants.UnixSybaseBackupOption.class);
    }

    public static final String JSID = "UnixSybaseDisk";
    private String dbInstance;
    private HashSet options;
    private JSEnumSet tempSysbaseOptions;

    /**
     * Names UnixSybaseDiskItemImpl as this disk's item class, the same class createDiskItem
     * builds.
     */
    Class getDiskItemImplClass()
    {
        return com.ca.brightstor.arcserve.util.jobscript.impl.UnixSybaseDiskItemImpl.class;
    }

    public String getDBInstanceName()
    {
        return dbInstance;
    }

    public void setDBInstanceName(String dbInstanceName)
    {
        dbInstance = dbInstanceName;
    }

    public void setOptionON(UnixSybaseBackupOption option)
    {
        tempSysbaseOptions.add(option);
    }

    public void setOptionOFF(UnixSybaseBackupOption option)
    {
        tempSysbaseOptions.remove(option);
    }

    public boolean isOptionON(UnixSybaseBackupOption option)
    {
        return tempSysbaseOptions.contains(option);
    }

    public void clearSybaseBackupOptions()
    {
        tempSysbaseOptions.clear();
    }

    public Set getSybaseBackupOptions()
    {
        // Hands back clone() of the set rather than the field itself.
        return (Set)tempSysbaseOptions.clone();
    }

    public void setOptions(Set options)
    {
        // The set is emptied first, so afterwards only the options passed in are on.
        tempSysbaseOptions.clear();
        tempSysbaseOptions.addAll(options);
    }

    public UnixSybaseDiskItem createDiskItem()
    {
        // The container builds the item with this disk as parent, which
        // removeDiskItem(UnixSybaseDiskItem) later checks before detaching it.
        UnixSybaseDiskItemImpl item = (UnixSybaseDiskItemImpl)getContainer().createJSObject(this, com.ca.brightstor.arcserve.util.jobscript.impl.UnixSybaseDiskItemImpl.class);
        tempDiskItemList.add(item);
        return item;
    }

    public boolean hasSetDiskItem()
    {
        return tempDiskItemList.size() > 0;
    }

    public int sizeDiskItems()
    {
        return tempDiskItemList.size();
    }

    public List listDiskItems()
    {
        return (List)tempDiskItemList.clone();
    }

    public UnixSybaseDiskItem getDiskItem(int index)
    {
        return (UnixSybaseDiskItem)tempDiskItemList.get(index);
    }

    public void removeDiskItem(int index)
    {
        // A non-null item at that index is detached from the container before it leaves the list.
        if(tempDiskItemList.get(index) != null)
            getContainer().detachJSObject((JSObjectImpl)tempDiskItemList.get(index));
        tempDiskItemList.remove(index);
    }

    public void removeDiskItem(UnixSybaseDiskItem diskItem)
    {
        // Only items whose parent is this disk are removed; any other item raises
        // IllegalStateException and nothing is detached.
        if(this == diskItem.getParentJSObject())
        {
            getContainer().detachJSObject((JSObjectImpl)diskItem);
            tempDiskItemList.remove(diskItem);
        } else
        {
            throw new IllegalStateException("The element is not belong to this parent.");
        }
    }

    public void removeAllDiskItems()
    {
        // Each item is detached inside the loop, and the list is cleared only afterwards so the
        // indexes stay valid while iterating.
        for(int i = 0; i < tempDiskItemList.size(); i++)
            getContainer().detachJSObject((JSObjectImpl)tempDiskItemList.get(i));

        tempDiskItemList.clear();
    }

    protected void checkValidity()
    {
        // A null, empty or all-blank instance name is logged and fired as an error, but the base
        // checks still run afterwards.
        if(dbInstance == null || dbInstance.trim().length() == 0)
        {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("DBInstanceName", "UnixSysbaseDisk"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "DBInstanceName", "UnixSysbaseDisk");
        }
        super.checkValidity();
    }

    protected void postParsing()
    {
        // DiskName is expected as "Sybase:<instance>". Example: "  Sybase:PROD " trims to
        // "Sybase:PROD", the marker is found at 0, and dbInstance becomes "PROD"; for "x
        // Sybase:PROD" the marker is at 2, a warning is logged, and dbInstance is still "PROD".
        String tmp = super.getDiskName();
        if(tmp != null)
        {
            tmp = tmp.trim();
            int pos = tmp.indexOf("Sybase:");
            if(pos >= 0)
            {
                if(pos > 0)
                    logger.log(Level.WARN, (new StringBuilder()).append("Redundant content before [Sybase:] on DiskName for UnixSybaseDisk: ").append(tmp).toString());
                pos += "Sybase:".length();
                dbInstance = tmp.substring(pos);
                // A bare "Sybase:" yields an empty instance, which is stored as null with a
                // warning, so checkValidity will report it later.
                if(dbInstance == null || dbInstance.trim().length() == 0)
                {
                    dbInstance = null;
                    logger.log(Level.WARN, (new StringBuilder()).append("No Sybase instance name found on DiskName for UnixSybaseDisk: ").append(tmp).toString());
                }
            } else
            {
                // Without the marker only an error is logged, and dbInstance keeps whatever value
                // it already had.
                logger.log(Level.ERROR, (new StringBuilder()).append("Error format of DiskName for UnixSybaseDisk: ").append(tmp).toString());
            }
        }
        super.postParsing();
    }

    protected void prePackaging()
    {
        // Rebuilds DiskName from dbInstance before the base packaging runs, writing just "Sybase:"
        // when no instance is set; postParsing reads this same form back.
        super.setDiskName((new StringBuilder()).append("Sybase:").append(dbInstance != null ? dbInstance : "").toString());
        super.prePackaging();
    }
}
