/*
 * Defines the backup method flags for an Exchange document backup as single-bit long values with
 * text tokens. FULL, INCREMENTAL, DIFFRENTIAL and EXSIS_GLOBAL share their numbers with FULL,
 * INCREMENTAL, DIFFRENTIAL and USE_GLOBAL in ExchangeDBBackupOption, while PURGE_MSG (0x80000) and
 * TIME_BASED (0x8000000) appear only in this class.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * For GLOB_EXDOCUMENT_BACKUP_OPT
 */
public class ExchangeDocBackupOption extends MultiValueConstant {
	
	/**
	 * Full backup
	 */
	public static final ExchangeDocBackupOption FULL = 				new ExchangeDocBackupOption(0x00000040L, "FULL");
	/**
	 * Incremental
	 */
    public static final ExchangeDocBackupOption INCREMENTAL = 		new ExchangeDocBackupOption(0x00008000L, "INCREMENTAL");
    /**
     * Purge message
     */
    public static final ExchangeDocBackupOption PURGE_MSG = 		new ExchangeDocBackupOption(0x00080000L, "PURGE_MSG");
    /**
     * Differential
     */
    public static final ExchangeDocBackupOption DIFFRENTIAL = 		new ExchangeDocBackupOption(0x04000000L, "DIFFRENTIAL");
    /**
     * Time based
     */
    public static final ExchangeDocBackupOption TIME_BASED = 		new ExchangeDocBackupOption(0x08000000L, "TIME_BASED");
    
    /**
     * Use GLOBAL backup option
     */
    public static final ExchangeDocBackupOption EXSIS_GLOBAL = 		new ExchangeDocBackupOption(0x10000000L, "EXSIS_GLOBAL");

	/**
	 * With no access modifier the constructor is package-private, so only code in this package can
	 * create further options.
	 */
	ExchangeDocBackupOption(long numValue, String token) {
		super(numValue, token);
	}
	
	public static ExchangeDocBackupOption[] values() {
		ArrayList<JSEnum> list = JSEnum.values(ExchangeDocBackupOption.class);
		ExchangeDocBackupOption[] masks = new ExchangeDocBackupOption[list.size()];
		for (int i=0; i<list.size(); i++) {
			masks[i] = (ExchangeDocBackupOption)list.get(i);
		}
		return masks;
	}
	
	/**
	 * Passing the class makes JSEnum search only this type's constants; the cast narrows its
	 * result.
	 */
	public static ExchangeDocBackupOption valueOf(String name) {
		return (ExchangeDocBackupOption)JSEnum.valueOf(ExchangeDocBackupOption.class, name);
	}
}
