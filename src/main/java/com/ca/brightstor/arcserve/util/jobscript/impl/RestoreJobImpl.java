/*
 * Models a restore job script: it holds restore settings, builds source tape nodes and destination
 * restore nodes, and adjusts them around parsing and packaging. Scalar settings and three enum-set
 * option groups are plain fields that declareAnnotations passes by name to the scripting layer.
 * The restore view is kept either here or in the superclass script type, depending on the target
 * platform. During parsing, buildNodeSourceList turns tape elements into source nodes, and
 * buildNodeDestList picks a destination class from the DeviceType, NodeType, DatabaseFS and
 * DiskName properties; each create method adds its node to the job before DOM values are read.
 * postParsing and prePackaging then handle restores to the original location: on NT targets a
 * destination is made from the first tape and later flagged for omission, and on UNIX targets the
 * first destination copies details from the first source.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DeviceType;
import com.ca.brightstor.arcserve.util.jobscript.constants.ExtendedRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobExtendedOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobType;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.constants.OnConflictMethod;
import com.ca.brightstor.arcserve.util.jobscript.constants.RestoreJobOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.RestoreView;
import com.ca.brightstor.arcserve.util.jobscript.container.JSElementDefUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.container.XML;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBPullRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDocRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.GenericTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLPullRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SystemStateRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Tape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixDB2RestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixInformixRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixIngresRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesRestoreNodeForAgentCLI;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixOracleRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSybaseRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinInformixRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinIngresRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinNotesRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinOracleRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSAPRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSybaseRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.lang.reflect.Field;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class RestoreJobImpl extends DataTransferJobImpl implements RestoreJob {

  public static final String JSID = "RestoreJob";

  /**
   * Passes each scriptable field to toScript or toScriptM, the enum-set fields together with their
   * element enum class; the isClassDeclared check makes repeat calls return early.
   */
  static void declareAnnotations() {
    final Class<?> curClass = RestoreJobImpl.class;
    if (isClassDeclared(curClass)) {
      return;
    }

    try {
      Field field;
      // Fields are looked up by string name, so renaming one raises NoSuchFieldException; the
      // catch prints it, and the fields after it in the try block are not passed on.
      field = curClass.getDeclaredField("onConflictMethod");
      toScript(field);

      field = curClass.getDeclaredField("restoreView");
      toScript(field);

      field = curClass.getDeclaredField("optimizeRestore");
      toScript(field);

      field = curClass.getDeclaredField("WANSyncContinue");
      // Only this field is passed with an explicit script name, equal to the field name, so the
      // field and the string must change together.
      toScript(field, "WANSyncContinue");

      // The enum class given to toScriptM must match the class the corresponding JSEnumSet field
      // below was created with.
      field = curClass.getDeclaredField("options");
      toScriptM(field, RestoreJobOption.class);

      field = curClass.getDeclaredField("extendedOptions");
      toScriptM(field, JobExtendedOption.class);

      field = curClass.getDeclaredField("extendedRestoreOptions");
      toScriptM(field, ExtendedRestoreOption.class);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A new job starts as TAPE_RESTORE; setDBRestoreJob can switch it to DB_RECOVER afterwards.
   */
  public RestoreJobImpl(JSObjectContainer container) {
    super(container);
    // restore job is for tape restore
    setJobType(JobType.TAPE_RESTORE);
  }

  /**
   * True only for DB_RECOVER, so every other job type, TAPE_RESTORE included, reads as false.
   */
  public boolean isDBRestoreJob() {
    return getJobType() == JobType.DB_RECOVER;
  }

  /**
   * Toggles between exactly two job types; passing false resets the job to TAPE_RESTORE whatever
   * type was set before, not only when it was DB_RECOVER.
   */
  public void setDBRestoreJob(boolean dbRestoreJob) {
    if (dbRestoreJob) {
      setJobType(JobType.DB_RECOVER);
    } else {
      setJobType(JobType.TAPE_RESTORE);
    }
  }

  /**
   * Null leaves the conflict method unset, which is distinct from every OnConflictMethod value.
   */
  private OnConflictMethod onConflictMethod = null;

  public OnConflictMethod getOnConflictMethod() {
    return onConflictMethod;
  }

  public void setOnConflictMethod(OnConflictMethod onConflictMethod) {
    this.onConflictMethod = onConflictMethod;
  }

  /**
   * Tri-state: null is kept apart from false, and the getter returns the Boolean itself, so
   * callers that unbox it while it is unset get a NullPointerException.
   */
  private Boolean optimizeRestore = null;

  public Boolean isOptimizeRestore() {
    return optimizeRestore;
  }

  public void setOptimizeRestore(Boolean optimizeRestore) {
    this.optimizeRestore = optimizeRestore;
  }

  /**
   * Same tri-state rule as optimizeRestore.
   */
  private Boolean WANSyncContinue = null;

  public Boolean getWANSyncContinue() {
    return WANSyncContinue;
  }

  public void setWANSyncContinue(Boolean syncContinue) {
    WANSyncContinue = syncContinue;
  }

  /**
   * Used only when the target platform is not NT; on NT the view is stored as the superclass
   * script type instead.
   */
  private RestoreView restoreView = null;

  public RestoreView getRestoreView() {
    // The platform is checked on every call, so a view set under one target platform is not
    // returned after the platform changes, because the other store is then read.
    if (super.getContainer().getTargetPlatform() == HostServerOS.NT) return (RestoreView) super
            .getScriptType();
    return restoreView;
  }

  public void setRestoreView(RestoreView restoreView) {
    // Uses the same platform check as getRestoreView to route the value into the superclass script
    // type on NT or into the field elsewhere, leaving the other store untouched.
    if (super.getContainer().getTargetPlatform() == HostServerOS.NT) {
      super.setScriptType(restoreView);
    } else {
      this.restoreView = restoreView;
    }
  }

  private JSEnumSet options = JSEnumSet.noneOf(RestoreJobOption.class);

  public void setOptionON(RestoreJobOption option) {
    // Options in DIR_STRUCTURE_OPTIONS are mutually exclusive: turning one on first removes the
    // whole group, so with A and B both in the group, A on followed by setOptionON(B) leaves only
    // B on. Options outside the group are added without affecting others.
    if (RestoreJobOption.DIR_STRUCTURE_OPTIONS.contains(option)) {
      options.removeAll(RestoreJobOption.DIR_STRUCTURE_OPTIONS);
    }
    options.add(option);
  }

  public void setOptionOFF(RestoreJobOption option) {
    options.remove(option);
  }

  public boolean isOptionON(RestoreJobOption option) {
    return options.contains(option);
  }

  public void clearOptions() {
    options.clear();
  }

  public Set getOptions() {
    return (Set) options.clone();
  }

  /**
   * Replaces the contents with the given set as is; the DIR_STRUCTURE_OPTIONS exclusion of
   * setOptionON is not applied, so two group members passed together both stay on.
   */
  public void setOptions(Set options) {
    this.options.clear();
    this.options.addAll(options);
  }

  /**
   * Extended options form no exclusive group; each is switched on and off independently, and
   * extendedRestoreOptions below works the same way.
   */
  private JSEnumSet extendedOptions = JSEnumSet.noneOf(JobExtendedOption.class);

  public void setExtendedOptionON(JobExtendedOption option) {
    extendedOptions.add(option);
  }

  public void setExtendedOptionOFF(JobExtendedOption option) {
    extendedOptions.remove(option);
  }

  public boolean isExtendedOptionON(JobExtendedOption option) {
    return extendedOptions.contains(option);
  }

  public void clearExtendedOptions() {
    extendedOptions.clear();
  }

  public Set getExtendedOptions() {
    return (Set) extendedOptions.clone();
  }

  public void setExtendedOptions(Set options) {
    extendedOptions.clear();
    extendedOptions.addAll(options);
  }

  private JSEnumSet extendedRestoreOptions = JSEnumSet.noneOf(ExtendedRestoreOption.class);

  public void setExtendedRestoreOptionON(ExtendedRestoreOption option) {
    extendedRestoreOptions.add(option);
  }

  public void setExtendedRestoreOptionOFF(ExtendedRestoreOption option) {
    extendedRestoreOptions.remove(option);
  }

  public boolean isExtendedRestoreOptionON(ExtendedRestoreOption option) {
    return extendedRestoreOptions.contains(option);
  }

  public void clearExtendedRestoreOptions() {
    extendedRestoreOptions.clear();
  }

  public Set getExtendedRestoreOptions() {
    return (Set) extendedRestoreOptions.clone();
  }

  public void setExtendedRestoreOptions(Set options) {
    extendedRestoreOptions.clear();
    extendedRestoreOptions.addAll(options);
  }

  // /////////////JSArrayOperation///////////

  public FSRestoreNode createFSRestoreNode() {
    // A file-system destination is allowed only as the first and sole destination: if any
    // destination node already exists, of any kind, this logs an error and throws instead of
    // adding a node.
    if (this.sizeDestNodes() > 0) {
      logger.log(Level.ERROR, "Object duplicate. Only one can be added!");
      throw new IllegalStateException("Object duplicate. Only one can be added!");
    }
    // The container creates the node with this job as its parent; adding it to the destination
    // list is a separate step right after.
    FSRestoreNode node = (FSRestoreNodeImpl) getContainer().createJSObject(this,
            FSRestoreNodeImpl.class);
    super.addDestNode(node);
    return node;
  }

  public ExchangeDocRestoreNode createExchangeDocRestoreNode() {
    ExchangeDocRestoreNode node = (ExchangeDocRestoreNodeImpl) getContainer().createJSObject(this,
            ExchangeDocRestoreNodeImpl.class);
    // The OS is set to NT before the node joins the destination list. Unlike createFSRestoreNode,
    // this factory and the other database factories do not check for existing destinations, so
    // several nodes can be added.
    node.setNodeOS(NodeOS.NT);
    super.addDestNode(node);
    return node;    
  }

  public ExchangeDBRestoreNode createExchangeDBRestoreNode() {
    ExchangeDBRestoreNode node = (ExchangeDBRestoreNodeImpl) getContainer().createJSObject(this,
            ExchangeDBRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.NT);
    super.addDestNode(node);
    return node;
  }

  public ExchangeDBPullRestoreNode createExchangeDBPullRestoreNode() {
    ExchangeDBPullRestoreNode node = (ExchangeDBPullRestoreNodeImpl) getContainer().createJSObject(
            this, ExchangeDBPullRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.NT);
    super.addDestNode(node);
    return node;
  }

  public SQLRestoreNode createSQLRestoreNode() {
    SQLRestoreNode node = (SQLRestoreNodeImpl) getContainer().createJSObject(this,
            SQLRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.NT);
    super.addDestNode(node);
    return node;
  }

  public SQLPullRestoreNode createSQLPullRestoreNode() {
    SQLPullRestoreNode node = (SQLPullRestoreNodeImpl) getContainer().createJSObject(this,
            SQLPullRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.NT);
    super.addDestNode(node);
    return node;
  }

  public WinIngresRestoreNode createWinIngresRestoreNode() {
    WinIngresRestoreNode node = (WinIngresRestoreNodeImpl) getContainer().createJSObject(this,
            WinIngresRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.NT);
    super.addDestNode(node);
    return node;
  }

  public WinSybaseRestoreNode createWinSybaseRestoreNode() {
    WinSybaseRestoreNode node = (WinSybaseRestoreNodeImpl) getContainer().createJSObject(this,
            WinSybaseRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.NT);
    super.addDestNode(node);
    return node;
  }

  public WinInformixRestoreNode createWinInformixRestoreNode() {
    WinInformixRestoreNode node = (WinInformixRestoreNodeImpl) getContainer().createJSObject(this,
            WinInformixRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.NT);
    super.addDestNode(node);
    return node;
  }

  public SystemStateRestoreNode createSystemStateRestoreNode() {
    SystemStateRestoreNode node = (SystemStateRestoreNodeImpl) getContainer().createJSObject(this,
            SystemStateRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.NT);
    super.addDestNode(node);
    return node;
  }

  public WinOracleRestoreNode createWinOracleRestoreNode() {
    RestoreNode node;
    // The implementation class depends on the target platform, but both get NodeOS.NT below, and
    // the final cast requires each class to implement WinOracleRestoreNode.
    if (super.getContainer().getTargetPlatform() == HostServerOS.NT) {
      node = (WinOracleRestoreNodeImpl) getContainer().createJSObject(this,
              WinOracleRestoreNodeImpl.class);
      
    } else {
      node = (WinOracleRestoreNodeForUnixImpl) getContainer().createJSObject(this,
              WinOracleRestoreNodeForUnixImpl.class);
    }
    node.setNodeOS(NodeOS.NT);
    super.addDestNode(node);
    return (WinOracleRestoreNode) node;
  }

  public WinNotesRestoreNode createWinNotesRestoreNode() {
    WinNotesRestoreNode node = (WinNotesRestoreNodeImpl) getContainer().createJSObject(this,
            WinNotesRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.NT);
    super.addDestNode(node);
    return node;
  }

  public WinSAPRestoreNode createWinSAPRestoreNode() {
    WinSAPRestoreNode node = (WinSAPRestoreNodeImpl) getContainer().createJSObject(this,
            WinSAPRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.NT);
    super.addDestNode(node);
    return node;
  }

  // ////////////// for UNIX DB /////////////////////////////////
  public UnixIngresRestoreNode createUnixIngresRestoreNode() {
    UnixIngresRestoreNode node = (UnixIngresRestoreNodeImpl) getContainer().createJSObject(this,
            UnixIngresRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.UNIX);
    super.addDestNode(node);
    return node;
  }

  public UnixSybaseRestoreNode createUnixSybaseRestoreNode() {
    UnixSybaseRestoreNode node = (UnixSybaseRestoreNodeImpl) getContainer().createJSObject(this,
            UnixSybaseRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.UNIX);
    super.addDestNode(node);
    return node;
  }

  public UnixInformixRestoreNode createUnixInformixRestoreNode() {
    UnixInformixRestoreNode node = (UnixInformixRestoreNodeImpl) getContainer().createJSObject(this,
            UnixInformixRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.UNIX);
    super.addDestNode(node);
    return node;
  }

  public UnixOracleRestoreNode createUnixOracleRestoreNode() {

    UnixOracleRestoreNode node = (UnixOracleRestoreNodeImpl) getContainer().createJSObject(this,
            UnixOracleRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.UNIX);
    super.addDestNode(node);
    return node;
  }

  public OracleRMANRestoreNode createOracleRMANRestoreNode() {

    // Unlike the other database factories, this one sets no NodeOS, so the node keeps the OS value
    // it was created with.
    RestoreNode node = (OracleRMANRestoreNodeImpl) getContainer().createJSObject(this,
            OracleRMANRestoreNodeImpl.class);
    super.addDestNode(node);
    return (OracleRMANRestoreNode) node;
  }

  public UnixDB2RestoreNode createUnixDB2RestoreNode() {
    UnixDB2RestoreNode node = (UnixDB2RestoreNodeImpl) getContainer().createJSObject(this,
            UnixDB2RestoreNodeImpl.class);
    node.setNodeOS(NodeOS.UNIX);
    super.addDestNode(node);
    return node;
  }

  public UnixSAPRestoreNode createUnixSAPRestoreNode() {
    UnixSAPRestoreNode node = (UnixSAPRestoreNodeImpl) getContainer().createJSObject(this,
            UnixSAPRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.UNIX);
    super.addDestNode(node);
    return node;
  }

  public UnixNotesRestoreNode createUnixNotesRestoreNode() {
    UnixNotesRestoreNode node = (UnixNotesRestoreNodeImpl) getContainer().createJSObject(this,
            UnixNotesRestoreNodeImpl.class);
    node.setNodeOS(NodeOS.UNIX);
    super.addDestNode(node);
    return node;
  }

  public UnixNotesRestoreNodeForAgentCLI createUnixNotesRestoreNodeForAgentCLI() {
    UnixNotesRestoreNodeForAgentCLI node = (UnixNotesRestoreNodeForAgentCLIImpl) getContainer()
            .createJSObject(this, UnixNotesRestoreNodeForAgentCLIImpl.class);
    node.setNodeOS(NodeOS.UNIX);
    super.addDestNode(node);
    return node;
  }

  /**
   * Tape nodes go to the source list, not the destination list.
   */
  public RestoreTapeNode createTapeNode() {
    RestoreTapeNodeImpl tapeNode = (RestoreTapeNodeImpl) getContainer().createJSObject(this,
            RestoreTapeNodeImpl.class);
    // The numeric value of the target platform picks the node type and OS; both handled values set
    // the two together, and any other value leaves both as created.
    switch (getContainer().getTargetPlatform().getNumValue()) {
      case 1:
        tapeNode.setNodeType(NodeType.WS_NT);
        tapeNode.setNodeOS(NodeOS.NT);
        break;
      case 3:
        tapeNode.setNodeType(NodeType.WS_UNIX);
        tapeNode.setNodeOS(NodeOS.UNIX);
        break;
      default:
        break;
    }
    super.addSourceNode(tapeNode);
    return tapeNode;
  }

  // //////////////Process///////////////

  private void ensureNotRestoreToOrginal() {
    // Reports through the logger and the container's error event instead of throwing, so the
    // caller goes on after the check.
    if (isOptionON(RestoreJobOption.ORGINAL_LOCATION)) {
      logger.error(EC_JSB.CANNOT_RESTOE_TO_ORIGINAL.getLogMessage());
      super.getContainer().fireJSError(this, EC_JSB.CANNOT_RESTOE_TO_ORIGINAL);
    }
  }

  // reports every tape of the source nodes that is not a generic tape.
  private void ensureOnlyGenericTape() {
    for (int i = 0; i < sizeSourceNodes(); i++) {
      // Each source node is cast to RestoreTapeNodeImpl, so a source node of any other class
      // raises ClassCastException.
      RestoreTapeNodeImpl srcNode = (RestoreTapeNodeImpl) getSourceNode(i);
      for (int k = 0; k < srcNode.sizeTapes(); k++) {
        Tape curTape = srcNode.getTape(k);
        if (curTape instanceof GenericTape) {
          continue;
        }
        // The error names the script interface of the tape's class, and one error is fired for
        // each non-generic tape, so two such tapes on one node give two errors.
        String interfaceName = JSElementDefUtil.getJSObjectInterfaceName(curTape.getClass());
        logger.error(EC_JSB.UNSUPPORTED_ELEMENT.getLogMessage(interfaceName,
                "Restore-by-Media Job"));
        super.getContainer().fireJSError(this, EC_JSB.UNSUPPORTED_ELEMENT, interfaceName,
                "Restore-by-Media Job");
      }
    }
  }

  /**
   * @exclude
   */
  public void postParsing() {
    // automatic add a restore node when parsing windows script.
    if (super.getContainer().getTargetPlatform() == HostServerOS.NT
            && isOptionON(RestoreJobOption.ORGINAL_LOCATION)
            && sizeDestNodes() == 0) {
      // This runs before super.postParsing, so the superclass already sees the created
      // destination.
      createDestWhenParseWindowsToOrginal();
    }
    super.postParsing();
  }

  /**
   * Walks the element children of the list, and only tape device types become source nodes; a null
   * list does nothing.
   */
  protected void buildNodeSourceList(Element listElement) {
    if (listElement == null) {
      return;
    }
    Element parent = listElement;
    NodeList list = parent.getChildNodes();
    for (int i = 0; i < list.getLength(); i++) {
      Node item = list.item(i);
      // Text and other non-element children, such as whitespace between elements, are skipped.
      if (item.getNodeType() != Node.ELEMENT_NODE) {
        continue;
      }
      Element e = (Element) item;
      String propVal = XML.findPropertyValue(e, "DeviceType");
      DeviceType deviceType = (DeviceType) JSElementDefUtil.parseEnumProperty(getContainer(), this,
              DeviceType.class, propVal);
      // A null DeviceType is reported and only this element is skipped; parsing continues with the
      // next child.
      if (deviceType == null) {
        logger.error(EC_JSB.NULL_KEY_WHEN_PARSING.getLogMessage("DeviceType", "Node"));
        super.getContainer().fireJSError(this, EC_JSB.NULL_KEY_WHEN_PARSING, "DeviceType",
                "Node");
        continue;
      }
      TapeNodeImpl node;
      if (deviceType == DeviceType.WSTAPE || deviceType == DeviceType.TAPE) {
        // createTapeNode adds the node to the source list and sets platform defaults before
        // buildElementFromDOM applies the element's own properties.
        node = (TapeNodeImpl) createTapeNode();
        node.buildElementFromDOM(e);
      } else {
        // Any device type other than the two tape types is reported, and no node is created for
        // the element.
        logger.error(EC_JSB.UNSUPPORTED_KEY_VALUE.getLogMessage(propVal, "DeviceType", "Node"));
        super.getContainer().fireJSError(this, EC_JSB.UNSUPPORTED_KEY_VALUE, propVal,
                "DeviceType", "Node");
      }
    }
  }

  /**
   * Builds destination nodes in gated steps: DeviceType must be one of the two disk types,
   * NodeType must parse, and then NodeType together with DatabaseFS or DiskName chooses the node
   * class. A failed step reports an error and skips only that element.
   */
  protected void buildNodeDestList(Element listElement) {
    if (listElement == null) {
      return;
    }
    Element parent = listElement;
    NodeList list = parent.getChildNodes();
    for (int i = 0; i < list.getLength(); i++) {
      Node item = list.item(i);
      if (item.getNodeType() != Node.ELEMENT_NODE) {
        continue;
      }
      Element e = (Element) item;
      String propVal = XML.findPropertyValue(e, "DeviceType");
      DeviceType deviceType = (DeviceType) JSElementDefUtil.parseEnumProperty(getContainer(), this,
              DeviceType.class, propVal);
      if (deviceType == null) {
        logger.error(EC_JSB.NULL_KEY_WHEN_PARSING.getLogMessage("DeviceType", "Node"));
        super.getContainer().fireJSError(this, EC_JSB.NULL_KEY_WHEN_PARSING, "DeviceType",
                "Node");
        continue;
      }
      if (deviceType != DeviceType.WSDISK && deviceType != DeviceType.DISK) {
        logger.error(EC_JSB.ILLEGAL_KEY_VALUE.getLogMessage(propVal, "DeviceType",
                "NodeSourceList"));
        super.getContainer().fireJSError(this, EC_JSB.ILLEGAL_KEY_VALUE, propVal,
                "DeviceType", "NodeSourceList");
        continue;
      }

      propVal = XML.findPropertyValue(e, "NodeType");
      NodeType nodeType = (NodeType) JSElementDefUtil.parseEnumProperty(getContainer(), this,
              NodeType.class, propVal);
      if (nodeType == null) {
        logger.error(EC_JSB.NULL_KEY_WHEN_PARSING.getLogMessage("NodeType", "Node"));
        super.getContainer().fireJSError(this, EC_JSB.NULL_KEY_WHEN_PARSING, "NodeType", "Node");
        continue;
      }
      RestoreNodeImpl node = null;
      // For database restore elements, the numeric DatabaseFS value selects the factory; a value
      // not listed is reported as unsupported, and continue skips the element.
      if (nodeType == NodeType.DB_RESTORE) {
        propVal = XML.findPropertyValue(e, "DatabaseFS");
        FileSystem fs = (FileSystem) JSElementDefUtil.parseEnumProperty(getContainer(), this,
                FileSystem.class, propVal);
        if (fs == null) {
          logger.error(EC_JSB.NULL_KEY_WHEN_PARSING.getLogMessage("DatabaseFS", "Node"));
          super.getContainer().fireJSError(this, EC_JSB.NULL_KEY_WHEN_PARSING, "DatabaseFS",
                  "Node");
          continue;
        }
        switch (fs.getNumValue()) {
          case 14:
            node = (UnixNotesRestoreNodeForAgentCLIImpl) this
                    .createUnixNotesRestoreNodeForAgentCLI();
            break;
          case 22:
            node = (UnixOracleRestoreNodeImpl) this.createUnixOracleRestoreNode();
            break;
          case 19:
            node = (UnixIngresRestoreNodeImpl) this.createUnixIngresRestoreNode();
            break;
          case 20:
            node = (UnixSAPRestoreNodeImpl) this.createUnixSAPRestoreNode();
            break;
          case 30:
            node = (UnixSybaseRestoreNodeImpl) this.createUnixSybaseRestoreNode();
            break;
          case 31:
            // This value maps to createWinOracleRestoreNode, whose implementation class in turn
            // depends on the target platform.
            node = (RestoreNodeImpl) this.createWinOracleRestoreNode();
            break;
          case 32:
            node = (UnixInformixRestoreNodeImpl) this.createUnixInformixRestoreNode();
            break;
          case 37:
            node = (UnixDB2RestoreNodeImpl) this.createUnixDB2RestoreNode();
            break;
          case 44:
            node = (SQLRestoreNodeImpl) this.createSQLRestoreNode();
            break;
          case 42:
            node = (ExchangeDocRestoreNodeImpl) this.createExchangeDocRestoreNode();
            break;
          case 45:
            node = (ExchangeDBRestoreNodeImpl) this.createExchangeDBRestoreNode();
            break;
          case 46:
            node = (OracleRMANRestoreNodeImpl) this.createOracleRMANRestoreNode();
            break;
          default:
            logger.error(EC_JSB.UNSUPPORTED_KEY_VALUE.getLogMessage(propVal, "FileSystem",
                    "Node"));
            super.getContainer().fireJSError(this, EC_JSB.UNSUPPORTED_KEY_VALUE, propVal,
                    "FileSystem", "Node");
            continue;
        }
      } else if (nodeType == NodeType.NT_AGENT || nodeType == NodeType.MSNET
              || nodeType == NodeType.WS_NT) {
        // double check for sql and exchange database restore since they use
        // same node type.
        String diskName = XML.findPropertyValue(e, "DiskName");
        // The exact names match with or without a trailing colon. For the later markers, dbasql@
        // must start the name while the others may appear anywhere, so a name like x-dbasyb@y
        // selects the Sybase node.
        if ("dbaexchis".equals(diskName) || "dbaexchis:".equals(diskName)) {
          node = (ExchangeDBPullRestoreNodeImpl) this.createExchangeDBPullRestoreNode();
        } else if ("dbaexsis".equals(diskName) || "dbaexsis:".equals(diskName)) {
          node = (ExchangeDocRestoreNodeImpl) this.createExchangeDocRestoreNode();
        } else if (diskName != null && diskName.startsWith("dbasql@")) {
          node = (SQLPullRestoreNodeImpl) this.createSQLPullRestoreNode();
        } else if (diskName != null && diskName.indexOf("dbasyb@") >= 0) {
          node = (WinSybaseRestoreNodeImpl) this.createWinSybaseRestoreNode();
        } else if (diskName != null && diskName.indexOf("dbaoping@") >= 0) {
          node = (WinIngresRestoreNodeImpl) this.createWinIngresRestoreNode();
        } else if (diskName != null && diskName.indexOf("dbaifmx@") >= 0) {
          node = (WinInformixRestoreNodeImpl) this.createWinInformixRestoreNode();
        } else if (diskName != null && diskName.indexOf("dbaora7@CER") >= 0) {
          node = (WinSAPRestoreNodeImpl) this.createWinSAPRestoreNode();
        } else if (diskName != null && diskName.indexOf("dbaora7@") >= 0) {
          node = (DBRestoreNodeImpl) this.createWinOracleRestoreNode();
        } else if (diskName != null && diskName.indexOf("dbanotes@") >= 0) {
          node = (WinNotesRestoreNodeImpl) this.createWinNotesRestoreNode();
        } else if ("System State".equals(diskName) || "System State:".equals(diskName)) {
          // for restore system state.
          node = (SystemStateRestoreNodeImpl) this.createSystemStateRestoreNode();
        } else {
          // A null or unmatched DiskName falls back to a file-system node, which makes
          // createFSRestoreNode throw if a destination already exists.
          node = (FSRestoreNodeImpl) this.createFSRestoreNode();
        }
      } else {
        // unknow node type, treat it as filesystem node.
        node = (FSRestoreNodeImpl) this.createFSRestoreNode();
      }
      // Each node is created, and so already added to the destination list, before its element
      // values are read.
      if (node != null) {
        node.buildElementFromDOM(e);
      }
    }
  }

  /**
   * Adds no checks of its own and leaves validation to the superclass.
   */
  protected void checkValidity() {
    super.checkValidity();
  }

  // //////////for prePackaging///////////////////////////
  protected void prePackaging() {
    // Both adjustments run before super.prePackaging so the superclass packages the adjusted
    // nodes; each returns early unless its platform matches, so at most one of them acts.
    copyNodeInfoWhenPackageUnixToOrginal();
    setOmitNodeWhenPackageWindowsToOrginal();
    super.prePackaging();
  }

  private void copyNodeInfoWhenPackageUnixToOrginal() {
    RestoreJobImpl job = this;
    // Acts only for UNIX targets restoring to the original location with at least one source and
    // one destination, and uses only the first of each.
    if (super.getContainer().getTargetPlatform() != HostServerOS.UNIX) {
      return;
    }
    if (!job.isOptionON(RestoreJobOption.ORGINAL_LOCATION)) {
      return;
    }
    if (job.sizeSourceNodes() <= 0 || job.sizeDestNodes() <= 0) {
      return;
    }

    NodeImpl srcNode = (NodeImpl) job.getSourceNode(0);
    NodeImpl node = (NodeImpl) job.getDestNode(0);
    // copy node os default value.
    if (node.getNodeType() != NodeType.DB_RESTORE) {
      // A DB_RESTORE destination keeps its own type; any other destination takes the source's
      // type.
      node.setNodeType(srcNode.getNodeType());
    }
    // OS and OS version are always overwritten from the source. Name and address below are copied
    // only when blank: a destination name of spaces becomes the source name, but a non-blank one
    // is kept.
    node.setNodeOS(srcNode.getNodeOS());
    node.setNodeOSVersion(srcNode.getNodeOSVersion());
    // copy node name and address for original location if missing
    if (node.getNodeName() == null || node.getNodeName().trim().length() == 0) {
      node.setNodeName(srcNode.getNodeName());
    }
    if (node.getNodeAddress() == null || node.getNodeAddress().trim().length() == 0) {
      node.setNodeAddress(srcNode.getNodeAddress());
    }

  }

  /**
   * Under the same NT and original-location conditions that make postParsing create a destination,
   * this flags the first destination with setOmitInPackaging, whether that node was created or
   * parsed from the script.
   */
  private void setOmitNodeWhenPackageWindowsToOrginal() {
    RestoreJobImpl job = this;
    if (super.getContainer().getTargetPlatform() != HostServerOS.NT) {
      return;
    }
    if (!job.isOptionON(RestoreJobOption.ORGINAL_LOCATION)) {
      return;
    }
    if (job.sizeDestNodes() == 0) {
      return;
    }
    NodeImpl node = (NodeImpl) job.getDestNode(0);
    if (super.getContainer().getTargetPlatform() == HostServerOS.NT) {
      node.setOmitInPackaging(true);
    }
  }

  /**
   * Derives a destination from the first tape of the first source node; with no source node or no
   * tape it adds nothing.
   */
  private void createDestWhenParseWindowsToOrginal() {
    if (sizeSourceNodes() <= 0) {
      return;
    }

    RestoreTapeNodeImpl node = (RestoreTapeNodeImpl) getSourceNode(0);
    if (node == null || node.sizeTapes() <= 0) {
      return;
    }

    TapeImpl tape = (TapeImpl) node.getTape(0);

    RestoreJobImpl job = this;
    RestoreNodeImpl snode;
    String diskName = null;
    // guess node type by tape disk path on tape.
    try {
      // The disk path is read from TapeImpl's private path field through reflection; if that
      // fails, the exception is ignored, diskName stays null, and the file-system branch is
      // chosen.
      Field field = TapeImpl.class.getDeclaredField("path");
      field.setAccessible(true);
      diskName = (String) field.get(tape);
    } catch (Exception e) {
    }
    // The DiskName matching is the same as in buildNodeDestList, but without the dbaora7@CER,
    // dbaora7@ and dbanotes@ checks, so such paths get a file-system node here.
    if ("dbaexchis".equals(diskName) || "dbaexchis:".equals(diskName)) {
      snode = (ExchangeDBPullRestoreNodeImpl) job.createExchangeDBPullRestoreNode();
    } else if ("dbaexsis".equals(diskName) || "dbaexsis:".equals(diskName)) {
      snode = (ExchangeDocRestoreNodeImpl) job.createExchangeDocRestoreNode();
    } else if (diskName != null && diskName.startsWith("dbasql@")) {
      snode = (SQLPullRestoreNodeImpl) job.createSQLPullRestoreNode();
    } else if (diskName != null && diskName.indexOf("dbasyb@") >= 0) {
      snode = (WinSybaseRestoreNodeImpl) job.createWinSybaseRestoreNode();
    } else if (diskName != null && diskName.indexOf("dbaoping@") >= 0) {
      snode = (WinIngresRestoreNodeImpl) job.createWinIngresRestoreNode();
    } else if (diskName != null && diskName.indexOf("dbaifmx@") >= 0) {
      snode = (WinInformixRestoreNodeImpl) job.createWinInformixRestoreNode();
    } else if ("System State".equals(diskName) || "System State:".equals(diskName)) {
      // for restore system state.
      snode = (SystemStateRestoreNodeImpl) job.createSystemStateRestoreNode();
    } else {
      // postParsing calls this only when no destination exists, so the duplicate check in
      // createFSRestoreNode does not throw here.
      snode = (FSRestoreNodeImpl) job.createFSRestoreNode();
    }
    // Only the address and credentials come from the tape node; node name, type and OS stay as the
    // create method set them.
    snode.setNodeAddress(node.getNodeAddress());
    snode.setUserName(node.getUserName());
    snode.setUserPassword(node.getUserPassword());
  }

}
