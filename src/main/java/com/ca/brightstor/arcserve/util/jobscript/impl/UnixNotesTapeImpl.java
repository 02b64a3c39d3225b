/*
 * Models the media (tape) node of a Notes restore in its plain form. The constructor creates a
 * UnixNotesTapeExtension object with this node as parent. The database user, password and session
 * end time are kept in that extension through the accessors. Unlike the agent-command-line
 * variant, item paths are not rewritten.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesTape;

import java.util.HashSet;

public final class UnixNotesTapeImpl
    extends UnixDBTapeImpl
    implements
        UnixNotesTape
{
//    Media options for Unix Enterprise Module for Notes
    public final static String JSID = "UnixNotesTape";

//    Define a HashSet with type TapeOption
    private HashSet options = new HashSet();

    /**
     * Registers options under the name "tempTapeOptions" and tapeXtension as an embedded object,
     * once per class; a reflection failure is only printed.
     */
    static void declareAnnotations(){
        Class clz = UnixNotesTapeImpl.class;
        if(isClassDeclared(clz)){
            return;
        }	    
        try {
            toScriptMM(clz.getDeclaredField("options"), new Class[]{TapeOption.class}, new String[]{"tempTapeOptions"});
            toScriptE(clz.getDeclaredField("tapeXtension"));
            
        } catch (Exception e) {
            e.printStackTrace();
        }	    
    }

    // Tape Xtension

    private UnixNotesTapeXtensionImpl tapeXtension;

	UnixNotesTapeImpl(JSObjectContainer container)
    {
		super(container);
    
        // Creating the extension in the constructor keeps it non-null for every accessor below.
        tapeXtension = (UnixNotesTapeXtensionImpl) getContainer().createJSObject(this, UnixNotesTapeXtensionImpl.class);
    }

	/**
	 * Writes the end time to both the extension and the base tape node.
	 */
	public void setSessionEndTime(Integer sessionEndTime)
        {
                tapeXtension.setSessionEndTime(sessionEndTime);
                super.setSessionEndTime(sessionEndTime);
        }

    // access Tape Xtension parameter

    public String getDatabasePassword() 
    {
        return tapeXtension.getDatabasePassword();
    }

    public void setDatabasePassword(String databasePassword) 
    {
        tapeXtension.setDatabasePassword(databasePassword);
    }

    public String getDatabaseUser() 
    {
        return tapeXtension.getDatabaseUser();
    }

    public void setDatabaseUser(String databaseUser) 
    {
        tapeXtension.setDatabaseUser(databaseUser);
    }

}
