/*
 * Holds two Integer purge-time values for deduplication: one for full backups and one shared by
 * differential and incremental backups. declareAnnotations registers both with toScript. The three
 * PURGEMETHOD strings name the full, diff and incr methods.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DedupePurgePolicy;

public final class DedupePurgePolicyImpl extends JSObjectImpl implements DedupePurgePolicy {

	public static final String JSID = "DedupePurgePolicy";
	public static final String PURGEMETHOD_FULL = "full";
	public static final String PURGEMETHOD_DIFF = "diff";
	public static final String PURGEMETHOD_INCR = "incr";
	/**
	 * Both start as null, meaning unset, and the getters return null until a setter runs.
	 */
	private Integer FullBackupPurgeTimeAfterJobEnds = null;
	private Integer DiffIncrBackupPurgeTimeAfterJobEnds = null;
	
	static void declareAnnotations() {

		Class c = DedupePurgePolicyImpl.class;
		// Field names are matched by string and are case sensitive, so these capitalised names
		// must match the declarations exactly. A mismatch is printed, and the registrations that
		// follow are skipped.
		if( isClassDeclared(c) )
			return;

		try {
			toScript(c.getDeclaredField("FullBackupPurgeTimeAfterJobEnds"));
			toScript(c.getDeclaredField("DiffIncrBackupPurgeTimeAfterJobEnds"));
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	DedupePurgePolicyImpl( JSObjectContainer parent ) {
		super(parent);
	}

	public Integer getFullBackupPurgeTimeAfterJobEnds() {
		return FullBackupPurgeTimeAfterJobEnds;
	}

	public void setFullBackupPurgeTimeAfterJobEnds(
			Integer fullBackupPurgeTimeAfterJobEnds) {
		FullBackupPurgeTimeAfterJobEnds = fullBackupPurgeTimeAfterJobEnds;
	}

	public Integer getDiffIncrBackupPurgeTimeAfterJobEnds() {
		return DiffIncrBackupPurgeTimeAfterJobEnds;
	}

	public void setDiffIncrBackupPurgeTimeAfterJobEnds(
			Integer diffIncrBackupPurgeTimeAfterJobEnds) {
		DiffIncrBackupPurgeTimeAfterJobEnds = diffIncrBackupPurgeTimeAfterJobEnds;
	}

	
}
