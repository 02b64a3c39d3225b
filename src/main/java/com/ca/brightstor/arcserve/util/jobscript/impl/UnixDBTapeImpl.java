package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;

/**
 * This abstract class is for common use of the second generation UNIX Database backup jobs.
 * 
 */
public abstract class UnixDBTapeImpl extends DBTapeImpl implements DBTape {
	/**
	 * A temporary set of tape backup options.
	 */
	private JSEnumSet tempTapeOptions = JSEnumSet.noneOf(TapeOption.class);
 
	/**
	 * The constructor of this class.
	 * 
	 * @param container Object container
	 */
	UnixDBTapeImpl(JSObjectContainer container) {
		// Only classes in this package can construct it. The tape options start empty, and
		// subclasses script their options field through this set by the name tempTapeOptions.
		super(container);
	}
	
}
