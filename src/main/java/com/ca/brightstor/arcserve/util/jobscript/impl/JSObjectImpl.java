/*
 * Base class for job-script objects that keeps a container link and lets callers read and write
 * the members declared in the template by name, through reflection. Direct access is a mode:
 * openDirectAccess runs prePackaging and then sets a flag, and closeDirectAccess runs postParsing
 * and then clears it. The member accessors throw IllegalStateException outside that mode. Each
 * accessor looks up the element definition for the runtime class in the container and checks that
 * the name is declared in the template. The property and child accessors then find the registry
 * entry for the field, walking up superclasses, and read or write the field through LifeCycleUtil.
 * Lookup and reflection failures are logged and give null, false, an empty list or no change
 * instead of an exception.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnum;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSElementDefUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectRegistry;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectTreeBuilder;
import com.ca.brightstor.arcserve.util.jobscript.container.LifeCycleUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSElementDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSMemberDef;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DirectAccessible;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Base implementation of a JSObject, with reflective direct access to the members
 * declared in the template file.
 */
public abstract class JSObjectImpl
        extends JSAnnotationSupport
        implements JSObject, DirectAccessible
{
  /**
   * Built from getClass(), so log output is filed under the concrete subclass, not this base
   * class.
   */
  protected final Logger logger = Logger.getLogger(getClass());
  private JSObjectImpl parent;
  /**
   * Used to find element definitions, the root job, and to create or detach child objects.
   */
  private JSObjectContainer container;
  /**
   * Defaults to false; this class only stores and returns the flag.
   */
  private boolean omitInPackaging = false;

  JSObjectImpl(JSObjectContainer container)
  {
    // Only ARCserveJobImpl may be built without a container; any other subclass passed null gets a
    // NullPointerException before the field is set.
    if (container == null && !(this instanceof ARCserveJobImpl))
    {
      throw new NullPointerException();
    }
    this.container = container;
  }

// ----------JSObject---------------------------------------

  public final JSObjectContainer getContainer()
  {
    return container;
  }

  public final JSObject getParentJSObject()
  {
    return parent;
  }

  public final ARCserveJob getJob()
  {
    // getJob and getJobImpl make the same call, so both return the container's root object.
    return container.getRootJSObject();
  }

  public final ARCserveJobImpl getJobImpl()
  {
    return container.getRootJSObject();
  }

  public final boolean isOmitInPackaging()
  {
    return omitInPackaging;
  }

  public final void setOmitInPackaging(boolean omitInPackaging)
  {
    this.omitInPackaging = omitInPackaging;
  }


// ----------Inner used-----------------------------

  /**
   * Hook for sub-classes to prepare their data before packaging. Also invoked
   * when direct access is opened.
   */
  protected void prePackaging()
  {
  }

  /**
   * Hook for sub-classes to convert their data after parsing. Also invoked
   * when direct access is closed.
   */
  protected void postParsing()
  {
  }

  /**
   * Empty hook for subclasses; nothing in this class calls it.
   */
  protected void postInitDefaultValue()
  {
  }


  /**
   * Checks the not-null and date-range constraints of current JSObject.
   */
  protected void checkValidity()
  {
    // Both checks get the container and this object; an override that does not call super loses
    // both checks.
    JSElementDefUtil.checkNotNull(container, this);
    JSElementDefUtil.checkDateInRange(container, this);
  }

  /**
   * Builds this JSObject from the given DOM element.
   *
   * @param element  the DOM element to read from
   */
  protected final void buildElementFromDOM(Element element)
  {
    // The tree builder fills this object's members from the element, with this object as the
    // target.
    JSObjectTreeBuilder.buildJSObjectFromDOM(this, element);
  }

// ----------JSObject---------------------------------------

  private boolean inDirectAccess = false;

  public final void openDirectAccess()
  {
    // A second open without a close is rejected, so prePackaging does not run twice for one
    // session.
    if (inDirectAccess)
    {
      throw new IllegalStateException("JSObject already in DirectAccess state.");
    }
    // prePackaging runs before the flag is set, so if it throws, the object stays out of direct
    // access.
    prePackaging();
    inDirectAccess = true;
  }

  public final void closeDirectAccess()
  {
    if (!inDirectAccess)
    {
      throw new IllegalStateException("JSObject isn't in DirectAccess state.");
    }
    // postParsing runs before the flag is cleared, so if it throws, the object stays in direct
    // access.
    postParsing();

    inDirectAccess = false;
  }

  public final boolean isDirectAccess()
  {
    return inDirectAccess;
  }

// ----------DirectAccessible---------------------------------------

  public final String getJSElementTag()
  {
    // Does not need direct access; the tag comes from the registry, keyed by the runtime class.
    return JSObjectRegistry.getJSTag(getClass());
  }

  public final Object getJSMember(String memberName)
  {
    if (!inDirectAccess)
    {
      throw new IllegalStateException("JSObject isn't in DirectAccess state.");
    }

    Class klass = getClass();
    // The definition is fetched from the container on every call, keyed by the runtime class, not
    // by the class that declares a field.
    JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
    if (elementDef == null)
    {
      logger.error("Failed to read Member [" +
                   memberName +
                   "] because cannot find ElementDef for class: " + getClass());
      return null;
    }

    if (!elementDef.hasMember(memberName))
    {
      logger.error("Failed to read Member [" +
                   memberName +
                   "] because it is not found on on template file. At class: " +
                   getClass());
      return null;
    }

    // Declared members that are not properties go to getJSChild, which repeats the mode and
    // template checks and returns null if the name is not an element member there either.
    if (elementDef.hasPropertyMember(memberName))
    {
      return getJSProperty(memberName);
    }
    else
    {
      return getJSChild(memberName);
    }
  }

  public final void setJSMember(String memberName, Object newValue)
  {
    if (!inDirectAccess)
    {
      throw new IllegalStateException("JSObject isn't in DirectAccess state.");
    }

    Class klass = getClass();
    JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
    if (elementDef == null)
    {
      logger.error("Failed to set Member [" +
                   memberName +
                   "] because cannot find ElementDef for class: " + getClass());
      return;
    }

    if (!elementDef.hasMember(memberName))
    {
      logger.error("Failed to set Member [" +
                   memberName +
                   "] because it is not found on on template file. At class: " +
                   getClass());
      return;
    }

    // Same dispatch as getJSMember: properties go to setJSProperty and everything else goes to
    // setJSChild.
    if (elementDef.hasPropertyMember(memberName))
    {
      setJSProperty(memberName, newValue);
    }
    else
    {
      setJSChild(memberName, newValue);
    }
  }

  public final String getJSMemberComments(String memberName)
  {
    if (!inDirectAccess)
    {
      throw new IllegalStateException("JSObject isn't in DirectAccess state.");
    }

    Class klass = getClass();
    JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
    if (elementDef == null)
    {
      logger.error("Failed to read comments of Member [" +
                   memberName +
                   "] because cannot find ElementDef for class: " + getClass());
      return null;
    }
    // Uses getMember with a null check, not hasMember, because the member definition itself is
    // needed for its comments.
    JSMemberDef memberDef = elementDef.getMember(memberName);
    if (memberDef == null)
    {
      logger.error("Failed to read comments of Member [" +
                   memberName +
                   "] because it is not found on on template file. At class: " +
                   getClass());
      return null;
    }


    return memberDef.getComments();
  }

  /**
   *
   * @return an empty list if the element definition can't be found
   */
  public final List listJSMemberNames()
  {
    if (!inDirectAccess)
    {
      throw new IllegalStateException("JSObject isn't in DirectAccess state.");
    }

    Class klass = getClass();
    JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
    if (elementDef == null)
    {
      logger.error("Failed to list Members because cannot find ElementDef for class: " +
                   getClass());
      return new ArrayList();
    }

    // Returns the names the element definition gives, both property and child members.
    return elementDef.listMemberNames();
  }

  public final boolean hasJSMember(String memberName)
  {
    if (!inDirectAccess)
    {
      throw new IllegalStateException("JSObject isn't in DirectAccess state.");
    }

    Class klass = getClass();
    JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
    if (elementDef == null)
    {
      logger.error("Failed to check Member [" +
                   memberName +
                   "] because cannot find ElementDef for class: " + getClass());
      return false;
    }
    return elementDef.hasMember(memberName);
  }

  /**
   * Not final, so subclasses may override it, and the typed getters below go through any override.
   */
  public Object getJSProperty(String propertyName)
  {
    if (!inDirectAccess)
    {
      throw new IllegalStateException("JSObject isn't in DirectAccess state.");
    }

    Class klass = getClass();
    JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
    if (elementDef == null)
    {
      logger.error("Failed to read property [" +
                   propertyName +
                   "] because cannot find ElementDef for class: " + getClass());
      return null;
    }

    if (!elementDef.hasPropertyMember(propertyName))
    {
      logger.error("Failed to read property [" +
                   propertyName +
                   "] because it is not found on on template file. At class: " +
                   getClass());
      return null;
    }

    // If the runtime class has no registry entry, the loop climbs superclasses and stops at
    // JSObjectImpl after looking there as well. For C extends B, with the field registered on B:
    // lookup on C gives null, klass becomes B and the entry is found. klass is then left at B, so
    // getField reads the field on the class that declares it.
    JSObjectRegistry.Property p = JSObjectRegistry.getProperty(klass, propertyName);
    while (p == null && klass != null && klass != JSObjectImpl.class)
    { // the property may be declared on a superclass
      klass = klass.getSuperclass();
      p = JSObjectRegistry.getProperty(klass, propertyName);
    }
    if (p == null)
    {
      logger.error("Failed to read property [" +
                   propertyName +
                   "] because filed is not found on clase: " + getClass());
      return null;
    }

    // A reflection failure is logged and null is returned, which a caller cannot tell apart from a
    // field that holds null.
    Object value = null;
    try
    {
      value = LifeCycleUtil.getField(klass, p.getFieldName(), this);
    }
    catch (Exception e)
    {
      logger.error("Failed to read property [" + propertyName + "] on class: " +
                   getClass(), e);
    }
    return value;
  }

  /**
   * Each typed getter casts the raw field value: null passes through, and a field of another type
   * throws ClassCastException.
   */
  public final String getJSPropertyAsString(String propertyName)
  {
    return (String) getJSProperty(propertyName);
  }

  public final Boolean getJSPropertyAsBoolean(String propertyName)
  {
    return (Boolean) getJSProperty(propertyName);
  }

  public final Integer getJSPropertyAsInteger(String propertyName)
  {
    return (Integer) getJSProperty(propertyName);
  }

  /**
   * Time values are read as Integer, the same as getJSPropertyAsInteger.
   */
  public final Integer getJSPropertyAsTime(String propertyName)
  {
    return (Integer) getJSProperty(propertyName);
  }

  public final Date getJSPropertyAsDateTime(String propertyName)
  {
    return (Date) getJSProperty(propertyName);
  }

  public final JSEnum getJSPropertyAsEnum(String propertyName)
  {
    return (JSEnum) getJSProperty(propertyName);
  }

  public final JSEnumSet getJSPropertyAsEnumSet(String propertyName)
  {
    return (JSEnumSet) getJSProperty(propertyName);
  }

  public final Set getJSPropertyAsSet(String propertyName)
  {
    return (Set) getJSProperty(propertyName);
  }

  /**
   * Same checks and superclass walk as getJSProperty. The value goes to LifeCycleUtil.setField,
   * and a failure there is only logged, so callers get no sign that the write did not happen.
   */
  public void setJSProperty(String propertyName, Object newValue)
  {
    if (!inDirectAccess)
    {
      throw new IllegalStateException("JSObject isn't in DirectAccess state.");
    }

    Class klass = getClass();
    JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
    if (elementDef == null)
    {
      logger.error("Failed to set property [" +
                   propertyName +
                   "] because cannot find ElementDef for class: " + getClass());
      return;
    }
    if (!elementDef.hasPropertyMember(propertyName))
    {
      logger.error("Failed to set property [" +
                   propertyName +
                   "] because it is not found on on template file. At class: " +
                   getClass());
      return;
    }

    // The superclass walk leaves klass at the declaring class, so setField writes the field where
    // it is declared.
    JSObjectRegistry.Property p = JSObjectRegistry.getProperty(klass, propertyName);

    while (p == null && klass != null && klass != JSObjectImpl.class)
    { // the property may be declared on a superclass
      klass = klass.getSuperclass();
      p = JSObjectRegistry.getProperty(klass, propertyName);
    }
    if (p == null)
    {
      logger.error("Failed to set property [" +
                   propertyName +
                   "] because field is not found on clase: " + getClass());
      return;
    }

    try
    {
      LifeCycleUtil.setField(klass, p.getFieldName(), this, newValue);
    }
    catch (Exception e)
    {
      logger.error("Failed to set property [" + propertyName + "] on class: " +
                   getClass(), e);
    }
  }

  /**
   * @return an empty list if the element definition can't be found
   */
  public final List listJSPropertyNames()
  {
    if (!inDirectAccess)
    {
      throw new IllegalStateException("JSObject isn't in DirectAccess state.");
    }

    Class klass = getClass();
    JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
    if (elementDef == null)
    {
      logger.error("Failed to list Properties because cannot find ElementDef for class: " +
                   getClass());
      return new ArrayList();
    }

    // Lists only the property members of the definition; children come from listJSChildrenNames.
    return elementDef.listPropertyNames();
  }

  public final boolean hasJSProperty(String propertyName)
  {
    if (!inDirectAccess)
    {
      throw new IllegalStateException("JSObject isn't in DirectAccess state.");
    }

    Class klass = getClass();
    JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
    if (elementDef == null)
    {
      logger.error("Failed to check property [" +
                   propertyName +
                   "] because cannot find ElementDef for class: " + getClass());
      return false;
    }

    return elementDef.hasPropertyMember(propertyName);
  }

  /**
   * Mirrors getJSProperty, but checks element members and looks up Child entries in the registry
   * instead of Property entries.
   */
  public Object getJSChild(String childName)
  {
    if (!inDirectAccess)
    {
      throw new IllegalStateException("JSObject isn't in DirectAccess state.");
    }

    Class klass = getClass();
    JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
    if (elementDef == null)
    {
      logger.error("Failed to read Child [" +
                   childName +
                   "] because cannot find ElementDef for class: " + getClass());
      return null;
    }

    if (!elementDef.hasElementMember(childName))
    {
      logger.error("Failed to read Child [" +
                   childName +
                   "] because it is not found on on template file. At class: " +
                   getClass());
      return null;
    }

    // Child entries are searched separately from property entries, so a property name given here
    // is rejected by the hasElementMember check before this line.
    JSObjectRegistry.Child p = JSObjectRegistry.getChild(klass, childName);

    while (p == null && klass != null && klass != JSObjectImpl.class)
    { // the child may be declared on a superclass
      klass = klass.getSuperclass();
      p = JSObjectRegistry.getChild(klass, childName);
    }
    if (p == null)
    {
      logger.error("Failed to read Child [" + childName +
                   "] because field is not found on clase: " + getClass());
      return null;
    }

    Object value = null;
    try
    {
      value = LifeCycleUtil.getField(klass, p.getFieldName(), this);
    }
    catch (Exception e)
    {
      logger.error("Failed to read Child [" + childName + "] on class: " +
                   getClass(), e);
    }
    return value;
  }

  /**
   * Casts the raw child value: null passes through, and any other type throws ClassCastException.
   */
  public final JSObject getJSChildAsJSObject(String childName)
  {
    return (JSObject) getJSChild(childName);
  }

  public final DirectAccessible getJSChildAsDirectAccessible(String childName)
  {
    return (DirectAccessible) getJSChild(childName);
  }

  public final List getJSChildAsList(String childName)
  {
    return (List) getJSChild(childName);
  }

  /**
   * Only replaces the field reference through setField. It does not create, register or detach
   * anything through the container, so an old child stays attached.
   */
  public void setJSChild(String childName, Object newValue)
  {
    if (!inDirectAccess)
    {
      throw new IllegalStateException("JSObject isn't in DirectAccess state.");
    }

    Class klass = getClass();
    JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
    if (elementDef == null)
    {
      logger.error("Failed to set Child [" +
                   childName +
                   "] because cannot find ElementDef for class: " + getClass());
      return;
    }
    if (!elementDef.hasElementMember(childName))
    {
      logger.error("Failed to set Child [" +
                   childName +
                   "] because it is not found on on template file. At class: " +
                   getClass());
      return;
    }

    JSObjectRegistry.Child p = JSObjectRegistry.getChild(klass, childName);

    while (p == null && klass != null && klass != JSObjectImpl.class)
    { // the child may be declared on a superclass
      klass = klass.getSuperclass();
      p = JSObjectRegistry.getChild(klass, childName);
    }
    if (p == null)
    {
      logger.error("Failed to set Child [" + childName +
                   "] because filed is not found on clase: " + getClass());
      return;
    }


    // Errors are logged and swallowed, like setJSProperty.
    try
    {
      LifeCycleUtil.setField(klass, p.getFieldName(), this, newValue);
    }
    catch (Exception e)
    {
      logger.error("Failed to set Child [" + childName + "] on class: " +
                   getClass(), e);
    }
  }

  /**
   * @return an empty list if the element definition can't be found
   */
  public final List listJSChildrenNames()
  {
    if (!inDirectAccess)
    {
      throw new IllegalStateException("JSObject isn't in DirectAccess state.");
    }

    Class klass = getClass();
    JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
    if (elementDef == null)
    {
      logger.error("Failed to list children because cannot find ElementDef for class: " +
                   getClass());
      return new ArrayList();
    }

    // Lists only element (child) members of the definition.
    return elementDef.listChildrenNames();
  }

  public final boolean hasJSChild(String childName)
  {
    if (!inDirectAccess)
    {
      throw new IllegalStateException("JSObject isn't in DirectAccess state.");
    }

    Class klass = getClass();
    JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
    if (elementDef == null)
    {
      logger.error("Failed to check property [" +
                   childName +
                   "] because cannot find ElementDef for class: " + getClass());
      return false;
    }

    return elementDef.hasElementMember(childName);
  }

  /**
   * Creates a child JSObject of the given implementation class under this JSObject.
   */
  public final JSObject createJSChild(Class implClass)
  {
    // The container creates the object with this object as parent, but no field of this object is
    // set here. JobMaskImpl.createJobUnit, for example, adds the result to its own list itself.
    return getContainer().createJSObject(this, implClass);
  }

  /**
   * Detaches the given child from the container.
   */
  public final void detachJSChild(JSObject child)
  {
    // Only the container is told; any field or list here that still refers to the child keeps that
    // reference.
    getContainer().detachJSObject(child);
  }
}
