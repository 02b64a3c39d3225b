/*
 * Lists ten default Exchange mailbox folders as single-valued constants numbered 1 to 10, each
 * with a token that is the same number written in decimal. values() and valueOf() pass the lookup
 * to JSEnum and narrow the results to this type.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * For GLOB_EXCHANGE_DEFAULT_FOLDER
 */
public class ExchangeDefaultFolder extends SingleValueConstant {

	/**
	 * Numbering starts at 1, so no folder here has the number 0.
	 */
	public static final ExchangeDefaultFolder CALENDAR = 			new ExchangeDefaultFolder(0x00000001, "1");
	public static final ExchangeDefaultFolder CONTACTS = 			new ExchangeDefaultFolder(0x00000002, "2");
	public static final ExchangeDefaultFolder DELETED_ITEMS = 		new ExchangeDefaultFolder(0x00000003, "3");
	public static final ExchangeDefaultFolder DRAFTS = 				new ExchangeDefaultFolder(0x00000004, "4");
	public static final ExchangeDefaultFolder IN_BOXS = 			new ExchangeDefaultFolder(0x00000005, "5");
	public static final ExchangeDefaultFolder JOURNAL = 			new ExchangeDefaultFolder(0x00000006, "6");
	public static final ExchangeDefaultFolder NOTES = 				new ExchangeDefaultFolder(0x00000007, "7");
	public static final ExchangeDefaultFolder OUT_BOXS = 			new ExchangeDefaultFolder(0x00000008, "8");
	public static final ExchangeDefaultFolder SENT_ITEMS = 			new ExchangeDefaultFolder(0x00000009, "9");
	/**
	 * Hexadecimal 0x0A equals decimal 10, which is why the token is "10" and not "A".
	 */
	public static final ExchangeDefaultFolder TASKS = 				new ExchangeDefaultFolder(0x0000000A, "10");

	@SuppressWarnings("synthetic-access")
	ExchangeDefaultFolder(int numValue, String token) {
		super(numValue, token);
	}
	
	/**
	 * Fills an array of the list's size by casting each JSEnum element; an empty list gives an
	 * empty array.
	 */
	public static ExchangeDefaultFolder[] values() {
		ArrayList<JSEnum> list = JSEnum.values(ExchangeDefaultFolder.class);
		ExchangeDefaultFolder[] folders = new ExchangeDefaultFolder[list.size()];
		for (int i=0; i<list.size(); i++) {
			folders[i] = (ExchangeDefaultFolder)list.get(i);
		}
		return folders;
	}
	
	public static ExchangeDefaultFolder valueOf(String name) {
		return (ExchangeDefaultFolder)JSEnum.valueOf(ExchangeDefaultFolder.class, name);
	}
}
