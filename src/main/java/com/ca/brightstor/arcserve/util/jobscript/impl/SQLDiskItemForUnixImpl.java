/*
 * Holds a SQL disk item of a job script as in-memory lists of SQL group names and SQL files, plus
 * a working set of SQL backup options. It converts these to and from the inherited fileList and
 * the scripted item options. After parsing or default setup, each item option becomes its peer
 * SQLBackupOption through setOptionON, and SQLHelper splits fileList into groups and files. Before
 * packaging, the item options are rebuilt from those peers and fileList is rewritten with groups
 * first, then files. Group adds check duplicates case-sensitively, while removals match names
 * ignoring case.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLDiskItemBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLFile;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLHelper;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * defines element SQLDiskItem's interface and implementation.
 * <p>
 * Please keep the order of annotation programming and reference it carefully.
 */
public final class SQLDiskItemForUnixImpl extends DiskItemImpl implements SQLDiskItem
{
    /** SQLDiskItem's ID. */
    public static final String           JSID = "SQLDiskItem";

    /**
     * SQLDiskItem's options. Options are level 3 attrs of jobscript. However
     * for simplicity management, use this set and let framework handle packaging. <p>
     */
    private JSEnumSet                 options;

    /**
     * The set callers edit, holding SQLBackupOption values; options holds the scripted
     * SQLDiskItemBackupOption form of the same choices.
     */
    private JSEnumSet                 tempOptions;

    /**
     * Group names in insertion order, without exact duplicates.
     */
    private ArrayList             groups ;
    /**
     * SQLFile entries in insertion order; addSQLFile keeps one entry per name and group pair,
     * compared ignoring case.
     */
    private ArrayList             sqlFiles ;

    /**
     * Runs once per class; the options field is mapped with SQLDiskItemBackupOption values.
     */
    static void declareAnnotations()
    {
        Class clazz = SQLDiskItemForUnixImpl.class;
        if (isClassDeclared(clazz)) return;

        try
        {
            // atters
            toScriptM(clazz.getDeclaredField("options"),
                SQLDiskItemBackupOption.class);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    SQLDiskItemForUnixImpl(JSObjectContainer container)
    {
        super(container);

        options = JSEnumSet.noneOf(SQLDiskItemBackupOption.class);
        tempOptions = JSEnumSet.noneOf(SQLBackupOption.class);
        groups = new ArrayList() ;
        sqlFiles = new ArrayList() ;
    }

    //implements methods declared by SQLDiskItem.
    public void addSQLGroup(String sqlgroup)
    {
        // contains uses equals, so a name differing only in case is added as a second group.
        if(!groups.contains(sqlgroup))
        {
            groups.add(sqlgroup) ;
        }
        else
        {
            logger.log(Level.WARN, "Group [" + sqlgroup + "] already added.") ;
        }
    }

    public int sizeSQLGroups()
    {
        return groups.size() ;
    }

    public boolean hasSQLGruop()
    {
        return groups.size() > 0 ;
    }

    public String getSQLGroup(int idx)
    {
        return (String)groups.get(idx) ;
    }

    public void removeSQLGroup(String groupName)
    {
        String element ;
        for(int i = 0 ; i < groups.size() ; i++)
        {
            element = (String)groups.get(i) ;
            // Only the first group whose name matches ignoring case is removed; the break stops
            // the scan there.
            if(element.equalsIgnoreCase(groupName))
            {
                groups.remove(element) ;
                break ;
            }
        }
    }

    public List listSQLGroups()
    {
        // A shallow copy, so changes to the returned list leave this item's groups unchanged.
        return (List)this.groups.clone() ;
    }

    public void removeAllSQLGroups()
    {
        groups.clear() ;
    }

    public void addSQLFile(String dataGroupName, String dataFileName)
    {
        // When the given group name is itself in groups, the file is not stored and only a warning
        // is logged.
        if(groups.contains(dataGroupName))
        {
            logger.log(Level.WARN, "Parent Group [" + dataGroupName + "] already added.") ;
        }
        else
        {
            SQLFile df ;
            for(int i = 0 ; i < sqlFiles.size() ; i++)
            {
                df = (SQLFile)sqlFiles.get(i) ;
                // A stored file with the same name and group, compared ignoring case, is removed,
                // and the new one is appended at the end. For example, with (G1, a.mdf) stored,
                // adding (g1, A.MDF) leaves one entry, (g1, A.MDF).
                if(df.getName().equalsIgnoreCase(dataFileName)
                        && df.getGroup().equalsIgnoreCase(dataGroupName))
                {
                    logger.log(Level.WARN, "Data File [" + dataFileName + "] already added, remove the old one.") ;
                    sqlFiles.remove(df) ;
                    break ;
                }
            }
            df = new SQLFile() ;
            df.setGroup(dataGroupName) ;
            df.setName(dataFileName) ;
            sqlFiles.add(df) ;
        }
    }


    public void addSQLFile(SQLFile sqlFile)
    {
        if(groups.contains(sqlFile.getGroup()))
        {
            logger.log(Level.WARN, "Parent Group [" + sqlFile.getGroup() + "] already added.") ;
        }
        else
        {
            String dataFileName = sqlFile.getName() ;
            SQLFile df ;
            for(int i = 0 ; i < sqlFiles.size() ; i++)
            {
                df = (SQLFile)sqlFiles.get(i) ;
                if(df.getName().equalsIgnoreCase(dataFileName)
                        && df.getGroup().equalsIgnoreCase(sqlFile.getGroup()))
                {
                    //replace the original sqlFile.
                    logger.log(Level.WARN, "Data File [" + dataFileName + "] already added, replace the old one.") ;
                    sqlFiles.remove(df) ;
                    break ;
                }
            }
            // The caller's object itself is stored, so later changes to it show here.
            sqlFiles.add(sqlFile) ;
        }
    }

    public int sizeSQLFiles()
    {
        return sqlFiles.size() ;
    }

    public boolean hasSQLFile()
    {
        return sqlFiles.size() > 0 ;
    }

    public SQLFile getSQLFile(int idx)
    {
        return (SQLFile)sqlFiles.get(idx) ;
    }

    public List listSQLFiles()
    {
        return (List)sqlFiles.clone() ;
    }

    public void removeSQLFile(String dataFileName)
    {
        SQLFile df ;
        for(int i = 0 ; i < sqlFiles.size() ; i++)
        {
            df = (SQLFile)sqlFiles.get(i) ;
            // Matches by name only, in any group, and removes just the first match.
            if(df.getName().equalsIgnoreCase(dataFileName))
            {
                sqlFiles.remove(df) ;
                break ;
            }
        }
    }

    public void removeSQLFile(SQLFile sqlFile)
    {
        // Removes the first entry equal to the given file by SQLFile.equals.
        sqlFiles.remove(sqlFile) ;
    }

    public void removeAllSQLFiles()
    {
        sqlFiles.clear() ;
    }

    // convenient operations:
    public void setOptionON(SQLBackupOption option)
    {
        // each group has only one option ON.
        if (SQLBackupOption.ENUMSET_BACKUP_METHOD.contains(option))
        {
            // Clearing a whole group before the add keeps at most one member of it ON. An option
            // in no group is just added.
            tempOptions.removeAll(SQLBackupOption.ENUMSET_BACKUP_METHOD);
        }
        if (SQLBackupOption.ENUMSET_DATA_SUB_SET.contains(option))
        {
            tempOptions.removeAll(SQLBackupOption.ENUMSET_DATA_SUB_SET);

        }
        if (SQLBackupOption.ENUMSET_LOG_TRUNC.contains(option))
        {
            tempOptions.removeAll(SQLBackupOption.ENUMSET_LOG_TRUNC);
        }
        if (SQLBackupOption.ENUMSET_SNAPSHOT_STATE.contains(option))
        {
            tempOptions.removeAll(SQLBackupOption.ENUMSET_SNAPSHOT_STATE);
        }
        if (SQLBackupOption.ENUMSET_MULTI_STRIPE.contains(option))
        {
            tempOptions.removeAll(SQLBackupOption.ENUMSET_MULTI_STRIPE);
        }

        tempOptions.add(option);
    }

    public void setOptionOFF(SQLBackupOption option)
    {
        tempOptions.remove(option);
    }

    public boolean isOptionON(SQLBackupOption option)
    {
        return tempOptions.contains(option);
    }

    public void clearOptions()
    {
        tempOptions.clear();
    }

    public Set getOptions()
    {
        return (Set)tempOptions.clone();
    }

    public void setOptions(Set options)
    {
        // Each member goes through setOptionON, so if two given options share a group, only the
        // later one in iteration order stays ON.
        tempOptions.clear();
        Iterator it=options.iterator();
        while(it.hasNext())
        {
            setOptionON((SQLBackupOption)it.next()) ;
        }
    }

    /**
     * Default setup runs the same conversions as postParsing, so both paths leave tempOptions,
     * groups and sqlFiles filled from the scripted state.
     */
    public void postInitDefaultValue()
    {
        // convert options -> tempOptions: public -> private
        arrangeOptionAfterParsing();
        // convert txt -> vo[]: to private
        parseSQLFileGroupsFromFileList();

        super.postInitDefaultValue();
    }

    public void postParsing()
    {
        // convert options -> tempOptions: public -> private
        arrangeOptionAfterParsing();
        // convert txt -> vo[]: to private
        parseSQLFileGroupsFromFileList();

        super.postParsing();
    }

    public void prePackaging()
    {
        // reverse operation of postParsing
        arrangeOptionBeforePackaging();
        packageSQLFileGroupsToFileList();

        super.prePackaging();
    }

    //copy options -> tempOptions.
    private void arrangeOptionAfterParsing()
    {
        // Clearing first drops earlier edits. Each peer goes through setOptionON, so two item
        // options whose peers share a group leave only the later one ON.
        tempOptions.clear();

        SQLDiskItemBackupOption itemOpt;
        Iterator it=options.iterator();
        while(it.hasNext())
        {
            itemOpt = (SQLDiskItemBackupOption) it.next();
            this.setOptionON(itemOpt.getPeerSQLBackupOption());
        }
    }

    //arrange tempOptions -> options of current class.
    private void arrangeOptionBeforePackaging()
    {
        options.clear();
        // Rebuilt from scratch, so the scripted options mirror tempOptions at packaging time.
        options.addAll(SQLDiskItemBackupOption.getPeerSQLDiskItemBackupOption(tempOptions)) ;
    }

    //arrange the SQL Groups and SQL File List -> super's fileList.
    private void packageSQLFileGroupsToFileList()
    {
        // Clearing first keeps repeated packaging from duplicating entries; all group entries are
        // written before any file entry.
        fileList.clear();
        String group ;
        for(int i = 0 ; i < groups.size() ; i++)
        {
            group = (String)groups.get(i) ;
            addFile(SQLHelper.packageSQLGroupInBackup(group));
        }
        SQLFile df ;
        for( int i = 0 ; i < sqlFiles.size() ; i++)
        {
            df = (SQLFile)sqlFiles.get(i) ;
            addFile(SQLHelper.packageSQLFileInBackup(df));
        }
    }

    //arrange super's fileList -> groups & sqlFiles.
    private void parseSQLFileGroupsFromFileList()
    {
        // Both lists are emptied before SQLHelper reads fileList, so each parse replaces them.
        sqlFiles.clear();
        groups.clear() ;
        SQLHelper.parseFileListInBackup(fileList, this) ;
    }
}
