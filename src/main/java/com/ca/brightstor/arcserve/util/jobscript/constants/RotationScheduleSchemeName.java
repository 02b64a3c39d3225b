/*
 * Holds the display texts of the rotation schedule schemes as plain static strings, not constant
 * objects, so there is no values() or valueOf() lookup and callers read the fields directly.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

public class RotationScheduleSchemeName {

    /**
     * Schemes come in pairs, a base text followed by a variant ending in "with GFS enabled"; for
     * incremental and differential schemes the 5-day texts put the full backup on Friday and the
     * 7-day texts on Sunday.
     */
    public static String WEEKLY_INCREMENTAL = "<5-day weekly incremental backup, full backup on Friday>";
    public static String WEEKLY_INCREMENTAL_GFS = "<5-day weekly incremental backup, full backup on Friday, with GFS enabled>";

    public static String WEEKLY_INCREMENTAL_7_DAYS = "<7-day weekly incremental backup, full backup on Sunday>";
    public static String WEEKLY_INCREMENTAL_7_DAYS_GFS = "<7-day weekly incremental backup, full backup on Sunday, with GFS enabled>";

    public static String WEEKLY_DIFFERENTIAL = "<5-day weekly differential backup, full backup on Friday>";
    public static String WEEKLY_DIFFERENTIAL_GFS = "<5-day weekly differential backup, full backup on Friday, with GFS enabled>";

    public static String WEEKLY_DIFFERENTIAL_7_DAYS = "<7-day weekly differential backup, full backup on Sunday>";
    public static String WEEKLY_DIFFERENTIAL_7_DAYS_GFS = "<7-day weekly differential backup, full backup on Sunday, with GFS enabled>";

    public static String WEEKLY_FULL = "<5-day weekly full backup>";
    public static String WEEKLY_FULL_GFS = "<5-day weekly full backup, with GFS enabled>";

    public static String WEEKLY_FULL_7_DAYS = "<7-day weekly full backup>";
    public static String WEEKLY_FULL_7_DAYS_GFS = "<7-day weekly full backup, with GFS enabled>";
}
