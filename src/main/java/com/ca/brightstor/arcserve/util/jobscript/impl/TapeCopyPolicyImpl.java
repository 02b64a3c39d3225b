package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopyConsolidation;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeCopyPolicy;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;

/**
 * Implementation of the TapeCopyPolicy interface.
 */
abstract public class TapeCopyPolicyImpl extends JSObjectImpl implements TapeCopyPolicy
{
	// member: copyTime 
	private Integer copyTime							= null;
	// member: groupName 
	private String groupName							= null;
	// member: mediaPoolName 
	private String mediaPoolName						= null;
	// member: enableConsolidation, derived from the consolidation member in prePackaging
	private Boolean enableConsolidation					= null;
	// member: consolidation
	private TapeCopyConsolidationImpl consolidation		= null;
	

	/**
	 * Declares only this class's fields. The first field name that is not found aborts the rest of
	 * the list.
	 */
	static void declareAnnotations()
	{
		Class clazz = TapeCopyPolicyImpl.class;
		// use introspection to avoid unnecessary annotations to be evaluated more than once
		if (isClassDeclared(clazz) == true)
		{
			// annotations already declared, avoid doing same thing again and again
			return;
		}

		try
		{
			// declare support for all simple attributes, no exceptions (script names, etc)
			toScript(clazz.getDeclaredField("copyTime"));
			toScript(clazz.getDeclaredField("groupName"));
			toScript(clazz.getDeclaredField("mediaPoolName"));
			// enableConsolidation has no setter. It is assigned only in prePackaging, so it stays
			// null until packaging runs.
			toScript(clazz.getDeclaredField("enableConsolidation"));
			
			// declare new element support
			toScriptE(clazz.getDeclaredField("consolidation"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// Only construction that is allowed is from JSObjectContainer
	TapeCopyPolicyImpl(JSObjectContainer container)
	{
		super(container);
	}

	/**
	 * @see TapeCopyPolicy#getCopyTime()
	 */
	public Integer getCopyTime()
	{
		return copyTime;
	}

	/**
	 * @see TapeCopyPolicy#setCopyTime(Integer)
	 */
	public void setCopyTime(Integer copyTime)
	{
		this.copyTime = copyTime;
	}

	/**
	 * @see TapeCopyPolicy#getGroupName()
	 */
	public String getGroupName()
	{
		return groupName;
	}

	/**
	 * @see TapeCopyPolicy#setGroupName(String)
	 */
	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}

	/**
	 * @see TapeCopyPolicy#getMediaPoolName()
	 */
	public String getMediaPoolName()
	{
		return mediaPoolName;
	}

	/**
	 * @see TapeCopyPolicy#setMediaPoolName(String)
	 */
	public void setMediaPoolName(String mediaPoolName)
	{
		this.mediaPoolName = mediaPoolName;
	}

	/**
	 * @see TapeCopyPolicy#createConsolidation()
	 */
	public TapeCopyConsolidation createConsolidation()
	{
		// Same single-child rule as TapeCopyImpl: a second create throws instead of replacing the
		// first, so remove the existing one first.
		if (consolidation != null)
		{
			logger.log(Level.ERROR, "Object duplicate. Only one can be added!");
			throw new IllegalStateException("Object duplicate. Only one can be added!");
		}

		consolidation = (TapeCopyConsolidationImpl) getContainer().createJSObject(this, TapeCopyConsolidationImpl.class);

		return consolidation;
	}

	/**
	 * @see TapeCopyPolicy#getConsolidation()
	 */
	public TapeCopyConsolidation getConsolidation()
	{
		return consolidation;
	}

	/**
	 * @see TapeCopyPolicy#hasSetConsolidation()
	 */
	public boolean hasSetConsolidation()
	{
		return (consolidation != null);
	}

	/**
	 * @see TapeCopyPolicy#removeConsolidation()
	 */
	public void removeConsolidation()
	{
		if (consolidation != null)
		{
			getContainer().detachJSObject(consolidation);
		}

		consolidation = null;
	}
	
	/**
	 * This overwrites the fields themselves, so after packaging the getters return the derived
	 * flag and the upper-cased names. Upper-casing here happens on every platform, while TapeImpl
	 * does it only for NT.
	 */
	protected void prePackaging()
	{
		// enableConsolidation always reflects whether a consolidation element is present
		enableConsolidation = (consolidation != null) ? Boolean.TRUE : Boolean.FALSE;
		
		// A null name stays null; for example, "daily" becomes "DAILY".
		if (groupName != null) {
			groupName = groupName.toUpperCase();
		}
		
		// The superclass hook is called only after these values are normalized, so it sees the
		// final values.
		if (mediaPoolName != null) {
			mediaPoolName = mediaPoolName.toUpperCase();
		}

		// super-class may enhance we need to give it this opportunity as well
		super.prePackaging();
	}
}
