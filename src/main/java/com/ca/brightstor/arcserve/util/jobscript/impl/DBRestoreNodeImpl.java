/*
 * Abstract restore node for databases that holds a user, a password and a database file system,
 * all three written to the script. Subclasses implement two hooks. arrangeOptionsBeforeAccessing
 * runs after default initialisation and after parsing, and arrangeOptionsBeforePackaging runs
 * before packaging. In each case the hook runs before the superclass step.
 * setDBRestoreOptionsOnAllTapes walks the job's restore tapes and hands each DBTape to the
 * subclass hook.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTape;

import java.util.List;

public abstract class DBRestoreNodeImpl extends RestoreNodeImpl implements
		DBRestoreNode {

	static void declareAnnotations() {
		Class claxx = DBRestoreNodeImpl.class;
		if (isClassDeclared(claxx))
			return;
		try {
			// The user, password and file system fields are each written to the script under their
			// field names.
			toScript(claxx.getDeclaredField("databaseUser"));
			toScript(claxx.getDeclaredField("databasePassword"));
			toScript(claxx.getDeclaredField("databaseFS"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// <DatabaseUser>
	private String databaseUser;
	// <DatabasePassword>
	private String databasePassword;

	private FileSystem databaseFS;

	public DBRestoreNodeImpl(JSObjectContainer con) {
		super(con);
	}

	public FileSystem getDatabaseFS() {
		return databaseFS;
	}

	public void setDatabaseFS(FileSystem databaseFS) {
		this.databaseFS = databaseFS;
	}

	public String getDatabasePassword() {
		return databasePassword;
	}

	public void setDatabasePassword(String databasePassword) {
		this.databasePassword = databasePassword;
	}

	public String getDatabaseUser() {
		return databaseUser;
	}

	public void setDatabaseUser(String databaseUser) {
		this.databaseUser = databaseUser;
	}

	protected void postInitDefaultValue() {
		// Options are arranged into fields before the superclass finishes its initialisation.
		arrangeOptionsBeforeAccessing();
		super.postInitDefaultValue();
	}

	protected void postParsing() {
		// Fields are filled from the parsed option data before the superclass post-parse step
		// runs.
		arrangeOptionsBeforeAccessing();
		super.postParsing();
	}

	protected void prePackaging() {
		// Fields are written back into the option data first, so the superclass packages current
		// values.
		arrangeOptionsBeforePackaging();
		super.prePackaging();
	}

	/**
	 * Arrange the option data into the corresponding data members after
	 * parsing or default initialization.
	 */
	protected abstract void arrangeOptionsBeforeAccessing();

	/**
	 * Write the data members back into the option data before packaging.
	 */
	protected abstract void arrangeOptionsBeforePackaging();

	protected void setDBRestoreOptionsOnAllTapes(MultiValueConstant option) {
		// The casts require the job to be a RestoreJobImpl and each source node a
		// RestoreTapeNodeImpl; anything else throws ClassCastException.
		RestoreJobImpl job = (RestoreJobImpl) getJob();
		List nlst = job.listSourceNodes();
		for (int i = 0; i < nlst.size(); i++) {
			RestoreTapeNodeImpl rtn = (RestoreTapeNodeImpl) nlst.get(i);
			List tlst = rtn.listTapes();
			for (int j = 0; j < tlst.size(); j++) {
				RestoreTape tp = (RestoreTape) tlst.get(j);
				// Only tapes that implement DBTape get the option; other restore tapes are
				// skipped.
				if (tp instanceof DBTape) {
					setDBRestoreOptionsOnTape((DBTape) tp, option);
				}
			}
		}
	}

	/**
	 * Set corresponding option on an instance which implements DBTape
	 * inferface.
	 */
	protected abstract void setDBRestoreOptionsOnTape(DBTape dbtp,
			MultiValueConstant option);

}
