/*
 * Holds a set of TapeOption flags for a restore tape, and rewrites the inherited tapeItemList so
 * that every item's path starts with a given prefix.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeItem;

import java.util.Set;

public abstract class DBTapeImpl extends RestoreTapeImpl implements DBTape
{
	protected JSEnumSet tempTapeOptions = JSEnumSet.noneOf(TapeOption.class);

	DBTapeImpl( JSObjectContainer parent )
	{
		super(parent);
	}

	public void setOptionON(TapeOption option) {
		tempTapeOptions.add(option);
	}

	public void setOptionOFF(TapeOption option) {
		tempTapeOptions.remove(option);
	}

	public boolean isOptionON(TapeOption option) {
		return tempTapeOptions.contains(option);
	}

	public void clearTapeOptions() {
		tempTapeOptions.clear();
	}

	public Set getTapeOptions() {
		return((Set)(tempTapeOptions.clone()));
	}

	/**
	 * Replaces rather than merges: the set is cleared first, so any option missing from
	 * tapeOptions ends up off.
	 */
	public void setTapeOptions( Set tapeOptions ) {
		tempTapeOptions.clear();
		tempTapeOptions.addAll(tapeOptions);
	}

	/**
	 * Items whose path is null or already starts with begin are left alone, and a doubled
	 * backslash is avoided. With begin C:\db\, the items \logs and logs both become C:\db\logs.
	 */
	protected void ensureAllFileorDirStartWith( String begin )
	{
		for ( int i=0; i < tapeItemList.size(); i++ ) {
			TapeItem fileItem = (TapeItem) tapeItemList.get(i);
			String fileOrDir = fileItem.getFileOrDir();
			if ( fileOrDir != null && !fileOrDir.startsWith(begin) ) {
				if ( begin.endsWith("\\") && fileOrDir.startsWith("\\") )
					fileOrDir = fileOrDir.substring(1);
				fileItem.setFileOrDir(begin + fileOrDir);
			}
		}
	}
}
