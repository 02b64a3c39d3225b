/*
 * Adds the restore-side settings to the shared RMAN fields: the restore method and time, the
 * recovery type with its until-SCN, until-log-sequence, thread and until-time, and a backup set
 * number. Its own declareAnnotations registers just these eight fields, because getDeclaredField
 * cannot see the inherited ones. clone is public so that OracleRMANRestoreNodeImpl.prePackaging
 * can copy an instance before attaching it to tape nodes.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.RMANRecoveryType;
import com.ca.brightstor.arcserve.util.jobscript.constants.RMANRestoreMethod;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANRestore;

import java.lang.reflect.Field;
import java.util.Date;

/**
 * Final, so no further subclass can add fields beyond those registered here and in OracleRMANImpl.
 */
public final class OracleRMANRestoreImpl extends OracleRMANImpl implements OracleRMANRestore, Cloneable {

    public static final String JSID = "OracleRMANRestore";

    /**
     * This hides OracleRMANImpl.declareAnnotations rather than overriding it, since static methods
     * are not dispatched by type. Both methods have to be called for both groups of fields to be
     * registered.
     */
    static void declareAnnotations() {
        Class cls = OracleRMANRestoreImpl.class;
        if (isClassDeclared(cls)) {
            return;
        }
        // A misspelled name throws NoSuchFieldException here, which is printed and skips every
        // lookup after it.
        try {
            Field f;
            f = cls.getDeclaredField("restoreMethod");
            toScript(f);
            f = cls.getDeclaredField("restoreTime");
            toScript(f);
            f = cls.getDeclaredField("recoveryType");
            toScript(f);
            f = cls.getDeclaredField("recUntilSCN");
            toScript(f);
            f = cls.getDeclaredField("recUntilLogSeq");
            toScript(f);
            f = cls.getDeclaredField("recThread");
            toScript(f);
            f = cls.getDeclaredField("recUntilTime");
            toScript(f);
            f = cls.getDeclaredField("valBakSetNumber");
            toScript(f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All eight fields start null, and their setters store values as given.
     */
    private RMANRestoreMethod restoreMethod;

    private Date restoreTime;

    private RMANRecoveryType recoveryType;

    private Integer recUntilSCN;

    private Integer recUntilLogSeq;

    private Integer recThread;

    private Date recUntilTime;

    private Integer valBakSetNumber;

    OracleRMANRestoreImpl(JSObjectContainer container) {
        super(container);
    }

    @Override
    public RMANRecoveryType getRecoveryType() {
        return recoveryType;
    }

    @Override
    public void setRecoveryType(RMANRecoveryType recoveryType) {
        this.recoveryType = recoveryType;
    }

    @Override
    public Integer getRecThread() {
        return recThread;
    }

    @Override
    public void setRecThread(Integer recThread) {
        this.recThread = recThread;
    }

    @Override
    public Integer getRecUntilLogSeq() {
        return recUntilLogSeq;
    }

    @Override
    public void setRecUntilLogSeq(Integer recUntilLogSeq) {
        this.recUntilLogSeq = recUntilLogSeq;
    }

    @Override
    public Integer getRecUntilSCN() {
        return recUntilSCN;
    }

    @Override
    public void setRecUntilSCN(Integer recUntilSCN) {
        this.recUntilSCN = recUntilSCN;
    }

    @Override
    public Date getRecUntilTime() {
        return recUntilTime;
    }

    @Override
    public void setRecUntilTime(Date recUntilTime) {
        this.recUntilTime = recUntilTime;
    }

    @Override
    public RMANRestoreMethod getRestoreMethod() {
        return restoreMethod;
    }

    @Override
    public void setRestoreMethod(RMANRestoreMethod restoreMethod) {
        this.restoreMethod = restoreMethod;
    }

    @Override
    public Date getRestoreTime() {
        return restoreTime;
    }

    @Override
    public void setRestoreTime(Date restoreTime) {
        this.restoreTime = restoreTime;
    }

    /**
     * Widens clone to public. Because the class declares Cloneable, Object.clone does not throw
     * CloneNotSupportedException when the call reaches it.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public Integer getValBakSetNumber() {
        return valBakSetNumber;
    }

    @Override
    public void setValBakSetNumber(Integer valBakSetNumber) {
        this.valBakSetNumber = valBakSetNumber;
    }

}
