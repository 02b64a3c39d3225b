/*
 * Holds the SQL restore selections for a tape session: whole SQL groups, single SQL files, file
 * move rules, and an optional mark name, point in time and undo file. Callers edit these through
 * the add, remove and list methods. Before packaging, prePackaging flattens everything into tList
 * through SQLHelper and sets tItems to the entry count. After parsing or default initialisation,
 * the groups, files and point-in-time values are cleared and rebuilt from tList by
 * SQLHelper.parseTListInRestore, so tList and the in-memory lists are kept in step only at those
 * two hook points.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.SQLRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLFile;
import com.ca.brightstor.arcserve.util.jobscript.data.SQLHelper;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLTapeXtension;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class SQLTapeXtensionImpl extends TapeXtensionImpl implements SQLTapeXtension
{
    public final static String JSID = "SQLTapeXtension";

    /**
     * Passes the script-visible fields to the toScript helpers by reflection; it does nothing when
     * isClassDeclared already reports this class. A misspelt field name throws
     * NoSuchFieldException, which is only printed.
     */
    static void declareAnnotations()
    {
	Class klass = SQLTapeXtensionImpl.class;

	if (isClassDeclared(klass)) return;

	try
	{
	    toScript(klass.getDeclaredField("tItems"));
	    toScriptPL(klass.getDeclaredField("tList"),"TLitem");
	    toScriptM(klass.getDeclaredField("options"),SQLRestoreOption.class);
	    toScriptM(klass.getDeclaredField("agentOptions"),SQLRestoreOption.class);
	}catch(Exception e)
	{
	    e.printStackTrace();
	}	
    }
    
	 /**
	  * Both option sets are typed to SQLRestoreOption. The setters below refill these same
	  * instances rather than assigning new ones.
	  */
	 JSEnumSet options = JSEnumSet.noneOf(SQLRestoreOption.class);
	 JSEnumSet agentOptions = JSEnumSet.noneOf(SQLRestoreOption.class);
	 private Integer tItems = null;
	 /**
	  * Flat script list built from groups, sqlFiles, sqlMoves and the point-in-time fields. It
	  * only reflects those collections after prePackaging has run.
	  */
	 private ArrayList tList = new ArrayList();
	 
	 private ArrayList groups = new ArrayList();
	 private ArrayList sqlFiles = new ArrayList();
	 private ArrayList sqlMoves = new ArrayList();
	 
	 
	 private String markName;
	 private Date time;
	 private String undoFile;
	 

	SQLTapeXtensionImpl(JSObjectContainer jso)
	{
		super(jso);
	}

	/**
	 * Clears and then adds, so the contents of jes replace the old selection completely.
	 */
	void setOptions(JSEnumSet jes) {
	   options.clear();
	   options.addAll(jes);
	}
	
	void setAgentOptions(JSEnumSet jes) {
	   agentOptions.clear();
	   agentOptions.addAll(jes);
	}

	public String getMarkName()
	{
	    return markName;
	}
	

	public Date getTime()
	{
	    return time;
	}

	public void setMarkName(String markName)
	{
	    this.markName = markName;
	}

	public void setTime(Date time)
	{
	    this.time = time;
	}

	public String getUndoFile()
	{
	    return undoFile;
	}

	public void setUndoFile(String undoFile)
	{
	    this.undoFile = undoFile;
	}

	public void addSQLGroup(String groupName)
	{
	    // The duplicate test uses contains, which is case-sensitive, while removeSQLGroup matches
	    // case-insensitively. A repeat is logged and dropped, and the first entry is kept.
	    if( groups.contains(groupName) )
	    {
		logger.log(Level.WARN, "Group ["+groupName+"] already added.");
		return;
	    }
	    groups.add(groupName);
	}
	
	public int sizeSQLGroups()
	{
	    return groups.size();
	}
	
	public boolean hasSQLGruop()
	{
	    return groups.size()>0;
	}

	public String getSQLGroup(int index)
	{
	    return (String)groups.get(index);
	}

    public void removeSQLGroup(String groupname)
    {
        // Removes only the first entry that equals groupname ignoring case, then stops.
        for(int i=0;i<groups.size();i++)
        {
            String element = (String)groups.get(i);
            if(element.equalsIgnoreCase(groupname))
            {
                groups.remove(element);
                break;
            }
        }
    }
	
	public List listSQLGroups()
	{
	    // Returns a shallow copy, so adding to or removing from the returned list leaves the
	    // stored groups unchanged.
	    return (List)groups.clone();
	}
	
	public void removeAllSQLGroups()
	{
	    groups.clear();
	}

	
	public void addSQLFile(String groupname, String filename)
	{
		SQLFile sqlFile = new SQLFile();
		sqlFile.setGroup(groupname);
		sqlFile.setName(filename);
		addSQLFile(sqlFile);
	}

	public void addSQLFile(SQLFile sqlFile)
	{
        String filename = sqlFile.getName();
        String groupname = sqlFile.getGroup();
        // Two entries match when their names are equal ignoring case and their groups are equal
        // ignoring case, with a null group matching only a null group. A match is removed and the
        // new entry is appended at the end, so the entry moves position. For example, [a/x, b/y]
        // plus A/X becomes [b/y, A/X].
        for(int i=0;i<sqlFiles.size();i++)
        {
            SQLFile element = (SQLFile)sqlFiles.get(i);
            if((element.getName().equalsIgnoreCase(filename))
               && ((groupname==null)?element.getGroup()==null:groupname.equalsIgnoreCase(element.getGroup())))
            {
                logger.log(Level.WARN, "SQL File [" + filename + "] already added, remove the old one.");
                sqlFiles.remove(element);
                break;
            }
        }
        sqlFiles.add(sqlFile);
	}

	
	public int sizeSQLFiles()
	{
	    return sqlFiles.size();
	}

	public boolean hasSQLFile()
	{
	    return sqlFiles.size()>0;
	}

	public SQLFile getSQLFile(int index)
	{
		return (SQLFile)sqlFiles.get(index);
	}

	public List listSQLFiles()
	{
	    return (List) sqlFiles.clone();
	}

	
    public void removeSQLFile(String groupname, String filename)
    {
        // Uses the same matching rule as addSQLFile and removes only the first match. A null
        // filename never matches because equalsIgnoreCase(null) is false.
        for(int i=0;i<sqlFiles.size();i++)
        {
            SQLFile element = (SQLFile)sqlFiles.get(i);
            if((element.getName().equalsIgnoreCase(filename))
                    && ((groupname==null)?element.getGroup()==null:groupname.equalsIgnoreCase(element.getGroup())))
            {
                sqlFiles.remove(element);
                break;
            }
        }
    }
    
    public void removeSQLFile(SQLFile sqlFile)
    {
        removeSQLFile(sqlFile.getGroup(),sqlFile.getName());
    }

    public void removeSQLFile(int index)
    {
        // Throws IndexOutOfBoundsException when index is outside 0..size-1.
        sqlFiles.remove(index);
    }

	public void removeAllSQLFiles()
	{
	    sqlFiles.clear();
	}
	
	public void addSQLFileMoveRule(String groupname, String filename, String target)
	{
	    SQLFile sqlFile = new SQLFile();
	    sqlFile.setGroup(groupname);
	    sqlFile.setName(filename);
	    sqlFile.setTarget(target);
	    addSQLFileMoveRule(sqlFile);
	}

	public void addSQLFileMoveRule(SQLFile sqlFile)
	{
	    
	    String filename = sqlFile.getName();
	    String groupname = sqlFile.getGroup();
	    // Uses the same replace-and-append rule as addSQLFile, but applies it to the separate
	    // move-rule list.
	    for(int i=0;i<sqlMoves.size();i++)
	    {
	        SQLFile element = (SQLFile)sqlMoves.get(i);
	        if((element.getName().equalsIgnoreCase(filename))
	                && ((groupname==null)?element.getGroup()==null:groupname.equalsIgnoreCase(element.getGroup())))
	        {
	            logger.log(Level.WARN, "Move Rule [" + filename + "] already added, remove the old one.");
	            sqlMoves.remove(element);
	            break;
	        }
	    }
	    sqlMoves.add(sqlFile);
	}

	
	public int sizeSQLFileMoveRules()
	{
	    return sqlMoves.size();
	}

	public boolean hasSQLFileMoveRule()
	{
	    return sqlMoves.size()>0;
	}

	public SQLFile getSQLFileMoveRule(int index)
	{
	    return (SQLFile)sqlMoves.get(index);
	}

	public List listSQLFileMoveRules()
	{
	    return (List) sqlMoves.clone();
	}
	
	public void removeSQLFileMoveRule(String groupname, String filename)
	{
	    for(int i=0;i<sqlMoves.size();i++)
	    {
	        SQLFile element = (SQLFile)sqlMoves.get(i);
	        if((element.getName().equalsIgnoreCase(filename))
	                && ((groupname==null)?element.getGroup()==null:groupname.equalsIgnoreCase(element.getGroup())))
	        {
	            sqlMoves.remove(element);
	            break;
	        }
	    }
	}

	public void removeSQLFileMoveRule(SQLFile sqlFile)
	{
	    removeSQLFileMoveRule(sqlFile.getGroup(),sqlFile.getName());
	}


	public void removeSQLFileMoveRule(int index)
	{
	    sqlMoves.remove(index);
	}

	public void removeAllSQLFileMoveRules()
	{
	    sqlMoves.clear();
	}

    public void prePackaging()
    {
        // tList has to be rebuilt before tItems is computed, because the count is taken from it.
        // For example, two groups, one file and a mark name give tItems = 4. An empty list gives
        // null, not zero.
        packageSQLFilesToTList();
        if(tList!= null && tList.size()!=0)
           tItems = new Integer(tList.size());
        else
           tItems = null;

        // Runs after this class's own work, so the superclass packages an up-to-date tList.
        super.prePackaging();
    }
    protected void postInitDefaultValue()
    {
        parseSQLFilesFromTList();
        super.postInitDefaultValue();
    }
    public void postParsing()
    {
        parseSQLFilesFromTList();
        super.postParsing();
    }

    private void packageSQLFilesToTList()
    {
        // Entries are written in a fixed order: groups, files, move rules, mark name, time, undo
        // file.
        tList.clear();
        
        for(int i=0;i<groups.size();i++)
        {
            String group = (String)groups.get(i);
            tList.add(SQLHelper.packageSQLGroupInRestore(group));
        }
        
        for(int i=0;i<sqlFiles.size();i++)
        {
            SQLFile sqlFile = (SQLFile)sqlFiles.get(i);
            tList.add(SQLHelper.packageSQLFileInRestore(sqlFile));
        }

        for(int i=0;i<sqlMoves.size();i++)
        {
            SQLFile sqlFile = (SQLFile)sqlMoves.get(i);
            // A move rule without a target is logged and left out of tList, but it stays in
            // sqlMoves.
            if(sqlFile.getTarget()!=null)
                tList.add(SQLHelper.packageSQLMoveRuleInRestore(sqlFile));
            else
                logger.warn("SQL Move rule do not have a target "
                		+ "[group=" + sqlFile.getGroup() + ", name=" +sqlFile.getName()+"]");
        }
        
        // The mark name and undo file are trimmed before they are written, and blank or
        // whitespace-only values are skipped.
        if(markName!=null && markName.trim().length()>0)
            tList.add(SQLHelper.packageMarkNameInRestore(markName.trim()));
        if(time!=null)
            tList.add(SQLHelper.packageTimeInRestore(time));
        if(undoFile!=null && undoFile.trim().length()>0)
            tList.add(SQLHelper.packageUndoInRestore(undoFile.trim()));
    }
    
    private void parseSQLFilesFromTList()
    {
        // Resets the groups, files and point-in-time values before parsing, so values absent from
        // tList do not survive from an earlier state. sqlMoves is not reset here.
        groups.clear();
        sqlFiles.clear();
        
        undoFile = null;
        markName = null;
        time = null;
        
        SQLHelper.parseTListInRestore(tList,this);
    }
}
