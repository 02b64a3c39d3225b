/*
 * Declares a TapeXtension whose state is a set of TapeXtensionOption flags, which can be toggled
 * singly, tested, cleared, or exchanged whole as a raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;

import java.util.Set;

public interface FSTapeXtension extends TapeXtension {

	public void setOptionON(TapeXtensionOption op);

	public void setOptionOFF(TapeXtensionOption op);

	public boolean isOptionON(TapeXtensionOption op);

	public void clearOptions();

	public Set getOptions();

	public void setOptions(Set options);
}
