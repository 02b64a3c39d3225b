/*
 * Holds the host, queue, user name and password of a print queue; its JSTag constant is
 * "PrintQueue", implicitly static and final.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

public interface PrintQueue
    extends JSObject
{
    public String JSTag = "PrintQueue";

    public String getHostName();

    public void setHostName( String host_name_ );

    public String getQueueName();

    public void setQueueName( String queue_name_ );

    public String getUserName();

    public void setUserName( String user_name_ );

    public String getUserPW();

    public void setUserPW( String user_pw_ );

}
