/*
 * Models the disk-staging settings of a job script: scalar options, two policy objects and an
 * optional consolidation object. The two policy objects are created through the container in the
 * constructor, with this object as parent, so they exist for the object's whole life. The
 * consolidation is created on demand by createConsolidation, allowed only once, and torn down by
 * removeConsolidation. declareAnnotations registers every field with the script mapping by
 * reflection and returns early once the class has been declared.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DSConsolidation;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DSPolicies;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DiskStaging;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;

public final class DiskStagingImpl extends JSObjectImpl implements DiskStaging {
    public static final String JSID = "DiskStaging";

    /**
     * Every option is a wrapper type that starts null, so an option that was never set stays
     * distinguishable from 0 or false; the getters below hand back null until a setter runs.
     */
    private Integer      maxDSStreams = null; 
    private Integer      dSChunkSize = null; 
    private Boolean      purgeCancelledSessions = null;
    private Boolean      purgeFailedSessions = null;
    private Boolean      dSMakeupJobToTape = null;
    private Boolean      createDMJMakeupJobOnHold = null;
    private Integer      retriesOnNewTapeForDMJMakeup = null;
    private Boolean      leaveCatalogsOnDisk = null;
    private String       encryptKey = null;
    private Boolean      compress = null; 

    /**
     * Stays null until createConsolidation runs and goes back to null in removeConsolidation;
     * hasSetConsolidation reads this field.
     */
    private DSConsolidationImpl dSConsolidation = null; 
    /**
     * Assigned only in the constructor, so getFullPolicies and getIncDiffPolicies never return
     * null after construction.
     */
    private DSFullPoliciesImpl     fullPolicies = null;
    private DSIncDiffPoliciesImpl incDiffPolicies = null;
    
    /**
     * The isClassDeclared check makes repeated calls return at once. Each field name string must
     * match a declared field exactly, because getDeclaredField throws NoSuchFieldException for any
     * other name.
     */
    static void declareAnnotations() {
        Class objClass = DiskStagingImpl.class;
        if (isClassDeclared(objClass) ) {
            return;
        }
        
        // A failing lookup jumps to the catch, so every registration after it in this block is
        // skipped; renaming a field therefore drops that field and all the fields listed after it.
        try {
            // Only maxDSStreams and leaveCatalogsOnDisk pass an explicit script name as the second
            // argument; the other fields use the single-argument form.
            toScript(objClass.getDeclaredField("maxDSStreams"), "maxDSStreams");
            toScript(objClass.getDeclaredField("dSChunkSize"));
        
            toScript(objClass.getDeclaredField("purgeCancelledSessions"));
            toScript(objClass.getDeclaredField("purgeFailedSessions"));

            toScript(objClass.getDeclaredField("dSMakeupJobToTape"));
            toScript(objClass.getDeclaredField("createDMJMakeupJobOnHold"));
            toScript(objClass.getDeclaredField("retriesOnNewTapeForDMJMakeup"));

            toScript(objClass.getDeclaredField("leaveCatalogsOnDisk"), "leaveCatalogsOnDisk");
            toScript(objClass.getDeclaredField("encryptKey"));
            toScript(objClass.getDeclaredField("compress"));
        
            // The three child-object fields are registered with toScriptE, while the scalar
            // options above use toScript.
            toScriptE(objClass.getDeclaredField("dSConsolidation"));
            toScriptE(objClass.getDeclaredField("fullPolicies"));
            toScriptE(objClass.getDeclaredField("incDiffPolicies"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both policy children are built here through the container, so a DiskStagingImpl is only
     * complete once it is attached to a container.
     */
    DiskStagingImpl(JSObjectContainer jsobjContainer)    {
        super(jsobjContainer);

        // Initialize singleton JSObjects
        fullPolicies = (DSFullPoliciesImpl) getContainer().createJSObject(this, DSFullPoliciesImpl.class);
        incDiffPolicies = (DSIncDiffPoliciesImpl) getContainer().createJSObject(this, DSIncDiffPoliciesImpl.class);
    }

    public Integer getMaxDSStreams() {
        return maxDSStreams;
    }
    
    public void setMaxDSStreams(Integer maxDSStreams) {
        this.maxDSStreams = maxDSStreams;
    }
    
    /**
     * @return Returns the createDMJMakeupJobOnHold.
     */
    public Boolean isCreateDMJMakeupJobOnHold() {
        return createDMJMakeupJobOnHold;
    }

    /**
     * @param createDMJMakeupJobOnHold The createDMJMakeupJobOnHold to set.
     */
    public void setCreateDMJMakeupJobOnHold(Boolean createDMJMakeupJobOnHold) {
        this.createDMJMakeupJobOnHold = createDMJMakeupJobOnHold;
    }

    /**
     * @return Returns the dSChunkSize.
     */
    public Integer getDSChunkSize() {
        return dSChunkSize;
    }
    
    /**
     * @param chunkSize The dSChunkSize to set.
     */
    public void setDSChunkSize(Integer chunkSize) {
        this.dSChunkSize = chunkSize;
    }
    
    /**
     * @return Returns the dSMakeupJobToTape.
     */
    public Boolean isDSMakeupJobToTape() {
        return dSMakeupJobToTape;
    }
    
    /**
     * @param makeupJobToTape The dSMakeupJobToTape to set.
     */
    public void setDSMakeupJobToTape(Boolean makeupJobToTape) {
        this.dSMakeupJobToTape = makeupJobToTape;
    }
    
    /**
     * @return Returns the purgeCancelledSessions.
     */
    public Boolean isPurgeCancelledSessions() {
        return purgeCancelledSessions;
    }
    
    /**
     * @param purgeCancelledSessions The purgeCancelledSessions to set.
     */
    public void setPurgeCancelledSessions(Boolean purgeCancelledSessions) {
        this.purgeCancelledSessions = purgeCancelledSessions;
    }
    
    /**
     * @return Returns the purgeFailedSessions.
     */
    public Boolean isPurgeFailedSessions() {
        return purgeFailedSessions;
    }

    /**
     * @param purgeFailedSessions The purgeFailedSessions to set.
     */
    public void setPurgeFailedSessions(Boolean purgeFailedSessions) {
        this.purgeFailedSessions = purgeFailedSessions;
    }
    
    public Integer getRetriesOnNewTapeForDMJMakeup() {
        return retriesOnNewTapeForDMJMakeup;
    }
    
    public void setRetriesOnNewTapeForDMJMakeup(Integer retriesOnNewTapeForDMJMakeup) {
        this.retriesOnNewTapeForDMJMakeup = retriesOnNewTapeForDMJMakeup;
    }
    
    /**
     * @return Returns the leaveCatalogsOnDisk.
     */
    public Boolean isLeaveCatalogsOnDisk() {
        return leaveCatalogsOnDisk;
    }
    
    /**
     * @param leaveCatalogsOnDisk The leaveCatalogsOnDisk to set.
     */
    public void setLeaveCatalogsOnDisk(Boolean leaveCatalogsOnDisk) {
        this.leaveCatalogsOnDisk = leaveCatalogsOnDisk;
    }

    /**
     * @return Returns the encryptKey.
     */
    public String getEncryptKey() {
        return encryptKey;
    }

    
    /**
     * @param encryptKey The encryptKey to set.
     */
    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    /**
     * @return Returns the compress.
     */
    public Boolean isCompress() {
        return compress;
    }

    
    /**
     * @param compress The compress to set.
     */
    public void setCompress(Boolean compress) {
        this.compress = compress;
    }

    public DSPolicies getFullPolicies() {
        return fullPolicies;
    }

    public DSPolicies getIncDiffPolicies() {
        return incDiffPolicies;
    }

    /**
     * Allows only one consolidation per disk-staging object. A second call logs at ERROR and then
     * throws IllegalStateException, so callers must check hasSetConsolidation or call
     * removeConsolidation first.
     */
    public DSConsolidation createConsolidation() {
        if (dSConsolidation != null) {
            logger.log(Level.ERROR, 
                            "Object duplicate. Only one can be added!");
            throw new IllegalStateException("Object duplicate. Only one can be added!");
        }
        
        // The container creates the child with this object as its parent, and the reference is
        // kept so that getConsolidation and removeConsolidation can reach it.
        dSConsolidation = (DSConsolidationImpl) getContainer().createJSObject(this, DSConsolidationImpl.class);
        return dSConsolidation;
    }

    public DSConsolidation getConsolidation() {
        return dSConsolidation;
    }
    
    public boolean hasSetConsolidation() {
        return (dSConsolidation != null);
    }

    /**
     * Detaches the child from the container before dropping the reference. When no consolidation
     * exists, nothing is detached and the field stays null, so a repeated call has no effect.
     */
    public void removeConsolidation() {
        if (dSConsolidation != null) 
            getContainer().detachJSObject(dSConsolidation);
        dSConsolidation = null;
    }
}
