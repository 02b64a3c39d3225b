/*
 * Defines the named bit flags of a disk option mask as long constants, each paired with the text
 * token used for it. Every flag here is a distinct single bit, so flags can be merged with bitwise
 * OR without colliding; for example SKIP (0x1) with IMAGE (0x4) gives 0x5. values() and valueOf()
 * hand the lookup to JSEnum and only narrow its results to DiskOption.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * For GLOB_DBA_OPTION
 */
public class DiskOption extends MultiValueConstant {
	
	/**
	 * The token differs from the field name here ("OFF"), as it does for VERY_FULL,
	 * INCONSISTENCE_CHECK and several flags below, so field name and token are not
	 * interchangeable.
	 */
	public static final DiskOption SNAP_OFF = 			new DiskOption(0x00000200L, 	"OFF");
	public static final DiskOption COMPRESSION = 		new DiskOption( 0x00002000L, 	"COMPRESSION");
	public static final DiskOption ENCRYPTION = 		new DiskOption( 0x00004000L, 	"ENCRYPTION");
	public static final DiskOption COMPARE = 			new DiskOption( 0x00020000L, "COMPARE");
	public static final DiskOption VERIFY = 			new DiskOption( 0x00040000L, "VERIFY");
	
	public static final DiskOption REMOTE_VI = 			new DiskOption( 0x00800000L, "REMOTE_VI");
	public static final DiskOption EXTENDED = 			new DiskOption( 0x20000000L, "EXTENDED");

	public static final DiskOption SKIP = 				new DiskOption( 0x00000001L, "SKIP");
	public static final DiskOption IMAGE = 				new DiskOption( 0x00000004L, "IMAGE");
	public static final DiskOption VERY_FULL = 			new DiskOption(0x00001000L, "VERYFULL");
	public static final DiskOption INCONSISTENCE_CHECK = 			new DiskOption( 0x00000008L, "INCSTCHECK");
	public static final DiskOption INCONSISTENCE_STOP = 			new DiskOption( 0x00000010L, "INCSTSTOP");
	public static final DiskOption PROMPT = 			new DiskOption( 0x00000020L, "PROMPT");
	public static final DiskOption SKIP_FILE = 			new DiskOption( 0x00000040L, "SKIPFILE");
	public static final DiskOption RECORD_DB = 			new DiskOption( 0x00000080L, "RECORDDB");
		
	@SuppressWarnings("synthetic-access")
	DiskOption(long numValue, String token) {
		super(numValue, token);
	}
	
	/**
	 * Copies JSEnum's list into a typed array of the same size, keeping JSEnum's order; an empty
	 * list yields an empty array.
	 */
	public static DiskOption[] values() {
		ArrayList<JSEnum> list = JSEnum.values(DiskOption.class);
		DiskOption[] masks = new DiskOption[list.size()];
		for (int i=0; i<list.size(); i++) {
			masks[i] = (DiskOption)list.get(i);
		}
		return masks;
	}
	
	public static DiskOption valueOf(String name) {
		return (DiskOption)JSEnum.valueOf(DiskOption.class, name);
	}
}
