/*
 * Abstract base for the e-mail settings of a job script: an e-mail type plus the SMTP host and
 * login credentials. The type can only be set through the protected setEmailType, so each concrete
 * subclass chooses its own type, while callers set the host and login through the public setters.
 * declareAnnotations registers all four fields with the script mapping.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.EmailType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.EmailInfo;

public abstract class EmailInfoImpl extends JSObjectImpl implements EmailInfo {
    private EmailType emailType = null;    /* Type of this email object */
    private String hostName = null;     /* the name of SMTP host */
    private String userName = null;     /* User name to login the SMTP host */
    private String userPassword = null; /* User password to login the SMTP host */

    /**
     * Returns early once the class is declared. A field name that does not match makes
     * getDeclaredField throw, and the fields listed after it are then not registered.
     */
    static void declareAnnotations() {
        Class objClass = EmailInfoImpl.class;
        if (isClassDeclared(objClass) ) {
            return;
        }
        
        try {
            toScript(objClass.getDeclaredField("emailType"));
            toScript(objClass.getDeclaredField("hostName"));
            toScript(objClass.getDeclaredField("userName"));
            toScript(objClass.getDeclaredField("userPassword"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-private, so instances come only from code in this package, such as the container.
     */
    EmailInfoImpl (JSObjectContainer jsobjContainer) {
        super(jsobjContainer);
    }

    // The following are the implementation of EmailInfo
    public String getHostName() {
        return hostName;
    }

    public void setHostName(String name) {
        hostName = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String name) {
        userName = name;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPW) {
        userPassword= userPW;
    }

    public EmailType getEmailType() {
        return emailType;
    }

    /**
     * Protected so that only subclasses and the package pick the type; the public EmailInfo
     * surface shown here only reads it.
     */
    protected void setEmailType(EmailType emailType) {
        this.emailType = emailType;
    }
}
