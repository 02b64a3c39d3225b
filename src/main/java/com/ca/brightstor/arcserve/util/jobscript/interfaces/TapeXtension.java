/*
 * Declares the job-script element for tape extension settings, holding a database login as a user
 * and password pair plus a session end time.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * TapeXtension interface.
 */
public interface TapeXtension extends JSObject {

    public static final String JSTag = "TapeXtension";


    public String getDatabasePassword();

    public void setDatabasePassword( String databasePassword );

    public String getDatabaseUser();

    public void setDatabaseUser( String databaseName );

    public Integer getSessionEndTime();

    /**
     * The end time is passed in as an Integer count of seconds.
     */
    public void setSessionEndTime( Integer seconds );

}
