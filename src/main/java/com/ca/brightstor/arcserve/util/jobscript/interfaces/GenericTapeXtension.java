/*
 * Declares a TapeXtension carrying a set of TapeXtensionOption flags, which can be set or cleared
 * one by one, tested, emptied, or read and replaced as a raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;

import java.util.Set;

public interface GenericTapeXtension extends TapeXtension {

	public void setOptionON ( TapeXtensionOption op );
	
	public void setOptionOFF ( TapeXtensionOption op );
	
	public boolean isOptionON ( TapeXtensionOption op );


	public void clearOptions();
	
	public Set getOptions();
	
	public void setOptions ( Set options );
}
