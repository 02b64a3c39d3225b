package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * For GLOB_EXDBPULL_RESTORE_OPT
 */
public class ExchangeDBPullRestoreOption extends MultiValueConstant {
	
	/**
	 * Restore as Win2K3
	 */
	public static final ExchangeDBPullRestoreOption IS2000 = 							new ExchangeDBPullRestoreOption(0x0000008000L, "IS2000");
	/**
	 * Apply that those logs after the last full backup will always be restored
	 */
	public static final ExchangeDBPullRestoreOption LASTSET = 							new ExchangeDBPullRestoreOption(0x0000010000L, "LASTSET");
	
	/**
	 * Mounts the database after a restore. (Exchange 2007 only)
	 */
	public static final ExchangeDBPullRestoreOption MOUNTDB = 							new ExchangeDBPullRestoreOption(0x0000020000L, "MOUNTDB");
	
    /**
     * Restore logs from media set
     */
    public static final ExchangeDBPullRestoreOption REST_LOGSONLY = 					new ExchangeDBPullRestoreOption(0x0000040000L, "REST_LOGSONLY");

    /**
     * initiate restore from log portion when restoring DB (none DB item)
     */
    public static final ExchangeDBPullRestoreOption NOITEM = 							new ExchangeDBPullRestoreOption(0x0000080000L, "NOITEM");
    
	/**
	 * apply log portions (deprecated)
	 */
	public static final ExchangeDBPullRestoreOption APPLYLOGS = 								new ExchangeDBPullRestoreOption(0x00100000L, "APPLYLOGS");    
    
	/**
	 * wait for disk commit after restoring
	 */
    public static final ExchangeDBPullRestoreOption WAIT_COMMITMENT = 					new ExchangeDBPullRestoreOption(0x00200000L, "WAIT_COMMITMENT");
    /**
     * Dismount after restore/backup
     */
    public static final ExchangeDBPullRestoreOption DISMOUNT_DB = 						new ExchangeDBPullRestoreOption(0x00400000L, "DISMOUNT_DB");

    /**
     * overwrite existing objects
     */
    public static final ExchangeDBPullRestoreOption ALLOW_DB_OVERWRITTEN = 			new ExchangeDBPullRestoreOption(0x00800000L, "ALLOW_DB_OVERWRITTEN");
    
    /**
     * database will be restored to a temporally recovery storage group
     */
    public static final ExchangeDBPullRestoreOption RESTORE_TO_RSG = 			new ExchangeDBPullRestoreOption(0x1000000L, "RESTORE_TO_RSG");
    /**
     * create recovery storage group
     */
    public static final ExchangeDBPullRestoreOption CREATE_RSG = 						new ExchangeDBPullRestoreOption(0x00000000L, "CREATE_RSG");

	/**
	 * Restore option bits from 0x8000 to 0x1000000. Leading zeros in some literals do not change
	 * the value; 0x0000008000L equals 0x8000L. From LASTSET on, bits match
	 * ExchangeDBRestoreOption, but several tokens there differ ("LATEST", "COMMITWAIT"). Convert
	 * between the two by bit, not by token. The bit 0x1000000 is RESTORE_TO_RSG here but
	 * CREATE_RSG there.
	 */
	ExchangeDBPullRestoreOption(long numValue, String token) {
		super(numValue, token);
	}
	
	/**
	 * Returns a new array on each call; an empty list gives an empty array.
	 */
	public static ExchangeDBPullRestoreOption[] values() {
		ArrayList<JSEnum> list = JSEnum.values(ExchangeDBPullRestoreOption.class);
		ExchangeDBPullRestoreOption[] masks = new ExchangeDBPullRestoreOption[list.size()];
		for (int i=0; i<list.size(); i++) {
			masks[i] = (ExchangeDBPullRestoreOption)list.get(i);
		}
		return masks;
	}
	
	public static ExchangeDBPullRestoreOption valueOf(String name) {
		return (ExchangeDBPullRestoreOption)JSEnum.valueOf(ExchangeDBPullRestoreOption.class, name);
	}
}
