/*
 * Holds the backup-only RMAN settings on top of what OracleRMANImpl provides: incremental level,
 * offload host, backup piece prefix, suffix and size, set size, read rate and drive wait time.
 * declareAnnotations registers each field for scripting once per class, looking it up by its exact
 * field name through reflection. The plain accessors read and write these fields directly. The
 * continue-with-fewer-drives flag has no Boolean field of its own. It is stored as whether one
 * RMANBackupExtendedOption value is present in the options set.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.RMANBackupExtendedOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANBackup;

/**
 * OracleRMANBackup Implementation class.
 */
public final class OracleRMANBackupImpl extends OracleRMANImpl
        implements OracleRMANBackup {
    
    /**
     * Script identifier for this object type, kept as a public constant so other code can refer to
     * the type by this string.
     */
    public static final String JSID = "OracleRMANBackup";
    
    /**
     * Boxed so that a value that was never set stays null, rather than reading as zero.
     */
    private Integer incrementalLevel;
    private String offLoadHost;
    private String bakPiecePrefix;
    private String bakPieceSuffix;
    private Integer bakPieceSize;
    private Integer bakSetSize;
    private Integer readRate;
    private Integer waitForDriveTime;
    /**
     * Starts empty, so getContinueEvenLessDevice reports false until the flag is switched on.
     */
    private JSEnumSet options =
            JSEnumSet.noneOf(RMANBackupExtendedOption.class);
    
    /**
     * A call back used for declaring annotations.
     * <p>
     * It registers the script fields of this class once.
     */
    static void declareAnnotations() {
        Class klass = OracleRMANBackupImpl.class;
        // The guard makes repeated calls harmless, so registration happens only on the first call
        // for this class.
        if (!isClassDeclared(klass)) {
            try {
                // The string must match the field name exactly; after a rename, getDeclaredField
                // throws NoSuchFieldException.
                toScript(klass.getDeclaredField("incrementalLevel"));
                toScript(klass.getDeclaredField("offLoadHost"));
                toScript(klass.getDeclaredField("bakPiecePrefix"));
                toScript(klass.getDeclaredField("bakPieceSuffix"));
                toScript(klass.getDeclaredField("bakPieceSize"));
                toScript(klass.getDeclaredField("bakSetSize"));
                toScript(klass.getDeclaredField("readRate"));
                toScript(klass.getDeclaredField("waitForDriveTime"));
                // The set is registered together with its enum type, which toScriptM receives so
                // it knows which constants the set can hold.
                toScriptM(klass.getDeclaredField("options"),
                        RMANBackupExtendedOption.class);
            } catch (Exception e) {
                // An exception here is printed and not rethrown, so any fields after the one that
                // failed are left unregistered.
                e.printStackTrace();
            }            
        }
    }
    
    /**
     * The constructor to instantiate an instance of OracleRMANBackupImpl.
     * 
     * @param container the holding JSObjectContainer object.
     */
    OracleRMANBackupImpl(JSObjectContainer container) {
        super(container);
    }
    
    /**
     * @see OracleRMANBackup#getBakPiecePrefix()
     */
    @Override
    public String getBakPiecePrefix() {
        return bakPiecePrefix;
    }

    /**
     * @see OracleRMANBackup#setBakPiecePrefix(java.lang.String)
     */
    @Override
    public void setBakPiecePrefix(String bakPiecePrefix) {
        this.bakPiecePrefix = bakPiecePrefix;
    }

    /**
     * @see OracleRMANBackup#getBakPieceSize()
     */
    @Override
    public Integer getBakPieceSize() {
        return bakPieceSize;
    }

    /**
     * @see OracleRMANBackup#setBakPieceSize(java.lang.Integer)
     */
    @Override
    public void setBakPieceSize(Integer bakPieceSize) {
        this.bakPieceSize = bakPieceSize;
    }

    /**
     * @see OracleRMANBackup#getBakPieceSuffix()
     */
    @Override
    public String getBakPieceSuffix() {
        return bakPieceSuffix;
    }

    /**
     * @see OracleRMANBackup#setBakPieceSuffix(java.lang.String)
     */
    @Override
    public void setBakPieceSuffix(String bakPieceSuffix) {
        this.bakPieceSuffix = bakPieceSuffix;
    }

    /**
     * @see OracleRMANBackup#getBakSetSize()
     */
    @Override
    public Integer getBakSetSize() {
        return bakSetSize;
    }

    /**
     * @see OracleRMANBackup#setBakSetSize(java.lang.Integer)
     */
    @Override
    public void setBakSetSize(Integer bakSetSize) {
        this.bakSetSize = bakSetSize;
    }

    /**
     * @see OracleRMANBackup#getIncrementalLevel()
     */
    @Override
    public Integer getIncrementalLevel() {
        return incrementalLevel;
    }

    /**
     * @see OracleRMANBackup#setIncrementalLevel(java.lang.Integer)
     */
    @Override
    public void setIncrementalLevel(Integer incrementalLevel) {
        this.incrementalLevel = incrementalLevel;
    }

    /**
     * @see OracleRMANBackup#getOffLoadHost()
     */
    @Override
    public String getOffLoadHost() {
        return offLoadHost;
    }

    /**
     * @see OracleRMANBackup#setOffLoadHost(java.lang.String)
     */
    @Override
    public void setOffLoadHost(String offLoadHost) {
        this.offLoadHost = offLoadHost;
    }

    /**
     * @see OracleRMANBackup#getReadRate()
     */
    @Override
    public Integer getReadRate() {
        return readRate;
    }

    /**
     * @see OracleRMANBackup#setReadRate(java.lang.Integer)
     */
    @Override
    public void setReadRate(Integer readRate) {
        this.readRate = readRate;
    }

    /**
     * @see OracleRMANBackup#getWaitForDriveTime()
     */
    @Override
    public Integer getWaitForDriveTime() {
        return waitForDriveTime;
    }

    /**
     * @see OracleRMANBackup#setWaitForDriveTime(java.lang.Integer)
     */
    @Override
    public void setWaitForDriveTime(Integer waitForDriveTime) {
        this.waitForDriveTime = waitForDriveTime;
    }

    /**
     * @see OracleRMANBackup#getContinueEvenLessDevice()
     */
    @Override
    public Boolean getContinueEvenLessDevice() {
        // Never returns null: a missing enum value gives Boolean.FALSE.
        return Boolean.valueOf(options.contains(
                RMANBackupExtendedOption.CONTINUE_EVEN_LESS_DRIVE));
    }

    /**
     * @see OracleRMANBackup#setContinueEvenLessDevice(java.lang.Boolean)
     */
    @Override
    public void setContinueEvenLessDevice(Boolean continueEvenLessDevice) {
        // A null argument leaves the set unchanged, so null means "keep the current value" rather
        // than "off".
        if (continueEvenLessDevice != null) {
            if (continueEvenLessDevice.booleanValue()) {
                options.add(RMANBackupExtendedOption.CONTINUE_EVEN_LESS_DRIVE);
            } else {
                options.remove(RMANBackupExtendedOption.CONTINUE_EVEN_LESS_DRIVE);
            }
        }
    }
}
