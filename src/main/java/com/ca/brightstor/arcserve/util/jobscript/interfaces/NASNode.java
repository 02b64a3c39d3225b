package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.NASNodeOption;

import java.util.Set;

/**
 * NAS options use the NAS prefix and take NASNodeOption values. They have their own clear, get-all
 * and set-all methods.
 */
public interface NASNode extends DiskNode {
	/**
	 * Description: Sets the option for NAS option.
	 */
	public void setNASOptionON(NASNodeOption op);

	/**
	 * Description: Clear the option for NAS option.
	 */
	public void setNASOptionOFF(NASNodeOption op);

	/**
	 * Description: Check if the NAS option is turned on.
	 */
	public boolean isNASOptionON(NASNodeOption op);

	/**
	 * Description: Clear option of NAS.
	 */
	public void clearNASOptions();

	/**
	 * Description: Return value of NAS option.
	 */
	public Set getNASOptions();

	/**
	 * Description: Set options of NAS.
	 */
	public void setNASOptions(Set options);

}
