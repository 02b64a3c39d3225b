/*
 * An AutoPilot rotation schedule. On top of the inherited rotation data it holds three media pool
 * names, preserve counts, a months-not-used value, a copy count and a set of AutoPilotOption
 * flags. The constructor fixes the schedule type to ScheduleType.AUTO_PILOT. The daily backup
 * method is kept in this class's own apMethod field, and the inherited accessors are overridden to
 * use it. Before packaging, prePackaging upper-cases the media pool names when the container
 * targets NT and then runs the superclass step.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.AutoPilotOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.DailyBackupMethod;
import com.ca.brightstor.arcserve.util.jobscript.constants.HostServerOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.ScheduleType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AutoPilotSchedule;

import java.util.Set;

/**
 * AutoPilot rotation schedule. Media Pool names are used to specify the different tape
 * series, together with the preserve counts and the AutoPilot options.
 * 
 * @see AutoPilotOption
 */
public final class AutoPilotScheduleImpl extends AbstractRotationScheduleImpl implements AutoPilotSchedule {
	/**
	 * XML/JS.
	 */
    public static final String JSID = "AutoPolitSchedule";

    private String g_MediaPool;
    private String f_MediaPool;
    private String s_MediaPool;
    /**
     * Backs getDailyBackupMethod and setDailyBackupMethod here, in place of the inherited
     * rotationMethod field.
     */
    private DailyBackupMethod apMethod;
    private Integer preserveMonthly;
    private Integer preserveWeekly;
    private Integer preserveDaily;
    private Integer monthsNotUsed;
    private Integer copies;
    /**
     * Starts empty, and the option methods below only add, remove or test members of this set.
     */
    private JSEnumSet options = JSEnumSet.noneOf( AutoPilotOption.class );

    static void declareAnnotations() {
    	final Class clazz = AutoPilotScheduleImpl.class;
    	if ( isClassDeclared( clazz ) ) return;
		try {
			toScript( clazz.getDeclaredField( "g_MediaPool" ) );
			toScript( clazz.getDeclaredField( "f_MediaPool" ) );
			toScript( clazz.getDeclaredField( "s_MediaPool" ) );
			// Unlike the other fields, this one is passed along with the extra string APMethod.
			toScript( clazz.getDeclaredField( "apMethod" ), "APMethod" );
			toScript( clazz.getDeclaredField( "preserveMonthly" ) );
			toScript( clazz.getDeclaredField( "preserveWeekly" ) );
			toScript( clazz.getDeclaredField( "preserveDaily" ) );
			toScript( clazz.getDeclaredField( "monthsNotUsed" ) );
			toScript( clazz.getDeclaredField( "copies" ) );
			toScriptM( clazz.getDeclaredField( "options" ), AutoPilotOption.class );
		} catch ( Exception e ) { e.printStackTrace(); }
    }

    AutoPilotScheduleImpl( JSObjectContainer container ) {
    	super( container );
    	super.setScheduleType( ScheduleType.AUTO_PILOT );
    }

	/**
	 * Because this overrides the inherited accessor, callers of a schedule of this class read
	 * apMethod, not the inherited rotationMethod value.
	 */
	public DailyBackupMethod getDailyBackupMethod() {
		return this.apMethod;
	}

	public void setDailyBackupMethod( DailyBackupMethod method ) {
		this.apMethod = method;
	}

	public Integer getCopies() {
		return this.copies;
	}

	public void setCopies( Integer copies ) {
		this.copies = copies;
	}
	
	public String getF_MediaPool() {
		return this.f_MediaPool;
	}
	
	public void setF_MediaPool( String mediaPool ) {
		this.f_MediaPool = mediaPool;
	}
	
	public String getG_MediaPool() {
		return this.g_MediaPool;
	}
	
	public void setG_MediaPool( String mediaPool ) {
		this.g_MediaPool = mediaPool;
	}
	
	public Integer getMonthsNotUsed() {
		return this.monthsNotUsed;
	}
	
	public void setMonthsNotUsed( Integer monthsNotUsed ) {
		this.monthsNotUsed = monthsNotUsed;
	}
	
	public Integer getPreserveDaily() {
		return this.preserveDaily;
	}
	
	public void setPreserveDaily( Integer preserveDaily ) {
		this.preserveDaily = preserveDaily;
	}
	
	public Integer getPreserveMonthly() {
		return this.preserveMonthly;
	}
	
	public void setPreserveMonthly( Integer preserveMonthly ) {
		this.preserveMonthly = preserveMonthly;
	}
	
	public Integer getPreserveWeekly() {
		return this.preserveWeekly;
	}
	
	public void setPreserveWeekly( Integer preserveWeekly ) {
		this.preserveWeekly = preserveWeekly;
	}
	
	public String getS_MediaPool() {
		return this.s_MediaPool;
	}
	
	public void setS_MediaPool( String mediaPool ) {
		this.s_MediaPool = mediaPool;
	}

    public void setOptionON( AutoPilotOption option ) {
    	this.options.add( option );
    }

    public void setOptionOFF( AutoPilotOption option ) {
    	this.options.remove( option );
    }

    public boolean isOptionON( AutoPilotOption option ) {
    	return this.options.contains( option );
    }

    public void clearOptions() {
    	this.options.clear();
	}

    public Set getOptions() {
    	return ( Set ) this.options.clone();
    }

    /**
     * Clears before adding, so the result is exactly the given set.
     */
    public void setOptions( Set options ) {
    	this.options.clear();
    	this.options.addAll( options );
	}

    protected void prePackaging() {
    
    	// Only NT targets are changed. Names are upper-cased in place, so after packaging the
    	// getters return the changed names too; for example, a pool set as daily_pool becomes
    	// DAILY_POOL. Null names stay null, and other platforms keep the names as given.
    	if ( this.getContainer().getTargetPlatform() == HostServerOS.NT ) {
    
    		// Upper-case the media pool names for NT targets
    		if ( this.g_MediaPool != null ) {
    			this.g_MediaPool = this.g_MediaPool.toUpperCase();
    		}
    		if ( this.f_MediaPool != null ) {
    			this.f_MediaPool = this.f_MediaPool.toUpperCase();
    		}
    		if ( this.s_MediaPool != null ) {
    			this.s_MediaPool = this.s_MediaPool.toUpperCase();
    		}
    	}
    	// Runs after the name change, so the superclass step sees the upper-cased names.
    	super.prePackaging();
	}
}
