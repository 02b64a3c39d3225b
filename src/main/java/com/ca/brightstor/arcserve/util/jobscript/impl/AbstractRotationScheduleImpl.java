/*
 * Holds the rotation data that rotation schedules share: set and scheme names, a password, a daily
 * backup method, one job mask and a list of exception days. The constructor creates the job mask
 * through the container, so it exists from the start. Exception days are created, listed and
 * removed on demand. Each day is created through the container with this schedule as parent and
 * detached from the container when it is removed. buildExceptionDayList fills the list from an XML
 * element by creating one exception day for each child element.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DailyBackupMethod;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExceptionDay;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JobMask;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RotationSchedule;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base for schedules requires rotation information.
 * 
 * @see DailyBackupMethod
 */
public abstract class AbstractRotationScheduleImpl extends MakeupScheduleImpl implements RotationSchedule {
	private String setName = null;
	private String setPassword = null;
	private String schemeName = null;
	private DailyBackupMethod rotationMethod;
	private JobMaskImpl jobMask = null;
	/**
	 * Holds ExceptionDayImpl objects in creation order, and the index-based methods below address
	 * this order.
	 */
	private ArrayList exceptionDayList = new ArrayList();

    static void declareAnnotations() {
    	final Class clazz = AbstractRotationScheduleImpl.class;
    	if ( isClassDeclared( clazz ) ) return;
		try {
			toScript( clazz.getDeclaredField( "setName" ) );
			toScript( clazz.getDeclaredField( "setPassword" ) );
			toScript( clazz.getDeclaredField( "schemeName" ) );
			toScript( clazz.getDeclaredField( "rotationMethod" ) );
			toScriptE( clazz.getDeclaredField( "jobMask" ) );
			toScriptEL( clazz.getDeclaredField( "exceptionDayList" ) );
		} catch ( Exception e ) { e.printStackTrace(); }
    }

	AbstractRotationScheduleImpl( JSObjectContainer container ) {
		super( container );
		// Created here rather than on first use, so getJobMask returns this one instance created
		// along with the schedule.
		jobMask = ( JobMaskImpl ) getContainer(). createJSObject( this, JobMaskImpl.class );
	}

	public String getSchemeName() {
		return this.schemeName;
	}
	
	public void setSchemeName( String schemeName ) {
		this.schemeName = schemeName;
	}
	
	public String getSetName() {
		return this.setName;
	}
	
	public void setSetName( String setName ) {
		this.setName = setName;
	}
	
	public DailyBackupMethod getDailyBackupMethod() {
		return this.rotationMethod;
	}
	
	public void setDailyBackupMethod( DailyBackupMethod method ) {
		this.rotationMethod = method;
	}

	public JobMask getJobMask() {
		return this.jobMask;
	}

	/**
	 * The new day is appended to the list before it is returned, so the caller fills in the same
	 * object the schedule now holds.
	 */
	public ExceptionDay createExceptionDay() {
		final ExceptionDayImpl exceptionDay = ( ExceptionDayImpl )
				getContainer().createJSObject( this, ExceptionDayImpl.class ); 
		this.exceptionDayList.add( exceptionDay );
		return exceptionDay;
	}

	public boolean hasSetExceptionDay() {
		return ( this.exceptionDayList.size() > 0 );
	}
	
	public int sizeExceptionDays() {
		return this.exceptionDayList.size();
	}

	/**
	 * ArrayList.clone makes a shallow copy, so adding to or removing from the result leaves the
	 * schedule's list untouched, but its elements are the schedule's own exception days.
	 */
	public List listExceptionDays() {
		return ( List ) this.exceptionDayList.clone();
	}
	
	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
	 */
	public ExceptionDay getExceptionDay( int index ) {
		return ( ExceptionDay ) this.exceptionDayList.get( index );
	}

	public void removeExceptionDay( int index ) {
		// Indexes at or past the end are ignored, but a negative index still reaches get and
		// throws.
		if ( index < this.exceptionDayList.size() ) {
			this.removeExceptionDay( ( ExceptionDay ) this.exceptionDayList.get( index ) );
		}
	}

	public void removeExceptionDay( ExceptionDay exceptionDay ) {
		// Detaches only when the day was actually in this list, so a null day or one from
		// elsewhere changes nothing.
		if( exceptionDay != null && this.exceptionDayList.remove( exceptionDay ) ) {
			getContainer().detachJSObject( exceptionDay );
		}
	}

	public void removeAllExceptionDays() {
		// Every day is detached before the list is cleared, so no day stays attached to the
		// container after it leaves the list.
		for ( int i = 0; i < this.exceptionDayList.size(); i++ ) {
			getContainer().detachJSObject( (ExceptionDay) this.exceptionDayList.get( i ) );
		}
		this.exceptionDayList.clear();
	}

	/**
	 * Appends to whatever days already exist instead of replacing them, and a null element adds
	 * nothing.
	 */
	protected void buildExceptionDayList( Element exDayListEle ) {
		if ( exDayListEle == null ) return;
		NodeList eDayList = exDayListEle.getChildNodes();
		for ( int i = 0; i < eDayList.getLength(); i++ ) {
			Node eDayNode = eDayList.item( i );
			// Skips text and comment nodes, so children laid out as whitespace, element,
			// whitespace, element give two new days.
			if ( eDayNode.getNodeType() == Node.ELEMENT_NODE ) {
				ExceptionDayImpl exceptionDay = ( ExceptionDayImpl ) createExceptionDay();
				exceptionDay.buildElementFromDOM( ( Element ) eDayNode );
			}
    	}
	}
}
