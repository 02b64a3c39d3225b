/*
 * Declares a DBTapeXtension that also carries a set of ExchangeDocRestoreOption flags, which can
 * be switched on or off one at a time, tested, cleared, or read and replaced as a whole raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDocRestoreOption;

import java.util.Set;

public interface ExchangeDocTapeXtension extends DBTapeXtension {
	public void setOptionON(ExchangeDocRestoreOption op);

	public void setOptionOFF(ExchangeDocRestoreOption op);

	public boolean isOptionON(ExchangeDocRestoreOption op);

	public void clearOptions();

	public Set getOptions();

	public void setOptions(Set options);
}
