/*
 * Defines the backup method flags for a pulled Exchange database backup as long bit values with
 * text tokens, and groups the four plain methods into one set. The numbers do not match
 * ExchangeDBBackupOption for the same names: INCREMENTAL is 0x10 here but 0x8000 there, and
 * DIFFRENTIAL is 0x20 here but 0x04000000 there, so a mask built with one class must not be read
 * with the other.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * For GLOB_EXDBPULL_BACKUP_OPT
 */
public class ExchangeDBPullBackupOption extends MultiValueConstant {
	
	/**
	 * Full backup
	 */
	public static final ExchangeDBPullBackupOption FULL = 					new ExchangeDBPullBackupOption(0x00000040L, "FULL");
	/**
	 * Copy
	 */
    public static final ExchangeDBPullBackupOption COPY = 					new ExchangeDBPullBackupOption(0x00000080L, "COPY");
    /**
     * Incremental
     */
    public static final ExchangeDBPullBackupOption INCREMENTAL = 			new ExchangeDBPullBackupOption(0x00000010L, "INCREMENTAL");
    /**
     * Differential
     */
    public static final ExchangeDBPullBackupOption DIFFRENTIAL = 			new ExchangeDBPullBackupOption(0x00000020L, "DIFFRENTIAL");
    /**
     * Use Global
     * (From GLOBAL_EXDB_BACKUP_OPTION)
     */
    public static final ExchangeDBPullBackupOption EXSIS_USE_GLOBAL = 		new ExchangeDBPullBackupOption(0x10000000L, "EXSIS_USE_GLOBAL");
    /**
     * Use active compression
     * (From eST_DBA_TYPE)
     */
	public static final ExchangeDBPullBackupOption DBA_USE_EXTENDED = 		new ExchangeDBPullBackupOption( 0x80000000L,	"DBA_USE_EXTENDED");
	
    /**
     * EXSIS_USE_GLOBAL and DBA_USE_EXTENDED are left out, so the set holds only FULL, COPY,
     * INCREMENTAL and DIFFRENTIAL; it must stay below those fields because static fields
     * initialise in textual order.
     */
    public final static JSEnumSet ENUMSET_BACKUP_METHODS = JSEnumSet.of(FULL, COPY, INCREMENTAL,  DIFFRENTIAL);
    
	ExchangeDBPullBackupOption(long numValue, String token) {
		super(numValue, token);
	}
	
	public static ExchangeDBPullBackupOption[] values() {
		ArrayList<JSEnum> list = JSEnum.values(ExchangeDBPullBackupOption.class);
		ExchangeDBPullBackupOption[] masks = new ExchangeDBPullBackupOption[list.size()];
		for (int i=0; i<list.size(); i++) {
			masks[i] = (ExchangeDBPullBackupOption)list.get(i);
		}
		return masks;
	}
	
	public static ExchangeDBPullBackupOption valueOf(String name) {
		return (ExchangeDBPullBackupOption)JSEnum.valueOf(ExchangeDBPullBackupOption.class, name);
	}
}
