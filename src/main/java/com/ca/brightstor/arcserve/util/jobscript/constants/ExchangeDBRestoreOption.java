package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * For GLOB_EXDB_RESTORE_OPT
 */
public class ExchangeDBRestoreOption extends MultiValueConstant {
	
	/**
	 * Apply that those logs after the last full backup will always be restored
	 */
	public static final ExchangeDBRestoreOption LASTSET = 					new ExchangeDBRestoreOption(0x0000010000L, "LATEST");
	
	/**
	 * Mounts the database after a restore. (Exchange 2007 only)
	 * ExchangeDBPullRestoreOption has the same value as this
	 */
	public static final ExchangeDBRestoreOption MOUNTDB = 					new ExchangeDBRestoreOption(0x0000020000L, "MOUNTDB");
    
	/**
	 * apply log portions (deprecated)
	 * ExchangeDBPullRestoreOption has the same value as this
	 */
	public static final ExchangeDBRestoreOption APPLYLOGS = 				new ExchangeDBRestoreOption(0x00100000L, "APPLYLOGS");    
    
	/**
	 * wait for disk commit after restoring
	 * ExchangeDBPullRestoreOption has the same value as this
	 */
    public static final ExchangeDBRestoreOption WAIT_COMMITMENT = 			new ExchangeDBRestoreOption(0x00200000L, "COMMITWAIT");
    /**
     * Dismount after restore/backup
     * ExchangeDBPullRestoreOption has the same value as this
     */
    public static final ExchangeDBRestoreOption DISMOUNT_DB = 				new ExchangeDBRestoreOption(0x00400000L, "DISMOUNTDB");

    /**
     * overwrite existing objects
     * ExchangeDBPullRestoreOption has the same value as this
     */
    public static final ExchangeDBRestoreOption ALLOW_DB_OVERWRITTEN = 			new ExchangeDBRestoreOption(0x00800000L, "DBOVERWRITE");
    
    /**
     * create recovery storage group
     */
    public static final ExchangeDBRestoreOption CREATE_RSG = 						new ExchangeDBRestoreOption(0x1000000L, "CRESG");

	/**
	 * Tokens here are shortened and differ from the pull class, though the bits agree. LASTSET is
	 * "LATEST", WAIT_COMMITMENT is "COMMITWAIT", ALLOW_DB_OVERWRITTEN is "DBOVERWRITE". 0x1000000
	 * is CREATE_RSG here but RESTORE_TO_RSG in ExchangeDBPullRestoreOption, so a bit-wise copy
	 * maps one onto the other.
	 */
	ExchangeDBRestoreOption(long numValue, String token) {
		super(numValue, token);
	}
	
	/**
	 * Returns a fresh typed copy of the list.
	 */
	public static ExchangeDBRestoreOption[] values() {
		ArrayList<JSEnum> list = JSEnum.values(ExchangeDBRestoreOption.class);
		ExchangeDBRestoreOption[] masks = new ExchangeDBRestoreOption[list.size()];
		for (int i=0; i<list.size(); i++) {
			masks[i] = (ExchangeDBRestoreOption)list.get(i);
		}
		return masks;
	}
	
	public static ExchangeDBRestoreOption valueOf(String name) {
		return (ExchangeDBRestoreOption)JSEnum.valueOf(ExchangeDBRestoreOption.class, name);
	}
}
