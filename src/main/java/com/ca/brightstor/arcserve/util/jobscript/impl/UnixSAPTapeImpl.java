/*
 * Describes a SAP tape entry for a Unix database job. The tape keeps its own options set and owns
 * one UnixSAPTapeXtensionImpl, created in the constructor, to which it hands the database user,
 * password and session end time. declareAnnotations registers both fields for scripting.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPTape;

import java.util.HashSet;

public final class UnixSAPTapeImpl extends UnixDBTapeImpl implements UnixSAPTape {
    static void declareAnnotations()
    {
        Class klass = UnixSAPTapeImpl.class;
        if(isClassDeclared(klass)) return;
        try
        {
            // options is paired with TapeOption under the name tempTapeOptions; if this call
            // throws, the tapeXtension registration after it is skipped and the exception is only
            // printed.
            toScriptMM(klass.getDeclaredField("options"), new Class[] {
                TapeOption.class
            }, new String[] {
                "tempTapeOptions"
            });
            toScriptE(klass.getDeclaredField("tapeXtension"));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    UnixSAPTapeImpl(JSObjectContainer container)
    {
        super(container);
        options = new HashSet();
        // The container builds the extension with this tape as parent, so it exists before any
        // forwarding setter below runs.
        tapeXtension = (UnixSAPTapeXtensionImpl)getContainer().createJSObject(this, com.ca.brightstor.arcserve.util.jobscript.impl.UnixSAPTapeXtensionImpl.class);
    }

    public static final String JSID = "UnixSAPTape";
    private HashSet options;
    private UnixSAPTapeXtensionImpl tapeXtension;

    public void setSessionEndTime(Integer sessionEndTime)
    {
        // The end time is kept in both places, first in the extension and then in the base tape.
        tapeXtension.setSessionEndTime(sessionEndTime);
        super.setSessionEndTime(sessionEndTime);
    }

    public String getDatabasePassword()
    {
        // User and password live only in the extension; this class keeps no copy of them.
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
