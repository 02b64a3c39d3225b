package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DeviceType;
import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBService;
import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobExtendedOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.constants.RestoreView;
import com.ca.brightstor.arcserve.util.jobscript.container.JSElementDefUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.container.XML;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBPullTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDocTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.GenericTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLPullTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SystemStateTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixDB2Tape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixInformixTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixIngresTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesTapeForAgentCLI;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixOracleTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSybaseTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VSSTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinIngresTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinNotesTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinOracleTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSAPTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSybaseTape;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Restore Tape Node implementation.
 */
public final class RestoreTapeNodeImpl extends TapeNodeImpl
    implements
        RestoreTapeNode {

    /**
     * The class id.
     */
    public static final String JSID = "RestoreTapeNode";

    private static final char SESSION_PWD_DELIMITER = '\u0001';

    private static ArrayList winAgents = new ArrayList();
    private static ArrayList unixAgents = new ArrayList();
    private static ArrayList netwareAgents = new ArrayList();

    static {
        winAgents.add(OracleRMANTape.class);

        unixAgents.add(OracleRMANTape.class);

        netwareAgents.add(NDSTape.class);
    }

    static void declareAnnotations() {
        Class klass = RestoreTapeNodeImpl.class;
        if (isClassDeclared(klass)) {
            return;
        }

        try {
            // OracleRMAN
            toScriptE(klass.getDeclaredField("oracleRMAN"));
            // Device List
            toScriptEL(klass.getDeclaredField("deviceList"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String tmpNodeName;

    private String tmpNodeAddress;

    private String tmpNodeDomain;

    private ArrayList sessionPasswordList = new ArrayList();

    private ArrayList deviceList = new ArrayList();

    private OracleRMANRestoreImpl oracleRMAN = null;

    /**
     * Constructor.
     * @param container the container
     */
    public RestoreTapeNodeImpl(JSObjectContainer container) {
        super(container);
        super.setDeviceType(DeviceType.TAPE);
    }

    /**
     * {@inheritDoc}
     */
    public void addSessionPassword(String password) {
        sessionPasswordList.add(password);
    }

    /**
     * {@inheritDoc}
     */
    public int sizeSessionPasswords() {
        return sessionPasswordList.size();
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasSessionPasswords() {
        return sessionPasswordList.size() > 0;
    }

    /**
     * {@inheritDoc}
     */
    public String getSessionPassword(int index) {
        return (String) sessionPasswordList.get(index);
    }

    /**
     * {@inheritDoc}
     */
    public List listSessionPasswords() {
        return (List) sessionPasswordList.clone();
    }

    /**
     * {@inheritDoc}
     */
    public void removeSessionPassword(String password) {
        for (int i = 0; i < sessionPasswordList.size(); i++) {
            if (sessionPasswordList.get(i).equals(password)) {
                sessionPasswordList.remove(i);
                break;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void removeAllSessionPasswords() {
        sessionPasswordList.clear();
    }

    /**
     * get tape list.
     * @return tape list
     */
    public ArrayList getTapeList() {
        return deviceList;
    }

    /**
     * {@inheritDoc}
     */
    public FSTape createFSTape() {
        FSTapeImpl tape = (FSTapeImpl) getContainer().createJSObject(this,
            FSTapeImpl.class);

        switch (getNodeOS().getNumValue()) {
            case 5 : // NT Primary
            case 8 : // NT Secondary
            case 9 : // Cluster
                tape.setFileSystem(FileSystem.NTFS);
                break;
            case 6 : // Unix Primary
            case 7 : // Unix Secondary
                tape.setFileSystem(FileSystem.UNIX);
                break;
            case 3 :
            case 4 :
                tape.setFileSystem(FileSystem.UNIX);
                break;
            default :
                tape.setFileSystem(FileSystem.UNKNOWN);
        }

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public GenericTape createGenericTape() {
        GenericTapeImpl tape = (GenericTapeImpl) getContainer().createJSObject(
            this, GenericTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public NDSTape createNDSTape() {
        NDSTapeImpl tape = (NDSTapeImpl) getContainer().createJSObject(this,
            NDSTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public ExchangeDocTape createExchangeDocTape() {
        ExchangeDocTapeImpl tape = (ExchangeDocTapeImpl) getContainer()
            .createJSObject(this, ExchangeDocTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public ExchangeDBTape createExchangeDBTape() {
        ExchangeDBTapeImpl tape = (ExchangeDBTapeImpl) getContainer()
            .createJSObject(this, ExchangeDBTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public ExchangeDBPullTape createExchangeDBPullTape() {
        ExchangeDBPullTapeImpl tape = (ExchangeDBPullTapeImpl) getContainer()
            .createJSObject(this, ExchangeDBPullTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public SQLTape createSQLTape() {
        JSObjectImpl tape = null;

        if (getContainer().getTargetPlatform() == HostServerOS.NT) {
            tape = (SQLTapeImpl) getContainer().createJSObject(this,
                SQLTapeImpl.class);
        } else {
            tape = (SQLTapeForUnixImpl) getContainer().createJSObject(this,
                SQLTapeForUnixImpl.class);
        }
        deviceList.add(tape);

        return (SQLTape) tape;
    }

    /**
     * {@inheritDoc}
     */
    public SQLPullTape createSQLPullTape() {
        SQLPullTapeImpl tape = (SQLPullTapeImpl) getContainer().createJSObject(
            this, SQLPullTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public WinIngresTape createWinIngresTape() {
        WinIngresTapeImpl tape = (WinIngresTapeImpl) getContainer()
            .createJSObject(this, WinIngresTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public WinInformixTape createWinInformixTape() {
        WinInformixTapeImpl tape = (WinInformixTapeImpl) getContainer()
            .createJSObject(this, WinInformixTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public WinSybaseTape createWinSybaseTape() {
        WinSybaseTapeImpl tape = (WinSybaseTapeImpl) getContainer()
            .createJSObject(this, WinSybaseTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public SystemStateTape createSystemStateTape() {
        SystemStateTapeImpl tape = (SystemStateTapeImpl) getContainer()
            .createJSObject(this, SystemStateTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public WinOracleTape createWinOracleTape() {
        WinOracleTapeImpl tape = (WinOracleTapeImpl) getContainer()
            .createJSObject(this, WinOracleTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public WinNotesTape createWinNotesTape() {
        WinNotesTapeImpl tape = (WinNotesTapeImpl) getContainer().createJSObject(
            this, WinNotesTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public VSSTape createVSSTape() {
        VSSTapeImpl tape = (VSSTapeImpl) getContainer().createJSObject(this,
            VSSTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public WinSAPTape createWinSAPTape() {
        WinSAPTapeImpl tape = (WinSAPTapeImpl) getContainer().createJSObject(
            this, WinSAPTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public UnixIngresTape createUnixIngresTape() {
        UnixIngresTapeImpl tape = (UnixIngresTapeImpl) getContainer()
            .createJSObject(this, UnixIngresTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public UnixInformixTape createUnixInformixTape() {
        UnixInformixTapeImpl tape = (UnixInformixTapeImpl) getContainer()
            .createJSObject(this, UnixInformixTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public UnixSybaseTape createUnixSybaseTape() {
        UnixSybaseTapeImpl tape = (UnixSybaseTapeImpl) getContainer()
            .createJSObject(this, UnixSybaseTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public OracleRMANTape createOracleRMANTape() {
        DBTapeImpl tape = (OracleRMANTapeImpl) getContainer().createJSObject
            (this, OracleRMANTapeImpl.class);

        deviceList.add(tape);
        RestoreJob job = (RestoreJob) getJob();

        job.setExtendedOptionON(JobExtendedOption.ORACLERMAN_MASTER_JOB);

        return (OracleRMANTape) tape;
    }

    /**
     * {@inheritDoc}
     */
    public OracleRMANTape createOracleRMANTape(String path) {
        DBTapeImpl tape = (OracleRMANTapeImpl) getContainer().createJSObject
            (this, OracleRMANTapeImpl.class);

        String strTableSpaceName = path.
            substring(path.lastIndexOf('\\') + 1);
        if (strTableSpaceName.compareToIgnoreCase("Parameter File") == 0) {
            deviceList.add(0, tape);
        } else {
            deviceList.add(tape);
        }
        RestoreJob job = (RestoreJob) getJob();

        job.setExtendedOptionON(JobExtendedOption.ORACLERMAN_MASTER_JOB);

        return (OracleRMANTape) tape;
    }

    /**
     * {@inheritDoc}
     */
    public UnixOracleTape createUnixOracleTape() {
        UnixOracleTapeImpl tape = (UnixOracleTapeImpl) getContainer()
            .createJSObject(this, UnixOracleTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public UnixDB2Tape createUnixDB2Tape() {
        UnixDB2TapeImpl tape = (UnixDB2TapeImpl) getContainer().createJSObject(
            this, UnixDB2TapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public UnixSAPTape createUnixSAPTape() {
        UnixSAPTapeImpl tape = (UnixSAPTapeImpl) getContainer().createJSObject(
            this, UnixSAPTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public UnixNotesTape createUnixNotesTape() {
        UnixNotesTapeImpl tape = (UnixNotesTapeImpl) getContainer().
            createJSObject(this, UnixNotesTapeImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * {@inheritDoc}
     */
    public UnixNotesTapeForAgentCLI createUnixNotesTapeForAgentCLI() {
        UnixNotesTapeForAgentCLIImpl tape =
                (UnixNotesTapeForAgentCLIImpl) getContainer().createJSObject(
                this, UnixNotesTapeForAgentCLIImpl.class);

        deviceList.add(tape);

        return tape;
    }

    /**
     * Get Oracle RMAN Restore object.
     * @return oracle rman restore object
     */
    public OracleRMANRestoreImpl getOracleRMAN() {
        return oracleRMAN;
    }

    /**
     * Set Oracle restore entity.
     * @param oracleRMAN oracle restore entity
     */
    public void setOracleRMAN(OracleRMANRestoreImpl oracleRMAN) {
        this.oracleRMAN = oracleRMAN;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasSetTape() {
        return deviceList.size() > 0;
    }

    /**
     * {@inheritDoc}
     */
    public int sizeTapes() {
        return deviceList.size();
    }

    /**
     * {@inheritDoc}
     */
    public List listTapes() {
        return (List) deviceList.clone();
    }

    /**
     * {@inheritDoc}
     */
    public RestoreTape getTape(int index) {
        return (RestoreTape) deviceList.get(index);
    }

    /**
     * {@inheritDoc}
     */
    public void removeTape(int index) {
        if (deviceList.get(index) != null) {
            getContainer().detachJSObject((JSObjectImpl) deviceList.get(index));
        }
        deviceList.remove(index);
    }

    /**
     * {@inheritDoc}
     */
    public void removeTape(RestoreTape tape) {
        if (deviceList.remove(tape)) {
            getContainer().detachJSObject(tape);
        } else {
            throw new IllegalStateException(
                "The element is not belong to this parent.");
        }
    }

    /**
     * {@inheritDoc}
     */
    public void removeAllTapes() {
        for (int i = 0; i < deviceList.size(); i++) {
            getContainer().detachJSObject((JSObjectImpl) deviceList.get(i));
        }
        deviceList.clear();
    }

    /**
     * {@inheritDoc}
     */
    public void sortTapes(Comparator comparator) {
        Collections.sort(deviceList, comparator);
    }

    /*
     * (non-Javadoc)
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode#getNodeName()
     */
    public String getNodeName() {
        return tmpNodeName;
    }

    /*
     * (non-Javadoc)
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode#setNodeName(java.lang.String)
     */
    public void setNodeName(String nodeName) {
        tmpNodeName = nodeName;
    }

    /*
     * (non-Javadoc)
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode#getNodeAddress()
     */
    public String getNodeAddress() {
        return tmpNodeAddress;
    }

    /*
     * (non-Javadoc)
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode#setNodeAddress(java.lang.String)
     */
    public void setNodeAddress(String nodeAddress) {
        tmpNodeAddress = nodeAddress;
    }

    /*
     * (non-Javadoc)
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode#getNodeDomain()
     */
    public String getNodeDomain() {
        return tmpNodeDomain;
    }

    /*
     * (non-Javadoc)
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode#setNodeDomain(java.lang.String)
     */
    public void setNodeDomain(String nodeDomain) {
        tmpNodeDomain = nodeDomain;
    }

    protected void buildDeviceList(Element element) {
        if (element == null) {
            return;
        }

        RestoreJob job = (RestoreJob) getJob();
        if (job.getRestoreView() == RestoreView.MEDIA) {
            NodeList list = element.getChildNodes();
            for (int i = 0; i < list.getLength(); i++) {
                Node node = list.item(i);
                if (node.getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                TapeImpl tape = (GenericTapeImpl) createGenericTape();
                tape.buildElementFromDOM((Element) node);
            }
            return;
        }

        NodeList list = element.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            String value = XML.findPropertyValue((Element) node, "FileSystem");
            FileSystem fileSystem = (FileSystem) JSElementDefUtil
                .parseEnumProperty(getContainer(), this, FileSystem.class,
                    value);
            if (fileSystem == null) {
                logger.error(EC_JSB.NULL_KEY_WHEN_PARSING.
                    getLogMessage("FileSystem", "Tape"));
                getContainer().fireJSError(this,
                    EC_JSB.NULL_KEY_WHEN_PARSING, "FileSystem", "Tape");
                continue;
            }

            String path = XML.findPropertyValue((Element) node, "Path");
            TapeImpl tape = null;
            switch (fileSystem.getNumValue()) {
                case 0 :
                    if (getContainer().getTargetPlatform() == HostServerOS.UNIX) {
                        if (path != null && path.indexOf("dbasql@") >= 0) {
                            tape = (TapeImpl) createSQLTape();
                            break;
                        }
                        Element tapeItemList = XML.findChildByName((Element) node,
                            "TapeItemList");
                        if (tapeItemList != null) {
                            // first element child of the tape item list
                            Node cnode = tapeItemList.getFirstChild();
                            while (cnode != null
                                && cnode.getNodeType() != Node.ELEMENT_NODE) {
                                cnode = cnode.getNextSibling();
                            }
                            if (cnode != null) {
                                String dir = XML.findPropertyValue((Element) cnode,
                                    "FileorDir");
                                if (dir != null) {
                                    if (dir.indexOf("\\"
                                        + ExchangeDBService.IS.getToken() + "\\") >= 0
                                        || dir.indexOf("\\"
                                            + ExchangeDBService.SRS.getToken() + "\\") >= 0
                                        || dir.indexOf("\\"
                                            + ExchangeDBService.KMS.getToken() + "\\") >= 0) {
                                        tape = (TapeImpl) createExchangeDBTape();
                                        break;
                                    }

                                    if (dir.indexOf("\\dbaexsis\\") >= 0) {
                                        tape = (TapeImpl) createExchangeDocTape();
                                        break;
                                    }

                                    if (dir.startsWith("lotusacli")) {
                                        tape = (TapeImpl)
                                                createUnixNotesTapeForAgentCLI();
                                        break;
                                    }

                                    if (dir.startsWith("dbaora7@")) {
                                        tape = (TapeImpl) createWinOracleTape();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    tape = (FSTapeImpl) createFSTape();
                    break;
                case 6 :
                case 7 :
                case 8 : {
                    if (getNodeType() == NodeType.NW_AGENT) {
                        tape = (TapeImpl) createFSTape();
                        break;
                    }
                    Element tapeItemList = XML.findChildByName((Element) node,
                        "TapeItemList");
                    if (tapeItemList != null) {
                        Node cnode = tapeItemList.getFirstChild();
                        while (cnode != null
                            && cnode.getNodeType() != Node.ELEMENT_NODE) {
                            cnode = cnode.getNextSibling();
                        }
                        if (cnode != null) {
                            String dir = XML.findPropertyValue((Element) cnode,
                                "FileorDir");
                            // a UNC path whose second segment is a disk name
                            if (dir != null && dir.startsWith("\\\\")) {
                                int pos1 = dir.indexOf("\\", 2);
                                if (pos1 > 0) {
                                    int pos2 = dir.indexOf("\\", pos1 + 1);
                                    if (pos2 < 0) {
                                        pos2 = dir.length();
                                    }
                                    String diskName = dir.substring(pos1 + 1,
                                        pos2);
                                    if (diskName.endsWith(":")) {
                                        tape = (TapeImpl) createFSTape();
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    tape = (TapeImpl) createNDSTape();
                    break;
                }
                case 9 :
                    if (path == null) {
                        logger.error(EC_JSB.NULL_KEY_WHEN_PARSING.
                            getLogMessage("Path", "Tape"));
                        getContainer().fireJSError(this,
                            EC_JSB.NULL_KEY_WHEN_PARSING, "Path", "Tape");
                        continue;
                    }
                    if (path.indexOf("\\dbasql@") > 0) {
                        tape = (TapeImpl) createSQLPullTape();
                    } else if (path.indexOf("\\dbaoping@") > 0) {
                        tape = (TapeImpl) createWinIngresTape();
                    } else if (path.indexOf("\\dbaifmx@") > 0) {
                        tape = (TapeImpl) createWinInformixTape();
                    } else if (path.indexOf("\\dbasyb@") > 0) {
                        tape = (TapeImpl) createWinSybaseTape();
                    } else if (path.indexOf("\\dbaora7@CER") > 0) {
                        tape = (TapeImpl) createWinSAPTape();
                    } else if (path.indexOf("\\dbaora7@") > 0) {
                        tape = (TapeImpl) createWinOracleTape();
                    } else if (path.indexOf("\\dbanotes@") > 0) {
                        tape = (TapeImpl) createWinNotesTape();
                    } else if (path.endsWith("dbaexchis")) {
                        tape = (TapeImpl) createExchangeDBPullTape();
                    } else {
                        logger.error(EC_JSB.UNSUPPORTED_KEY_VALUE.
                            getLogMessage(path, "Path", "Tape"));
                        getContainer().fireJSError(this,
                            EC_JSB.UNSUPPORTED_KEY_VALUE, path, "Path", "Tape");
                        continue;
                    }
                    break;
                case 14 : { // LOTUS
                    tape = (TapeImpl) createUnixNotesTape();
                    break;
                }
                case 19 : { // Ingres DB
                    tape = (TapeImpl) createUnixIngresTape();
                    break;
                }
                case 20 : { // SAP DB
                    tape = (TapeImpl) createUnixSAPTape();
                    break;
                }
                case 22 : { // ORACLE DB
                    tape = (TapeImpl) createUnixOracleTape();
                    break;
                }
                case 30 : { // Sybase
                    tape = (TapeImpl) createUnixSybaseTape();
                    break;
                }
                case 32 : {
                    tape = (TapeImpl) createUnixInformixTape();
                    break;
                }
                case 37 : { // IBM DB2
                    tape = (TapeImpl) createUnixDB2Tape();
                    break;
                }
                case 44 : { // SQL for win Server
                    tape = (TapeImpl) createSQLTape();
                    break;
                }
                case 46 : {
                    tape = (TapeImpl) createOracleRMANTape();
                    break;
                }
                case 45 : { // Exchange Granular Restore Data
                    tape = (TapeImpl) createExchangeDBTape();
                    break;
                }
                case 42 : { // Exchange Granular Restore Document
                    tape = (TapeImpl) createExchangeDocTape();
                    break;
                }
                case 27 : {  // System State
                    tape = (TapeImpl) createSystemStateTape();
                    break;
                }
                case 36 : { // VSS Restore
                    tape = (TapeImpl) createVSSTape();
                    break;
                }
                default :
                    tape = (FSTapeImpl) createFSTape();
            }
            tape.buildElementFromDOM((Element) node);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ca.brightstor.arcserve.util.jobscript.impl.NodeImpl#checkValidity()
     */
    protected void checkValidity() {
        RestoreJob job = (RestoreJob) getJob();

        if (job.getRestoreView() != RestoreView.MEDIA) {
            checkAgentPlatform();
        }

        super.checkValidity();
    }

    private boolean isWinAgent(RestoreTape tape) {
        if (tape instanceof FSTape) {
            return true;
        } else {
            String name = JSElementDefUtil.getClassName(tape.getClass());
            if (name.startsWith("Win") || name.startsWith("Exchange")
                || name.startsWith("SQL") || name.startsWith("VSS")
                || name.startsWith("SystemState")) {
                return true;
            } else {
                for (int i = 0; i < winAgents.size(); i++) {
                    Class klass = (Class) winAgents.get(i);
                    if (klass.isInstance(tape)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean isUnixAgent(RestoreTape tape) {
        if (tape instanceof FSTape) {
            return true;
        } else {
            String name = JSElementDefUtil.getClassName(tape.getClass());
            if (name.startsWith("Unix")) {
                return true;
            } else {
                for (int i = 0; i < unixAgents.size(); i++) {
                    Class klass = (Class) unixAgents.get(i);
                    if (klass.isInstance(tape)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean isNetwareAgent(RestoreTape tape) {
        if (tape instanceof FSTape) {
            return true;
        } else {
            for (int i = 0; i < netwareAgents.size(); i++) {
                Class klass = (Class) netwareAgents.get(i);
                if (klass.isInstance(tape)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void checkAgentPlatform() {
        if (deviceList.isEmpty()) {
            return;
        }
        if (getNodeType().isWindowsNode()) {
            for (int i = 0; i < deviceList.size(); i++) {
                RestoreTape tape = (RestoreTape) deviceList.get(i);
                if (!isWinAgent(tape)) {
                    String tapeInterface = JSElementDefUtil.
                        getJSObjectInterfaceName(tape.getClass());
                    logger.error(EC_JSB.UNSUPPORTED_ELEMENT
                            .getLogMessage(tapeInterface, "Win Node"));
                    getContainer().fireJSError(this,
                        EC_JSB.UNSUPPORTED_ELEMENT, tapeInterface, "Win Node");
                }
            }
        } else if (getNodeType().isUnixNode()) {
            for (int i = 0; i < deviceList.size(); i++) {
                RestoreTape tape = (RestoreTape) deviceList.get(i);

                if (!isUnixAgent(tape)) {
                    String tapeInterface = JSElementDefUtil
                        .getJSObjectInterfaceName(tape.getClass());
                    logger.error(EC_JSB.UNSUPPORTED_ELEMENT.
                        getLogMessage(tapeInterface, "Unix Node"));
                    getContainer().fireJSError(this,
                        EC_JSB.UNSUPPORTED_ELEMENT, tapeInterface, "Unix Node");
                }

            }
        } else if (getNodeType().isNetwareNode()) {
            for (int i = 0; i < deviceList.size(); i++) {
                RestoreTape tape = (RestoreTape) deviceList.get(i);
                if (!isNetwareAgent(tape)) {
                    String tapeInterface = JSElementDefUtil
                            .getJSObjectInterfaceName(tape.getClass());
                    logger.error(EC_JSB.UNSUPPORTED_ELEMENT
                            .getLogMessage(tapeInterface, "Netware Node"));
                    getContainer().fireJSError(this, EC_JSB.UNSUPPORTED_ELEMENT,
                            tapeInterface, "Netware Node");
                }
            }

        }
    }

    /*
     * (non-Javadoc)
     * @see com.ca.brightstor.arcserve.util.jobscript.impl.JSObjectImpl#postParsing()
     */
    protected void postParsing() {
        if (getContainer().getTargetPlatform() == HostServerOS.NT) {
            parseNodeXXXByNodeType();
        }

        super.postParsing();
    }

    /*
     * (non-Javadoc)
     * @see com.ca.brightstor.arcserve.util.jobscript.impl.JSObjectImpl#prePackaging()
     */
    protected void prePackaging() {
        if (getContainer().getTargetPlatform() == HostServerOS.NT) {
            packageNodeXXXByNodeType();
            if (super.getNodeType() != NodeType.NDS) {
                disableNodeAddressIfNotUnix();
            }

            copyNodeInfoFromDest();
        }

        packageSessionPasswordList();

        super.prePackaging();
    }

    private void copyNodeInfoFromDest() {
        RestoreJobImpl job = (RestoreJobImpl) getJob();

        if (job.sizeDestNodes() == 0) {
            return;
        }

        NodeImpl dest = (NodeImpl) job.getDestNode(0);
        if (getUserName() == null || getUserName().trim().length() == 0) {
            setUserName(dest.getUserName());
            setUserPassword(dest.getUserPassword());
        }
    }

    private void packageSessionPasswordList() {
        if (sessionPasswordList.isEmpty()) {
            return;
        }

        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < sessionPasswordList.size(); i++) {
            if (i > 0) {
                buf.append(SESSION_PWD_DELIMITER);
            }

            buf.append(sessionPasswordList.get(i));
        }
        String pwdList = buf.toString();
        buf.setLength(0);

        for (int i = 0; i < deviceList.size(); i++) {
            RestoreTape tape = (RestoreTape) deviceList.get(i);

            String pwd = tape.getSessionPassword();
            if (pwd != null && pwd.length() > 0) {
                pwd = pwd + SESSION_PWD_DELIMITER;
            } else {
                pwd = "";
            }
            pwd = pwd + pwdList;

            tape.setSessionPassword(pwd);
        }
    }

    private void parseNodeXXXByNodeType() {
        if (super.getNodeType() == NodeType.NDS) {
            tmpNodeName = super.getNodeAddress();
            tmpNodeAddress = super.getNodeDomain();
        } else {
            tmpNodeName = super.getNodeName();
            tmpNodeAddress = super.getNodeAddress();
            tmpNodeDomain = super.getNodeDomain();
        }
    }

    private void packageNodeXXXByNodeType() {
        if (super.getNodeType() == NodeType.NDS) {
            super.setNodeAddress(tmpNodeName);
            super.setNodeDomain(tmpNodeAddress);
        } else {
            super.setNodeDomain(tmpNodeDomain);
            packageNodeNameByAgentType();
        }
    }

    private void packageNodeNameByAgentType() {
        if (isDataMover()) {
            super.setNodeName(getDataMoverName());
        } else if (getNodeType().isUnixNode()
            || getNodeType() == NodeType.NW_AGENT) {
            super.setNodeName(null);
        } else {
            Class[] tapeTypesForDisableOutput = { ExchangeDBPullTape.class,
                WinOracleTape.class, SQLPullTape.class };
            boolean hasSuchTape = false;
            out: for (int i = 0; i < deviceList.size(); i++) {
                RestoreTape tape = (RestoreTape) deviceList.get(i);
                for (int j = 0; j < tapeTypesForDisableOutput.length; j++) {
                    if (tapeTypesForDisableOutput[j].isInstance(tape)) {
                        hasSuchTape = true;
                        break out;
                    }
                }
            }

            if (hasSuchTape) {
                super.setNodeName(null);
            } else {
                super.setNodeName(tmpNodeName);
            }
        }
    }

    private void packageNodeAddressByAgentType() {
        if (getNodeType().isUnixNode()) {
            super.setNodeAddress(tmpNodeAddress);
        } else {
            Class[] tapeTypesForDisableOutput = { SQLPullTape.class };
            boolean hasSuchTape = false;
            out: for (int i = 0; i < deviceList.size(); i++) {
                RestoreTape tape = (RestoreTape) deviceList.get(i);
                for (int j = 0; j < tapeTypesForDisableOutput.length; j++) {
                    if (tapeTypesForDisableOutput[j].isInstance(tape)) {
                        hasSuchTape = true;
                        break out;
                    }
                }
            }

            if (hasSuchTape) {
                super.setNodeAddress(null);
            } else {
                super.setNodeAddress(tmpNodeAddress);
            }
        }
    }

    private void disableNodeAddressIfNotUnix() {
        if (!getNodeType().isUnixNode()) {
            super.setNodeAddress(null);
        } else {
            Class[] tapeTypesForEnableOutput = { OracleRMANTape.class };
            boolean hasSuchTape = false;
            out: for (int i = 0; i < deviceList.size(); i++) {
                RestoreTape tape = (RestoreTape) deviceList.get(i);
                for (int j = 0; j < tapeTypesForEnableOutput.length; j++) {
                    if (tapeTypesForEnableOutput[j].isInstance(tape)) {
                        hasSuchTape = true;
                        break out;
                    }
                }
            }

            if (hasSuchTape) {
                super.setNodeAddress(tmpNodeAddress);
            } else {
                super.setNodeAddress(null);
            }
        }
    }

}
