/*
 * Models a generic tape: a restore tape with its own tape option set, plus a tape extension object
 * created with it. Database credentials and extension options are passed straight to that
 * extension, and the session end time is written to both the extension and the parent class.
 * declareAnnotations registers the option set and the extension for script output once per class.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.GenericTape;

import java.util.Set;

public final class GenericTapeImpl extends RestoreTapeImpl implements GenericTape
{
	public static final String JSID = "GenericTape";

    static void declareAnnotations()
    {
        final Class CLAZZ = GenericTapeImpl.class;
        if(JSObjectImpl.isClassDeclared(CLAZZ))
            return;

        try{
            toScriptM(CLAZZ.getDeclaredField("options"), TapeOption.class);
            toScriptE(CLAZZ.getDeclaredField("tapeXtension"));
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
	
	private JSEnumSet options = JSEnumSet.noneOf(TapeOption.class);
	private GenericTapeXtensionImpl tapeXtension;
	
	GenericTapeImpl(JSObjectContainer container)
	{
		super(container);
		// The container makes the extension with this tape as its owner, and every extension call
		// below relies on it being set here.
		tapeXtension = (GenericTapeXtensionImpl)getContainer().createJSObject(this, GenericTapeXtensionImpl.class);
	}
	
	public void setOptionON(TapeOption option)
	{
		options.add(option);
	}

	public void setOptionOFF(TapeOption option) 
	{
		options.remove(option);
	}

	public boolean isOptionON(TapeOption option)
	{
		return options.contains(option);
	}

	public void clearTapeOptions() 
	{
		options.clear();
	}

	public Set getTapeOptions()
	{
		return (Set)options.clone();
	}

	/**
	 * Clears the set, then refills it in place from the given set.
	 */
	public void setTapeOptions(Set options)
	{
		this.options.clear();
		this.options.addAll(options);
	}
    
    /**
     * Sets the extension first, then the inherited field, so both hold the same value.
     */
    public void setSessionEndTime(Integer sessionEndTime)
    {
        tapeXtension.setSessionEndTime(sessionEndTime);
        super.setSessionEndTime(sessionEndTime);
    }

    public String getDatabasePassword()
    {
        return tapeXtension.getDatabasePassword();
    }

    public void setDatabasePassword(String password)
    {
        tapeXtension.setDatabasePassword(password);
    }

    public String getDatabaseUser()
    {
        return tapeXtension.getDatabaseUser();
    }

    public void setDatabaseUser(String user)
    {
        tapeXtension.setDatabaseUser(user);
    }

	/**
	 * These overloads take TapeXtensionOption and go to the extension, while the TapeOption
	 * overloads above change this tape's own set.
	 */
	public void setOptionON(TapeXtensionOption option)
	{
		tapeXtension.setOptionON(option);
	}

	public void setOptionOFF(TapeXtensionOption option) 
	{
		tapeXtension.setOptionOFF(option);
	}

	public boolean isOptionON(TapeXtensionOption option)
	{
		return tapeXtension.isOptionON(option);
	}

	
	public void clearTapeXtensionOptions() 
	{
		tapeXtension.clearOptions();
	}

	public Set getTapeXtensionOptions()
	{
		return tapeXtension.getOptions();
	}

	public void setTapeXtensionOptions(Set options)
	{
		tapeXtension.setOptions(options);
	}
	
}
