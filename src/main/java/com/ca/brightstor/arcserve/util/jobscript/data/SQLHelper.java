/*
 * Converts SQL backup and restore selections to and from the text entries of a job script. Each
 * entry starts with a keyword prefix such as "file " or "move ", and multi-part entries separate
 * their fields with the ESC character. The package methods build single entries, while
 * parseFileListInBackup and parseTListInRestore read entry lists back and push what they find into
 * an SQLDiskItem or SQLTapeXtension. Restore entries write an empty group as "Transaction Log",
 * and parsing turns that name back into a null group.
 */
package com.ca.brightstor.arcserve.util.jobscript.data;

import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SQLTapeXtension;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SQLHelper {
	private static final Logger logger = Logger.getLogger(SQLHelper.class);

	/**
	 * Char 27 is a control character, so it does not collide with ordinary group or file names,
	 * and String.trim() strips it like whitespace.
	 */
	public static final char DELIMITER = 27; // Escape char
	/**
	 * Each prefix ends with a space, so "filegroup x" never matches the "file " prefix and the
	 * order of the startsWith checks does not matter.
	 */
	private static final String PREFIX_GROUP = "filegroup ";
	private static final String PREFIX_FILE = "file ";
	private static final String PREFIX_MOVE = "move ";
	private static final String PREFIX_MARK = "mark ";
	private static final String PREFIX_UNDO = "undo ";
	private static final String PREFIX_TIME = "time ";

	private static final String LOG_GROUP_NAME = "Transaction Log";
	/**
	 * Shared by packageTimeInRestore and the time branch of parseTListInRestore, so times are
	 * written and parsed with the same pattern.
	 */
	private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

	// Backup
	public static String packageSQLGroupInBackup(String groupName) {
		return (PREFIX_GROUP + groupName);
	}

	public static String packageSQLFileInBackup(SQLFile sqlFile) {
		// Format: file <group> DELIMITER <name>
		return (PREFIX_FILE + sqlFile.getGroup() + DELIMITER + sqlFile.getName());
	}

	/**
	 * Entries that match neither the group prefix nor the file prefix are skipped without a log
	 * message.
	 */
	public static void parseFileListInBackup(List fileList, SQLDiskItem sqlDiskItem) {
		for (int i = 0; i < fileList.size(); ++i) {
			String entry = (String) fileList.get(i);
			if (null != entry) {
				entry = entry.trim();
			} else {
				logger.log(Level.WARN, "Error file format in SQLDiskItem: " + entry);
				continue;
			}
			if (entry.startsWith(PREFIX_GROUP)) {
				// Group name
				sqlDiskItem.addSQLGroup(entry.substring(PREFIX_GROUP.length()).trim());
			} else if (entry.startsWith(PREFIX_FILE)) {
				// File item
				entry = entry.substring(PREFIX_FILE.length());
				int pos = entry.indexOf(DELIMITER);
				// pos > 0 requires a non-empty group before the delimiter; e.g. "PRIMARY", ESC,
				// "data.mdf" gives pos 7, group PRIMARY and file data.mdf.
				if (pos > 0) {
					String group = entry.substring(0, pos).trim();
					String filename = entry.substring(pos + 1).trim();
					SQLFile file = new SQLFile();
					file.setGroup(group);
					file.setName(filename);
					sqlDiskItem.addSQLFile(file);
				} else {
					logger.log(Level.WARN, "Error file format in SQLDiskItem: " + entry);
				}
			}
		}
	}

	// Restore
	public static String packageSQLGroupInRestore(String groupName) {
		return (PREFIX_GROUP + groupName);
	}

	/**
	 * Example: a file with no group and the name db_log becomes "file Transaction Log", then ESC,
	 * then "db_log"; parseTListInRestore reads that back as a null group.
	 */
	public static String packageSQLFileInRestore(SQLFile sqlFile) {
		StringBuffer buf = new StringBuffer();

		String group = sqlFile.getGroup();
		if (null == group || 0 == group.trim().length()) {
			group = LOG_GROUP_NAME;
		}

		buf.append(PREFIX_FILE).append(group);
		// Format: file <group> DELIMITER <name>
		buf.append(DELIMITER).append(sqlFile.getName());

		return buf.toString();
	}

	public static String packageSQLMoveRuleInRestore(SQLFile sqlFile) {
		StringBuffer buf = new StringBuffer();

		String group = sqlFile.getGroup();
		if (null == group || 0 == group.trim().length()) {
			group = LOG_GROUP_NAME;
		}

		buf.append(PREFIX_MOVE).append(group);
		// Format: move <group> DELIMITER <name> DELIMITER <target>
		buf.append(DELIMITER).append(sqlFile.getName()).append(DELIMITER)
		        .append(sqlFile.getTarget());

		return buf.toString();
	}

	/**
	 * markName and undoFile must be non-null because they are trimmed here; the group builders do
	 * not trim their argument.
	 */
	public static String packageMarkNameInRestore(String markName) {
		return (PREFIX_MARK + markName.trim());
	}

	public static String packageTimeInRestore(Date time) {
		return (PREFIX_TIME + dateTimeFormat.format(time));
	}

	public static String packageUndoInRestore(String undoFile) {
		return (PREFIX_UNDO + undoFile.trim());
	}

	/**
	 * Malformed or unrecognized entries are logged at WARN and skipped, so one bad entry does not
	 * stop the remaining entries from being applied.
	 */
	public static void parseTListInRestore(List tList, SQLTapeXtension tapeX) {
		String item;
		boolean undoAdded = false;
		boolean mark = false;
		boolean time = false;

		for (int i = 0; i < tList.size(); ++i) {
			item = (String) tList.get(i);
			item = item.trim();
			if (item.startsWith(PREFIX_FILE)) {
				// File item
				int pos = PREFIX_FILE.length();
				int pos1 = item.indexOf(DELIMITER, pos);
				// The search starts after the prefix, so a found delimiter is always past 0.
				// Unlike the backup parser, an empty group is accepted here and becomes a null
				// group.
				if (pos1 > 0) {
					String groupname = item.substring(pos, pos1).trim();
					// The substring still begins with the delimiter; trim removes it because ESC
					// is below the space character.
					String filename = item.substring(pos1).trim();
					if (filename.length() == 0) {
						logger.log(Level.WARN, "Error TLitem format in SQLTapeXtension: " + item);
					} else if (LOG_GROUP_NAME.equalsIgnoreCase(groupname) || groupname.length() == 0) {
						tapeX.addSQLFile(null, filename);
					} else {
						tapeX.addSQLFile(groupname, filename);
					}
				} else {
					logger.log(Level.WARN, "Error TLitem format in SQLTapeXtension: " + item);
				}
			} else if (item.startsWith(PREFIX_MOVE)) {
				// Format: move <group> DELIMITER <name> DELIMITER <target>
				int pos = PREFIX_MOVE.length();
				int pos1 = item.indexOf(DELIMITER, pos);
				if (pos1 > 0) {
					int pos2 = item.indexOf(DELIMITER, pos1 + 1);
					if (pos2 > 0) {
						String groupname = item.substring(pos, pos1).trim();
						// The log group name, compared case-insensitively, and an empty group both
						// become null, which undoes the substitution made in
						// packageSQLMoveRuleInRestore.
						if (LOG_GROUP_NAME.equalsIgnoreCase(groupname) || groupname.length() == 0) {
							groupname = null;
						}
						String filename = item.substring(pos1, pos2).trim();
						String target = item.substring(pos2).trim();
						if (target.length() == 0 || filename.length() == 0) {
							logger.log(Level.WARN, "Error TLitem format in SQLTapeXtension: " + item);
						} else {
							tapeX.addSQLFileMoveRule(groupname, filename, target);
						}
					} else {
						logger.log(Level.WARN, "Error TLitem format in SQLTapeXtension: " + item);
					}
				} else {
					logger.log(Level.WARN, "Error TLitem format in SQLTapeXtension: " + item);
				}
			} else if (item.startsWith(PREFIX_GROUP)) {
				// Group name
				int pos = PREFIX_GROUP.length();
				String groupname = item.substring(pos).trim();
				if (groupname.length() == 0) {
					logger.log(Level.WARN, "Error TLitem format in SQLTapeXtension: " + item);
				} else {
					tapeX.addSQLGroup(groupname);
				}
			} else if (item.startsWith(PREFIX_MARK)) {
				int pos = PREFIX_MARK.length();
				String markName = item.substring(pos).trim();
				if (markName.length() == 0) {
					logger.log(Level.WARN, "Error TLitem format in SQLTapeXtension: " + item);
				} else {
					tapeX.setMarkName(markName);
				}
			} else if (item.startsWith(PREFIX_TIME)) {
				int pos = PREFIX_TIME.length();
				String timeText = item.substring(pos).trim();
				if (timeText.length() == 0) {
					logger.log(Level.WARN, "Error TLitem format in SQLTapeXtension: " + item);
				} else {
					try {
						// The text must match yyyy/MM/dd HH:mm:ss; a ParseException is logged and
						// the entry is ignored.
						tapeX.setTime(dateTimeFormat.parse(timeText));
					} catch (ParseException e) {
						logger.log(Level.WARN, "Error TLitem format in SQLTapeXtension: " + item);
					}
				}
			} else if (item.startsWith(PREFIX_UNDO)) {
				int pos = PREFIX_UNDO.length();
				String undoFile = item.substring(pos).trim();
				if (undoFile.length() == 0) {
					logger.log(Level.WARN, "Error TLitem format in SQLTapeXtension: " + item);
				} else {
					tapeX.setUndoFile(undoFile);
				}
			} else {
				// Unrecognized item
				logger.log(Level.WARN, "Error TLitem format in SQLTapeXtension: " + item);
			}
		}
	}
}
