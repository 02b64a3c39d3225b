/*
 * A mutable holder for a database file's name, group and restore target. It has no equals or
 * hashCode override, so lists compare and remove these objects by identity.
 */
package com.ca.brightstor.arcserve.util.jobscript.data;

/**
 * A file of a SQL Server database: its name, the file group it belongs to and, for a restore, the
 * target it is moved to.
 * <p>
 * Equality is identity: the lists holding these files match entries by name and group
 * themselves and remove the very instance they found.
 */
public class SQLFile {
	/**
	 * All three fields start as null; setters store what they are given, null included, without
	 * validation.
	 */
	private String name = null;
	private String group = null;
	private String target = null;

	public SQLFile() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	/**
	 * The move-to target of a restore; null when the file is not moved.
	 */
	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		// Setting null means the file is not moved on restore.
		this.target = target;
	}
}
