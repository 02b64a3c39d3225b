/*
 * Holds the tape copy settings of a job script as nullable fields, plus at most one nested
 * consolidation element. A JSObjectContainer builds the object through the package-private
 * constructor. declareAnnotations registers which fields go to the script: each simple field
 * through toScript, and the consolidation member through toScriptE as a child element. Getters and
 * setters only read and store values, so a field stays null until its setter is called. The
 * consolidation child is created through the container with this object as parent, and it is
 * detached through the container again when removed.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopy;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopyConsolidation;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;

/**
 * Implementation of the TapeCopy interface.
 *
 */

public final class TapeCopyImpl extends JSObjectImpl implements TapeCopy
{
	/**
	 * Identifier of this object type; the concrete classes in this package declare it as a public
	 * static final String, while the abstract bases do not.
	 */
	public static final String JSID = "TapeCopy";
	
	// the following class members represent the respective JS attributes
	private Boolean createDMJMakeupJobOnHold			= null;
	private Boolean	leaveCatalogsOnDisk					= null;
	/**
	 * Wrapper types rather than primitives let each attribute also hold null, its initial value,
	 * which a primitive field could not.
	 */
	private Integer makeupAfterJobEndTime				= null;
	private String	encryptKey							= null;
	private Boolean compress							= null;
	private Boolean	enableFullBackupTapeCopy			= null;
	private Boolean	enableIncDiffBackupTapeCopy			= null;
	private Integer copyTimeForFullBackup				= null;
	private Integer copyTimeForIncDiffBackup			= null;
	private String  finalGroupName                      = null;
	private String  finalMediaName                      = null;
	private String  finalMediaPool                      = null;
	private Integer finalMediaSequence					= null;
	private Integer finalMediaRandomId					= null;
	private Boolean  enableMonthlyBackupOnly			= null;
	private String  finalHost							= null;
	// member: consolidation 
	private TapeCopyConsolidationImpl consolidation		= null;
	
	
	/**
	 * The sixteen simple attributes and the consolidation child are registered in one pass, and
	 * the early return below keeps a repeated call from registering them twice.
	 */
	static void declareAnnotations() {
		Class clazz = TapeCopyImpl.class;
		// use introspection to avoid unnecessary annotations to be evaluated more than once
		if (isClassDeclared(clazz) == true) {
			// annotations already declared, avoid doing same thing again and again
			return;
		}
		
		// Fields are looked up by name strings. If a field is renamed without updating its string
		// here, getDeclaredField throws NoSuchFieldException and every registration after the
		// failing one is skipped.
		try {
			// declare support for all simple attributes, no exceptions (script names, etc)
			toScript(clazz.getDeclaredField("createDMJMakeupJobOnHold"));
			toScript(clazz.getDeclaredField("leaveCatalogsOnDisk"));
			toScript(clazz.getDeclaredField("makeupAfterJobEndTime"));
			toScript(clazz.getDeclaredField("encryptKey"));
			toScript(clazz.getDeclaredField("compress"));
			toScript(clazz.getDeclaredField("enableFullBackupTapeCopy"));
			toScript(clazz.getDeclaredField("enableIncDiffBackupTapeCopy"));
			toScript(clazz.getDeclaredField("copyTimeForFullBackup"));
			toScript(clazz.getDeclaredField("copyTimeForIncDiffBackup"));
			toScript(clazz.getDeclaredField("finalGroupName"));
			toScript(clazz.getDeclaredField("finalMediaName"));
			toScript(clazz.getDeclaredField("finalMediaPool"));
			toScript(clazz.getDeclaredField("finalMediaSequence"));
			toScript(clazz.getDeclaredField("finalMediaRandomId"));
			toScript(clazz.getDeclaredField("enableMonthlyBackupOnly"));
			toScript(clazz.getDeclaredField("finalHost"));
			
			// declare new element support
			toScriptE(clazz.getDeclaredField("consolidation"));
		}
		catch (Exception e) {
			// The exception is printed, not rethrown. The class stays usable, but only the fields
			// registered before the failure are mapped.
			e.printStackTrace();
		}
	}

	// Only construction that is allowed is from JSObjectContainer
	TapeCopyImpl(JSObjectContainer container) {
		super(container);
	}

	/**
	 * @see TapeCopy#isCreateDMJMakeupJobOnHold()
	 */
	public Boolean isCreateDMJMakeupJobOnHold() {
		// Returns null until the setter is called, so unboxing the result straight into a boolean
		// throws NullPointerException in that case.
		return createDMJMakeupJobOnHold;
	}

	/**
	 * @see TapeCopy#setCreateDMJMakeupJobOnHold(Boolean)
	 */
	public void setCreateDMJMakeupJobOnHold(Boolean createDMJMakeupJobOnHold) {
		this.createDMJMakeupJobOnHold = createDMJMakeupJobOnHold;
	}

	/**
	 * Description copied from interface: TapeCopy
	 * @see TapeCopy#isLeaveCatalogsOnDisk()
	 */
	public Boolean isLeaveCatalogsOnDisk() {
		return leaveCatalogsOnDisk;
	}

	/**
	 * @see TapeCopy#setLeaveCatalogsOnDisk(Boolean)
	 */
	public void setLeaveCatalogsOnDisk(Boolean leaveCatalogsOnDisk) {
		this.leaveCatalogsOnDisk = leaveCatalogsOnDisk;
	}

	/**
	 * @see TapeCopy#getMakeupAfterJobEndTime()
	 */
	public Integer getMakeupAfterJobEndTime() {
		return makeupAfterJobEndTime;
	}

	/**
	 * @see TapeCopy#setMakeupAfterJobEndTime(Integer)
	 */
	public void setMakeupAfterJobEndTime(Integer makeupAfterJobEndTime) {
		this.makeupAfterJobEndTime = makeupAfterJobEndTime;
	}

	/**
	 * @see TapeCopy#getEncryptKey()
	 */
	public String getEncryptKey() {
		return encryptKey;
	}

	/**
	 * @see TapeCopy#setEncryptKey(String)
	 */
	public void setEncryptKey(String encryptKey) {
		// Stores the value as given, with no check; passing null puts the attribute back in its
		// initial unset state.
		this.encryptKey = encryptKey;
	}

	/**
	 * @see TapeCopy#getCompress()
	 */
	public Boolean getCompress() {
		return compress;
	}

	/**
	 * @see TapeCopy#setCompress(Boolean)
	 */
	public void setCompress(Boolean compress) {
		this.compress = compress;
	}

	/**
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopy#getCopyTimeForFullBackup()
	 */
	public Integer getCopyTimeForFullBackup() {
		return copyTimeForFullBackup;
	}

	/**
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopy#setCopyTimeForFullBackup(java.lang.Integer)
	 */
	public void setCopyTimeForFullBackup(Integer copyTimeForFullBackup) {
		this.copyTimeForFullBackup = copyTimeForFullBackup;
	}

	/**
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopy#getCopyTimeForIncDiffBackup()
	 */
	public Integer getCopyTimeForIncDiffBackup() {
		return copyTimeForIncDiffBackup;
	}

	/**
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopy#setCopyTimeForIncDiffBackup(java.lang.Integer)
	 */
	public void setCopyTimeForIncDiffBackup(Integer copyTimeForIncDiffBackup) {
		this.copyTimeForIncDiffBackup = copyTimeForIncDiffBackup;
	}

	/**
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopy#getEnableFullBackupTapeCopy()
	 */
	public Boolean getEnableFullBackupTapeCopy() {
		return enableFullBackupTapeCopy;
	}

	/**
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopy#setEnableFullBackupTapeCopy(java.lang.Boolean)
	 */
	public void setEnableFullBackupTapeCopy(Boolean enableFullBackupTapeCopy) {
		this.enableFullBackupTapeCopy = enableFullBackupTapeCopy;
	}

	/**
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopy#getEnableIncDiffBackupTapeCopy()
	 */
	public Boolean getEnableIncDiffBackupTapeCopy() {
		return enableIncDiffBackupTapeCopy;
	}

	/**
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopy#setEnableIncDiffBackupTapeCopy(java.lang.Boolean)
	 */
	public void setEnableIncDiffBackupTapeCopy(Boolean enableIncDiffBackupTapeCopy) {
		this.enableIncDiffBackupTapeCopy = enableIncDiffBackupTapeCopy;
	}

	/**
	 * @see TapeCopy#getFinalGroupName()
	 */
	public String getFinalGroupName() {
		return finalGroupName;
	}

	/**
	 * @see TapeCopy#setFinalGroupName(String)
	 */
	public void setFinalGroupName(String finalGroupName) {
		// The name is stored as given. Unlike TapeCopyPolicyImpl.prePackaging, nothing in this
		// class upper-cases group or pool names before packaging.
		this.finalGroupName = finalGroupName;
	}

	/**
	 * @see TapeCopy#getFinalMediaName()
	 */
	public String getFinalMediaName() {
		return finalMediaName;
	}

	/**
	 * @see TapeCopy#setFinalMediaName(String)
	 */
	public void setFinalMediaName(String finalMediaName) {
		this.finalMediaName = finalMediaName;
	}

	/**
	 * @see TapeCopy#getFinalMediaPool()
	 */
	public String getFinalMediaPool() {
		return finalMediaPool;
	}

	/**
	 * @see TapeCopy#setFinalMediaPool(String)
	 */
	public void setFinalMediaPool(String finalMediaPool) {
		this.finalMediaPool = finalMediaPool;
	}

	/**
	 * @see TapeCopy#getFinalMediaRandomId()
	 */
	public Integer getFinalMediaRandomId() {
		return finalMediaRandomId;
	}

	/**
	 * @see TapeCopy#setFinalMediaRandomId(Integer)
	 */
	public void setFinalMediaRandomId(Integer finalMediaRandomId) {
		this.finalMediaRandomId = finalMediaRandomId;
	}

	/**
	 * @see TapeCopy#getFinalMediaSequence()
	 */
	public Integer getFinalMediaSequence() {
		return finalMediaSequence;
	}

	/**
	 * @see TapeCopy#setFinalMediaSequence(Integer)
	 */
	public void setFinalMediaSequence(Integer finalMediaSequence) {
		this.finalMediaSequence = finalMediaSequence;
	}

	/**
	 * @see TapeCopy#getFinalHost()
	 */
	public String getFinalHost() {
		return finalHost;
	}

	/**
	 * @see TapeCopy#setFinalHost(String)
	 */
	public void setFinalHost(String finalHost) {
		this.finalHost = finalHost;
	}

	/**
	 * @see TapeCopy#createConsolidation()
	 */
	public TapeCopyConsolidation createConsolidation() {
		// At most one consolidation may exist. A second call logs an error and throws
		// IllegalStateException, leaving the existing child in place; call removeConsolidation
		// first to replace it.
		if (consolidation != null) {
			logger.log(Level.ERROR, "Object duplicate. Only one can be added!");
			throw new IllegalStateException("Object duplicate. Only one can be added!");
		}
		
		// The container creates the child with this object as parent, and the reference is kept
		// here, so getConsolidation and hasSetConsolidation see the same instance until
		// removeConsolidation runs.
		consolidation = (TapeCopyConsolidationImpl) getContainer().createJSObject(this, TapeCopyConsolidationImpl.class);
		return consolidation;
	}

	/**
	 * @see TapeCopy#getConsolidation()
	 */
	public TapeCopyConsolidation getConsolidation() {
		return consolidation;
	}

	/**
	 * @see TapeCopy#hasSetConsolidation()
	 */
	public boolean hasSetConsolidation() {
		return (consolidation != null);
	}

	/**
	 * @see TapeCopy#removeConsolidation()
	 */
	public void removeConsolidation() {
		// The child is detached from the container, which created it, before the field is cleared.
		// With no child present the method only sets the field to null again, so repeated calls
		// are harmless.
		if (consolidation != null) {
			getContainer().detachJSObject(consolidation);
		}
		
		consolidation = null;
	}

	/**
	 * Returns the monthly-only flag registered in declareAnnotations; like the other Boolean
	 * getters it yields null until set.
	 */
	public Boolean getEnableMonthlyBackupOnly()
	{
		return enableMonthlyBackupOnly;
	}

	/**
	 * @see TapeCopy#setEnableMonthlyBackupOnly(Boolean)
	 */
	public void setEnableMonthlyBackupOnly(Boolean enableMonthlyBackupOnly)
	{
		this.enableMonthlyBackupOnly = enableMonthlyBackupOnly;
	}
}
