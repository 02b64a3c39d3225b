package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.AutoPilotOption;

import java.util.Set;

/**
 * This interface presents JS_AutoPilotSchedule object
 * 
 */
public interface AutoPilotSchedule extends RotationSchedule {
	
	/**
	 * Get Copies option
	 * @return Copies - Integer
	 */
	public Integer getCopies ();
	
	/**
	 * set Copies option
	 * @param copies
	 */
	public void setCopies (Integer copies);
	
	/**
	 * Get F_MediaPool option
	 * @return F_MediaPool - String 
	 */
	public String getF_MediaPool ();
	
	/**
	 * set F_MediaPool option
	 * @param fMediaPool
	 */
	public void setF_MediaPool (String fMediaPool);
	
	/**
	 * Get G_MediaPool option
	 * @return G_MediaPool - String 
	 */
	public String getG_MediaPool ();
	
	/**
	 * Set G_MediaPool option
	 * @param gMediaPool
	 */
	public void setG_MediaPool (String gMediaPool);
	
	/**
	 * Get MonthsNotUsed option
	 * @return MonthsNotUsed - Integer 
	 */
	public Integer getMonthsNotUsed ();
	
	/**
	 * Set MonthsNotUsed option
	 * @param monthsNotUsed
	 */
	public void setMonthsNotUsed (Integer monthsNotUsed);
	
	/**
	 * Get PreserveDaily option
	 * @return PreserveDaily - Integer 
	 */
	public Integer getPreserveDaily ();
	
	/**
	 * Set PreserveDaily option
	 * @param preserveDaily
	 */
	public void setPreserveDaily (Integer preserveDaily);
	
	/**
	 * Get PreserveMonthly option
	 * @return PreserveMonthly - Integer
	 */
	public Integer getPreserveMonthly ();
	
	/**
	 * Set PreserveMonthly option
	 * @param preserveMonthly
	 */
	public void setPreserveMonthly (Integer preserveMonthly);
	
	/**
	 * Get PreserveWeekly option
	 * @return PreserveWeekly - Integer
	 */
	public Integer getPreserveWeekly ();
	
	/**
	 * Set PreserveWeekly option
	 * @param preserveWeekly
	 */
	public void setPreserveWeekly (Integer preserveWeekly);
	
	/**
	 * Get S_MediaPool option
	 * @return S_MediaPool - String 
	 */
	public String getS_MediaPool ();
	
	/**
	 * Set S_MediaPool option
	 * @param sMediaPool
	 */
	public void setS_MediaPool (String sMediaPool);
	
	/**
	 * Get UseWormMediaDaily option
	 * @return UseWormMediaDaily - Boolean
	 */
	public Boolean getUseWormMediaDaily ();
	
	/**
	 * Set UseWormMediaDaily option
	 * @param useWormMediaDaily
	 */
	public void setUseWormMediaDaily (Boolean useWormMediaDaily);
	
	/**
	 * Get UseWormMediaMonthly option
	 * @return UseWormMediaMonthly - Boolean 
	 */
	public Boolean getUseWormMediaMonthly ();
	
	/**
	 * Set UseWormMediaMonthly option
	 * @param useWormMediaMonthly
	 */
	public void setUseWormMediaMonthly (Boolean useWormMediaMonthly);
	
	/**
	 * Get UseWormMediaWeekly option
	 * @return UseWormMediaWeekly - Boolean 
	 */
	public Boolean getUseWormMediaWeekly ();
	
	/**
	 * Set UseWormMediaWeekly option
	 * @param useWormMediaWeekly
	 */
	public void setUseWormMediaWeekly (Boolean useWormMediaWeekly);
	
	/**
	 * Set an AutoPilotOption option
	 * @param option
	 */
	public void setOptionON (AutoPilotOption option);
	
	/**
	 * Remove an AutoPilotOption option from severals
	 * @param option
	 */
	public void setOptionOFF (AutoPilotOption option);
	
	/**
	 * Check for existence of an AutoPilotOption option in severals
	 * @param option
	 * @return true: option exist
	 * 			false: does not exist
	 */
	public boolean isOptionON (AutoPilotOption option);

	/**
	 * Remove severals set
	 */
	public void clearOptions ();
	
	/**
	 * Get severals set
	 * @return severals - type Set 
	 */
	public Set getOptions ();
	
	/**
	 * Set severals set
	 * @param options
	 */
	public void setOptions (Set options);
}
