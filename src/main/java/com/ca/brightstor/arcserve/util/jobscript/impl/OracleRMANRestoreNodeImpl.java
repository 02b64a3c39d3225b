/*
 * Represents an Oracle RMAN database node in a restore job, holding its restore options and RMAN
 * settings. Options set through the public methods collect in tempDatabaseOptions.
 * arrangeOptionsBeforeAccessing empties that set, and arrangeOptionsBeforePackaging hands each
 * option to setDBRestoreOptionsOnAllTapes, whose per-tape step here applies it only to
 * OracleRMANTape tapes. Every RMAN getter and setter forwards to the single OracleRMANRestoreImpl
 * held in oracleRMAN. postParsing may swap that object for one carried by a tape node.
 * prePackaging hides this node's object from output and attaches one clone of it to every source
 * tape node.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.ArchivedLogSelection;
import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.constants.OracleRMANRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.RMANRecoveryType;
import com.ca.brightstor.arcserve.util.jobscript.constants.RMANRestoreMethod;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANRestore;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANTape;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class OracleRMANRestoreNodeImpl extends DBRestoreNodeImpl implements OracleRMANRestoreNode {

    public static final String JSID = "OracleRMANRestoreNode";

    /**
     * Registers databaseOptions with toScriptM, together with OracleRMANRestoreOption.class, and
     * oracleRMAN with toScriptE. tempDatabaseOptions is not registered.
     */
    static void declareAnnotations() {
        Class cls = OracleRMANRestoreNodeImpl.class;
        if (isClassDeclared(cls)) {
            return;
        }
        try {
            Field f;
            f = cls.getDeclaredField("databaseOptions");
            toScriptM(f, OracleRMANRestoreOption.class);
            f = cls.getDeclaredField("oracleRMAN");
            toScriptE(f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the set registered for scripting; the public option methods below read and write
     * tempDatabaseOptions instead.
     */
    private JSEnumSet databaseOptions;

    /**
     * Working set behind setDatabaseOptionON, setDatabaseOptionOFF, isDatabaseOptionON,
     * clearDatabaseOptions and the bulk getter and setter. It starts empty.
     */
    private JSEnumSet tempDatabaseOptions;

    /**
     * Created in the constructor and replaced in postParsing when a tape node carries its own
     * instance. After that replacement, this node and the tape node refer to the same object.
     */
    private OracleRMANRestoreImpl oracleRMAN;

    /**
     * Builds both option sets empty for OracleRMANRestoreOption and creates the nested RMAN object
     * through the container, passing this node in. It then fixes the node's file system to
     * ORACLE_RMAN.
     */
    OracleRMANRestoreNodeImpl(JSObjectContainer container) {
        super(container);
        databaseOptions = JSEnumSet.noneOf(OracleRMANRestoreOption.class);
        tempDatabaseOptions = JSEnumSet.noneOf(OracleRMANRestoreOption.class);
        oracleRMAN = null;
        oracleRMAN = (OracleRMANRestoreImpl) getContainer().createJSObject(this, OracleRMANRestoreImpl.class);
        super.setDatabaseFS(FileSystem.ORACLE_RMAN);
    }

    /**
     * Changes only tempDatabaseOptions; the tapes receive the option only when
     * arrangeOptionsBeforePackaging runs.
     */
    @Override
    public void setDatabaseOptionON(OracleRMANRestoreOption databaseOption) {
        tempDatabaseOptions.add(databaseOption);
    }

    /**
     * Removing an option here does not clear it on any tape, because this class's packaging step
     * only ever calls setOptionON.
     */
    @Override
    public void setDatabaseOptionOFF(OracleRMANRestoreOption databaseOption) {
        tempDatabaseOptions.remove(databaseOption);
    }

    @Override
    public boolean isDatabaseOptionON(OracleRMANRestoreOption databaseOption) {
        return tempDatabaseOptions.contains(databaseOption);
    }

    @Override
    public void clearDatabaseOptions() {
        tempDatabaseOptions.clear();
    }

    @Override
    public Set getDatabaseOptions() {
        return (Set) tempDatabaseOptions.clone();
    }

    /**
     * Replaces the whole working set by clearing it and then adding everything from the argument,
     * so passing an empty set turns every option off.
     */
    @Override
    public void setDatabaseOptions(Set databaseOptions) {
        tempDatabaseOptions.clear();
        tempDatabaseOptions.addAll(databaseOptions);
    }

    /**
     * Returns the live nested object rather than a copy. Changes made through it are what
     * prePackaging later clones, and after postParsing it may be a tape node's object.
     */
    public OracleRMANRestore getOracleRMAN() {
        return oracleRMAN;
    }

    /**
     * Drops every option gathered so far, so anything turned on before this hook runs is lost.
     */
    @Override
    protected void arrangeOptionsBeforeAccessing() {
        tempDatabaseOptions.clear();
    }

    /**
     * Example: with options A and B in the working set, setDBRestoreOptionsOnAllTapes is called
     * once for A and once for B, in the set's iteration order.
     */
    @Override
    protected void arrangeOptionsBeforePackaging() {
        Iterator i = tempDatabaseOptions.iterator();
        while (i.hasNext()) {
            OracleRMANRestoreOption opt = (OracleRMANRestoreOption) i.next();
            setDBRestoreOptionsOnAllTapes(opt);
        }
    }

    /**
     * Tapes that are not OracleRMANTape are skipped. The cast requires opt to be an
     * OracleRMANRestoreOption and throws ClassCastException for any other MultiValueConstant.
     */
    @Override
    protected void setDBRestoreOptionsOnTape(DBTape tape, MultiValueConstant opt) {
        if (tape instanceof OracleRMANTape) {
            ((OracleRMANTape) tape).setOptionON((OracleRMANRestoreOption) opt);
        }
    }

    /**
     * Every accessor from here to the end forwards to oracleRMAN. Reads and writes therefore reach
     * whichever instance the field holds at that moment, which may be a tape node's after
     * postParsing.
     */
    @Override
    public Integer getAlFromLogSeq() {

        return oracleRMAN.getAlFromLogSeq();
    }

    @Override
    public Integer getAlFromSCN() {

        return oracleRMAN.getAlFromSCN();
    }

    @Override
    public Date getAlFromTime() {

        return oracleRMAN.getAlFromTime();
    }

    @Override
    public String getAlPattern() {

        return oracleRMAN.getAlPattern();
    }

    @Override
    public Integer getAlThread() {
        return oracleRMAN.getAlThread();
    }

    @Override
    public Date getAlUntilTime() {
        return oracleRMAN.getAlUntilTime();
    }

    @Override
    public Integer getAlUntilLogSeq() {
        return oracleRMAN.getAlUntilLogSeq();
    }

    @Override
    public Integer getAlUntilSCN() {
        return oracleRMAN.getAlUntilSCN();
    }

    @Override
    public ArchivedLogSelection getArchLogSel() {
        return oracleRMAN.getArchLogSel();
    }

    @Override
    public Integer getBlockSize() {
        return oracleRMAN.getBlockSize();
    }

    @Override
    public Integer getMaxOpenFile() {
        return oracleRMAN.getMaxOpenFile();
    }

    @Override
    public Integer getNumberOfChannels() {
        return oracleRMAN.getNumberOfChannels();
    }

    @Override
    public Integer getNumCopies() {
        return oracleRMAN.getNumCopies();
    }

    @Override
    public Integer getNumFilesPerBakSet() {
        return oracleRMAN.getNumFilesPerBakSet();
    }

    @Override
    public String getOraclePwd() {
        return oracleRMAN.getOraclePwd();
    }

    @Override
    public String getOracleUserName() {
        return oracleRMAN.getOracleUserName();
    }

    @Override
    public RMANRecoveryType getRecoveryType() {
        return oracleRMAN.getRecoveryType();
    }

    @Override
    public Integer getRecThread() {
        return oracleRMAN.getRecThread();
    }

    @Override
    public Integer getRecUntilLogSeq() {
        return oracleRMAN.getRecUntilLogSeq();
    }

    @Override
    public Integer getRecUntilSCN() {
        return oracleRMAN.getRecUntilSCN();
    }

    @Override
    public Date getRecUntilTime() {
        return oracleRMAN.getRecUntilTime();
    }

    @Override
    public RMANRestoreMethod getRestoreMethod() {
        return oracleRMAN.getRestoreMethod();
    }

    @Override
    public Date getRestoreTime() {
        return oracleRMAN.getRestoreTime();
    }

    @Override
    public String getRManBakTag() {
        return oracleRMAN.getRManBakTag();
    }

    @Override
    public String getRManCatPassword() {
        return oracleRMAN.getRManCatPassword();
    }

    @Override
    public String getRManCatUser() {
        return oracleRMAN.getRManCatUser();
    }

    @Override
    public String getRManCatDBName() {
        return oracleRMAN.getRManCatDBName();
    }

    @Override
    public String getRManScript() {
        return oracleRMAN.getRManScript();
    }

    @Override
    public Integer getValBakSetNumber() {
        return oracleRMAN.getValBakSetNumber();
    }

    /**
     * The setters keep nothing on this node itself. A value set here reaches the tape nodes only
     * when prePackaging clones oracleRMAN.
     */
    @Override
    public void setAlFromLogSeq(Integer alFromLogSeq) {
        oracleRMAN.setAlFromLogSeq(alFromLogSeq);
    }

    @Override
    public void setAlFromSCN(Integer alFromSCN) {
        oracleRMAN.setAlFromSCN(alFromSCN);
    }

    @Override
    public void setAlFromTime(Date alFromTime) {
        oracleRMAN.setAlFromTime(alFromTime);
    }

    @Override
    public void setAlPattern(String alPattern) {
        oracleRMAN.setAlPattern(alPattern);
    }

    @Override
    public void setAlThread(Integer alThread) {
        oracleRMAN.setAlThread(alThread);
    }

    @Override
    public void setAlUntilTime(Date alUnitlTime) {
        oracleRMAN.setAlUntilTime(alUnitlTime);
    }

    @Override
    public void setAlUntilLogSeq(Integer alUntilLogSeq) {
        oracleRMAN.setAlUntilLogSeq(alUntilLogSeq);
    }

    @Override
    public void setAlUntilSCN(Integer alUntilSCN) {
        oracleRMAN.setAlUntilSCN(alUntilSCN);
    }

    @Override
    public void setArchLogSel(ArchivedLogSelection archLogSel) {
        oracleRMAN.setArchLogSel(archLogSel);
    }

    @Override
    public void setBlockSize(Integer blockSize) {
        oracleRMAN.setBlockSize(blockSize);
    }

    @Override
    public void setMaxOpenFile(Integer maxOpenFile) {
        oracleRMAN.setMaxOpenFile(maxOpenFile);
    }

    @Override
    public void setNumberOfChannels(Integer numberOfChannels) {
        oracleRMAN.setNumberOfChannels(numberOfChannels);
    }

    @Override
    public void setNumCopies(Integer numCopies) {
        oracleRMAN.setNumCopies(numCopies);
    }

    @Override
    public void setNumFilesPerBakSet(Integer numFilesPerBakSet) {
        oracleRMAN.setNumFilesPerBakSet(numFilesPerBakSet);
    }

    @Override
    public void setOraclePwd(String oraclePwd) {
        oracleRMAN.setOraclePwd(oraclePwd);
    }

    @Override
    public void setOracleUserName(String oracleUserName) {
        oracleRMAN.setOracleUserName(oracleUserName);
    }

    @Override
    public void setRecoveryType(RMANRecoveryType recoveryType) {
        oracleRMAN.setRecoveryType(recoveryType);
    }

    @Override
    public void setRecThread(Integer recThread) {
        oracleRMAN.setRecThread(recThread);
    }

    @Override
    public void setRecUntilLogSeq(Integer recUntilLogSeq) {
        oracleRMAN.setRecUntilLogSeq(recUntilLogSeq);
    }

    @Override
    public void setRecUntilSCN(Integer recUntilSCN) {
        oracleRMAN.setRecUntilSCN(recUntilSCN);
    }

    @Override
    public void setRecUntilTime(Date recUntilTime) {
        oracleRMAN.setRecUntilTime(recUntilTime);
    }

    @Override
    public void setRestoreMethod(RMANRestoreMethod restoreMethod) {
        oracleRMAN.setRestoreMethod(restoreMethod);
    }

    @Override
    public void setRestoreTime(Date restoreTime) {
        oracleRMAN.setRestoreTime(restoreTime);
    }

    @Override
    public void setRManBakTag(String manBakTag) {
        oracleRMAN.setRManBakTag(manBakTag);
    }

    @Override
    public void setRManCatPassword(String manCatPassword) {
        oracleRMAN.setRManCatPassword(manCatPassword);
    }

    @Override
    public void setRManCatUser(String manCatUser) {
        oracleRMAN.setRManCatUser(manCatUser);
    }

    @Override
    public void setRManCatDBName(String manCatDBName) {
        oracleRMAN.setRManCatDBName(manCatDBName);
    }

    @Override
    public void setRManScript(String manScript) {
        oracleRMAN.setRManScript(manScript);
    }

    @Override
    public void setValBakSetNumber(Integer valBakSetNumber) {
        oracleRMAN.setValBakSetNumber(valBakSetNumber);

    }

    @Override
    protected void postParsing() {
        // getJob is cast to RestoreJobImpl, and each source node to RestoreTapeNodeImpl, so any
        // other type found there throws ClassCastException.
        RestoreJobImpl restoreJob = (RestoreJobImpl) getJob();
        // take over the RMAN settings parsed onto the first tape node that has them
        List sourceNodeList = restoreJob.listSourceNodes();
        for (int i = 0; i < sourceNodeList.size(); i++) {
            RestoreTapeNodeImpl tapeNode = (RestoreTapeNodeImpl) sourceNodeList.get(i);
            // The first match wins, and later tape nodes are not examined. If no tape node has an
            // instance, the one made in the constructor stays.
            if (tapeNode.getOracleRMAN() != null) {

                // From here on, this node and that tape node share one object, so a setter called
                // on either changes both.
                oracleRMAN = tapeNode.getOracleRMAN();
                break;
            }
        }
        // The replacement is complete before super.postParsing is called.
        super.postParsing();
    }

    @Override
    protected void prePackaging() {
        // Here the job comes from getParentJSObject, cast to RestoreJobImpl.
        RestoreJobImpl restoreJob = (RestoreJobImpl) getParentJSObject();

        // clone a OracleRMANRestoreImpl instance before change its omitInPackaging flag
        OracleRMANRestoreImpl oracleRMANRestore = null;
        // If clone throws, the error is logged, oracleRMANRestore stays null, and each tape node
        // below is given null.
        try {
            oracleRMANRestore = (OracleRMANRestoreImpl) oracleRMAN.clone();
            // The copy is made visible in output whatever flag the source carried.
            oracleRMANRestore.setOmitInPackaging(false);
        } catch (CloneNotSupportedException e) {
            logger.error("Clone OracleRMANRestoreImpl Object Failed!", e);
        }

        // remove this instance from this node
        oracleRMAN.setOmitInPackaging(true);

        // append the cloned instance to every tape node
        List sourceNodeList = restoreJob.listSourceNodes();
        // Every tape node receives the same clone instance, not a copy of its own, so a later
        // change to it through one tape node shows on all of them.
        for (int i = 0; i < sourceNodeList.size(); i++) {
            RestoreTapeNodeImpl tapeNode = (RestoreTapeNodeImpl) sourceNodeList.get(i);
            tapeNode.setOracleRMAN(oracleRMANRestore);
        }
        // The base packaging step runs only after the tape nodes hold the copy.
        super.prePackaging();
    }
}
