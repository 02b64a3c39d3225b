/*
 * Declares generic, name-keyed access to a job-script element, split into members, properties and
 * children, next to an open/close pair and an isDirectAccess flag. Properties can be read raw or
 * converted to String, Boolean, Integer, time, Date, JSEnum, JSEnumSet or Set. Children can be
 * read raw, as a JSObject, as a List, or as another DirectAccessible for walking further down the
 * tree, and can be created by class or detached.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnum;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * <p/>
 * Interface for DirectAccess.
 */
public interface DirectAccessible {
    void openDirectAccess();

    void closeDirectAccess();

    boolean isDirectAccess();

    String getJSElementTag();

    Object getJSMember(String s);

    void setJSMember(String s, Object o);

    String getJSMemberComments(String s);

    List listJSMemberNames();

    boolean hasJSMember(String s);

    Object getJSProperty(String s);

    String getJSPropertyAsString(String s);

    Boolean getJSPropertyAsBoolean(String s);

    Integer getJSPropertyAsInteger(String s);

    Integer getJSPropertyAsTime(String s);

    Date getJSPropertyAsDateTime(String s);

    JSEnum getJSPropertyAsEnum(String s);

    JSEnumSet getJSPropertyAsEnumSet(String s);

    Set getJSPropertyAsSet(String s);

    void setJSProperty(String s, Object o);

    List listJSPropertyNames();

    boolean hasJSProperty(String s);

    Object getJSChild(String s);

    JSObject getJSChildAsJSObject(String s);

    DirectAccessible getJSChildAsDirectAccessible(String s);

    List getJSChildAsList(String s);

    void setJSChild(String s, Object o);

    List listJSChildrenNames();

    boolean hasJSChild(String s);

    JSObject createJSChild(Class c);

    void detachJSChild(JSObject jso);
}
