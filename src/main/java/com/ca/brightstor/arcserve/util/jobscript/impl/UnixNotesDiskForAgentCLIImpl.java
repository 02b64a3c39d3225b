package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AS400Node;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AbstractWinNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DiskNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDiskForAgentCLI;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.HashSet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A Lotus Notes disk for the agent command line. Its connection data travels in the job comments
 * as "LOTUSDB:host=<name>,IP=<address>:<port>,<shmemkey>,<bid>". The comments are rewritten on
 * packaging and read back after parsing.
 */
public final class UnixNotesDiskForAgentCLIImpl extends DBDiskImpl implements
    UnixNotesDiskForAgentCLI {
    /**
     * The string that contains identification for UnixNotesDiskForAgentCLI
     * Class.
     */
    public static final String JSID = "UnixNotesDiskForAgentCLI";

     /**
      * Only options is scripted, under the name tempDiskOptions. bid, port and shmemkey travel in
      * the job comments instead.
      */
     static void declareAnnotations() {
        final Class<?> cls = UnixNotesDiskForAgentCLIImpl.class;
        if (isClassDeclared(cls)) {
            return;
        }
        try {
            toScriptMM(cls.getDeclaredField("options"), new Class[] {DiskOption.class}, 
                new String[] {"tempDiskOptions"});

        } catch (final Exception e) {
            e.printStackTrace();
        }
     }

    private HashSet options = new HashSet();

    /**
     * the following five elements are used to build the comments, and should be
     * extracted from comments when script parsed: Host, IP, PORT, SHMEMKEY, BID
     */

    private String bid;

    // the port item is temporarily held in this.port when script parsed or
    // built; if it is not set, getPort() falls back to 6051 for Unix and
    // AS400 nodes and 6050 for Windows nodes
    private Integer port = null;

    private String shmemkey;

    UnixNotesDiskForAgentCLIImpl(final JSObjectContainer container) {
        super(container);
    }

    @Override
    public String getBID() {
        return bid;
    }

    @Override
    public void setBID(final String bid) {
        this.bid = bid;
    }

    /**
     * An explicit port wins. Otherwise the default is 6051 for a Unix or AS400 parent, 6050 for a
     * Windows parent, and null for any other parent or none.
     */
    @Override
    public Integer getPort() {
        // return the proper port if port not assigned
        if (port != null) {
            return port;
        } else {
            final JSObject parent = this.getParentJSObject();
            if (parent != null && parent instanceof DiskNode) {
                if (parent instanceof UnixNode || parent instanceof AS400Node) {
                    return new Integer(6051);
                } else if (parent instanceof AbstractWinNode) {
                    return new Integer(6050);
                }
            }
        }
        return null;
    }

    @Override
    public void setPort(final Integer port) {
        this.port = port;
    }

    @Override
    public String getShmemkey() {
        return shmemkey;
    }

    @Override
    public void setShmemkey(final String shmemkey) {
        this.shmemkey = shmemkey;
    }

    /**
     * Check whether the jobscript built from API or parsed is valid to be
     * packaged to xml file or not. Errors and warnings detected are logged and
     * reported to the container.
     */
    @Override
    protected void checkValidity() {
        // Assumes the parent is a DiskNode; any other parent type fails with a ClassCastException
        // here.
        final DiskNode node = (DiskNode) this.getParentJSObject();

        // verify the NodeName
        if (node.getNodeName() == null
            || node.getNodeName().trim().length() == 0) {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("NodeName",
                "Node(UnixNotesDiskForAgentCLI)"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "NodeName",
                "Node(UnixNotesDiskForAgentCLI)");
        }

        // verify the NodeAddress
        if (node.getNodeAddress() == null
            || node.getNodeAddress().trim().length() == 0) {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("NodeAddress",
                "Node(UnixNotesDiskForAgentCLI)"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY,
                "NodeAddress", "Node(UnixNotesDiskForAgentCLI)");
        }

        // Because getPort falls back to a default, this fires only when no port was set and the
        // parent is none of Unix, AS400 or Windows.
        if (getPort() == null) { // the port number must not be empty
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("Notes_Host_Port",
                "UnixNotesDiskForAgentCLI"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY,
                "Notes_Host_Port", "UnixNotesDiskForAgentCLI");
        }

        // verify the shmemkey
        if (shmemkey == null) {
            // the key must be exist, set an log error to caller
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("Sh_Mem_Key",
                "UnixNotesDiskForAgentCLI"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "Sh_Mem_Key",
                "UnixNotesDiskForAgentCLI");
        }

        // verify the bid
        if (bid == null) {
            // the bid must be exist, set an log error to caller
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("BID",
                "UnixNotesDiskForAgentCLI"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "BID",
                "UnixNotesDiskForAgentCLI");
        }

        // verify the Comments content of ARCserveJob
        final ARCserveJob job = this.getJob();
        // Comments without the Lotus prefix only produce a warning, since prePackaging rewrites
        // them anyway.
        if (job.getComments() != null) {
            if (!job.getComments().startsWith("LOTUSDB:host=")) {
                logger.warn(EC_JSB.NOT_NULL_PROPERTY.getLogMessage("Comments",
                    "ASQJob"));
                getContainer().fireJSWarn(this, EC_JSB.NOT_NULL_PROPERTY,
                    "Comments", "ASQJob");
            }
        }

        super.checkValidity();
    }

    @Override
    protected void postParsing() {
        // get the needed information from job comments in script
        getInfoFromComments();

        super.postParsing();
    }

    @Override
    protected void prePackaging() {
        // The disk name is fixed on every packaging, overriding any name set earlier.
        setDiskName("Lotus Domino Server");

        // construct the comments string, only when script packaging
        setInfoToComments();
        super.prePackaging();
    }

    /**
     * To build the jobscript basic comments from other information. When script
     * packaging, the comment should be reset using other variables: Host, IP,
     * Port, Shmemkey and BID, and store them onto Job entity comments directly.
     */
    private void setInfoToComments() {
        final DiskNode node = (DiskNode) this.getParentJSObject();

        final StringBuffer buf = new StringBuffer();
        // Host n1, address a1, port 6051, key k1 and BID b1 give
        // "LOTUSDB:host=n1,IP=a1:6051,k1,b1". A null field is appended as the text "null".
        buf.append("LOTUSDB:host=").append(node.getNodeName());
        buf.append(",IP=").append(node.getNodeAddress()).append(":").append(
            this.getPort());
        buf.append(",").append(this.shmemkey);
        buf.append(",").append(this.bid);

        final ARCserveJob job = this.getJob();
        job.setComments(buf.toString());
    }

    /**
     * Extraction the comment according to Notes/Domino instance related
     * information from job script comments text.
     */
    private void getInfoFromComments() {
        final DiskNode node = (DiskNode) this.getParentJSObject();
        final ARCserveJob job = this.getJob();

        String comments = job.getComments();
        if (comments == null || comments.trim().length() == 0) {
            // an error comes here, because it does not have information of
            // domino instance in the comments
            logger.log(Level.ERROR,
                "Get Lotus info from Comments Failed: Empty Comments on job.");
            return;
        }

        // Each step below stops at the first missing delimiter and leaves the later fields as they
        // were. Fields already read keep their new values.
        comments = comments.trim();
        int pos1, pos2;

        // locate the Lotus Domino prefix
        pos1 = comments.indexOf("LOTUSDB:host=");
        if (pos1 < 0) {
            logger
                .log(Level.ERROR,
                    "Get Lotus info from Comments Failed: Comments format error.");
            return;
        }
        // Text before the prefix is tolerated with a warning and skipped.
        if (pos1 != 0) { // redundant content in start of the comments string
            logger
                .log(
                    Level.WARN,
                    "Get Lotus info from Comments warning: Redundant content at start ["
                        + comments.substring(0, pos1) + "].");
        }

        // get the host. Here essentially not use the host
        pos1 += "LOTUSDB:host=".length();
        pos2 = comments.indexOf(",IP=", pos1);
        if (pos2 < 0) {
            logger
                .log(Level.ERROR,
                    "Get Lotus info from Comments Failed: Comments format error.");
            return;
        }
        // The host is only compared with the node name and is never stored.
        final String hostName = comments.substring(pos1, pos2);
        if (!hostName.trim().equals(node.getNodeName())) {
            logger
                .log(Level.WARN,
                    "Get Lotus info from Comments Warning: host in Comments not equals node name in Node.");
        }

        // get IP
        pos1 = pos2 + ",IP=".length();
        // The address ends at the first colon after ",IP=", and the port starts right after it.
        pos2 = comments.indexOf(":", pos1);
        if (pos2 < 0) {
            logger
                .log(Level.ERROR,
                    "Get Lotus info from Comments Failed: Comments format error.");
            return;
        }
        final String ip = comments.substring(pos1, pos2);
        // The node address is overwritten from the comments before the port is checked.
        node.setNodeAddress(ip);

        // get port
        pos1 = pos2 + 1;
        pos2 = comments.indexOf(",", pos1);
        if (pos2 < 0) {
            logger
                .log(Level.ERROR,
                    "Get Lotus info from Comments Failed: Comments format error.");
            return;
        }
        String tmp = comments.substring(pos1, pos2);
        try {
            // Integer.decode also accepts hex and octal forms such as 0x17A3. A bad port leaves
            // this.port unchanged, and parsing goes on.
            this.port = Integer.decode(tmp);
        } catch (final NumberFormatException e) {
            logger.log(Level.ERROR,
                "Get Lotus info from Comments Failed: Port is not a number.");
        }

        // get shmemkey
        pos1 = pos2 + 1;
        pos2 = comments.indexOf(",", pos1);
        if (pos2 < 0) {
            logger
                .log(Level.ERROR,
                    "Get Lotus info from Comments Failed: Comments format error.");
            return;
        }
        this.shmemkey = comments.substring(pos1, pos2);

        // get bid
        pos1 = pos2 + 1;
        // An empty BID after the last comma counts as a format error.
        if (pos1 >= comments.length()) {
            logger
                .log(Level.ERROR,
                    "Get Lotus info from Comments Failed: Comments format error.");
            return;
        }
        // The BID is the rest of the string, so it may itself contain commas.
        this.bid = comments.substring(pos1);
    }

    /**
     * Example: <diskitemlist>item1 item2 item3 item4</diskitemlist>
     * <p>
     * Since this disk does not support the disk list element, reports an
     * error to caller if the element has child elements. if
     * <diskitemlist></diskitemlist> element found empty, leave it.
     * 
     * @param root
     *                The diskitemlist element of jobscript xml.
     */
    @Override
    protected void buildDiskItemList(final Element root) {
        if (root == null) {
            return;
        }

        int count = 0;
        final NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node item = (Node) children.item(i);
            // Only element children count; text and whitespace between tags are ignored. An empty
            // or blank list passes without error, and no items are built in either case.
            if (item.getNodeType() == Node.ELEMENT_NODE) {
                count++;
            }
        }
        if (count > 0) {
            logger.error(EC_JSB.UNSUPPORTED_ELEMENT.getLogMessage(
                "DiskItemList", "UnixNotesDiskForAgentCLI"));
            getContainer()
                .fireJSError(this, EC_JSB.UNSUPPORTED_ELEMENT, "DiskItemList",
                    "UnixNotesDiskForAgentCLI");
        }
    }

}
