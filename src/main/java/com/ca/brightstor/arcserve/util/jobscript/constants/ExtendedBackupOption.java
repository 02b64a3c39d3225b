/*
 * Defines twelve extended backup flags as single-bit long values with text tokens. Each value is a
 * distinct bit, so several can share one mask: ENCRYPT_FILES_AT_SERVER (0x4000) with
 * COMPRESS_FILES_AT_SERVER (0x8000) gives 0xC000. values() and valueOf() delegate to JSEnum and
 * cast its results to this type.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class ExtendedBackupOption extends MultiValueConstant {

	/**
	 * DISK_STAGING takes the lowest bit (0x1); the remaining flags start at 0x1000, so the bits
	 * between are held by no flag in this class.
	 */
	public static final ExtendedBackupOption DISK_STAGING= 							new ExtendedBackupOption( 0x00000001L, "DISK_STAGING");
	
	public static final ExtendedBackupOption SQL_NO_ROTATION= 							new ExtendedBackupOption( 0x00001000L, "SQL_NO_ROTATION");
	public static final ExtendedBackupOption SQL_NOT_UPGRADE_PARTIAL= 							new ExtendedBackupOption( 0x00002000L, "SQL_NOT_UPGRADE_PARTIAL");
	public static final ExtendedBackupOption ENCRYPT_FILES_AT_SERVER= 							new ExtendedBackupOption( 0x00004000L, "ENCRYPT_FILES_AT_SERVER");
	public static final ExtendedBackupOption COMPRESS_FILES_AT_SERVER= 							new ExtendedBackupOption( 0x00008000L, "COMPRESS_FILES_AT_SERVER");
	public static final ExtendedBackupOption CONSOLIDATE_CHILD_JOB_LOG= 							new ExtendedBackupOption( 0x00010000L, "CONSOLIDATE_CHILD_JOB_LOG");
	
	public static final ExtendedBackupOption BACKUP_CATA_LOG= 							new ExtendedBackupOption( 0x00040000L, "BACKUP_CATA_LOG");
	public static final ExtendedBackupOption BACKUP_ASDB= 							new ExtendedBackupOption( 0x00080000L, "BACKUP_ASDB");
	public static final ExtendedBackupOption BACKUP_JOB_QUEUE= 							new ExtendedBackupOption( 0x00100000L, "BACKUP_JOB_QUEUE");

	public static final ExtendedBackupOption BACKUP_MANAGE_PASSWORD= 							new ExtendedBackupOption( 0x01000000L, "BACKUP_MANAGE_PASSWORD");
	public static final ExtendedBackupOption BACKUP_PASSWORD_EXPIRATION= 							new ExtendedBackupOption( 0x02000000L, "BACKUP_PASSWORD_EXPIRATION");
	public static final ExtendedBackupOption BACKUP_UNIX_MEDIA_SERVER= 							new ExtendedBackupOption( 0x04000000L, "BACKUP_UNIX_MEDIA_SERVER");

	ExtendedBackupOption(long numValue, String token) {
		super(numValue, token);
	}
	
	/**
	 * Builds a typed array matching JSEnum's list in size and order; each cast assumes JSEnum
	 * returned only ExtendedBackupOption instances for this class.
	 */
	public static ExtendedBackupOption[] values() {
		ArrayList<JSEnum> list = JSEnum.values(ExtendedBackupOption.class);
		ExtendedBackupOption[] masks = new ExtendedBackupOption[list.size()];
		for (int i=0; i<list.size(); i++) {
			masks[i] = (ExtendedBackupOption)list.get(i);
		}
		return masks;
	}
	
	public static ExtendedBackupOption valueOf(String name) {
		return (ExtendedBackupOption)JSEnum.valueOf(ExtendedBackupOption.class, name);
	}

}
