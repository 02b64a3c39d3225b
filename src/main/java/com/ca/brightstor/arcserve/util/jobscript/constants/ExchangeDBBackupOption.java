/*
 * Defines the backup method flags for an Exchange database backup as single-bit long values with
 * text tokens, plus one set that gathers all five of them. values() and valueOf() rely on JSEnum
 * for the lookup and only cast its results to this type.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * For GLOB_EXDB_BACKUP_OPT
 */
public class ExchangeDBBackupOption extends MultiValueConstant {

	/**
	 * Use global backup option
	 */
	public static final ExchangeDBBackupOption USE_GLOBAL = 		new ExchangeDBBackupOption(0x10000000L, "USE_GLOBAL");
	/**
	 * Full backup
	 */
	public static final ExchangeDBBackupOption FULL = 					new ExchangeDBBackupOption(0x00000040L, "FULL");
	/**
	 * Copy
	 */
    public static final ExchangeDBBackupOption COPY = 					new ExchangeDBBackupOption(0x00000080L, "COPY");
    /**
     * Incremental
     */
    public static final ExchangeDBBackupOption INCREMENTAL = 			new ExchangeDBBackupOption(0x00008000L, "INCREMENTAL");
    /**
     * Differential
     */
    public static final ExchangeDBBackupOption DIFFRENTIAL = 			new ExchangeDBBackupOption(0x04000000L, "DIFFRENTIAL");

    /**
     * Static fields are initialised in textual order, so this set must stay below the five
     * constants; placed above them it would be built from null references.
     */
    public final static JSEnumSet ENUMSET_BACKUP_METHODS = JSEnumSet.of(USE_GLOBAL, FULL, COPY, INCREMENTAL,  DIFFRENTIAL);

	ExchangeDBBackupOption(long numValue, String token) {
		super(numValue, token);
	}
	
	public static ExchangeDBBackupOption[] values() {
		ArrayList<JSEnum> list = JSEnum.values(ExchangeDBBackupOption.class);
		ExchangeDBBackupOption[] masks = new ExchangeDBBackupOption[list.size()];
		for (int i=0; i<list.size(); i++) {
			masks[i] = (ExchangeDBBackupOption)list.get(i);
		}
		return masks;
	}
	
	public static ExchangeDBBackupOption valueOf(String name) {
		return (ExchangeDBBackupOption)JSEnum.valueOf(ExchangeDBBackupOption.class, name);
	}
}
