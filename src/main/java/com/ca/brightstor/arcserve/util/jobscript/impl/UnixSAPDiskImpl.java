/*
 * Models a SAP database disk whose connection details (host port, shared-memory key, BID and SID)
 * travel in the owning job's Comments text, not in separate script elements. prePackaging writes
 * them into that text, and postParsing reads them back, which also sets the parent node's address,
 * before the superclass step runs. checkValidity fires errors for a missing node name or port,
 * only logs the other gaps, and warns whenever the job already has comments. The DB instance name
 * is the disk name, and setSID overwrites it. Any disk item elements are reported as unsupported.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AS400Node;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AbstractWinNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DiskNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPDisk;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.HashSet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Internal implementation of interface <code>UnixSAPDisk</code>.
 */

public final class UnixSAPDiskImpl extends DBDiskImpl implements UnixSAPDisk
{
    public static final String JSID = "UnixSAPDisk";

    static void declareAnnotations()
    {
        Class clazz = UnixSAPDiskImpl.class;
        if (JSObjectImpl.isClassDeclared(clazz))
        {
            return;
        }

        try
        {
            // DO NOT SCRIPT PROPERTIES OF SUPERCLASS IN THIS METHOD!!!
            toScriptMM(clazz.getDeclaredField("options"),
                    new Class[]{DiskOption.class},
                    new String[]{"tempDiskOptions"});
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    // Script Properties
    private HashSet options = new HashSet();
    /**
     * A null port means the default is taken from the parent node's type in getPort.
     */
    private Integer port = null;
    private String sid;
    private String bid;
    private String shmemkey;
    // Construct
    UnixSAPDiskImpl(JSObjectContainer container)
    {
        super(container);
    }

    // Realize interface

    public String getDBInstanceName()
    {
        return super.getDiskName();
    }

    public void setDBInstanceName(String dbInstanceName)
    {
        super.setDiskName(dbInstanceName);
    }

    public String getBID()
    {
        return bid;
    }

    public void setBID(String bid)
    {
        this.bid = bid;
    }

    /**
     * An explicit port wins. Otherwise a DiskNode parent that is a UnixNode or AS400Node gives
     * 6051, and an AbstractWinNode gives 6050. No parent, a parent that is not a DiskNode, or any
     * other node type gives null.
     */
    public Integer getPort()
    {
        if(port != null)
            return port;

        JSObject jsObject = getParentJSObject();
        if(jsObject == null || !(jsObject instanceof DiskNode))
            return null;

        if(jsObject instanceof UnixNode || jsObject instanceof AS400Node)
            return new Integer(6051);
        else if(jsObject instanceof AbstractWinNode)
            return new Integer(6050);

        return null;
    }

    public void setPort(Integer port)
    {
        this.port = port;
    }


    public String getShmemkey()
    {
        return this.shmemkey;
    }

    public void setShmemkey(String shmemkey)
    {
        this.shmemkey = shmemkey;
    }

    public String getSID()
    {
        return sid;
    }

    /**
     * The SID also becomes the disk name, so getDBInstanceName returns it until that name is set
     * again.
     */
    public void setSID(String sid)
    {
        this.sid = sid;
        setDiskName(sid);
    }

    /**
     * The parent must be a DiskNode. Missing node name and port are fired as errors, while
     * address, shared-memory key, SID and BID gaps are only logged.
     */
    protected void checkValidity()
    {
        DiskNode node = (DiskNode)getParentJSObject();

        if(node.getNodeName() == null || node.getNodeName().trim().length() == 0)
        {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("NodeName", "Node(SAPDisk)"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "NodeName", "Node(SAPDisk)");
        }
        if(node.getNodeAddress() == null || node.getNodeAddress().trim().length() == 0)
        {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("NodeAddress", "Node(SAPDisk)"));
        }
        // Uses getPort, so a null field fails here only when the parent type supplies no default.
        if(getPort() == null)
        {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("SAP_Host_Port", "SAPDisk"));
            getContainer().fireJSError(this, EC_JSB.NULL_PROPERTY, "SAP_Host_Port", "SAPDisk");
        }

        if(this.shmemkey == null)
        {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("Sh_Mem_Key", "SAPDisk"));
        }
        if(this.sid == null)
        {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("SID", "SAPDisk"));
        }
        if(this.bid == null)
        {
            logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("BID", "SAPDisk"));
        }
        // Existing comments draw a warning because prePackaging replaces them with the SAP info
        // string.
        ARCserveJob job = getJob();
        if(job.getComments() != null)
        {
            logger.warn(EC_JSB.NOT_NULL_PROPERTY.getLogMessage("Comments","ASQJob"));
            getContainer().fireJSWarn(this, EC_JSB.NOT_NULL_PROPERTY, "Comments","ASQJob");
        }

        super.checkValidity();
    }

    protected void postParsing()
    {
        getInfoFromComments();

        super.postParsing();
    }

    protected void prePackaging()
    {
        setInfoToComments();
        super.prePackaging();
    }

    private void setInfoToComments()
    {
        DiskNode node = (DiskNode)getParentJSObject();
        StringBuffer buff = new StringBuffer();

        // Format: SAPDB:host=<node>,IP=<address>:<port>,<shmemkey>,<bid>,<sid>
        buff.append("SAPDB:host=")
                .append(node.getNodeName());
        buff.append(",IP=")
                .append(node.getNodeAddress())
                .append(":")
                .append(getPort());
        buff.append(",").append(shmemkey);
        buff.append(",").append(bid);
        buff.append(",").append(sid);

        ARCserveJob job = getJob();
        job.setComments(buff.toString());
    }

    /**
     * Reverses setInfoToComments by scanning for each separator in turn. On any format error it
     * logs and returns, keeping the fields already read and leaving the later ones unchanged. The
     * host name is only compared with the node name and never stored.
     */
    private void getInfoFromComments()
    {
        int pos1 = 0;
        int pos2 = 0;

        DiskNode node = (DiskNode)getParentJSObject();
        ARCserveJob job = node.getJob();

        // Format: SAPDB:host=<node>,IP=<address>:<port>,<shmemkey>,<bid>,<sid>
        String comments = job.getComments();

        if(comments == null || comments.trim().length() == 0)
        {
            logger.log(Level.ERROR,
                    "Get SAP info from Comments Failed: Empty Comments on job.");
            return;
        }
        // Trimming before the search keeps leading whitespace from being reported as redundant
        // content.
        comments = comments.trim();

        // Ensure Comments format is correct (start with "SAPDB:host=")
        pos1 = comments.indexOf("SAPDB:host=");
        if(pos1 < 0)
        {
            logger.log(Level.ERROR,
                    "Get SAP info from Comments Failed: Comments format error.");
            return;
        }
        else if(pos1 != 0)
        {
            // There is some redundant stuff at start of comments
            logger.log(Level.WARN,
                    "Get SAP info from Comments warning: Redundant content at start ["
                    + comments.substring(0, pos1) + "].");
        }
        // Any text before the prefix is skipped once warned about.
        pos1 = pos1 + "SAPDB:host=".length();



        // Get host name
        pos2 = comments.indexOf(",IP=", pos1);
        if(pos2 < 0)
        {
            logger.log(Level.ERROR,
                    "Get SAP info from Comments Failed: Comments format error.");
            return;
        }

        String hostName = comments.substring(pos1, pos2);
        if(!hostName.trim().equals(node.getNodeName()))
        {
            logger.log(Level.WARN,
                    "Get SAP info from Comments Warning: host in Comments not equals node name in Node.");
        }
        pos1 = pos2 + ",IP=".length();


        // Get node name address
        pos2 = comments.indexOf(":", pos1);
        if(pos2 < 0)
        {
            logger.log(Level.ERROR,
                    "Get SAP info from Comments Failed: Comments format error.");
            return;
        }

        String ip = comments.substring(pos1, pos2);
        // The parsed address replaces whatever address the parent node already had.
        node.setNodeAddress(ip);
        pos1 = pos2 + 1;


        // Get Port
        pos2 = comments.indexOf(",", pos1);
        if(pos2 < 0)
        {
            logger.log(Level.ERROR,
                    "Get SAP info from Comments Failed: Comments format error.");
            return;
        }

        String tmp = comments.substring(pos1, pos2);
        try
        {
            // Integer.decode also accepts "0x" hex and leading-zero octal, so "06051" reads as
            // octal. A bad number is logged but parsing goes on with the old port kept.
            port = Integer.decode(tmp);
        }
        catch(NumberFormatException e)
        {
            logger.log(Level.ERROR,
                    "Get SAP info from Comments Failed: Port is not a number.");
        }
        pos1 = pos2 + 1;


        // Get Shared Memory Key
        pos2 = comments.indexOf(",", pos1);
        if(pos2 < 0)
        {
            logger.log(Level.ERROR,
                    "Get SAP info from Comments Failed: Comments format error.");
            return;
        }
        this.shmemkey = comments.substring(pos1, pos2);
        pos1 = pos2 + 1;



        // Get BID
        pos2 = comments.indexOf(",", pos1);
        if(pos2 < 0)
        {
            logger.log(Level.ERROR,
                    "Get SAP info from Comments Failed: Comments format error.");
            return;
        }
        bid = comments.substring(pos1, pos2);
        pos1 = pos2 + 1;

        // Get SID
        if(pos1 >= comments.length())
        {
            logger.log(Level.ERROR,
                    "Get SAP info from Comments Failed: Comments format error.");
            return;
        }
        this.sid = comments.substring(pos1);
    }

    /**
     * Counts only element children, so text and whitespace nodes are ignored. Any element fires an
     * UNSUPPORTED_ELEMENT error, and no items are built in any case.
     */
    protected void buildDiskItemList(Element itemListElement)
    {
        if(itemListElement == null)
        {
            return;
        }

        int count =0;
        NodeList children = itemListElement.getChildNodes();
        for(int i=0; i<children.getLength(); i++)
        {
            Node child = children.item(i);
            if(child.getNodeType() == Node.ELEMENT_NODE)
            {
                ++count;
            }
        }

        if(count > 0) //error handle
        {
            logger.error(EC_JSB.UNSUPPORTED_ELEMENT.getLogMessage("DiskItemList", UnixSAPDiskImpl.JSID));
            getContainer().fireJSError(this, EC_JSB.UNSUPPORTED_ELEMENT, "DiskItemList", UnixSAPDiskImpl.JSID);
        }

    }

}
