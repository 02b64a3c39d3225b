/*
 * Informix tape backup entry that forwards the database user, the password and the session end
 * time to an extension object, which the container creates with this tape as its parent.
 * declareAnnotations maps the scripted options field to the inherited tempTapeOptions and also
 * declares the extension field.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixInformixTape;

import java.util.HashSet;

/**
 * Informix Tape Backup.
 */

public final class UnixInformixTapeImpl  extends UnixDBTapeImpl implements UnixInformixTape {

	/** The JSID of this type. */
	public static final String JSID = "UnixInformixTape";
	
	/** A set of temporary tape backup options for Informix */
	private HashSet options = new HashSet();

	/** The UnixInformixTapeXtension impl */
	private UnixInformixTapeXtensionImpl tapeXtension = (UnixInformixTapeXtensionImpl)getContainer().createJSObject(this, UnixInformixTapeXtensionImpl.class);

	static void declareAnnotations() {
		Class clz = UnixInformixTapeImpl.class;
		if (isClassDeclared(clz)) { 
			return;
		}
		try {
			toScriptMM(clz.getDeclaredField("options"), 
					new Class[]{TapeOption.class}, 
					new String[]{"tempTapeOptions"});
			// This runs after the options mapping. If the first field lookup throws, this line is
			// skipped.
			toScriptE(clz.getDeclaredField("tapeXtension"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The constructor of this class.
	 * 
	 * @param container Object container
	 */

	UnixInformixTapeImpl(JSObjectContainer container) {
		super(container);
	}

	public void setSessionEndTime(Integer sessionEndTime) {
		// The end time is written to both the extension and the inherited tape, so the two hold
		// the same value.
		tapeXtension.setSessionEndTime(sessionEndTime);
		super.setSessionEndTime(sessionEndTime);
	}

	public String getDatabasePassword() {
		// User and password are stored only in the extension, never in this class.
		return tapeXtension.getDatabasePassword();
	}

	public void setDatabasePassword(String databasePassword) {
		tapeXtension.setDatabasePassword(databasePassword);
	}

	public String getDatabaseUser() {
		return tapeXtension.getDatabaseUser();
	}

	public void setDatabaseUser(String databaseUser) {
		tapeXtension.setDatabaseUser(databaseUser);
	}

}
