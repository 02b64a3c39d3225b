/*
 * Holds the database user, password and session end time that a tape extension writes into a job
 * script, and decides during packaging whether the extension is written at all. declareAnnotations
 * registers the three fields for scripting; the accessors just store and return values. Before
 * packaging, prePackaging fills a missing user and password from the job's first destination node
 * when the target platform is NT. It then marks the extension omitted unless its parent restore
 * tape has an extended tape option on, and runs the superclass packaging last.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Node;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeXtension;

/**
 * Base Tape Extension object; provides fields and methods for all Tape Extension objects, regardless of application
 * type or operating system.
 * 
 */
public abstract class TapeXtensionImpl extends JSObjectImpl implements TapeXtension {
    static void declareAnnotations() {
        final Class klass = TapeXtensionImpl.class;

        // Returns early once isClassDeclared reports the class, so repeated calls do not register
        // the fields again.
        if (isClassDeclared(klass)) {
            return;
        }

        // The field names are string literals that must match the declarations below; a mismatch
        // raises NoSuchFieldException, which is printed and swallowed here, leaving the remaining
        // fields unregistered.
        try {
            // Class attributes
            toScript(klass.getDeclaredField("databaseUser"));
            toScript(klass.getDeclaredField("databasePassword"));
            toScript(klass.getDeclaredField("sessionEndTime"));
        }
        catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private boolean omitWhenEmpty;
    private String databaseUser;
    private String databasePassword;
    private Integer sessionEndTime;

    /**
     * Constructor.
     * 
     * @param container
     *                          JSObjectcontainer that contains this Extension
     */
    TapeXtensionImpl(final JSObjectContainer container) {
        super(container);

        omitWhenEmpty = true;
        databaseUser = null;
        databasePassword = null;
        sessionEndTime = null;
    }

    /**
     * Returns the "omit when empty" setting of this Extension object.
     * 
     * @return  the "omit when empty" setting
     */
    protected boolean isOmitWhenEmpty() {
        return omitWhenEmpty;
    }

    /**
     * Sets the "omit when empty" setting of this Extension object.
     * 
     * @param   omitWhenEmpty
     *                          the new "omit when empty" setting
     */
    protected void setOmitWhenEmpty(final boolean omitWhenEmpty) {
        this.omitWhenEmpty = omitWhenEmpty;
    }

    // ----------------------------------------------------------------------
    // - TapeXtension interface methods -------------------------------------
    // ----------------------------------------------------------------------
    public Integer getSessionEndTime() {
        return sessionEndTime;
    }

    public void setSessionEndTime(final Integer sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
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

    // ----------------------------------------------------------------------
    // - Internal methods ---------------------------------------------------
    // ----------------------------------------------------------------------
    protected void prePackaging() {
        // The copy runs before the omit decision and before super.prePackaging, so copied
        // credentials are already in the fields when they are packaged.
        if (getContainer().getTargetPlatform() == HostServerOS.NT) {
            // copy the database user/password of the first destination node, if none is set here
            copyDBUserFromDestNode();
        }

        // The parent is assumed to be a RestoreTape; any other parent type fails this cast with a
        // ClassCastException.
        RestoreTape parent = (RestoreTape) getParentJSObject();

        // With either EXTENDED or EXTENDED_TAPEINFO on, the extension stays in the packaging; with
        // neither on, the whole extension is left out.
        if (parent.isOptionON(TapeOption.EXTENDED) || parent.isOptionON(TapeOption.EXTENDED_TAPEINFO)) {
            if (omitWhenEmpty) {
            }
        }
        else {
            setOmitInPackaging(true);
        }

        super.prePackaging();
    }

    private void copyDBUserFromDestNode() {
        // A user that is already set is kept and nothing is copied; jobs that are not RestoreJobs
        // are skipped because only those have destination nodes to read.
        if (databaseUser != null || !(getJob() instanceof RestoreJob)) {
            return;
        }

        RestoreJob restoreJob = (RestoreJob) getJob();
        if (restoreJob.sizeDestNodes() == 0) {
            return;
        }

        // Only the first destination node is consulted, even when several exist, and only if it is
        // a DBRestoreNode.
        Node destNode = restoreJob.getDestNode(0);
        if (destNode instanceof DBRestoreNode) {
            DBRestoreNode destDBNode = (DBRestoreNode) destNode;
            // User and password are copied together, so a password already set here is replaced as
            // well: with user null and password "p", and a node holding "u" and null, the result
            // is "u" and null.
            databaseUser = destDBNode.getDatabaseUser();
            databasePassword = destDBNode.getDatabasePassword();
        }
    }

}
