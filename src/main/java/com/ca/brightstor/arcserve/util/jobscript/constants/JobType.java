/*
 * Enumerates the job kinds twice over: as plain int constants, which Java accepts as switch case
 * labels, and as JobType objects that carry the same number together with a token string. Nothing
 * ties the two lists together, so adding or renumbering a kind means changing both an _X int and
 * its JobType twin. values() and valueOf() delegate to JSEnum and cast its untyped results back to
 * JobType.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class JobType extends SingleValueConstant {
    /**
     * Each int equals the number of the JobType with the matching name below, e.g. _TAPE_RESTORE
     * and TAPE_RESTORE both use 7; code that switches on a job type's number relies on these
     * staying equal.
     */
    public static final int _DISK_BACKUP = 0;
    public static final int _TAPE_BACKUP = 1;
    public static final int _AP_DISK_BACKUP = 2;
    public static final int _AP_TAPE_BACKUP = 3;
    public static final int _AP_DISK_MAKEUP = 4;
    public static final int _AP_TAPE_MAKEUP = 5;
    public static final int _DISK_RESTORE = 6;
    public static final int _TAPE_RESTORE = 7;
    public static final int _MERGE_TAPE = 8;
    public static final int _DB_BACKUP = 9;
    public static final int _DB_RESTORE = 10;
    public static final int _COMPARE = 11;
    public static final int _COUNT = 12;
    public static final int _PURGE = 13;
    public static final int _SCAN_TAPE = 14;
    public static final int _DISK_GROOM = 15;
    public static final int _TAPE_COPY = 16;
    public static final int _DB_RECOVER = 17;
    public static final int _DB_PRUNE = 18;
    public static final int _VIRUS_SCAN = 19;
    public static final int _ROTATION_TAPE_BACKUP = 20;
    public static final int _ROTATION_TAPE_MAKEUP = 21;
    public static final int _CONVERSION_JOB = 22;
    public static final int _LITE_BACKUP = 23;
    public static final int _LITE_RESTORE = 24;
    public static final int _NNP_RESTORE = 25;
    public static final int _HSM = 26;
    public static final int _MERGE_DB = 27;
    public static final int _COPY_TO_MVS = 28;
    public static final int _VERIFY = 29;
    public static final int _DBA_BACKUP = 30;
    public static final int _DBA_SAP = 31;
    public static final int _BACKUP_SESSION_CDR = 32;
    public static final int _RESTORE_SESSION_CDR = 33;
    public static final int _NDMP_BACKUP = 34;
    public static final int _NDMP_AP_TAPE_BACKUP = 35;
    public static final int _NDMP_AP_TAPE_MAKEUP = 36;
    public static final int _NDMP_ROTATION_TAPE_BACKUP = 37;
    public static final int _NDMP_ROTATION_TAPE_MAKEUP = 38;
    public static final int _NDMP_TAPE_RESTORE = 39;
    public static final int _ASM_BACKUP = 40;
    public static final int _ASM_RESTORE = 41;
    public static final int _ASM_MERGE = 42;
    public static final int _NDMP_MERGE_TAPE = 43;
    public static final int _NDMP_SCAN_TAPE = 44;
    public static final int _DEVICE_MANAGEMENT = 45;
    /**
     * Number 47 is skipped here and in the objects below, so the kinds run from 0 to 51 with one
     * gap and the numbers cannot serve as a dense array index.
     */
    public static final int _GENERIC_JOB = 46;
    public static final int _DATA_MIGRATION = 48;
    public static final int _DATA_PURGE = 49;
    public static final int _COMMAND_LINE = 50;
    public static final int _SLAVE_JOB = 51;
    /**
     * The numbers must match the _X ints above one for one; a mismatch still compiles but sends
     * switch code down the wrong case.
     */
    public static final JobType DISK_BACKUP = new JobType(0 ,"DISKBACKUP");
    public static final JobType TAPE_BACKUP = new JobType(1 ,"TAPEBACKUP");
    public static final JobType AP_DISK_BACKUP = new JobType(2 ,"APDISKBACKUP");
    public static final JobType AP_TAPE_BACKUP = new JobType(3 ,"APTAPEBACKUP");
    public static final JobType AP_DISK_MAKEUP = new JobType(4 ,"APDISKMAKEUP");
    public static final JobType AP_TAPE_MAKEUP = new JobType(5 ,"APTAPEMAKEUP");
    public static final JobType DISK_RESTORE = new JobType(6 ,"DISKRESTORE");
    public static final JobType TAPE_RESTORE = new JobType(7 ,"TAPERESTORE");
    public static final JobType MERGE_TAPE = new JobType(8 ,"MERGETAPE");
    public static final JobType DB_BACKUP = new JobType(9 ,"DBBACKUP");
    public static final JobType DB_RESTORE = new JobType(10 ,"DBRESTORE");
    public static final JobType COMPARE = new JobType(11 ,"COMPARE");
    public static final JobType COUNT = new JobType(12 ,"COUNT");
    public static final JobType PURGE = new JobType(13 ,"PURGE");
    public static final JobType SCAN_TAPE = new JobType(14 ,"SCANTAPE");
    public static final JobType DISK_GROOM = new JobType(15 ,"DISKGROOM");
    public static final JobType TAPE_COPY = new JobType(16 ,"TAPECOPY");
    public static final JobType DB_RECOVER = new JobType(17 ,"DBRECOVER");
    public static final JobType DB_PRUNE = new JobType(18 ,"DBPRUNE");
    public static final JobType VIRUS_SCAN = new JobType(19 ,"VIRUSSCAN");
    public static final JobType ROTATION_TAPE_BACKUP = new JobType(20 ,"ROTATIONTAPEBACKUP");
    public static final JobType ROTATION_TAPE_MAKEUP = new JobType(21 ,"ROTATIONTAPEMAKEUP");
    public static final JobType CONVERSION_JOB = new JobType(22 ,"CONVERSIONJOB");
    public static final JobType LITE_BACKUP = new JobType(23 ,"LITEBACKUP");
    public static final JobType LITE_RESTORE = new JobType(24 ,"LITERESTORE");
    public static final JobType NNP_RESTORE = new JobType(25 ,"NNPRESTORE");
    public static final JobType HSM = new JobType(26 ,"HSM");
    public static final JobType MERGE_DB = new JobType(27 ,"MERGEDB");
    public static final JobType COPY_TO_MVS = new JobType(28 ,"COPYTOMVS");
    public static final JobType VERIFY = new JobType(29 ,"VERIFY");
    /**
     * Tokens follow no single rule: most drop the underscores of the field name, but DBA_BACKUP,
     * DBA_SAP, the three ASM_ kinds, DEVICE_MANAGEMENT and the two DATA_ kinds keep them, so a
     * token has to be copied exactly rather than derived.
     */
    public static final JobType DBA_BACKUP = new JobType(30 ,"DBA_BACKUP");
    public static final JobType DBA_SAP = new JobType(31 ,"DBA_SAP");
    public static final JobType BACKUP_SESSION_CDR = new JobType(32 ,"BACKUPSESSIONCDR");
    public static final JobType RESTORE_SESSION_CDR = new JobType(33 ,"RESTORESESSIONCDR");
    public static final JobType NDMP_BACKUP = new JobType(34 ,"NDMPBACKUP");
    public static final JobType NDMP_AP_TAPE_BACKUP = new JobType(35 ,"NDMPAPTAPEBACKUP");
    public static final JobType NDMP_AP_TAPE_MAKEUP = new JobType(36 ,"NDMPAPTAPEMAKEUP");
    public static final JobType NDMP_ROTATION_TAPE_BACKUP = new JobType(37 ,"NDMPROTATIONTAPEBACKUP");
    public static final JobType NDMP_ROTATION_TAPE_MAKEUP = new JobType(38 ,"NDMPROTATIONTAPEMAKEUP");
    public static final JobType NDMP_TAPE_RESTORE = new JobType(39 ,"NDMPTAPERESTORE");
    public static final JobType ASM_BACKUP = new JobType(40 ,"ASM_BACKUP");
    public static final JobType ASM_RESTORE = new JobType(41 ,"ASM_RESTORE");
    public static final JobType ASM_MERGE = new JobType(42 ,"ASM_MERGE");
    public static final JobType NDMP_MERGE_TAPE = new JobType(43 ,"NDMPMERGETAPE");
    public static final JobType NDMP_SCAN_TAPE = new JobType(44 ,"NDMPSCANTAPE");
    public static final JobType DEVICE_MANAGEMENT = new JobType(45 ,"DEVICE_MANAGEMENT");
    /**
     * GENERIC_JOB carries the token GENERIC, differing from its field name by more than
     * underscores.
     */
    public static final JobType GENERIC_JOB = new JobType(46 ,"GENERIC");
    public static final JobType DATA_MIGRATION = new JobType(48 ,"DATA_MIGRATION");
    public static final JobType DATA_PURGE = new JobType(49 ,"DATA_PURGE");
    public static final JobType COMMAND_LINE = new JobType(50 ,"COMMANDLINE");
    public static final JobType SLAVE_JOB = new JobType(51 ,"SLAVEJOB");
    /**
     * Package-private, so classes elsewhere in this package can create extra JobType objects,
     * while code outside the package can use only these constants.
     */
    JobType(int numValue, String token) {
        super(numValue ,token);
    }
    /**
     * Copies the raw list from JSEnum.values into a JobType array of equal length, keeping the
     * list's order; an empty list gives an empty array, and an element of another class makes the
     * cast throw ClassCastException.
     */
    public static JobType[] values(){
        ArrayList values = JSEnum.values(JobType.class);
        JobType[] values2 = new JobType[values.size()];
        for (int i=0;i<values.size();i++) {
            values2[i]=(JobType)values.get(i);
        }
        return values2;
    }

    /**
     * Returns the JSEnum.valueOf result for this class and name after a cast, which throws
     * ClassCastException if that result is some other type.
     */
    public static JobType valueOf(String name){
        return (JobType)JSEnum.valueOf(JobType.class ,name);
    }
}
