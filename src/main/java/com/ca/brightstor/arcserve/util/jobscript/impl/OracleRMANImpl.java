/*
 * Holds the Oracle RMAN settings that the restore object builds on: the Oracle login, the
 * recovery-catalog database and its credentials, channel, open-file, files-per-set and copy
 * counts, block size, a backup tag and a script. It also holds the archived-log selection, bounded
 * by thread, pattern, time, SCN or log sequence. Each value sits in a private field reached only
 * through a getter and a setter that store the argument as given, with no checks or defaults. The
 * static declareAnnotations passes every one of these fields, looked up by its literal name, to
 * toScript; OracleRMANRestoreImpl registers its own fields through its own method of the same
 * name.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.ArchivedLogSelection;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMAN;

import java.lang.reflect.Field;
import java.util.Date;

/**
 * Abstract, so only subclasses such as OracleRMANRestoreImpl are instantiated.
 */
public abstract class OracleRMANImpl extends JSObjectImpl implements OracleRMAN {

    /**
     * Static and package-private, so it needs no instance and can be called before any object of
     * the class exists. It returns at once when isClassDeclared is true for OracleRMANImpl.
     */
    static void declareAnnotations() {
        Class cls = OracleRMANImpl.class;
        if (isClassDeclared(cls)) {
            return;
        }
        // A single try covers every lookup. getDeclaredField throws NoSuchFieldException for a
        // name that matches no field declared here, so renaming a field without changing its
        // string stops registration at that name. The stack trace is printed and the fields listed
        // after it are not passed to toScript.
        try {
            Field f;
            // getDeclaredField sees only fields declared in this class and none that are
            // inherited, which is why the subclass has to list its own fields separately.
            f = cls.getDeclaredField("oracleUserName");
            toScript(f);
            f = cls.getDeclaredField("oraclePwd");
            toScript(f);
            f = cls.getDeclaredField("rManCatDBName");
            toScript(f);
            f = cls.getDeclaredField("rManCatUser");
            toScript(f);
            f = cls.getDeclaredField("rManCatPassword");
            toScript(f);
            f = cls.getDeclaredField("numberOfChannels");
            toScript(f);
            f = cls.getDeclaredField("maxOpenFile");
            toScript(f);
            f = cls.getDeclaredField("numFilesPerBakSet");
            toScript(f);
            f = cls.getDeclaredField("numCopies");
            toScript(f);
            f = cls.getDeclaredField("blockSize");
            toScript(f);
            f = cls.getDeclaredField("archLogSel");
            toScript(f);
            f = cls.getDeclaredField("alThread");
            toScript(f);
            f = cls.getDeclaredField("alPattern");
            toScript(f);
            f = cls.getDeclaredField("alFromTime");
            toScript(f);
            f = cls.getDeclaredField("alUntilTime");
            toScript(f);
            f = cls.getDeclaredField("alFromSCN");
            toScript(f);
            f = cls.getDeclaredField("alUntilSCN");
            toScript(f);
            f = cls.getDeclaredField("alFromLogSeq");
            toScript(f);
            f = cls.getDeclaredField("alUntilLogSeq");
            toScript(f);
            f = cls.getDeclaredField("rManBakTag");
            toScript(f);
            f = cls.getDeclaredField("rManScript");
            toScript(f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every field stays null until its setter runs, because nothing in this class assigns a
     * starting value.
     */
    private String oracleUserName;

    private String oraclePwd;

    private String rManCatDBName;

    private String rManCatUser;

    private String rManCatPassword;

    /**
     * The count fields are boxed Integers, so unboxing a getter result that was never set throws
     * NullPointerException.
     */
    private Integer numberOfChannels;

    private Integer maxOpenFile;

    private Integer numFilesPerBakSet;

    private Integer numCopies;

    private Integer blockSize;

    /**
     * The al* fields that follow hold the bounds of the selection. Their setters store each bound
     * on its own, with no check that a from value comes before its until value.
     */
    private ArchivedLogSelection archLogSel;

    private Integer alThread;

    private String alPattern;

    private Date alFromTime;

    private Date alUntilTime;

    private Integer alFromSCN;

    private Integer alUntilSCN;

    private Integer alFromLogSeq;

    private Integer alUntilLogSeq;

    private String rManBakTag;

    private String rManScript;

    /**
     * Package-private, so only code in this package can construct subclasses. The container goes
     * straight to JSObjectImpl.
     */
    OracleRMANImpl(JSObjectContainer container) {
        super(container);
    }

    @Override
    public Integer getAlFromLogSeq() {
        return alFromLogSeq;
    }

    @Override
    public void setAlFromLogSeq(Integer alFromLogSeq) {
        this.alFromLogSeq = alFromLogSeq;
    }

    @Override
    public Integer getAlFromSCN() {
        return alFromSCN;
    }

    @Override
    public void setAlFromSCN(Integer alFromSCN) {
        this.alFromSCN = alFromSCN;
    }

    @Override
    public Date getAlFromTime() {
        return alFromTime;
    }

    @Override
    public void setAlFromTime(Date alFromTime) {
        this.alFromTime = alFromTime;
    }

    @Override
    public String getAlPattern() {
        return alPattern;
    }

    @Override
    public void setAlPattern(String alPattern) {
        this.alPattern = alPattern;
    }

    @Override
    public Integer getAlThread() {
        return alThread;
    }

    @Override
    public void setAlThread(Integer alThread) {
        this.alThread = alThread;
    }

    @Override
    public Date getAlUntilTime() {
        return alUntilTime;
    }

    @Override
    public void setAlUntilTime(Date alUntilTime) {
        this.alUntilTime = alUntilTime;
    }

    @Override
    public Integer getAlUntilLogSeq() {
        return alUntilLogSeq;
    }

    @Override
    public void setAlUntilLogSeq(Integer alUntilLogSeq) {
        this.alUntilLogSeq = alUntilLogSeq;
    }

    @Override
    public Integer getAlUntilSCN() {
        return alUntilSCN;
    }

    @Override
    public void setAlUntilSCN(Integer alUntilSCN) {
        this.alUntilSCN = alUntilSCN;
    }

    @Override
    public ArchivedLogSelection getArchLogSel() {
        return archLogSel;
    }

    @Override
    public void setArchLogSel(ArchivedLogSelection archLogSel) {
        this.archLogSel = archLogSel;
    }

    @Override
    public Integer getBlockSize() {
        return blockSize;
    }

    @Override
    public void setBlockSize(Integer blockSize) {
        this.blockSize = blockSize;
    }

    @Override
    public Integer getMaxOpenFile() {
        return maxOpenFile;
    }

    @Override
    public void setMaxOpenFile(Integer maxOpenFile) {
        this.maxOpenFile = maxOpenFile;
    }

    @Override
    public Integer getNumberOfChannels() {
        return numberOfChannels;
    }

    @Override
    public void setNumberOfChannels(Integer numberOfChannels) {
        this.numberOfChannels = numberOfChannels;
    }

    @Override
    public Integer getNumCopies() {
        return numCopies;
    }

    @Override
    public void setNumCopies(Integer numCopies) {
        this.numCopies = numCopies;
    }

    @Override
    public Integer getNumFilesPerBakSet() {
        return numFilesPerBakSet;
    }

    @Override
    public void setNumFilesPerBakSet(Integer numFilesPerBakSet) {
        this.numFilesPerBakSet = numFilesPerBakSet;
    }

    @Override
    public String getRManBakTag() {
        return rManBakTag;
    }

    /**
     * The parameter name drops the leading r, so the field is assigned without this; the same
     * pattern holds for the other rMan setters.
     */
    @Override
    public void setRManBakTag(String manBakTag) {
        rManBakTag = manBakTag;
    }

    @Override
    public String getRManCatPassword() {
        return rManCatPassword;
    }

    @Override
    public void setRManCatPassword(String manCatPassword) {
        rManCatPassword = manCatPassword;
    }

    @Override
    public String getRManCatUser() {
        return rManCatUser;
    }

    @Override
    public void setRManCatUser(String manCatUser) {
        rManCatUser = manCatUser;
    }

    @Override
    public String getRManCatDBName() {
        return rManCatDBName;
    }

    @Override
    public void setRManCatDBName(String manCatDBName) {
        rManCatDBName = manCatDBName;
    }

    @Override
    public String getRManScript() {
        return rManScript;
    }

    @Override
    public void setRManScript(String manScript) {
        rManScript = manScript;
    }

    @Override
    public String getOraclePwd() {
        return oraclePwd;
    }

    @Override
    public void setOraclePwd(String oraclePwd) {
        this.oraclePwd = oraclePwd;
    }

    @Override
    public String getOracleUserName() {
        return oracleUserName;
    }

    @Override
    public void setOracleUserName(String oracleUserName) {
        this.oracleUserName = oracleUserName;
    }
}
