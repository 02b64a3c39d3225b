/*
 * Declares a DiskNode with its own set of MacNodeOption flags, using Mac-prefixed method names to
 * toggle, test, clear, read and replace them as a raw Set.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.MacNodeOption;

import java.util.Set;

public interface MacNode extends DiskNode {
	public void setMacOptionON(MacNodeOption op);

	public void setMacOptionOFF(MacNodeOption op);

	public boolean isMacOptionON(MacNodeOption op);

	public void clearMacOptions();

	public Set getMacOptions();

	public void setMacOptions(Set options);
}
