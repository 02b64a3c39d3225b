package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Options for a single disk item. Each is its own bit, so several combine in one mask, e.g.
 * TRAVERSE_DIR with LOCAL gives 0x3. Bits 0x1 through 0x20000 are in sequence. DBA_USE_EXTENDED
 * stands apart at 0x80000000. Its L suffix keeps that value positive; as an int literal it would
 * be negative.
 */
public class DiskItemOption extends MultiValueConstant {
	/**
	 * Add recursively its directory lower level to selection list
	 */
	public static final DiskItemOption TRAVERSE_DIR = 			new DiskItemOption( 0x00000001L,	"TRAVERSEDIR");
	
	/**
	 * Backup local resource option (if this object is Machine object)
	 */
	public static final DiskItemOption LOCAL = 					new DiskItemOption( 0x00000002L,	"LOCAL");
	
	/**
	 * Backup remote resource option (if this object is Machine object)
	 */
	public static final DiskItemOption REMOTE = 				new DiskItemOption( 0x00000004L,	"REMOTE");
	
	/**
	 * Database delivery rate option (DBO Agents only)
	 */
	public static final DiskItemOption DATABASE = 				new DiskItemOption( 0x00000008L,	"DATABASE");
	
	/**
	 * Does the item backup remove transaction files 
	 */
	public static final DiskItemOption WITH_TRUNCATE = 			new DiskItemOption( 0x00000010L,	"WITH_TRUNCATE");
	
	public static final DiskItemOption NO_TRUNCATE = 			new DiskItemOption( 0x00000020L,	"NO_TRUNCATE");
	
	public static final DiskItemOption FULL = 					new DiskItemOption( 0x00000040L,	"FULL");
	
	public static final DiskItemOption COPY = 					new DiskItemOption( 0x00000080L,	"COPY");
	
	public static final DiskItemOption TABLE = 					new DiskItemOption( 0x00000100L, "TABLE");
	public static final DiskItemOption ERASE = 					new DiskItemOption( 0x00000200L, "ERASE");
	
	/**
	 * The tokens "PUB" and "PRIV" are shorter than the field names, so text matched against tokens
	 * must use these spellings.
	 */
	public static final DiskItemOption PUBLIC = 				new DiskItemOption( 0x00000400L, "PUB");
	public static final DiskItemOption PRIVATE = 				new DiskItemOption( 0x00000800L, "PRIV");
	public static final DiskItemOption START_SERVICE = 			new DiskItemOption( 0x00001000L,	"START_SERVICE");
	public static final DiskItemOption VERIFY = 				new DiskItemOption( 0x00002000L,	"VERIFY");
	public static final DiskItemOption CHECKSUM = 				new DiskItemOption( 0x00004000L,	"CHECKSUM");
	
	/**
	 * Incremental backup option (only files modified after the last successful backup will be backed up)
	 */
	public static final DiskItemOption INCREMENTAL = 			new DiskItemOption(0x00008000L,	"INCREMENTAL");
	
	public static final DiskItemOption VERYFULL = 				new DiskItemOption( 0x00010000L,	"VERYFULL");

	public static final DiskItemOption LOCAL_NOTES = 			new DiskItemOption( 0x00020000L,	"LOCAL_NOTES");
	
	/**
	 * Use active compression
	 */
	public static final DiskItemOption DBA_USE_EXTENDED = 		new DiskItemOption( 0x80000000L,	"DBA_USE_EXTENDED");

	@SuppressWarnings("synthetic-access")
	DiskItemOption(long numValue, String token) {
		super(numValue, token);
	}
	
	/**
	 * Builds a new array on each call, so callers may change it without touching the constants. An
	 * empty list gives an empty array. The cast expects JSEnum.values to return only
	 * DiskItemOption entries for this class.
	 */
	public static DiskItemOption[] values() {
		ArrayList<JSEnum> list = JSEnum.values(DiskItemOption.class);
		DiskItemOption[] masks = new DiskItemOption[list.size()];
		for (int i=0; i<list.size(); i++) {
			masks[i] = (DiskItemOption)list.get(i);
		}
		return masks;
	}
	
	public static DiskItemOption valueOf(String name) {
		return (DiskItemOption)JSEnum.valueOf(DiskItemOption.class, name);
	}
}
