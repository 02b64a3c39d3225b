/*
 * A database tape fixed to the SYSTEM_STATE file system that keeps most of its System State data
 * in a companion SystemStateTapeXtensionImpl object. The user name, password and restore options
 * live only in that object, and every accessor for them forwards to it. The session end time is
 * written both to that object and to this tape. The companion is created through the container
 * with this tape as the first argument to createJSObject. It is declared to the script layer along
 * with a multi-value TapeOption field.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.SystemStateRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SystemStateTape;

import java.util.HashSet;
import java.util.Set;

public final class SystemStateTapeImpl
        extends DBTapeImpl
        implements SystemStateTape
{
    public static final String JSID = "SystemStateTape";

    static void declareAnnotations()
    {
        Class c = SystemStateTapeImpl.class;
        if(isClassDeclared(c)) return;

        try {
            toScriptMM(c.getDeclaredField("options"),
                       new Class[] {TapeOption.class},
                       new String[] {"tempTapeOptions"});
            toScriptE(c.getDeclaredField("tapeXtension"));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    SystemStateTapeImpl(JSObjectContainer container)
    {
        super(container);
        super.setFileSystem(FileSystem.SYSTEM_STATE);
    }

    private HashSet options = new HashSet();
    /**
     * Field initializers run after the superclass constructor and before the rest of this
     * constructor body. So getContainer() is called only after the superclass has run, and the
     * companion exists before any accessor can be called.
     */
    private SystemStateTapeXtensionImpl tapeXtension =
            (SystemStateTapeXtensionImpl)this.getContainer().
            createJSObject(this, SystemStateTapeXtensionImpl.class);

    /**
     * @see SystemStateTape#setSessionEndTime(Integer)
     */
    public void setSessionEndTime(Integer sessionEndTime)
    {
        // Both calls keep the companion and the inherited property holding the same value;
        // removing either one leaves them out of step.
        tapeXtension.setSessionEndTime(sessionEndTime);
        super.setSessionEndTime(sessionEndTime);
    }

    /**
     * @see SystemStateTape#getDatabasePassword
     */
    public String getDatabasePassword() { return tapeXtension.getDatabasePassword(); }

    /**
     * @see SystemStateTape#setDatabasePassword
     */
    public void setDatabasePassword(String databasePassword)
    {
        tapeXtension.setDatabasePassword(databasePassword);
    }

    /**
     * @see SystemStateTape#getDatabaseUser
     */
    public String getDatabaseUser() { return tapeXtension.getDatabaseUser(); }

    /**
     * @see SystemStateTape#setDatabaseUser
     */
    public void setDatabaseUser(String databaseUser)
    {
        tapeXtension.setDatabaseUser(databaseUser);
    }

    /**
     * @see SystemStateTape#setOptionON
     */
    public void setOptionON(SystemStateRestoreOption o) { tapeXtension.setOptionON(o); }

    /**
     * @see SystemStateTape#setOptionOFF
     */
    public void setOptionOFF(SystemStateRestoreOption o) { tapeXtension.setOptionOFF(o); }

    /**
     * @see SystemStateTape#isOptionON
     */
    public boolean isOptionON(SystemStateRestoreOption o) { return tapeXtension.isOptionON(o); }

    /**
     * @see SystemStateTape#clearSystemStateRestoreOptions
     */
    public void clearSystemStateRestoreOptions() { tapeXtension.clearOptions(); }

    /**
     * @see SystemStateTape#getSystemStateRestoreOptions
     */
    public Set getSystemStateRestoreOptions() { return tapeXtension.getOptions(); }

    /**
     * @see SystemStateTape#setSystemStateRestoreOptions
     */
    public void setSystemStateRestoreOptions(Set objectRestoreOptions)
    {
        tapeXtension.setOptions(objectRestoreOptions);
    }
} // end class SystemStateTapeImpl
