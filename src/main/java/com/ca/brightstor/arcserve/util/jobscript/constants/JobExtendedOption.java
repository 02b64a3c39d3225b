/*
 * Declares extended job options as long flag values with tokens, registered with JSEnum in
 * declaration order. Most options occupy a single bit from 0x10 up to 0x80000000. The three
 * EXPORT_ values use the low bits 0x1, 0x2 and 0x4, and EXPORT_MASK covers the low four bits.
 * values() and valueOf(String) return the registered instances.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class JobExtendedOption extends MultiValueConstant {
	/**
	 * TRAVERSE_DIR_AND_VOLUME and TRAVSYMLINK share the value 0x10 and differ only in token, so
	 * the number alone does not tell them apart.
	 */
	public final static JobExtendedOption TRAVERSE_DIR_AND_VOLUME   = new JobExtendedOption(0x0000010, "TRAVERSEDIRANDVOL");
	public final static JobExtendedOption TRAVSYMLINK   = new JobExtendedOption(0x0000010, "TRAVSYMLINK");
	public final static JobExtendedOption EXPORT_ALL = new JobExtendedOption(0x0000001, "EXPORT_ALL");
	public final static JobExtendedOption EXPORT_DUPLICATE = new JobExtendedOption(0x0000002, "EXPORT_DUPLICATE");
	public final static JobExtendedOption EXPORT_VIRTUAL = new JobExtendedOption(0x0000004, "EXPORT_VIRTUAL");
	/**
	 * EXPORT_MASK is 0xF, which covers bits 0x1 to 0x8. ANDing a flag word with it keeps only
	 * those low bits: 0x25 & 0xF = 0x5, which is EXPORT_ALL plus EXPORT_VIRTUAL.
	 */
	public final static JobExtendedOption EXPORT_MASK = new JobExtendedOption(0x000000F, "EXPORT_MASK");
	/**
	 * From here on, each value doubles the one before it, from 0x20 (bit 5) up to 0x80000000 (bit
	 * 31), so no two of these share a bit.
	 */
	public final static JobExtendedOption MTPTSINSESSION            = new JobExtendedOption(0x0000020, "MTPTSINSESSION");
	public final static JobExtendedOption TRAVHARDLINKS             = new JobExtendedOption(0x0000040, "TRAVHARDLINKS");
	public final static JobExtendedOption DEDUPEFORCE2RESETARCHBIT     = new JobExtendedOption(0x0000080, "DEDUPEFORCE2RESETARCHBIT");
        public final static JobExtendedOption FORCEDDEMIG               = new JobExtendedOption(0x0000100, "FORCEDDEMIG");
        public final static JobExtendedOption FORCEDDECOMP              = new JobExtendedOption(0x0000200, "FORCEDDECOMP");
	public final static JobExtendedOption MULTIPROSESSING           = new JobExtendedOption(0x0000400, "MULTIPROSESSING");
	public final static JobExtendedOption MULTIPROC_SLAVE           = new JobExtendedOption(0x0000800, "MULTIPROC_SLAVE");
	public final static JobExtendedOption MULTIPROC_SLAVE_APPEND    = new JobExtendedOption(0x0001000, "MULTIPROC_SLAVE_APPEND");
	public final static JobExtendedOption COPY_TAPE_SESS_AFTER_BK   = new JobExtendedOption(0x0002000, "COPY_TAPE_SESS_AFTER_BK");
	public final static JobExtendedOption MULTIPROC_SLAVE_HDS       = new JobExtendedOption(0x0004000, "MULTIPROC_SLAVE_HDS");
	public final static JobExtendedOption REDIRECTED_LOCAL          = new JobExtendedOption(0x0008000, "REDIRECTED_LOCAL");
	public final static JobExtendedOption VSS_USE                   = new JobExtendedOption(0x0010000, "VSS_USE");
	public final static JobExtendedOption VSS_REVERT                = new JobExtendedOption(0x0020000, "VSS_REVERT");
	public final static JobExtendedOption VSS_EXCLUDE_INCLUDES      = new JobExtendedOption(0x0040000, "VSS_EXCLUDE_INCLUDES");
	public final static JobExtendedOption VSS_EXCLUDE_EXCLUDES      = new JobExtendedOption(0x0080000, "VSS_EXCLUDE_EXCLUDES");
	public final static JobExtendedOption VSS_ON_FAIL               = new JobExtendedOption(0x0100000, "VSS_ON_FAIL");
	public final static JobExtendedOption MULTIPLEXING              = new JobExtendedOption(0x0200000, "MULTIPLEXING");
	public final static JobExtendedOption MULTIPROC_MULTISTRIPE_SQL = new JobExtendedOption(0x0400000, "MULTIPROC_MULTISTRIPE_SQL");
	public final static JobExtendedOption MULTIPROC_MULTISTRIPE_SQL_CHILD = new JobExtendedOption(0x0800000, "MULTIPROC_MULTISTRIPE_SQL_CHILD");
	public final static JobExtendedOption REWINDTAPE_AFTERJOB       = new JobExtendedOption(0x1000000, "REWINDTAPE_AFTERJOB");
    public final static JobExtendedOption ALERT_PARENT_ONLY         = new JobExtendedOption(0x2000000, "ALERT_PARENT_ONLY");
    public final static JobExtendedOption DR_PARTIAL_NODE           = new JobExtendedOption(0x4000000, "DR_PARTIAL_NODE");
    public final static JobExtendedOption DR_IGNORE_FILTER          = new JobExtendedOption(0x8000000, "DR_IGNORE_FILTER");
    public final static JobExtendedOption AV_SCAN_ARCHIVE           = new JobExtendedOption(0x10000000, "AV_SCAN_ARCHIVE");
	public final static JobExtendedOption MAKEUP           = new JobExtendedOption(0x20000000, "MAKEUP");
	/**
	 * The token here is "ORACLERMAN_MASTERJOB", without the underscore that the field name has
	 * before JOB.
	 */
	public final static JobExtendedOption ORACLERMAN_MASTER_JOB           = new JobExtendedOption(0x40000000, "ORACLERMAN_MASTERJOB");
	/**
	 * The L suffix matters: without it, 0x80000000 is the int -2147483648 and would widen to the
	 * long 0xFFFFFFFF80000000, setting the upper 32 bits. With it, the value is 2147483648.
	 */
	public final static JobExtendedOption RESETACCESSTIME           = new JobExtendedOption(0x80000000L, "RESETACCESSTIME");

	/**
	 * Takes a long so that bit 31 stays a positive value; the int literals above widen to long
	 * unchanged because they are all non-negative.
	 */
	JobExtendedOption(long numValue, String token){
        super(numValue, token);
    }
    
    /**
     * Returns a new array in declaration order, so the two 0x10 options come first.
     */
    public static JobExtendedOption[] values() {
        ArrayList values = JSEnum.values(JobExtendedOption.class) ;
    	JobExtendedOption[] vs = new JobExtendedOption[values.size()];
        
        for (int i = 0 ; i < values.size(); i++) {
            vs[i] = (JobExtendedOption)values.get(i);
        }
        
        return vs;
    }
    
    public static JobExtendedOption valueOf(String str) {
        return (JobExtendedOption)JSEnum.valueOf(JobExtendedOption.class, str);
    }
    
}
