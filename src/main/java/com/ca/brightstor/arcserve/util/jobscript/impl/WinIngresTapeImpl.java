/*
 * Models an Ingres database restore tape whose database user, password and session end time are
 * kept in a WinIngresTapeXtensionImpl child created by the constructor. Ingres restore options are
 * edited through tempIngresOptions, and the restore node adds to that set before packaging.
 * declareAnnotations maps the script's options field onto the sets named tempIngresOptions and
 * tempTapeOptions by option class, and registers the extension as a child element.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.WinIngresRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinIngresTape;

import java.util.HashSet;
import java.util.Set;

public final class WinIngresTapeImpl extends WinDBTapeImpl implements WinIngresTape
{

	public static final String JSID = "WinIngresTape";

	/**
	 * Script-facing field: through the mapping below, its WinIngresRestoreOption values go to
	 * tempIngresOptions and its TapeOption values go to tempTapeOptions.
	 */
	private HashSet options = new HashSet();

	/**
	 * Set behind setOptionON, setOptionOFF, isOptionON, clearIngresRestoreOptions and setOptions.
	 */
	private JSEnumSet tempIngresOptions = JSEnumSet.noneOf(WinIngresRestoreOption.class);

	/**
	 * Created once in the constructor and never replaced, so the accessors below can call it
	 * without a null check.
	 */
	private WinIngresTapeXtensionImpl tapeXtension;

	static void declareAnnotations()
	{
        Class klass = WinIngresTapeImpl.class;
        if (isClassDeclared(klass)) return;

	    try
	    {
	        // methods mapping
			toScriptMM(klass.getDeclaredField("options"), new Class[] { WinIngresRestoreOption.class, TapeOption.class },
					new String[] { "tempIngresOptions", "tempTapeOptions" });

	        // elements
	        toScriptE(klass.getDeclaredField("tapeXtension"));
		} catch (Exception e)
	    { e.printStackTrace(); }
	}

    WinIngresTapeImpl(JSObjectContainer container)
    {
        super(container);
        // Created through the container with this tape as parent, which ties the extension to this
        // tape in the object model.
        tapeXtension = (WinIngresTapeXtensionImpl) getContainer().createJSObject(this, WinIngresTapeXtensionImpl.class);
    }

    /**
     * 设置 "SessionEndTime" 属性的值，该属性表明session结束时间.
     *
     * @param sessionEndTime
     * @see WinIngresTapeXtension#setSessionEndTime(Integer)
     */
	public void setSessionEndTime(Integer sessionEndTime)
	{
	    tapeXtension.setSessionEndTime(sessionEndTime);
	    // The end time is stored in two places, the extension and the superclass, so both report
	    // the same value.
	    super.setSessionEndTime(sessionEndTime);
	}


	/**
	 * 获取 "DatabasePassword" 属性的值，该属性表明数据库密码.
	 *
	 * @return databasePassword attribute
	 * @see WinIngresTapeXtension#getDatabasePassword()
	 * @see #setDatabasePassword
	 */
	public String getDatabasePassword()
	{
		// Credentials are held only in the extension; this class keeps no copy.
		return tapeXtension.getDatabasePassword();
	}

	/**
	 * 设置 "DatabasePassword" 属性的值，该属性表明数据库密码.
	 *
	 * @param databasePassword
	 * @see WinIngresTapeXtension#setDatabasePassword(String)
	 * @see #getDatabasePassword
	 */
	public void setDatabasePassword(String databasePassword)
	{
		tapeXtension.setDatabasePassword(databasePassword);
	}

	/**
	 * 获取 "DatabaseUser" 属性的值，该属性表明数据库用户登录名.
	 *
	 * @return databaseUser attribute
	 * @see WinIngresTapeXtension#getDatabaseUser()
	 * @see #setDatabaseUser
	 */
	public String getDatabaseUser()
	{
		return tapeXtension.getDatabaseUser();
	}

	/**
	 * 设置 "DatabaseUser" 属性的值，该属性表明数据库用户登录名.
	 *
	 * @param databaseUser
	 * @see WinIngresTapeXtension#setDatabaseUser(String)
	 * @see #getDatabaseUser
	 */
	public void setDatabaseUser(String databaseUser)
	{
		tapeXtension.setDatabaseUser(databaseUser);
	}

    // WinIngresRestoreOption
    public void setOptionON(WinIngresRestoreOption option)
    {
        tempIngresOptions.add(option);
    }

    public void setOptionOFF(WinIngresRestoreOption option)
    {
        tempIngresOptions.remove(option);
    }

    public boolean isOptionON(WinIngresRestoreOption option)
    {
        return tempIngresOptions.contains(option);
    }

    public void clearIngresRestoreOptions()
    {
        tempIngresOptions.clear();
    }

    public Set getIngresRestoreOptions()
    {
        return (Set) tempIngresOptions.clone();
    }

    public void setOptions(Set options)
    {
        // Replaces all Ingres restore options; tape options are left unchanged.
        tempIngresOptions.clear();
        tempIngresOptions.addAll(options);
    }
}
