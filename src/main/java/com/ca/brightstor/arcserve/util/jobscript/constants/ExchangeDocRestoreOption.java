package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * Restore option bits for Exchange documents. OVERWRITE, OVERWRITE_IF_MODIFIED, RESTORE_AS_COPY
 * and RESTORE_AS_COPY_IF_MODIFIED are separate bits, and nothing in this class stops several of
 * them being set in one mask. Tokens drop underscores and shorten IF_MODIFIED to MOD.
 */
public class ExchangeDocRestoreOption extends MultiValueConstant {
	
	/**
	 * Create mailbox
	 */
	public static final ExchangeDocRestoreOption CREATE_MAIL_BOX = 				new ExchangeDocRestoreOption(0x00000001L, "CREATEMAILBOX");
	/**
	 * Necessarily create users accounts for restore
	 */
    public static final ExchangeDocRestoreOption CREATEUSER = 					new ExchangeDocRestoreOption(0x00000002L, "CREATEUSER");
    /**
     * Overwrite existing objects
     */
    public static final ExchangeDocRestoreOption OVERWRITE = 					new ExchangeDocRestoreOption(0x00000008L, "OVERWRITE");
    /**
     * Overwrite existing objects if they were changed
     */
    public static final ExchangeDocRestoreOption OVERWRITE_IF_MODIFIED = 		new ExchangeDocRestoreOption(0x00000010L, "OVERWRITEMOD");
    
    /**
     * Always restore objects as a copy (Rename objects)
     */
    public static final ExchangeDocRestoreOption RESTORE_AS_COPY = 				new ExchangeDocRestoreOption(0x00000020L, "RESTOREASCOPY");
    /**
     * Restore objects as a copy if they were changed (Rename objects)
     */
    public static final ExchangeDocRestoreOption RESTORE_AS_COPY_IF_MODIFIED = 	new ExchangeDocRestoreOption(0x00000040L, "RESTOREASCOPYMOD");

	ExchangeDocRestoreOption(long numValue, String token) {
		super(numValue, token);
	}
	
	public static ExchangeDocRestoreOption[] values() {
		ArrayList<JSEnum> list = JSEnum.values(ExchangeDocRestoreOption.class);
		ExchangeDocRestoreOption[] masks = new ExchangeDocRestoreOption[list.size()];
		for (int i=0; i<list.size(); i++) {
			masks[i] = (ExchangeDocRestoreOption)list.get(i);
		}
		return masks;
	}
	
	public static ExchangeDocRestoreOption valueOf(String name) {
		return (ExchangeDocRestoreOption)JSEnum.valueOf(ExchangeDocRestoreOption.class, name);
	}
}
