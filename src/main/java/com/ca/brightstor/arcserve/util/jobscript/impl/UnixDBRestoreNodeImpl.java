/*
 * Base class for Unix database restore nodes, storing the database user, password and file system
 * that the subclasses share. declareAnnotations registers the three fields for scripting. Because
 * it implements DBRestoreNode, a node of this type placed first among a restore job's destination
 * nodes is where TapeXtensionImpl copies missing credentials from on NT targets.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBRestoreNode;

/**
 * UnixDBRestore Node object; represents a database restore node (for a local or remote host) within a host.
 * 
 */
public abstract class UnixDBRestoreNodeImpl extends RestoreNodeImpl implements DBRestoreNode {
    static void declareAnnotations() {
        final Class klass = UnixDBRestoreNodeImpl.class;

        if (isClassDeclared(klass)) {
            return;
        }

        try {
            // Class attributes
            toScript(klass.getDeclaredField("databaseUser"));
            toScript(klass.getDeclaredField("databasePassword"));
            // As with the other registrations, each name must match a declared field; a mismatch
            // is printed and the remaining fields are skipped.
            toScript(klass.getDeclaredField("databaseFS"));
         }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private String databaseUser;
    private String databasePassword;
    private FileSystem databaseFS;
    
    /**
     * Constructor.
     * 
     * @param container
     *                          JSObjectContainer that contains this Restore Node
     */
    public UnixDBRestoreNodeImpl(final JSObjectContainer container) {
        super(container);

        // All three values start as null, so a node that is never configured offers null
        // credentials to anything that copies them.
        databaseUser = null;
        databasePassword = null;
        databaseFS = null;
    }

    // ----------------------------------------------------------------------
    // - UnixDBRestoreNode interface methods --------------------------------
    // ----------------------------------------------------------------------
    public FileSystem getDatabaseFS() {
        return databaseFS;
    }

    public void setDatabaseFS(final FileSystem databaseFS) {
        this.databaseFS = databaseFS;
    }
    
    public String getDatabasePassword() {
        return databasePassword;
    }

    public void setDatabasePassword(final String databasePassword) {
        this.databasePassword = databasePassword;
    }

    public String getDatabaseUser() {
        return databaseUser;
    }

    public void setDatabaseUser(final String databaseUser) {
        this.databaseUser = databaseUser;
    }
}
