/*
 * Describes an Oracle restore tape entry whose restore options live in tempUnixOracleOptions,
 * while the database user, password and session end time are passed to an attached
 * UnixOracleTapeXtensionImpl. declareAnnotations scripts the options field as two sets, Oracle
 * restore options and tape options, each backed by its own temp field, and scripts the extension
 * as an embedded object. The extension is created through the container with this tape as its
 * parent when the object is built. Before packaging, prePackaging rewrites the path into a
 * double-backslash form prefixed with the parent restore tape node's name.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixOracleRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixOracleTape;

import java.util.HashSet;
import java.util.Set;

/**
 * Internal implementation of interface <code>UnixOracleTape</code>.
 */

public final class UnixOracleTapeImpl extends UnixDBTapeImpl implements UnixOracleTape
{
    public static final String JSID = "UnixOracleTape";
    /*
    ** to script using <tag1>...</tag1>, <tag2>...</tag2>,...
    ** having 2 property set and 2 property map,which script to
    ** <tag1>, <tag2> ...<tag1num>...</tag1num>,<tag2num>...</tag2num>
    */
    static void declareAnnotations()
    {
        Class clazz = UnixOracleTapeImpl.class;
        if (JSObjectImpl.isClassDeclared(clazz))
        {
            return;
        }

        try
        {
            // DO NOT SCRIPT PROPERTIES OF SUPERCLASS IN THIS METHOD!!!
            toScriptMM(clazz.getDeclaredField("options"),
                    new Class[]{UnixOracleRestoreOption.class, TapeOption.class},
                    new String[]{"tempUnixOracleOptions", "tempTapeOptions"});
            toScriptE(clazz.getDeclaredField("tapeXtension"));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * The field that is scripted. declareAnnotations maps it onto tempUnixOracleOptions and
     * tempTapeOptions, and the option methods below work only on tempUnixOracleOptions.
     */
    private HashSet options = new HashSet();

    private JSEnumSet tempUnixOracleOptions = JSEnumSet.noneOf(UnixOracleRestoreOption.class);

    /**
     * Field initialisers run after super(container) returns, so getContainer() here sees whatever
     * the superclass constructor set up.
     */
    private UnixOracleTapeXtensionImpl tapeXtension = (UnixOracleTapeXtensionImpl)getContainer()
            .createJSObject(this, UnixOracleTapeXtensionImpl.class);

    // Construct
    UnixOracleTapeImpl(JSObjectContainer container)
    {
        super(container);
    }

    // Realize inteface

    public void setOptionON(UnixOracleRestoreOption option)
    {
        this.tempUnixOracleOptions.add(option);
    }

    public void setOptionOFF(UnixOracleRestoreOption option)
    {
        this.tempUnixOracleOptions.remove(option);
    }

    public boolean isOptionON(UnixOracleRestoreOption option)
    {
        return this.tempUnixOracleOptions.contains(option);
    }

    public void clearUnixOracleRestoreOptions()
    {
        this.tempUnixOracleOptions.clear();
    }

    public Set getUnixOracleRestoreOptions()
    {
        return (Set)this.tempUnixOracleOptions.clone();
    }

    public void setOptions(Set options)
    {
        this.tempUnixOracleOptions.clear();
        this.tempUnixOracleOptions.addAll(options);
    }

    /**
     * Writes the same value to the extension first and then to the superclass, so both places
     * carry the session end time.
     */
    public void setSessionEndTime(Integer sessionEndTime)
    {
        this.tapeXtension.setSessionEndTime(sessionEndTime);
        super.setSessionEndTime(sessionEndTime);
    }

    // Get password from Tape Xtension Parent method UnixDBTape
    public String getDatabasePassword()
    {
        return this.tapeXtension.getDatabasePassword();
    }

    public void setDatabasePassword(String databasePassword)
    {
        this.tapeXtension.setDatabasePassword(databasePassword);
    }

    public String getDatabaseUser()
    {
        return this.tapeXtension.getDatabaseUser();
    }

    public void setDatabaseUser(String databaseUser)
    {
        this.tapeXtension.setDatabaseUser(databaseUser);
    }

    /**
     * Example: node "HOST", dbToken "ORCL", path "ORCL/a" strips the token to give "/a". The token
     * gets a leading backslash, so the result is two backslashes, "HOST", a backslash, "ORCL",
     * then "/a". With a null dbToken the path follows one backslash after the node. A null path
     * leaves only the prefix.
     */
    protected String mergeNodeAndPath(String node, String dbToken, String path)
    {
        // A path that already starts with two backslashes is returned as is, so merging an already
        // merged path again adds no second prefix.
        if(path != null && path.startsWith("\\\\"))
            return path;
        // A node name is required unless the path is already merged, and the error is logged
        // before the exception is thrown.
        if(node == null || node.length() == 0)
        {
            logger.error("node name in path of Tape is null");
            throw new IllegalArgumentException("node name in path of Tape is null");
        }
        StringBuffer buf = new StringBuffer();
        // '\\' + nodename + '\' + dbToken + path
        buf.append("\\\\").append(node);
        // Strips the token only when the path begins with it, so the token is not repeated after
        // the prefix.
        if(path != null && dbToken != null
                && dbToken.length()!=0 && path.startsWith(dbToken))
            path = path.substring(dbToken.length());
        if(dbToken != null)
        {
            if(!dbToken.startsWith("\\"))
                buf.append("\\");
            buf.append(dbToken);
        }
        else
            buf.append("\\");
        if(path != null)
            buf.append(path);
        return buf.toString();
    }


    /**
     * The parent must be a RestoreTapeNode. The dbToken is null, so the parent's node name goes
     * straight in front of the current path.
     */
    protected void prePackaging()
    {
        RestoreTapeNode node = (RestoreTapeNode)getParentJSObject();
        super.setPath(mergeNodeAndPath(node.getNodeName(), null, getPath()));
        super.prePackaging();
    }
}
