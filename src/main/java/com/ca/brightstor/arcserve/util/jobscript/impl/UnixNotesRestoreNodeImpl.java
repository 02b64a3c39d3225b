/*
 * Keeps the Notes restore settings of a Unix restore node: a set of UnixNotesRestoreOption flags
 * and a point in time. In the script the time is pointOfTime, whole seconds held as an Integer,
 * while callers read and write tempPointOfTime as a Date. After parsing or default initialisation,
 * parsePointOfTime turns the seconds into the Date; before packaging, packagePointOfTime turns the
 * Date back into seconds. Both conversions run only while POINT_IN_TIME is among the options, so
 * that option must be on before packaging for the time to be written.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixNotesRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesRestoreNode;

import java.util.Date;
import java.util.Set;

public final class UnixNotesRestoreNodeImpl extends UnixDBRestoreNodeImpl
    implements
        UnixNotesRestoreNode
{
//    Restore options for Unix Notes
    public final static String JSID = "UnixNotesRestoreNode";

    /**
     * Script form of the point in time, in whole seconds; it is rebuilt from tempPointOfTime on
     * every packaging.
     */
    private Integer pointOfTime       = null;

    /**
     * Caller-facing Date form; null means no point in time.
     */
    private Date tempPointOfTime      = null;

    private JSEnumSet databaseOptions = JSEnumSet.noneOf(UnixNotesRestoreOption.class);

    /**
     * Registers pointOfTime and databaseOptions as script fields, once per class; a reflection
     * failure is only printed.
     */
    static void declareAnnotations(){
        Class clz = UnixNotesRestoreNodeImpl.class;
        if(isClassDeclared(clz)){
            return;
        }
        try {
            toScript(clz.getDeclaredField("pointOfTime"));                
            toScriptM(clz.getDeclaredField("databaseOptions"),   UnixNotesRestoreOption.class     );
           
        } catch (Exception e) {
            e.printStackTrace();
        }    	
    }

	UnixNotesRestoreNodeImpl(JSObjectContainer container)
    {
		super(container);
	
    }
	    
// Accessor functions for Point In Time to be restored after
// null means no time value specified
    public Date getPointOfTime() {
        return tempPointOfTime;
    }
    
    public void setPointOfTime(Date pointOfTime) {
        this.tempPointOfTime = pointOfTime;
    }
    
// Accessor functions for database restore options    
    public void setDatabaseOptionON(UnixNotesRestoreOption option) {
        databaseOptions.add(option);
    }
    
    public void setDatabaseOptionOFF(UnixNotesRestoreOption option) {
        databaseOptions.remove(option);
    }
    
    public boolean isDatabaseOptionON(UnixNotesRestoreOption option) {
        return databaseOptions.contains(option);
    }
    
    public void clearDatabaseOptions() {
        databaseOptions.clear();
    }
    
    /**
     * Returns a copy, so changes the caller makes to the returned set do not reach this node's
     * options.
     */
    public Set getDatabaseOptions() {
        return (Set)databaseOptions.clone();
    }
    
    /**
     * Replaces the whole option set: it is cleared first, then filled from the given set.
     */
    public void setDatabaseOptions(Set option) {
        databaseOptions.clear();
        databaseOptions.addAll(option);
    }  
    
	protected void prePackaging()
    {
		// Converts the Date to seconds before the superclass packaging step, so the script field
		// holds the current value.
		packagePointOfTime();
        super.prePackaging();
    }

	protected void postInitDefaultValue()
    {
        parsePointOfTime();
        super.postInitDefaultValue();
    }

	protected void postParsing()
    {
        parsePointOfTime();  
        super.postParsing(); 
    }

	/**
	 * Example: pointOfTime 1000 with POINT_IN_TIME on gives a Date of 1,000,000 ms; with the
	 * option off the Date stays null even if seconds were parsed.
	 */
	private void parsePointOfTime()
    {
        tempPointOfTime = null;
        if(isDatabaseOptionON(UnixNotesRestoreOption.POINT_IN_TIME)) {
            if(pointOfTime != null) {
                tempPointOfTime = new Date();
                tempPointOfTime.setTime(((long)pointOfTime.intValue()) * 1000L); // In seconds format in the script
            } else {
                tempPointOfTime = null;
            }
        }
    }

	/**
	 * Example: a Date of 1,500,999 ms gives 1500, since the milliseconds are dropped; the quotient
	 * is cast to int, so it must fit in int range.
	 */
	private void packagePointOfTime()
    {
        pointOfTime = null;
        if(isDatabaseOptionON(UnixNotesRestoreOption.POINT_IN_TIME)) {
            if(tempPointOfTime != null) {
                pointOfTime = new Integer((int)(tempPointOfTime.getTime() / 1000L));
            } else {
                pointOfTime = null;
            }
        }
    }



}
