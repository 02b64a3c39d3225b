/*
 * Reads the template definition (JSElementDef) for a JSObjectImpl's class and applies it in
 * several ways: filling registered fields with template defaults, reporting required members left
 * null, clamping and range-checking dates, reporting XML children not in the template, and
 * comparing two objects member by member. The initialization, null-check, date-check and
 * comparison passes each resolve the definition once through getJSElementDef. Each then walks the
 * runtime class and its superclasses, stopping before JSObjectImpl, and takes each level's field
 * list from JSObjectRegistry. Fields are read and written through LifeCycleUtil or reflection.
 * Findings go to the shared logger, and validation problems are also passed to the container's
 * fireJSWarn or fireJSError. Equality is recursive: compareTwoJSObjects descends into single
 * children and element lists, and both call back into it.
 */
package com.ca.brightstor.arcserve.util.jobscript.container;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnum;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSElementDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSMemberDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSPropertyMemberDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSPropertyType;
import com.ca.brightstor.arcserve.util.jobscript.impl.JSObjectImpl;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.JSObject;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Provide helper methods for class JSElementDef and JSMemberDef to do skeleton operation according to
 * the definition in template file. 
 */
public class JSElementDefUtil {
    /**
     * Shared by all static methods: WARN for missing IDs or definitions, ERROR for validation
     * findings and field-access failures, DEBUG for comparison mismatches.
     */
    private static final Logger logger = Logger.getLogger(JSElementDefUtil.class);

    /**
     * Get simple class name of given class.
     * 
     * @param klass
     * @return
     */
    public static String getClassName(Class klass) {
        String name = klass.getName();

        int pos;
        // Cuts after the last dot, so "a.b.Foo" gives "Foo" and a nested name "a.b.Outer$Inner"
        // gives "Outer$Inner"; a name with no dot is returned unchanged.
        if ((pos = name.lastIndexOf('.')) > 0) {
            name = name.substring(pos + 1).trim();
        }

        return name;
    }

    /**
     * Get name of public JSObject interface for the given class.
     * 
     * @param klass
     * @return
     */
    public static String getJSObjectInterfaceName(Class klass) {
        // A class with no JSObject-derived interface anywhere in its superclass chain yields null
        // here rather than a name.
        Class inter = getJSObjectInterface(klass);
        if (inter == null) {
            return null;
        }        
        
        return getClassName(inter);
    }

    /**
     * Recursively find JSObject interface implemented by given class or its super class.
     * 
     * @param klass
     * @return
     */
    public static Class getJSObjectInterface(Class klass) {
        if (klass == null) {
            return null;
        }
        
        // Only interfaces declared directly by this class are checked, in declaration order. An
        // interface qualifies if it is JSObject or extends it.
        Class[] interfaces = klass.getInterfaces();
        if (interfaces != null) {
            for (int i = 0; i < interfaces.length; i++) {
                if (JSObject.class.isAssignableFrom(interfaces[i])) {
                    //yes, only need to find the first matched interface.
                    return interfaces[i];
                }
            }
        }

        // With no match at this level, the search moves to the superclass. It ends with null once
        // getSuperclass returns null past Object.
        return getJSObjectInterface(klass.getSuperclass());
    }

    /**
     * Get JSElementDef instance for given class.
     * 
     * @param container
     * @param elementImplClass
     * @return
     */
    public static JSElementDef getJSElementDef(JSObjectContainer container, Class elementImplClass) {
        JSObjectRegistry.ensureClassDeclared(elementImplClass);
        
        // The ID is read from the registry only after ensureClassDeclared has been called for the
        // same class.
        String id = JSObjectRegistry.getJSID(elementImplClass);
        // A null or blank ID, and a template with no definition for that ID, both return null
        // after a WARN. Callers in this class treat null as "no template": initialization and the
        // checks do nothing, and the comparison reports the objects as equal.
        if (id == null || id.trim().length() == 0) {
            logger.log(Level.WARN, "No ID defined for class: "+elementImplClass);
            return null;
        }

        // The definition is looked up by registry ID, not by class name; the version file name
        // appears only in the warning text.
        JSElementDef elementDef = container.getJSElementDef(id);
        if (elementDef == null) {
            logger.log(Level.WARN, "No element def in template file ["
                + container.getVersionFileName()+"] for class: "+elementImplClass);
        }
        return elementDef;
    }
    
    /**
     * Initialize the default value for all properties of given JSElement instance 
     * according to the definition in skeleton template file.
     * 
     * @param element
     */
    public static void initDefaultValue(JSObjectImpl element, boolean overwrite) {
        // The definition is resolved once for the concrete runtime class and reused for the fields
        // of every superclass level visited below; without one, no field is touched.
        Class klass = element.getClass();
        JSObjectContainer container = element.getContainer();
        JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
        if (elementDef == null) {
            return;
        }
        // Walks from the runtime class upward and stops before JSObjectImpl, so fields declared on
        // JSObjectImpl and its ancestors are never initialized here. Each level's class is passed
        // to LifeCycleUtil so the field is addressed on the class the registry listed it under.
        while (klass != null && klass != JSObjectImpl.class) {
            // A null property list means this level registers no properties, and the level is
            // skipped.
            ArrayList list = JSObjectRegistry.getProperties(klass);
            if (list != null) {
                // Declared once per class level and refreshed only when overwrite is false; in
                // that mode it holds the current field value of the property being handled.
                Object presetValue = null;
                for (int i = 0; i < list.size(); i++) {
                    JSObjectRegistry.Property p = (JSObjectRegistry.Property) list.get(i);

                    // Each property has its own try, so a failing field access only prints a stack
                    // trace and the remaining properties are still initialized.
                    try {                    
                        // Without overwrite, the current value is read first so the scalar
                        // branches can keep it. For example, a field already holding 5 keeps 5,
                        // while a null field receives the template default.
                        if (!overwrite) {
                            presetValue = LifeCycleUtil.getField(klass, p.getFieldName(), element);
                        }
                        // The branch is chosen by the property type's numeric value. The scalar
                        // branches differ only in which default getter they call. Those getters
                        // return null when the template has no default, so with overwrite on, such
                        // a field is set to null.
                        switch (p.getType().getNumValue()) {
                            case 3 : {
                                if (overwrite || presetValue == null) {
                                    LifeCycleUtil.setField(klass, p.getFieldName(), element,
                                        getIntegerDefaultValue(container, elementDef, p.getPropertyName()));
                                }
                                break;
                            }
                            case 2 : {
                                if (overwrite || presetValue == null) {
                                    LifeCycleUtil.setField(klass, p.getFieldName(), element,
                                        getBooleanDefaultValue(container, elementDef, p.getPropertyName()));
                                }
                                break;
                            }
                            case 4 : {
                                if (overwrite || presetValue == null) {
                                    LifeCycleUtil.setField(klass, p.getFieldName(), element, 
                                        getDateTimeDefaultVaule(container, elementDef, p.getPropertyName()));
                                }
                                break;
                            }
                            case 5 : {
                                if (overwrite || presetValue == null) {
                                	LifeCycleUtil.setField(klass, p.getFieldName(), element, 
                                        getTimeDefaultVaule(container, elementDef, p.getPropertyName()));
                                }
                                break;
                            }
                            case 6 : {
                                if (overwrite || presetValue == null) {
                                    // Enum defaults are resolved against the property's own enum
                                    // class, p.getKlass().
                                    LifeCycleUtil.setField(klass, p.getFieldName(), element,
                                        getEnumDefaultVaule(container, elementDef, p.getPropertyName(), p.getKlass()));
                                }
                                break;
                            }
                            case 7 : {
                                // This branch never replaces the field; it adds the template
                                // defaults into the Set the field already holds. With overwrite,
                                // that set is emptied first; without it, the defaults are merged
                                // into the existing members. The field must hold a non-null Set.
                                // When the template has no default, an empty JSEnumSet is added
                                // and the set is left unchanged.
                                if (overwrite) {
                                    presetValue = LifeCycleUtil.getField(klass, p.getFieldName(), element);
                                    ((Set)presetValue).clear();
                                }
                                ((Set)presetValue).addAll( 
	                                getEnumSetDefaultVaule(container, elementDef, p.getPropertyName(), p.getKlass()));
	                            break;
                            }
                            case 8 : {
                                // Unlike the other branches, this one ignores overwrite when
                                // storing: it always writes a freshly obtained set (an empty
                                // HashSet if the template gives no default). It then hands that
                                // set, the property name and the overwrite flag to
                                // splitHashSetToEnumSets.
                                HashSet value = getSetDefaultVaule(container, elementDef, p.getPropertyName(), p.getKlasses());
                                LifeCycleUtil.setField(klass, p.getFieldName(), element, value);
                                LifeCycleUtil.splitHashSetToEnumSets(element, klass, p.getPropertyName(), value, overwrite);
                                break;
                            }
                            default : {
                                // Any type number not matched above takes the string default.
                                if (overwrite || presetValue == null) {
                                    LifeCycleUtil.setField(klass, p.getFieldName(), element,
                                        getStringDefaultValue(container, elementDef, p.getPropertyName()));
                                }
                                break;
                            }
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            klass = klass.getSuperclass();
        }
    }

    /**
     * All default getters share one pattern. A null definition, a property unknown to the
     * definition, or a member without a default gives null. Otherwise the member converts its
     * template default via getDefaultValue with the requested JSPropertyType, and the result is
     * cast to the matching Java type.
     */
    private static String getStringDefaultValue(JSObjectContainer container,
            JSElementDef elementDef, String property) {
        if (elementDef == null) {
            return null;
        }
        
        JSPropertyMemberDef memberDef = elementDef.getPropertyMember(property);
        if (memberDef == null || !memberDef.hasDefaultValue()) {
            return null;
        }
        
        return (String) memberDef.getDefaultValue(container, JSPropertyType.STRING, null);
    }
    
    /**
     * Same lookup as the string getter, requesting INTEGER conversion.
     */
    private static Integer getIntegerDefaultValue(JSObjectContainer container,
            JSElementDef elementDef, String property) {
        if (elementDef == null) {
            return null;
        }
        
        JSPropertyMemberDef memberDef = elementDef.getPropertyMember(property);
        if (memberDef == null || !memberDef.hasDefaultValue()) {
            return null;
        }
        
        return (Integer) memberDef.getDefaultValue(container, JSPropertyType.INTEGER, null);
    }

    /**
     * Same lookup, requesting BOOLEAN conversion.
     */
    private static Boolean getBooleanDefaultValue(JSObjectContainer container,
            JSElementDef elementDef, String property) {
        if (elementDef == null) {
            return null;
        }
        
        JSPropertyMemberDef memberDef = elementDef.getPropertyMember(property);
        if (memberDef == null || !memberDef.hasDefaultValue()) {
            return null;
        }
        
        return (Boolean) memberDef.getDefaultValue(container, JSPropertyType.BOOLEAN, null);
    }

    /**
     * DATE_TIME and TIME defaults both come back as java.util.Date; only the JSPropertyType handed
     * to the member differs between this getter and the next.
     */
    private static Date getDateTimeDefaultVaule(JSObjectContainer container,
    		JSElementDef elementDef, String property){
    	if (elementDef == null) {
            return null;
        }
    	JSPropertyMemberDef memberDef = elementDef.getPropertyMember(property);
        if (memberDef == null || !memberDef.hasDefaultValue()) {
            return null;
        }
        
        return (Date) memberDef.getDefaultValue(container, JSPropertyType.DATE_TIME, null);
    }
    private static Date getTimeDefaultVaule(JSObjectContainer container,
    		JSElementDef elementDef, String property){
    	if (elementDef == null) {
            return null;
        }
    	JSPropertyMemberDef memberDef = elementDef.getPropertyMember(property);
        if (memberDef == null || !memberDef.hasDefaultValue()) {
            return null;
        }
        
        return (Date) memberDef.getDefaultValue(container, JSPropertyType.TIME, null);
    }
    /**
     * The enum class goes in as the third argument of getDefaultValue so the default is resolved
     * against that class; the scalar getters pass null there.
     */
    private static JSEnum getEnumDefaultVaule(JSObjectContainer container,
            JSElementDef elementDef, String property, Class klass) {
        if (elementDef == null) {
            return null;
        }
        
        JSPropertyMemberDef memberDef = elementDef.getPropertyMember(property);
        if (memberDef == null || !memberDef.hasDefaultValue()) {
            return null;
        }
        
        return (JSEnum) memberDef.getDefaultValue(container, JSPropertyType.ENUM, klass);
    }
    
    /**
     * Special process for parsing string constant to enum constant.
     * 
     * @param container
     * @param parentElement
     * @param klass
     * @param value
     * @return
     */
    public static JSEnum parseEnumProperty(JSObjectContainer container,
    		JSObjectImpl parentElement, Class klass, String value) {
        // Delegates unchanged to ConstantUtil's single-value parser.
        return ConstantUtil.parseSingleValueConstant(container, parentElement, klass, value);
    }
    
    /**
     * Unlike the scalar getters, a property with no template default yields an empty JSEnumSet of
     * klass instead of null. This gives the addAll in initDefaultValue's set branch a non-null
     * argument whenever a definition exists.
     */
    private static JSEnumSet getEnumSetDefaultVaule(
    		JSObjectContainer container, JSElementDef elementDef,
    		String property, Class klass) {
        if (elementDef == null) {
            return null;
        }
        
        JSPropertyMemberDef memberDef = elementDef.getPropertyMember(property);
        if (memberDef == null || !memberDef.hasDefaultValue()) {
            return JSEnumSet.noneOf(klass);
        }
        
        return (JSEnumSet) memberDef.getDefaultValue(container, JSPropertyType.ENUM_SET, klass);
    }
    
    /**
     * Special process for parsing string constant to enum constant set.
     * 
     * @param container
     * @param parentElement
     * @param klass
     * @param value
     * @return
     */
    public static JSEnumSet parseEnumSetProperty(JSObjectContainer container,
            JSObjectImpl parentElement, Class klass, String value) {
        // Delegates to ConstantUtil's multi-value parser with a single enum class.
        return ConstantUtil.parseMultiValueConstant(container, parentElement, klass, value);
    }
    
    /**
     * Returns a new empty HashSet when the template has no default, so initDefaultValue stores a
     * non-null set once a definition exists. The default itself comes from getSetDefaultValue,
     * which takes an array of candidate classes rather than one.
     */
    private static HashSet getSetDefaultVaule(
    		JSObjectContainer container, JSElementDef elementDef,
            String property, Class[] klasses) {
        if (elementDef == null) {
            return null;
        }
        
        JSPropertyMemberDef memberDef = elementDef.getPropertyMember(property);
        if (memberDef == null || !memberDef.hasDefaultValue()) {
            return new HashSet();
        }
        
        return memberDef.getSetDefaultValue(container, klasses);
    }

    public static HashSet parseSetProperty(JSObjectContainer container,
           JSObjectImpl parentElement, Class[] klasses, String value) {
        // Same multi-value parser as parseEnumSetProperty, called with a class array and returning
        // a HashSet.
        return ConstantUtil.parseMultiValueConstant(container, parentElement, klasses, value);
    }
    
    /**
     * Check element or property which is not defined in template but exists in communication.
     * 
     * @param container
     * @param parentElement
     * @param klass
     * @param e
     */
    public static void checkRedundant(JSObjectContainer container,
            JSObjectImpl parentElement, Class klass, Element e) {
        // The template is not consulted here: every element child present in e is reported. Text,
        // comment and other non-element nodes are skipped.
        if (e == null) {
            return;
        }
        
        NodeList nodeList = e.getChildNodes();
        for (int i=0; i<nodeList.getLength(); i++) {
            Node n = nodeList.item(i);
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                String pkey = n.getNodeName();
                // Children that XML.isJSElement accepts are reported as redundant elements. Every
                // other element child is treated as a property, and its value is looked up on the
                // parent e by tag name so the warning can show it. Each finding is logged and also
                // passed to the container with the simple class name.
                if (XML.isJSElement((Element)n)) {
                    //issue warning
                    logger.log(Level.WARN, EC_JSB.REDUNDANT_ELEMENT.getLogMessage(
                        pkey,
                        JSElementDefUtil.getClassName(klass)));
                    container.fireJSWarn(
                        parentElement, 
                        EC_JSB.REDUNDANT_ELEMENT, pkey, JSElementDefUtil.getClassName(klass));
                }
                else {
                    String pvalue = XML.findPropertyValue(e, pkey);
                    //issue warning
                    logger.log(Level.WARN, EC_JSB.REDUNDANT_PROPERTY.getLogMessage(
                        pkey,
                        pvalue,
                        JSElementDefUtil.getClassName(klass)));
                    container.fireJSWarn(
                        parentElement, 
                        EC_JSB.REDUNDANT_PROPERTY, pkey, pvalue, JSElementDefUtil.getClassName(klass));            }
            }
        }
    }

    /**
     * Checks one property against its template member. A property absent from the template is
     * ignored. A member that exists but is not a property member is logged and thrown as
     * IllegalStateException. Only members that are used, required and not-null reach the null
     * test.
     */
    private static void checkPropertyNotNull(JSObjectContainer container,
            JSObjectImpl parentElement, Class klass, JSElementDef elementDef, 
            String property, JSPropertyType type, Object value) {
        if (elementDef == null) {
            return;
        }
        JSMemberDef memberDef = elementDef.getMember(property);
        if (memberDef == null) {
            return;
        }
        if (!memberDef.isPropertyMember()) {
            logger.log(Level.WARN, "["+property+"]"
                +" is not a property member of [" + elementDef.getJSID()
                + "] for class: "+klass);
            throw new IllegalStateException();
        }

        // All three flags must hold for the check to run; for example, a required not-null member
        // that is marked unused is skipped.
        if (memberDef.isUnused() || !memberDef.isRequired() || !memberDef.isNotNull()) {
            return;
        }
        
        // Branch 7 skips the null test. Every other type number, 3 included, reports NULL_PROPERTY
        // when the value is null, both to the log and through the container.
        switch (type.getNumValue()) {
	        case 3 : {
	            if (value == null) {
	                logger.error(EC_JSB.NULL_PROPERTY.getLogMessage(property, elementDef.getJSID()));
	                container.fireJSError(
	                    parentElement, EC_JSB.NULL_PROPERTY, property, elementDef.getJSID());
	            }
	            break;
	        }
	        case 7 : {
	            break;
	        }
	        default : {
	            if (value == null) {
	                logger.error(EC_JSB.NULL_PROPERTY.getLogMessage(property, elementDef.getJSID()));
	                container.fireJSError(
		                parentElement, EC_JSB.NULL_PROPERTY, property, elementDef.getJSID());
	            }
	            break;
	        }
        }
    }

    /**
     * Resolves the member with the same rules as checkPropertyNotNull, except the member must be
     * an element member; a null child raises NULL_ELEMENT.
     */
    private static void checkChildNotNull(JSObjectContainer container,
            JSObjectImpl parentElement, Class klass, JSElementDef elementDef, 
            String elementName, JSObject child) {
        if (elementDef == null) {
            return;
        }
        JSMemberDef memberDef = elementDef.getMember(elementName);
        if (memberDef == null) {
            return;
        }
        if (!memberDef.isElementMember()) {
            logger.log(Level.WARN, "["+elementName+"]"
                +" is not an element member of [" + elementDef.getJSID()
                + "] for class: "+klass);
            throw new IllegalStateException();
        }

        if (memberDef.isUnused() || !memberDef.isRequired() || !memberDef.isNotNull()) {
            return;
        }
        
        if (child == null) {
            logger.error(EC_JSB.NULL_ELEMENT.getLogMessage(elementName, elementDef.getJSID()));
            container.fireJSError(
                parentElement, EC_JSB.NULL_ELEMENT, elementName, elementDef.getJSID());
        }
    }

    private static void checkChildListNotNull(JSObjectContainer container,
            JSObjectImpl parentElement, Class klass, JSElementDef elementDef, 
            String childListName, List list) {
        if (elementDef == null) {
            return;
        }
        JSMemberDef memberDef = elementDef.getMember(childListName);
        if (memberDef == null) {
            return;
        }
        if (!memberDef.isElementMember()) {
            logger.log(Level.WARN, "["+childListName+"]"
                +" is not an element member of [" + elementDef.getJSID()
                + "] for class: "+klass);
            throw new IllegalStateException();
        }

        if (memberDef.isUnused() || !memberDef.isRequired() || !memberDef.isNotNull()) {
            return;
        }
        
        // For list members, an empty list counts as missing: size 0 raises NULL_ELEMENT_LIST just
        // as null does.
        if (list == null || list.size() <= 0) {
            logger.error(EC_JSB.NULL_ELEMENT_LIST.getLogMessage(childListName, elementDef.getJSID()));
            container.fireJSError(
                parentElement, EC_JSB.NULL_ELEMENT_LIST, childListName, elementDef.getJSID());
        }
    }

    /**
     * Check not-null attribute of each member.
     * 
     * @param container
     * @param parentElement
     */
    public static void checkNotNull(JSObjectContainer container,
            JSObjectImpl parentElement) {
        // Resolves the definition for the runtime class. Then, at each class level up to
        // JSObjectImpl, registered properties are checked first and registered children second.
        Class klass = parentElement.getClass();
        JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
        if (elementDef == null) {
            return;
        }
        while (klass != null && klass != JSObjectImpl.class) {
            ArrayList list = JSObjectRegistry.getProperties(klass);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    JSObjectRegistry.Property p = (JSObjectRegistry.Property) list.get(i);

                    // Each check runs in its own try. Field-access failures and the
                    // IllegalStateException thrown for a member of the wrong kind are both logged
                    // at ERROR and do not stop the remaining checks.
                    try {                    
	                    checkPropertyNotNull(container, parentElement, klass, elementDef,
	                        p.getPropertyName(),
	                        p.getType(),
	                        LifeCycleUtil.getField(klass, p.getFieldName(), parentElement));
	                }
	                catch (Exception e) {
	                    logger.log(Level.ERROR,
	                        "Error when get Filed ["+p.getFieldName()+"] from class: "+klass, e);
	                }
                }
            }

            // Children come from a separate registry list for the same class level.
            list = JSObjectRegistry.getChildren(klass);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    JSObjectRegistry.Child element = (JSObjectRegistry.Child) list.get(i);

                    // Element lists and property lists both go through the list check, so their
                    // fields must hold java.util.List values. Any other child field is cast to
                    // JSObjectImpl.
                    if (element.isElementList() || element.isPropertyList()) {
                        try {
		                    checkChildListNotNull(container, parentElement, klass, elementDef,
		                        element.getChildElementName(), 
		                        (List) LifeCycleUtil.getField(klass, element.getFieldName(), parentElement));
		                }
		                catch (Exception e) {
		                    logger.log(Level.ERROR,
		                        "Error when get Filed ["+element.getFieldName()+"] from class: "+klass, e);
		                }
                    }
                    else {
                        try {
		                    checkChildNotNull(container, parentElement, klass, elementDef,
		                        element.getChildElementName(), 
		                        (JSObjectImpl)LifeCycleUtil.getField(klass, element.getFieldName(), parentElement));
		                }
		                catch (Exception e) {
		                    logger.log(Level.ERROR,
		                        "Error when get Filed ["+element.getFieldName()+"] from class: "+klass, e);
		                }
                    }
                }
            }

            klass = klass.getSuperclass();
        }
    }

    /**
     * Check each date property has valid date value.
     * 
     * @param container
     * @param parentElement
     */
    public static void checkDateInRange(JSObjectContainer container,
            JSObjectImpl parentElement) {
        // Walks the same class levels as checkNotNull, but only DATE_TIME properties are examined;
        // TIME properties and all other types are skipped.
        Class klass = parentElement.getClass();
        JSElementDef elementDef = JSElementDefUtil.getJSElementDef(container, klass);
        if (elementDef == null) {
            return;
        }
        while (klass != null && klass != JSObjectImpl.class) {
            ArrayList list = JSObjectRegistry.getProperties(klass);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    JSObjectRegistry.Property p = (JSObjectRegistry.Property) list.get(i);

                    if (p.getType() != JSPropertyType.DATE_TIME) {
                        continue;
                    }
                    
                    try {                    
                        // The Date in the field is adjusted in place, so clamping changes the
                        // object's own value: a time of -1000 ms becomes 0 before the range test.
                        // The error then carries the formatted time, the property name, the simple
                        // class name and both DateTimeUtil bounds.
                        Date time = (Date)LifeCycleUtil.getField(klass, p.getFieldName(), parentElement);
                        if (time!=null && time.getTime() < 0) {
                        	//clamp times before the epoch to the epoch
                        	time.setTime(0);
                        }
                        if(time!=null && DateTimeUtil.isOutOfRange(time))
	                    {
	                    	String timeStr = DateTimeUtil.formatDateTime(time);
	                    	
	                    	logger.log(Level.ERROR, EC_JSB.DATE_OUT_OF_RANGE.getLogMessage(
	                    			timeStr, 
	                    			p.getPropertyName(), 
	                    			getClassName(klass), 
	                    			DateTimeUtil.LOWER_DATE, 
	                    			DateTimeUtil.UPPER_DATE));
	                        
	                    	container.fireJSError(
	                                parentElement,EC_JSB.DATE_OUT_OF_RANGE,
	                                timeStr, p.getPropertyName(), getClassName(klass), DateTimeUtil.LOWER_DATE, DateTimeUtil.UPPER_DATE);

	                    }
	                }
                    catch (Exception e) {
                        logger.log(Level.ERROR,
                            "Error when get Filed ["+p.getFieldName()+"] from class: "+klass, e);
                    }
                }
            }

            klass = klass.getSuperclass();
        }
    }
    
  

    /**
     * Compare two values of same property of two different object instances. value1 and 
     * value2 must be same property type and in a concrete property type determined by 
     * propertyClass.  
     * 
     * The comparison rules are:
     * -----------------------------------------------------------------------------
     * Property Type | Rule
     * -----------------------------------------------------------------------------
     * String        | A blank or null is them same. Equal methed of String class.
     * -----------------------------------------------------------------------------
     * Integer       | A "0" or null is them same. Equal methed of Integer class.
     * -----------------------------------------------------------------------------
     * Date          | Equal methed of Date class.
     * -----------------------------------------------------------------------------
     * JSEnum        | Equal methed of JSEnum class.
     * -----------------------------------------------------------------------------
     * JSEnumSet     | Two instance must contains same JSEnum.
     * -----------------------------------------------------------------------------
     * 
     * @return  true, if property type of given property and same values;
     *          false, otherwise.
     */
    public static boolean compareTwoPropertyValues(Class elementClass, 
                                                   String propertyName, 
                                                   Class propertyClass, 
                                                   Object value1, 
                                                   Object value2, 
                                                   boolean printLog) {
        // The rules live in _compareTwoPropertyValues. This wrapper only adds a DEBUG line showing
        // both values when they differ and printLog is set.
        if (_compareTwoPropertyValues(elementClass, propertyName, propertyClass, value1, value2)) {
            return true;
        }

        if (printLog) {
            logger.log(Level.DEBUG, 
                "Property ["+propertyName+"]"
                +" of Element(Class) ["+JSElementDefUtil.getClassName(elementClass)+"]"
                +" not equal: "+value1+" != "+value2);
        }
        
        return false;
    }    

    private static boolean _compareTwoPropertyValues(Class elementClass, 
                                                     String propertyName, 
                                                     Class propertyClass, 
                                                     Object value1, 
                                                     Object value2) {
        // A null first value matches a null second value for every type. For String it also
        // matches a zero-length string, and for Integer a zero. For example, (null, "") and (null,
        // 0) are equal, while (null, 1) and (null, "  ") are not.
        if (value1 == null) {
            if (propertyClass == String.class) {
                return value2 == null || ((String)value2).length() == 0;
            }
            else if (propertyClass == Integer.class) {
                return value2 == null || ((Integer)value2).intValue() == 0;
            }
            else {
                return value2 == null; 
            }
        }
        
        // From here value1 is non-null. Strings mirror the rule above: ("", null) is equal;
        // otherwise String.equals decides.
        if (propertyClass == String.class) {
            if (value2 == null) {
                return ((String)value1).length() == 0;
            }
            else {
                return ((String)value1).equals(value2); 
            }
        }
        else if (propertyClass == Integer.class) {
            // Integer zero and null are interchangeable: (0, null) and (0, 0) are equal. A
            // non-zero value compares by int value, so (7, null) is false and (7, 7) is true.
            if (((Integer)value1).intValue() == 0) {
                return value2 == null || ((Integer)value2).intValue() == 0;  
            }
            else {
                return value2 != null && ((Integer)value1).intValue() == ((Integer)value2).intValue(); 
            }
        }
        else if (propertyClass == Boolean.class) {
            // Boolean, Long, Date and enum values use equals on value1, so a null value2 gives
            // false for these types.
            return ((Boolean)value1).equals(value2);
        }
        else if (propertyClass == Long.class) {
            return ((Long)value1).equals(value2);
        }
        else if (propertyClass == Date.class) {
            return ((Date)value1).equals(value2);
        }
        else if (JSEnum.class.isAssignableFrom(propertyClass)) {
            return ((JSEnum)value1).equals(value2);
        }
        else if (propertyClass == JSEnumSet.class) {
            // Two-way containsAll gives set equality regardless of order: {A,B} matches {B,A}, but
            // {A} does not match {A,B}.
            return ((JSEnumSet)value1).containsAll((JSEnumSet)value2) 
                    && ((JSEnumSet)value2).containsAll((JSEnumSet)value1);
        }
        else if (propertyClass == HashSet.class) {
            return ((HashSet)value1).containsAll((HashSet)value2) 
                    && ((HashSet)value2).containsAll((HashSet)value1);
        }
        else {
            // Types are matched by the exact class passed in, which compareTwoJSObjects takes from
            // the field's declared type. Any type not listed above, including a primitive such as
            // int.class, lands here and counts as not equal.
            logger.log(Level.DEBUG, 
                "Unrecognized property type ["+JSElementDefUtil.getClassName(propertyClass)+"]"
                +" for Property ["+propertyName+"]"
                +" of Element(Class) ["+JSElementDefUtil.getClassName(elementClass)+"].");
            return false;
        }
    }    
    
    
    /**
     * Compare two string lists of same property member of two different 
     * object instances.
     * 
     * @return  true, if every element of one list can be found in another list;
     *          false, otherwise.
     */
    public static boolean compareTwoPropertyLists(Class elementClass, 
                                                  String childElementName, 
                                                  List list1, 
                                                  List list2, 
                                                  boolean printLog) {
        // Compares the lists as multisets. Sizes must match first; then each String of list1
        // removes one equal item from a working copy of list2, so duplicates must occur equally
        // often. Example: [a,a,b] against [a,b,b] has sizes 3 and 3; the first a and the b match,
        // but the second a finds nothing left, giving false.
        if (list1.size() != list2.size()) {
            if (printLog) {
                logger.log(Level.DEBUG,
                    "Size not equal for ["+childElementName+"]"
                    +" of Element(Class) ["+JSElementDefUtil.getClassName(elementClass)+"].");
            }
            return false;
        }
        
        // Working on a copy leaves the caller's list2 unchanged while matched items are removed.
        ArrayList list = new ArrayList();
        list.addAll(list2);
        
        for (int i=0; i<list1.size(); i++) {
            String tmp = (String) list1.get(i);
            boolean found = false;
            for (int j=0; j<list.size(); j++) {
                if (tmp.equals(list.get(j))) {
                    list.remove(j);
                    found = true;
                    break;
                }
            }
            
            if (!found) {
                if (printLog) {
                    logger.log(Level.DEBUG,
                        "Element ["+tmp+"] doesn't exist on both instances"
                        +" for ["+childElementName+"]"
                        +" of Element(Class) ["+JSElementDefUtil.getClassName(elementClass)+"].");
                }
                return false;
            }
        }
        
        if (list.size() > 0) {
            if (printLog) {
                logger.log(Level.DEBUG,
                    "Elements "+list.toString()+" don't exist on both instances"
                    +" for ["+childElementName+"]"
                    +" of Element(Class) ["+JSElementDefUtil.getClassName(elementClass)+"].");
            }
            return false;
        }
        
        return true;
    }
        
    /**
     * Compare two object lists of same element member of two different 
     * object instances.
     * 
     * @return  true, if every element of one list can be found in another list;
     *          false, otherwise.
     */
    public static boolean compareTwoElementLists(Class elementClass, 
                                                 String childElementName, 
                                                 List list1, 
                                                 List list2, 
                                                 boolean printLog) {
        // Same multiset matching as compareTwoPropertyLists, but pairs are tested with
        // testEquality, a recursive compare without logging, so failed trial matches during the
        // search are not reported. The work grows with the product of the two sizes times the cost
        // of each deep compare.
        if (list1.size() != list2.size()) {
            if (printLog) {
                logger.log(Level.DEBUG,
                    "Size not equal for ["+childElementName+"]"
                    +" of Element(Class) ["+JSElementDefUtil.getClassName(elementClass)+"].");
            }
            return false;
        }
        
        ArrayList list = new ArrayList();
        list.addAll(list2);
        
        for (int i=0; i<list1.size(); i++) {
            JSObjectImpl tmp = (JSObjectImpl) list1.get(i);
            boolean found = false;
            for (int j=0; j<list.size(); j++) {
                if (testEquality(tmp, (JSObjectImpl) list.get(j))) {
                    list.remove(j);
                    found = true;
                    break;
                }
            }
            
            if (!found) {
                if (printLog) {
                    logger.log(Level.DEBUG,"Element doesn't exist on both instances"
                        +" for ["+childElementName+"]"
                        +" of Element(Class) ["+JSElementDefUtil.getClassName(elementClass)+"].");
                }
                
                return false;
            }
        }
        
        if (list.size() > 0) {
            if (printLog) {
                logger.log(Level.DEBUG,
                    "Elements don't exist on both instances for ["+childElementName+"]"
                    +" of Element(Class) ["+JSElementDefUtil.getClassName(elementClass)+"].");
            }
            return false;
        }
        
        return true;
    }

    /**
     * Return "true" if the two JSObject have same property and child elements(recursively); 
     */
    public static boolean checkEquality(JSObject element, JSObject element1) {
        // Two nulls are reported as unequal, as is any argument that is not a JSObjectImpl;
        // otherwise the recursive compare runs with logging on.
        if (element == null || element1 == null) {
            return false;
        }
        if (element instanceof JSObjectImpl && element1 instanceof JSObjectImpl) {
            return compareTwoJSObjects(element, element1, true);
        }
        else {
            return false;
        }
    }   
    
    /**
     * Return "true" if the two JSObject have same property and child elements(recursively); 
     */
    private static boolean testEquality(JSObjectImpl element, JSObject element1) {
        // Logging is off because this only probes candidate matches inside compareTwoElementLists.
        return compareTwoJSObjects(element, element1, false);
    }    
    
    private static boolean compareTwoJSObjects(JSObject element,
    		JSObject element1, boolean printLog) {
        // The runtime classes must be identical, so a subclass instance never equals an instance
        // of its parent class.
        if (element.getClass() != element1.getClass()) {
            return false;
        }

        JSObjectImpl other = (JSObjectImpl) element1 ; 
        Class klass = element.getClass();
        // Without a template definition there is nothing to compare against, so the objects count
        // as equal.
        JSElementDef elementDef = JSElementDefUtil.getJSElementDef(element.getContainer(), klass);
        if (elementDef == null) {
            return true;
        }
        
        // All reflection runs inside one try. Any failure, such as a registered field the current
        // class does not declare, prints the stack trace and makes the objects unequal.
        try {
	        while (klass != null && klass != JSObjectImpl.class) {
		        ArrayList list = JSObjectRegistry.getProperties(klass);
		        if (list != null) {
		            for (int i=0; i<list.size(); i++) {
		                JSObjectRegistry.Property p = (JSObjectRegistry.Property) list.get(i);
		                
                        // Only properties the template defines as property members take part;
                        // registered fields missing from the template are ignored.
                        if (!elementDef.hasPropertyMember(p.getPropertyName())) {
                            continue;
                        }
		                
		                //get field and value from this object and other object
		                Field field = klass.getDeclaredField(p.getFieldName());
		                field.setAccessible(true);
		                Object value1 = field.get(element);
		                Object value2 = field.get(other);
		                
		                //compare two values
		                if (!compareTwoPropertyValues(klass, 
		                                              p.getPropertyName(), 
		                                              field.getType(), 
		                                              value1, value2, 
		                                              printLog)) {
		                    //printed in compare method when failed.
		                    return false;
		                }
		            }
		        }
		        
		        list.clear();
		        
		        list = JSObjectRegistry.getChildren(klass);
		        if (list != null) {
		            for (int i=0; i<list.size(); i++) {
		                JSObjectRegistry.Child e = (JSObjectRegistry.Child) list.get(i);

                        // Children are filtered the same way, against the template's element
                        // members.
                        if (!elementDef.hasElementMember(e.getChildElementName())) {
                            continue;
                        }
		                
		                //get field and value from this object and other object
		                Field field = klass.getDeclaredField(e.getFieldName());
		                field.setAccessible(true);
		                Object value1 = field.get(element);
		                Object value2 = field.get(other);
		                
		                // Element lists are compared as multisets of deep-equal objects and
		                // property lists as multisets of strings; other children are compared one
		                // to one below.
		                if (e.isElementList()) {
		    		                if (!compareTwoElementLists(klass, 
		    		                                            e.getChildElementName(), 
                                                                (List)value1,
                                                                (List)value2,
		    		                							printLog)) {
		    		                    return false;
		    		                }
		                }
		                else if (e.isPropertyList()) {
                            if (!compareTwoPropertyLists(klass, 
                                                         e.getChildElementName(), 
                                                         (List)value1,
                                                         (List)value2,
                                                         printLog)) {
                                return false;
                            }
		                }
		                else if (value1 == null) {
		                    if (value2 != null) {
		                        return false;
		                    }
		                }
		                else if (!checkEquality((JSObjectImpl)value1, (JSObjectImpl)value2)) {
		                    return false;
		                }
                        //detail log is printed in sub process.
		            }
		        }
		 
		        // Moves up so the superclass's declared properties and children are compared too,
		        // stopping before JSObjectImpl.
		        klass = klass.getSuperclass();
	        }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        
        return true;
	}
}
