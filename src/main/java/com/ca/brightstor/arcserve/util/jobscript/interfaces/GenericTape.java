package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;

import java.util.Set;

/**
 * Restore tape with one option family, TapeXtensionOption. Its bulk methods carry the TapeXtension
 * prefix, unlike GenericTapeXtension, which uses clearOptions, getOptions and setOptions.
 */
public interface GenericTape extends RestoreTape
{
	/**
	 * Description: Set the option for TapeXtension option.
	 */
	public void setOptionON ( TapeXtensionOption op );

	/**
	 * Description: Clear the option for TapeXtension option.
	 */
    public void setOptionOFF ( TapeXtensionOption op );

	/**
	 * Description: Check if the TapeXtension option is turned on.
	 */
    public boolean isOptionON ( TapeXtensionOption op );

	/**
	 * Description: Clear option of TapeXtension. 
	 */
	public void clearTapeXtensionOptions();
	
	/**
	 * Description: Return value of TapeXtension option.
	 */
	public Set getTapeXtensionOptions();

	/**
	 * Description: Set options of TapeXtension.
	 */    
	public void setTapeXtensionOptions ( Set options );
}
