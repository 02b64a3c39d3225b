/*
 * Restore node for Lotus Domino through the agent CLI that keeps its connection settings (address,
 * port, shared-memory key and BID) in the owning job's Comments string. postParsing reads them out
 * of Comments before the base class parses, and prePackaging writes them back into Comments before
 * base packaging. checkValidity reports each missing value and warns when Comments do not start
 * with the expected prefix.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesRestoreNodeForAgentCLI;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

/**
 * Implementation class for the UnixNotesRestoreNodeForAgentCLI interface.
 * 
 * @see UnixNotesRestoreNodeForAgentCLI
 * 
 */
public final class UnixNotesRestoreNodeForAgentCLIImpl extends UnixDBRestoreNodeImpl
        implements UnixNotesRestoreNodeForAgentCLI {

    //JSID
    public static final String JSID = "UnixNotesRestoreNodeForAgentCLI";

    /**
     * Runs once per class and registers databaseOptions with NodeOption through toScriptM,
     * printing rather than rethrowing any exception.
     */
    static void declareAnnotations() {
        Class motherClass = UnixNotesRestoreNodeForAgentCLIImpl.class;
        if (isClassDeclared(motherClass)) {
            return;
        }

        try {
            // databaseOptions: ability of JSTranslator->ScriptTranslator
            toScriptM(motherClass.getDeclaredField("databaseOptions"), NodeOption.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //internal property
    private JSEnumSet databaseOptions = JSEnumSet.noneOf(NodeOption.class);

    /**
     * Set by setBID or parsed from the last Comments segment; checkValidity requires it to be
     * non-null.
     */
    private String bid;

    /**
     * Null means getPort falls back to the NodeOS default.
     */
    private Integer port = null;

    /**
     * The text between the port and the BID in Comments; checkValidity requires it to be non-null.
     */
    private String shmemkey;

    /**
     * Construct a new instance.
     * 
     * @param container
     */
    UnixNotesRestoreNodeForAgentCLIImpl(JSObjectContainer container) {
        super(container);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesRestoreNodeForAgentCLI#getBID()
     */
    public String getBID() {
        return bid;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesRestoreNodeForAgentCLI#setBID(java.lang.String)
     */
    public void setBID(String bid) {
        this.bid = bid;
    }

    /*
     * Get port. Default value is decided by the numeric value of NodeOS.
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesRestoreNodeForAgentCLI#getPort()
     */
    public Integer getPort() {
        // An explicit port, including one parsed from Comments, always takes precedence over the
        // OS default.
        if (port != null) {
            return port;
        }
        // Defaults by NodeOS numeric value: 5 or 8 give 6050, 6 gives 6051, and any other value
        // gives null, which checkValidity reports as a missing Lotus_Host_Port.
        switch (getNodeOS().getNumValue()) {
        case 5:
        case 8:
            return new Integer(6050);
        case 6:
            return new Integer(6051);
        default:
            return null;
        }
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesRestoreNodeForAgentCLI#setPort(java.lang.Integer)
     */
    public void setPort(Integer port) {
        this.port = port;
    }

    /*
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesRestoreNodeForAgentCLI#getShmemkey()
     */
    public String getShmemkey() {
        return shmemkey;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesRestoreNodeForAgentCLI#setShmemkey(java.lang.String)
     */
    public void setShmemkey(String shmemkey) {
        this.shmemkey = shmemkey;
    }

    /*
     * check NodeName, NodeAddress(Host_IP) and Port, Shmemkey, BID, Comments and super.checkValidity()
     * @see com.ca.brightstor.arcserve.util.jobscript.impl.DBNodeImpl#checkValidity()
     */
    protected void checkValidity() {
        // Each check logs its own NULL_PROPERTY message and fires the same error to the container.
        if (getNodeName() == null || getNodeName().trim().length() == 0) {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("NodeName", "(UnixNotesRestore)Node"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "NodeName",
                    "(UnixNotesRestore)Node");
        }

        if (getNodeAddress() == null || getNodeAddress().trim().length() == 0) {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("NodeAddress", "(UnixNotesRestore)Node"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "NodeAddress",
                    "(UnixNotesRestore)Node");
        }

        // Goes through getPort, so a null field still passes when a NodeOS default applies.
        if (getPort() == null) {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("Lotus_Host_Port", "(UnixNotesRestore)Node"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "Lotus_Host_Port",
                    "(UnixNotesRestore)Node");
        }

        // Only null is rejected here; an empty key or BID passes.
        if (shmemkey == null) {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("Sh_Mem_Key", "(UnixNotesRestore)Node"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "Sh_Mem_Key",
                    "(UnixNotesRestore)Node");
        }

        if (bid == null) {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("BID", "(UnixNotesRestore)Node"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "BID", "(UnixNotesRestore)Node");
        }

        /*
         * check comments on job
         */
        ARCserveJob job = getJob();
        // Comments that do not start with LOTUSDB:host= draw only a warning, and null Comments
        // pass this check.
        if (job.getComments() != null && !job.getComments().startsWith("LOTUSDB:host=")) {
            logger.warn(EC_JSB.NOT_NULL_PROPERTY.getLogMessage("Comments", "ASQJob"));
            getContainer().fireJSWarn(this, EC_JSB.NOT_NULL_PROPERTY, "Comments", "ASQJob");
        }

        super.checkValidity();
    }

    /*
     * parse NodeAddress(Host_IP), Port, Shmemkey, BID from Comments, and parse super class.
     * @see com.ca.brightstor.arcserve.util.jobscript.impl.DBNodeImpl#postParsing()
     */
    protected void postParsing() {
        getInfoFromComments();

        super.postParsing();
    }

    /*
     * set Node info into Comments, and package super class.
     * @see com.ca.brightstor.arcserve.util.jobscript.impl.DBNodeImpl#prePackaging()
     */
    protected void prePackaging() {
        setInfoToComments();

        super.prePackaging();
    }

    /*
     * Set NodeName, NodeAddress(Host_IP), Port, Shmemkey, and BID into comments.
     */
    private void setInfoToComments() {
        // Builds the string that getInfoFromComments parses. Example: name n1, address a1, port
        // 6050, key k1 and BID b1 give LOTUSDB:host=n1,IP=a1:6050,k1,b1. Null values are appended
        // as the text null, and any existing Comments are overwritten.
        StringBuffer buf = new StringBuffer();
        // format: LOTUSDB:host=<name>,IP=<address>:<port>,<shmemkey>,<bid>
        buf.append("LOTUSDB:host=").append(getNodeName());
        buf.append(",IP=").append(getNodeAddress());
        buf.append(":").append(getPort());
        buf.append(",").append(shmemkey);
        buf.append(",").append(bid);
        getJob().setComments(buf.toString());
    }

    /*
     * Parse NodeAddress(Host_IP), Port, Shmemkey, and BID from comments, and check host against NodeName.
     */
    private void getInfoFromComments() {
        // Parsing walks left to right, with p1 at the start of a field and p2 at its delimiter; on
        // a missing delimiter it logs an error and returns, keeping the fields already set and
        // leaving later ones as they were.
        String comments = getJob().getComments();
        if (comments == null || comments.trim().length() == 0) {
            logger.log(Level.ERROR, "Get Lotus info from Comments Failed: Empty Comments on job.");
            return;
        }

        comments = comments.trim();
        int p1;
        int p2;

        // The prefix may appear after other text, which draws a warning and is skipped.
        p1 = comments.indexOf("LOTUSDB:host=");
        if (p1 < 0) {
            logger.log(Level.ERROR,
                    "Get Lotus info from Comments Failed: Comments format error.");
            return;
        }
        if (p1 != 0) {
            logger.log(Level.WARN,
                    "Get Lotus info from Comments warning: Redundant content at start ["
                            + comments.substring(0, p1) + "].");
        }
        p1 = p1 + "LOTUSDB:host=".length();

        // hostName is only compared with the node name, after trimming; a mismatch is a warning
        // and the node name stays unchanged.
        p2 = comments.indexOf(",IP=", p1);
        if (p2 < 0) {
            logger.log(Level.ERROR,
                    "Get Lotus info from Comments Failed: Comments format error.");
            return;
        }
        String hostName = comments.substring(p1, p2);
        if (!hostName.trim().equals(getNodeName())) {
            logger.log(Level.WARN,
                    "Get Lotus info from Comments Warning: host in Comments not equals node name in Node.");
        }

        p1 = p2 + ",IP=".length();
        // The address runs up to the first colon after IP=.
        p2 = comments.indexOf(":", p1);
        if (p2 < 0) {
            logger.log(Level.ERROR,
                    "Get Lotus info from Comments Failed: Comments format error.");
            return;
        }
        String ip = comments.substring(p1, p2);
        setNodeAddress(ip);

        p1 = p2 + 1;
        p2 = comments.indexOf(",", p1);
        if (p2 < 0) {
            logger.log(Level.ERROR,
                    "Get Lotus info from Comments Failed: Comments format error.");
            return;
        }
        // Integer.decode also accepts 0x hex and reads a leading 0 as octal. On a non-number the
        // error is logged, port keeps its earlier value, and parsing continues.
        String tmp = comments.substring(p1, p2);
        try {
            port = Integer.decode(tmp);
        } catch (NumberFormatException e) {
            logger.log(Level.ERROR,
                    "Get Lotus info from Comments Failed: Port is not a number.");
        }

        p1 = p2 + 1;
        p2 = comments.indexOf(",", p1);
        if (p2 < 0) {
            logger.log(Level.ERROR,
                    "Get Lotus info from Comments Failed: Comments format error.");
            return;
        }
        shmemkey = comments.substring(p1, p2);

        // The BID is the whole rest of the string after the comma that ends the shared-memory key,
        // so it may itself contain commas; an empty rest is a format error.
        p1 = p2 + 1;
        if (p1 >= comments.length()) {
            logger.log(Level.ERROR,
            "Get Lotus info from Comments Failed: Comments format error.");
            return;
        }
        bid = comments.substring(p1);

        return;
    }
}
