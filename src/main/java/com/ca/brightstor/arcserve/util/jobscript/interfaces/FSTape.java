package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOptionEx;

import java.util.Set;

/**
 * Restore tape for file-system sessions. It takes two option families, TapeXtensionOption and
 * TapeXtensionOptionEx, through overloads that share the same names.
 */
public interface FSTape extends RestoreTape {
	/**
	 * Description: Sets the option for TapeXtension option.
	 */
	public void setOptionON(TapeXtensionOption op);

	/**
	 * Description: Clear the option for TapeXtension option.
	 */
	public void setOptionOFF(TapeXtensionOption op);

	/**
	 * Description: Check if the TapeXtension option is turned on.
	 */
	public boolean isOptionON(TapeXtensionOption op);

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
	public void setTapeXtensionOptions(Set options);

	/**
	 * Set/Clear the option for TapeXtension option.
	 */
	public void setOptionON(TapeXtensionOptionEx op);

	/**
	 * Only TapeXtensionOption has clear, get-all and set-all methods. TapeXtensionOptionEx values
	 * can only be switched one at a time.
	 */
	public void setOptionOFF(TapeXtensionOptionEx op);

	public boolean isOptionON(TapeXtensionOptionEx op);
}
