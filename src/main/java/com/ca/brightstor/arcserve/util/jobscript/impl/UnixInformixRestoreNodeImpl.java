package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixInformixRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixInformixRestoreNode;

import java.util.Date;
import java.util.Set;

/**
 * Informix Database.
 */
public final class UnixInformixRestoreNodeImpl  extends UnixDBRestoreNodeImpl implements UnixInformixRestoreNode {

	/** The JSID of this type. */
	public static final String JSID = "UnixInformixRestoreNode";
	
	/** The point of time or last logical log to restore. */
	private  Integer pointOfTime = null;

	/** A temporary date for point of time. */
	private Date tempPointOfTime = null;
	
	/** A temporary value for last logical log. */
	private Integer lastLogicalLog = null;

	/** A set of temporary restore options for Informix */
	private JSEnumSet databaseOptions = JSEnumSet.noneOf(UnixInformixRestoreOption.class);
	
	/**
	 * Only pointOfTime and databaseOptions are scripted. tempPointOfTime and lastLogicalLog are
	 * split out of pointOfTime on load and folded back into it before packaging.
	 */
	static void declareAnnotations() {
		/**for enum set, that must be handled explicitly*/
		Class clz = UnixInformixRestoreNodeImpl.class;
		if (isClassDeclared(clz)) { 
			return;
		}
		try {
			toScript(clz.getDeclaredField("pointOfTime"));
			toScriptM(clz.getDeclaredField("databaseOptions"), UnixInformixRestoreOption.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The constructor of this class.
	 * 
	 * @param container Object container
	 */

	UnixInformixRestoreNodeImpl(JSObjectContainer container) {
		super(container);
	}

	/**
	 * {@inheritDoc }
	 */
	public Date getPointOfTime() {
		return tempPointOfTime;
	}

	
	/**
	 * @see UnixInformixRestoreNode#setPointOfTime(Date)
	 */
	public void setPointOfTime(Date pointOfTime) {
		this.tempPointOfTime = pointOfTime;		
	}
	
	public Integer getLastLogicalLog() {
		return lastLogicalLog;
	}

	public void setLastLogicalLog(Integer lastLogicalLog) {
		this.lastLogicalLog = lastLogicalLog;
	}

	/**
	 * {@inheritDoc }
	 */
	public void setDatabaseOptionON(UnixInformixRestoreOption option) {
		databaseOptions.add(option);
	}

	/**
	 * {@inheritDoc }
	 */
	public void setDatabaseOptionOFF(UnixInformixRestoreOption option) {
		databaseOptions.remove(option);
	}

	/**
	 * {@inheritDoc }
	 */
	public boolean isDatabaseOptionON(UnixInformixRestoreOption option) {
		return databaseOptions.contains(option);
	}

	/**
	 * {@inheritDoc }
	 */
	public void clearDatabaseOptions() {
		databaseOptions.clear();
	}

	/**
	 * {@inheritDoc }
	 */
	public Set getDatabaseOptions() {
		return (Set)databaseOptions.clone();
	}

	/**
	 * {@inheritDoc }
	 */
	public void setDatabaseOptions(Set databaseOptions) {
		this.databaseOptions.clear();
		this.databaseOptions.addAll(databaseOptions);
	}
	
	/**
	 * The Date or log number must be written into pointOfTime before the superclass packages it.
	 */
	protected void prePackaging(){
		packagePointOfTime();
		super.prePackaging();
	}
	
	/**
	 * After defaults or parsing, pointOfTime is read as a Date or as a last logical log, depending
	 * on POINT_IN_TIME.
	 */
	protected void postInitDefaultValue(){
		parsePointOfTime();
		super.postInitDefaultValue();
	}
	
	protected void postParsing(){
		parsePointOfTime();
		super.postParsing();
	}
	
	private void parsePointOfTime(){
		tempPointOfTime = null;
		lastLogicalLog = null;		
		if(isDatabaseOptionON(UnixInformixRestoreOption.POINT_IN_TIME)){
			if(pointOfTime != null){
				tempPointOfTime = new Date();
				// pointOfTime holds seconds, so 1700000000 becomes 1700000000000 ms. The cast to
				// long comes before the multiply because that product does not fit in an int.
				tempPointOfTime.setTime(((long)pointOfTime.intValue())*1000);
			}else{
				tempPointOfTime = null;
			}
		}else{
			// without point-in-time the scripted value is the last logical log
			lastLogicalLog = pointOfTime;
		}
	}
	
	private void packagePointOfTime(){
		pointOfTime = null;
		if(isDatabaseOptionON(UnixInformixRestoreOption.POINT_IN_TIME)){
			if(tempPointOfTime != null){
				// Milliseconds are truncated to whole seconds, so 1500 ms gives 1.
				pointOfTime = new Integer((int)(tempPointOfTime.getTime()/1000));
			}else{
				pointOfTime = null;
			}
		}else{
			// Here the last logical log is written back unchanged, mirroring parsePointOfTime.
			pointOfTime = lastLogicalLog;
		}
	}
	
	
}
