/*
 * Declares the element tagged EmailInfo. Email type, host and user name are read-only here, while
 * the password has both a getter and a setter.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.EmailType;

public interface EmailInfo
        extends JSObject {
    String JSTag = "EmailInfo";

    EmailType getEmailType();

    String getHostName();

    String getUserName();

    String getUserPassword();

    void setUserPassword(String password);
}
