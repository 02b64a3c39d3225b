/*
 * Turns a parsed XML job script into a tree of job objects. buildJSObjectTreeFromDOM reads JobType
 * from the root element, asks the builder for a backup or restore job, and fills it with
 * buildJSObjectFromDOM. That method walks the object's class and its superclasses, down to but not
 * including JSObjectImpl. For each class it first sets the registered properties through the typed
 * readers, then fills or recurses into the registered children, taking each value out of the DOM
 * through XML's remove* helpers. After the tree is built, the container runs
 * transform-after-parsing and an optional validity pass on all objects, and any collected error
 * becomes a JSException.
 */
package com.ca.brightstor.arcserve.util.jobscript.container;

import com.ca.brightstor.arcserve.util.jobscript.JSException;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnum;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.JobType;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSElementDef;
import com.ca.brightstor.arcserve.util.jobscript.impl.ARCserveJobImpl;
import com.ca.brightstor.arcserve.util.jobscript.impl.JSObjectImpl;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblems;
import com.ca.brightstor.arcserve.util.jobscript.problem.JobJSProblemsCollector;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Only static methods; callers start at buildJSObjectTreeFromDOM, and buildJSObjectFromDOM calls
 * itself for nested objects.
 */
public class JSObjectTreeBuilder {
    private static final Logger logger = Logger
            .getLogger(JSObjectTreeBuilder.class);

    /**
     * Throws JSException in three cases: JobType is missing or unparsable, JobType is outside the
     * five supported kinds, or the collected problems contain an error after parsing. Warnings
     * alone do not stop the job from being returned.
     */
    public static ARCserveJob buildJSObjectTreeFromDOM(
            ARCserveJobBuilder jobBuilder, Document doc,
            boolean enableValidityCheck) throws JSException {
        logger.debug("************** Begin to parse job script ************** ");

        ARCserveJobImpl job = null;

        // The job does not exist yet, so the constant parser gets the builder's empty container
        // and a null parent object.
        String value = XML.findPropertyValue(doc.getDocumentElement(),
                "JobType");
        JobType jobType = (JobType) ConstantUtil.parseSingleValueConstant(
                jobBuilder.getEmptyContainer(), null, JobType.class, value);

        // A null here covers both an absent JobType and a value the constant parser did not
        // recognise. The problems are built and thrown right away, because no job or problem
        // collector exists at this point.
        if (jobType == null) {
            // if JobType is Null or invalid
            JSProblems problems = new JSProblems();
            logger.error(EC_JSB.NULL_KEY_WHEN_PARSING.getLogMessage(
                    "JobType", "ASQJob"));
            problems.addError(null, EC_JSB.NULL_KEY_WHEN_PARSING,
                    "JobType", "ASQJob");
            throw new JSException(problems);
        }
        // The three tape backup variants map to a backup job, and TAPE_RESTORE and DB_RECOVER map
        // to a restore job. Any other parsed JobType is rejected with UNSUPPORTED_KEY_VALUE, which
        // carries the raw string value.
        if (jobType == JobType.TAPE_BACKUP
                || jobType == JobType.ROTATION_TAPE_BACKUP
                || jobType == JobType.AP_TAPE_BACKUP) {
            // The cast to ARCserveJobImpl is needed because buildJSObjectFromDOM takes a
            // JSObjectImpl and the container is later cast to JSObjectContainerImpl.
            job = (ARCserveJobImpl) jobBuilder.newBackupJob();

        } else if (jobType == JobType.TAPE_RESTORE
                || jobType == JobType.DB_RECOVER) {
            job = (ARCserveJobImpl) jobBuilder.newRestoreJob();
        } else {
            JSProblems problems = new JSProblems();
            logger.error(EC_JSB.UNSUPPORTED_KEY_VALUE.getLogMessage(value,
                    "JobType", "ASQJob"));
            problems.addError(null, EC_JSB.UNSUPPORTED_KEY_VALUE, value,
                    "JobType", "ASQJob");
            throw new JSException(problems);
        }
        // The collector is built from the job before any property is parsed, and its problems are
        // read only after parsing and both post-parse passes have finished.
        JobJSProblemsCollector jobproblems = new JobJSProblemsCollector(job);

        // The order matters: every object in the tree is built first, then transformed, and only
        // then checked for validity, so neither pass runs on a partly built tree.
        buildJSObjectFromDOM(job, doc.getDocumentElement());
        ((JSObjectContainerImpl) job.getContainer())
                .callTransformAfterParsingOnAllJSObjects();
        if (enableValidityCheck) {
            ((JSObjectContainerImpl) job.getContainer())
                    .callCheckValidityOnAllJSObjects();
        }
        // Only errors abort here. Format warnings fired by the property readers do not prevent the
        // job from being returned.
        JSProblems problems = jobproblems.getJSProblems();
        if (problems.hasError()) {
            throw new JSException(problems);
        } else {
            logger
                    .debug("********** Parse job script end successfully ********** ");
            return job;
        }
    }

    /**
     * Fills one JSObjectImpl from its DOM element. The registry is looked up per class level,
     * using the runtime class and each superclass up to but excluding JSObjectImpl. If the
     * container has no JSElementDef for the runtime class, properties and children are skipped
     * entirely, but checkRedundant still runs on the element.
     */
    public static void buildJSObjectFromDOM(JSObjectImpl element,
            Element domElement) {

        Class klass = element.getClass();
        String className = klass.getName();
        // Keeps only the simple class name for the debug log. For example, "a.b.Foo" becomes
        // "Foo". A class without a package gives lastIndexOf -1, so substring(0) keeps the whole
        // name.
        className = className.substring(className.lastIndexOf('.') + 1);
        logger.log(Level.DEBUG, className + " start.");
        JSObjectContainer container = element.getContainer();
        JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container,
                klass);
        if (elementDef != null) {

            // set the properties value
            for (; klass != null && klass != JSObjectImpl.class; klass = klass
                    .getSuperclass()) {
                // get all registered properties of this class
                ArrayList properties = JSObjectRegistry.getProperties(klass);
                // A null list means this class level registers no properties of its own.
                if (properties != null) {
                    for (int i = 0; i < properties.size(); i++) {
                        JSObjectRegistry.Property prop = (JSObjectRegistry.Property) properties
                                .get(i);
                        // Each property is read in its own try block. A failure is logged, the
                        // field keeps its previous value, and the remaining properties are still
                        // read. setField receives the declaring class level, klass, and not the
                        // runtime class.
                        try {
                            // Type number picks the reader: 3 Integer, 2 Boolean, 4 date-time, 5
                            // time, 6 single constant, 7 constant set, 8 mixed set, 9 Long; any
                            // other type is read as a String.
                            switch (prop.getType().getNumValue()) {
                            case 9:

                                LifeCycleUtil.setField(klass, prop
                                        .getFieldName(), element,
                                        getLongPropertyFromDOM(container,
                                                element, elementDef, domElement,
                                                prop.getPropertyName()));
                                break;
                            case 3:

                                LifeCycleUtil.setField(klass, prop
                                        .getFieldName(), element,
                                        getIntegerPropertyFromDOM(container,
                                                element, elementDef, domElement,
                                                prop.getPropertyName()));
                                break;
                            case 2:

                                LifeCycleUtil.setField(klass, prop
                                        .getFieldName(), element,
                                        getBooleanPropertyFromDOM(container,
                                                element, elementDef, domElement,
                                                prop.getPropertyName()));
                                break;
                            case 4:

                                LifeCycleUtil.setField(klass, prop
                                        .getFieldName(), element,
                                        getDateTimePropertyFromDOM(container,
                                                element, elementDef, domElement,
                                                prop.getPropertyName()));
                                break;
                            case 5:

                                LifeCycleUtil.setField(klass, prop
                                        .getFieldName(), element,
                                        getTimePropertyFromDOM(container,
                                                element, elementDef, domElement,
                                                prop.getPropertyName()));
                                break;
                            case 6:

                                LifeCycleUtil.setField(klass, prop
                                        .getFieldName(), element,
                                        getEnumPropertyFromDOM(container,
                                                element, elementDef, domElement,
                                                prop.getKlass(), prop
                                                        .getPropertyName()));
                                break;
                            case 7:

                                LifeCycleUtil.setField(klass, prop
                                        .getFieldName(), element,
                                        getEnumSetPropertyFromDOM(container,
                                                element, elementDef, domElement,
                                                prop.getKlass(), prop
                                                        .getPropertyName()));
                                break;
                            // The mixed set is parsed with the property's array of constant
                            // classes. It is stored whole in the field, then passed with the same
                            // property name to splitHashSetToEnumSets.
                            case 8:
                                HashSet hs = getSetPropertyFromDOM(container,
                                        element, elementDef, domElement, prop
                                                .getKlasses(), prop
                                                .getPropertyName());
                                LifeCycleUtil.setField(klass, prop
                                        .getFieldName(), element, hs);
                                LifeCycleUtil.splitHashSetToEnumSets(element,
                                        klass, prop.getPropertyName(), hs);
                                break;
                            // The string reader takes no parent object because it never reports a
                            // warning. It only maps an empty string to null.
                            default:
                                LifeCycleUtil.setField(klass, prop
                                        .getFieldName(), element,
                                        getStringPropertyFromDOM(container,
                                                elementDef, domElement, prop
                                                        .getPropertyName()));
                                break;
                            }
                        } catch (Exception e) {
                            logger.error("Parse Property Error:", e);

                        }
                    }
                }
            }
            // now process sub JSObject content
            for (klass = element.getClass(); klass != null
                    && klass != JSObjectImpl.class; klass = klass
                    .getSuperclass()) {
                // get all sub JSObjects from this class
                ArrayList children = JSObjectRegistry.getChildren(klass);
                // Children are handled only after all properties of every class level are set, so
                // a parsing method invoked here can already see this object's property values.
                if (children != null) {
                    for (int i = 0; i < children.size(); i++) {
                        JSObjectRegistry.Child childInfo = (JSObjectRegistry.Child) children
                                .get(i);

                        // Each child is handled in its own try block. Reflection failures from
                        // invoke and errors from a nested build are logged with a stack trace, and
                        // the remaining children are still processed.
                        try {
                            // A registered child has one of three shapes: an element list, a
                            // property list, or a single nested JSObject. Element lists always go
                            // through the registered parsing method, which receives the removed
                            // child element.
                            if (childInfo.isElementList()) {
                                // it's my(element) element list
                                Element childElement = XML
                                        .removeChildByName(domElement, childInfo
                                                .getChildElementName());
                                if (childElement != null) {
                                    childInfo.getParsingMethod().invoke(element,
                                            childElement);
                                }
                            } else if (childInfo.isPropertyList()) {
                                // it's my(element) property list

                                // has parsing method
                                if (childInfo.getParsingMethod() != null) {
                                    // A property list with its own parsing method is handled like
                                    // an element list: the child element is removed and passed to
                                    // that method.
                                    Element childElement = XML
                                            .removeChildByName(domElement, childInfo
                                                    .getChildElementName());
                                    if (childElement != null) {
                                        childInfo.getParsingMethod().invoke(element,
                                                childElement);
                                    }
                                } else {
                                    // Without a parsing method, the values are gathered from the
                                    // named child element using the list's property name.
                                    List propList = XML
                                            .removeProperyListChildByName(domElement, childInfo
                                                    .getChildElementName(), childInfo
                                                    .getListPropertyName());
                                    // When nothing was found, an empty list is used, so a null
                                    // field ends up as an empty list rather than staying null.
                                    if (propList == null) {
                                        // it's an empty list
                                        propList = new ArrayList();
                                    }
                                    List list = (List) LifeCycleUtil.getField(
                                            klass, childInfo.getFieldName(), element);
                                    // An existing list object is kept and appended to. For
                                    // example, a field holding [a] with parsed values [b, c] ends
                                    // as [a, b, c].
                                    if (list != null) {
                                        list.addAll(propList);
                                    } else {
                                        LifeCycleUtil.setField(klass, childInfo
                                                .getFieldName(), element, propList);
                                    }
                                }
                            } else {
                                // it's my(element) single JSObject
                                Element childElement = XML
                                        .removeChildByName(domElement, childInfo
                                                .getChildElementName());
                                // When the child element is absent, the field is left exactly as
                                // it was and no child object is created.
                                if (childElement != null) {
                                    // With no parsing method, the existing child object is reused.
                                    // If there is none, the container creates one with this
                                    // element as its parent and stores it in the field before
                                    // recursing into the child's DOM element.
                                    if (childInfo.getParsingMethod() == null) {
                                        JSObjectImpl child = (JSObjectImpl) LifeCycleUtil
                                                .getField(klass, childInfo
                                                        .getFieldName(), element);
                                        if (child == null) {
                                            child = (JSObjectImpl) element.getContainer().
                                                createJSObject(element, childInfo.getKlass());
                                            LifeCycleUtil
                                                    .setField(klass, childInfo
                                                            .getFieldName(), element,
                                                            child);
                                        }
                                        // The recursion uses the child object's own runtime class,
                                        // so that class and its superclasses are looked up in the
                                        // registry again.
                                        buildJSObjectFromDOM(child, childElement);
                                    } else {
                                        childInfo.getParsingMethod().invoke(element,
                                                childElement);
                                    }

                                }
                            }

                        } catch (Exception e) {
                            logger.error("Parse Child Element Error:", e);
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // This runs whether or not an element definition was found, and always after every
        // registered property and child has been taken from domElement.
        JSElementDefUtil.checkRedundant(container, element, element.getClass(), domElement);
        logger.log(Level.DEBUG, className + " end.");
    }

    /**
     * Only an exactly empty string becomes null. Whitespace is not trimmed, so a value of "  " is
     * returned unchanged, unlike the numeric and boolean readers, which treat blank values as
     * absent.
     */
    private static String getStringPropertyFromDOM(JSObjectContainer container,
            JSElementDef elementDef, Element parent, String property) {
        String value = XML.removePropertyValue(parent, property);
        if (value != null && value.length() == 0) {
            value = null;
        }

        return value;

    }

    /**
     * A null or blank value returns null without a warning. Integer.decode accepts decimal, hex
     * ("0x1F" gives 31, "#1F" also gives 31) and leading-zero octal ("010" gives 8). Leading or
     * trailing spaces and values beyond int range, such as "3000000000", throw
     * NumberFormatException. Those cases are logged and fired as an ERROR_FORMAT warning on the
     * parent object, and null is returned. elementDef is never null here, because the readers are
     * reached only when a definition exists.
     */
    private static Integer getIntegerPropertyFromDOM(
            JSObjectContainer container, JSObjectImpl parentElement,
            JSElementDef elementDef, Element parent, String property) {
        String value = XML.removePropertyValue(parent, property);
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        Integer i = null;
        try {
            i = Integer.decode(value);
        } catch (NumberFormatException e) {
            logger.warn(EC_JSB.ERROR_FORMAT.getLogMessage(value, property,
                    elementDef.getJSID()));
            container.fireJSWarn(parentElement, EC_JSB.ERROR_FORMAT, value,
                    property, elementDef.getJSID());
            i = null;
        }
        return i;

    }

    /**
     * Long.decode accepts the same decimal, hex and octal forms, so "3000000000", which overflows
     * the Integer reader, parses here. A value beyond the long range still gives the ERROR_FORMAT
     * warning and null.
     */
    private static Long getLongPropertyFromDOM(
            JSObjectContainer container, JSObjectImpl parentElement,
            JSElementDef elementDef, Element parent, String property) {
        // The Long twin of getIntegerPropertyFromDOM.
        String value = XML.removePropertyValue(parent, property);
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        Long l = null;
        try {
            l = Long.decode(value);
        } catch (NumberFormatException e) {
            logger.warn(EC_JSB.ERROR_FORMAT.getLogMessage(value, property,
                    elementDef.getJSID()));
            container.fireJSWarn(parentElement, EC_JSB.ERROR_FORMAT, value,
                    property, elementDef.getJSID());
            l = null;
        }
        return l;

    }

    /**
     * Matching is case-insensitive against "TRUE" and "FALSE" only, so "True" parses but "yes",
     * "1" or " true" with a leading space give an ERROR_FORMAT warning and null. A null or blank
     * value returns null without a warning.
     */
    private static Boolean getBooleanPropertyFromDOM(
            JSObjectContainer container, JSObjectImpl parentElement,
            JSElementDef elementDef, Element parent, String property) {
        String value = XML.removePropertyValue(parent, property);
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        if ("TRUE".equalsIgnoreCase(value)) {
            return Boolean.TRUE;
        } else if ("FALSE".equalsIgnoreCase(value)) {
            return Boolean.FALSE;
        } else {
            logger.warn(EC_JSB.ERROR_FORMAT.getLogMessage(value, property,
                    elementDef.getJSID()));
            container.fireJSWarn(parentElement, EC_JSB.ERROR_FORMAT, value,
                    property, elementDef.getJSID());
            return null;
        }
    }

    /**
     * After trimming, "0" and "-1" are treated as no date: null is returned without calling the
     * parser and without a warning. Any other value goes to DateTimeUtil.parseDateTime. A
     * ParseException leaves datetime null and fires an ERROR_FORMAT warning on the parent.
     */
    private static Date getDateTimePropertyFromDOM(
            JSObjectContainer container, JSObjectImpl parentElement,
            JSElementDef elementDef, Element parent, String property) {

        String value = XML.removePropertyValue(parent, property);
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        if (value.trim().equals("0") || value.trim().equals("-1")) {
            return null;
        }
        Date datetime = null;
        try {
            datetime = DateTimeUtil.parseDateTime(value);
        } catch (ParseException e) {
            logger.warn(EC_JSB.ERROR_FORMAT.getLogMessage(value, property,
                    elementDef.getJSID()));
            container.fireJSWarn(parentElement, EC_JSB.ERROR_FORMAT, value,
                    property, elementDef.getJSID());
        }
        return datetime;
    }

    /**
     * Unlike the date-time reader, this has no "0" or "-1" shortcut. Every non-blank value goes to
     * DateTimeUtil.parseTime, and a ParseException yields a warning and a null return.
     */
    private static Date getTimePropertyFromDOM(
            JSObjectContainer container, JSObjectImpl parentElement,
            JSElementDef elementDef, Element parent, String property) {
        String value = XML.removePropertyValue(parent, property);
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        Date datetime = null;
        try {
            datetime = DateTimeUtil.parseTime(value);
        } catch (ParseException e) {
            logger.warn(EC_JSB.ERROR_FORMAT.getLogMessage(value, property,
                    elementDef.getJSID()));
            container.fireJSWarn(parentElement, EC_JSB.ERROR_FORMAT, value,
                    property, elementDef.getJSID());
        }
        return datetime;
    }

    /**
     * The raw value, including null, is passed straight to ConstantUtil with the parent object.
     * All handling of missing or unknown constants is left to it. elementDef is not used here.
     */
    private static JSEnum getEnumPropertyFromDOM(
            JSObjectContainer container, JSObjectImpl parentElement,
            JSElementDef elementDef, Element parent, Class klass,
            String property) {
        String value = XML.removePropertyValue(parent, property);
        return ConstantUtil.parseSingleValueConstant(container, parentElement,
                klass, value);
    }

    /**
     * Same path as the single-constant reader, but through parseMultiValueConstant for one
     * constant class, producing a JSEnumSet.
     */
    private static JSEnumSet getEnumSetPropertyFromDOM(
            JSObjectContainer container, JSObjectImpl parentElement,
            JSElementDef elementDef, Element parent, Class klass,
            String property) {
        String value = XML.removePropertyValue(parent, property);
        return ConstantUtil.parseMultiValueConstant(container, parentElement,
                klass, value);
    }

    /**
     * Uses the overload of parseMultiValueConstant that takes an array of constant classes, so one
     * value string may mix constants of several types. The result is a plain HashSet, which the
     * caller later splits.
     */
    private static HashSet getSetPropertyFromDOM(
            JSObjectContainer container, JSObjectImpl parentElement,
            JSElementDef elementDef, Element parent, Class[] klasses,
            String property) {
        String value = XML.removePropertyValue(parent, property);
        return ConstantUtil.parseMultiValueConstant(container, parentElement,
                klasses, value);
    }

}
