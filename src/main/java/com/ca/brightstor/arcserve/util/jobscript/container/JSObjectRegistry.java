package com.ca.brightstor.arcserve.util.jobscript.container;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnum;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.constants.SingleValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSPropertyType;
import com.ca.brightstor.arcserve.util.jobscript.impl.JSObjectImpl;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.w3c.dom.Element;

/**
 * Registry of declared members in a class.
 */
public class JSObjectRegistry {
    private static final Logger logger = Logger.getLogger(JSObjectRegistry.class);

    // Members. Key is JSObjectImpl Class, Value is Map of this class's JSproperty/JSChild with a String key.
    private static HashMap properties = new HashMap(500);
    private static HashMap children = new HashMap(300);

    // Properties.
    private static HashMap tags = new HashMap(300);
    /**
     * Filled only for concrete classes whose hierarchy declares a JSID.
     */
    private static HashMap ids = new HashMap(300);

    /**
     * Declare a class with its register into static vars.
     * @param   thisClass   Member class.
     */
    private static void declareClass(Class thisClass) {
        // Declare
        HashMap map = (HashMap) properties.get(thisClass);
        // declareProperty may already have created this map while declareAnnotations ran, so an
        // existing map is kept and never replaced.
        if (map == null) {
            // Empty,
            map = new HashMap();
            // This empty entry is what makes isClassDeclared true. A concrete class with no
            // properties, or an abstract class, still needs it so that declareMembers does not
            // scan it again.
            properties.put(thisClass, map);
        }

        // Not abstract class, need a Tag.
        if (Modifier.isAbstract(thisClass.getModifiers())) {
            // Done.
            return;
        }

        // Read static member to get Tag.
        String tag = getTag(thisClass);
        if (tag != null) {
            // Get it.
            tags.put(thisClass, tag);
        } else {
            // Log Error.
            logger.error("No Tag Set for JSObject Class: " + thisClass, new IllegalArgumentException());
        }

        // Read static member to get ID.
        String id = getID(thisClass);
        // Should have ID.
        if (id != null) {
            // Get it.
            ids.put(thisClass, id);
        } else {
            // Log Error.
            logger.error("No ID Set for JSObject Class: " + thisClass, new IllegalArgumentException());
        }
    }

    /**
     * Looks for a static JSID field on the class and its superclasses up to, not including,
     * JSObjectImpl. Interfaces are not searched, and the nearest declaration wins.
     */
    private static String getID(Class thisClass) {
        Field jsTagField = null;

        Class klass = thisClass;

        // Loop.
        while (klass != null && klass != JSObjectImpl.class) {
            try {
                // Class may declare a static JSID member.
                jsTagField = klass.getDeclaredField("JSID");

                // Field may be private, make it accessible.
                jsTagField.setAccessible(true);

                // JSID member.
                return (String) jsTagField.get(null);
            } catch (SecurityException e) {
                // Ignore
            } catch (NoSuchFieldException e) {
                // Ignore
            } catch (IllegalArgumentException e) {
                // Ignore
            } catch (IllegalAccessException e) {
                // Ignore
            }

            // Search parent class.
            klass = klass.getSuperclass();
        }

        // No ID Set.
        return null;
    }

    /**
     * Recursion always ends because Java interface hierarchies cannot be cyclic. A JSTag on the
     * interface itself is preferred over one on its superinterfaces.
     */
    private static String getTagOnInterfaces(Class klass) {
        Field jsTagField = null;

        try {
            // Interface may declare a static JSTag member.
            jsTagField = klass.getDeclaredField("JSTag");

            // Field may be private, make it accessible.
            jsTagField.setAccessible(true);

            // JSTag member.
            return (String) jsTagField.get(null);
        } catch (SecurityException e) {
            // Ignore
        } catch (NoSuchFieldException e) {
            // Ignore
        } catch (IllegalArgumentException e) {
            // Ignore
        } catch (IllegalAccessException e) {
            // Ignore
        }

        String tag = null;
        // Loop super interfaces.
        Class[] interfaces = klass.getInterfaces();

        for (int i = 0; i < interfaces.length; i++) {
            // Loop.
            tag = getTagOnInterfaces(interfaces[i]);
            if (tag != null) {
                return tag;
            }
        }

        return null;
    }

    /**
     * Search order per level: the class's own JSTag field wins, then its interfaces in declaration
     * order, depth first, then the superclass. The first JSTag field found ends the search even if
     * its value is null. Unlike getID, interfaces are searched too.
     */
    private static String getTag(Class thisClass) {
        Field jsTagField = null;

        Class klass = thisClass;

        // Loop.
        while (klass != null && klass != JSObjectImpl.class) {
            try {
                // Class may declare a static JSTag member.
                jsTagField = klass.getDeclaredField("JSTag");

                // Field may be private, make it accessible.
                jsTagField.setAccessible(true);

                // JSTag member.
                return (String) jsTagField.get(null);
            } catch (SecurityException e) {
                // Ignore
            } catch (NoSuchFieldException e) {
                // Ignore
            } catch (IllegalArgumentException e) {
                // Ignore
            } catch (IllegalAccessException e) {
                // Ignore
            }

            // See if set on interface.
            String tag = null;
            // Loop interfaces.
            Class[] interfaces = klass.getInterfaces();

            for (int i = 0; i < interfaces.length; i++) {
                // Loop.
                tag = getTagOnInterfaces(interfaces[i]);
                if (tag != null) {
                    return tag;
                }
            }

            // Search parent class.
            klass = klass.getSuperclass();
        }

        // No Tag Set.
        return null;
    }

    /**
     * Declare a Property. Can be type property (JSProperty annotation) or enum constant to property (JSProperty
     * annotation on enum constant).
     * @param   klass       The jsobject that Property belongs to.
     * @param   property    The property Infomation.
     */
    private static void declareProperty(Class klass, Property property) {
        // Declare.
        HashMap map = (HashMap) properties.get(klass);
        // Because this creates the properties entry, a class counts as declared as soon as one
        // property is added for it, even before declareClass has run for it.
        if (map == null) {
            // Empty,
            map = new HashMap();
            properties.put(klass, map);
        }

        // Check.
        if (map.containsKey(property.getPropertyName())) {
            // Log
            logger.error("Property [" + property.getPropertyName() + "] declaration repeated in Class: " + klass,
                    new IllegalArgumentException());
        }

        // Set.
        map.put(property.getPropertyName(), property);
    }

    /**
     * Declare an jsobject / jsobject List member element.
     * @param   klass       The jsobject that member element belongs to.
     * @param   element     The element information.
     */
    private static void declareElement(Class klass, Child element) {
        // Declare.
        HashMap map = (HashMap) children.get(klass);
        if (map == null) {
            // Empty,
            map = new HashMap();
            children.put(klass, map);
        }

        // Check.
        if (map.containsKey(element.getChildElementName())) {
            // Log
            logger.error("Child Element [" + element.getChildElementName() + "] declaration repeated in Class: "
                    + klass, new IllegalArgumentException());
        }

        // Set.
        map.put(element.getChildElementName(), element);
    }

    /**
     * Get JSID setted on Class.
     * @param   klass   Class that implemented JSObject.
     * @return  JSID set on JSObject.
     */
    public static String getJSID(Class klass) {
        // Forward.
        return (String) ids.get(klass);
    }
    
    /**
     * Get JSTag setted on Class.
     * @param   klass   Class that implemented JSObject.
     * @return  JSTag set on JSObject.
     */
    public static String getJSTag(Class klass) {
        // Forward.
        return (String) tags.get(klass);
    }

    /**
     * Get All Properties on Class (with declarations install on static member).
     * @param   klass   Class that implemented JSObject.
     * @return  All Property install on static member JSenum class.
     */
    public static ArrayList getProperties(Class klass) {
        // Maps are keyed by the declaring class of each field, so this returns only the properties
        // declared on exactly this class, not inherited ones; callers must walk superclasses
        // themselves. The result is null for a class never seen, empty for a declared class with
        // no properties, and a fresh copy in HashMap order, not declaration order.
        HashMap map = (HashMap) properties.get(klass);
        if (map != null) {
            // Has members, need wrap.
            ArrayList list = new ArrayList();
            list.addAll(map.values());
            return list;
        } else {
            // None.
            return null;
        }
    }

    /**
     * Get a Property on Class (with declarations install on static member).
     * @param   klass   Class that implemented JSObject.
     * @param   propertyName Property Name.
     * @return  Property with propertyName.
     */
    public static Property getProperty(Class klass, String propertyName) {
        HashMap map = (HashMap) properties.get(klass);
        if (map != null) {
            // Has members.
            return (Property) map.get(propertyName);
        } else {
            // None.
            return null;
        }
    }

    /**
     * Get All jsobject/jsobjectlist children on Class (with declarations install on static member).
     * @param   klass   Class that implemented JSObject.
     * @return  All jsobject/jsobjectlist children on JSObject Class.
     */
    public static ArrayList getChildren(Class klass) {
        // The children entry is created only by declareElement, so a declared class with no child
        // members still returns null here, not an empty list.
        HashMap map = (HashMap) children.get(klass);
        if (map != null) {
            // Has members, need wrap.
            ArrayList list = new ArrayList();
            list.addAll(map.values());
            return list;
        } else {
            // None.
            return null;
        }
    }

    /**
     * Get a jsobject/jsobjectlist child on Class (with declarations install on static member).
     * @param   klass   Class that implemented JSObject.
     * @param   childName Child Name.
     * @return  Child on jsobject Class with childName.
     */
    public static Child getChild(Class klass, String childName) {
        HashMap map = (HashMap) children.get(klass);
        if (map != null) {
            // Has members.
            return (Child) map.get(childName);
        } else {
            // None.
            return null;
        }
    }

    /**
     * Check if annotations for a Class are declared (declared with my convenience method).
     * @param   elementImplClass    JSObjectImpl class.
     * @return  If or not declared.
     */
    public static boolean isClassDeclared(Class elementImplClass) {
        // Check if defined in properties.
        return properties.containsKey(elementImplClass);
    }

    /**
     * Ensure if annotations for a Class are declared (declared with my convenience method). If not declared, the call
     * declareMembers().
     * @param   elementImplClass    JSObjectImpl class.
     */
    public static void ensureClassDeclared(Class elementImplClass) {
        // Check if defined in properties.
        if (!isClassDeclared(elementImplClass)) {
            // Forward.
            declareMembers(elementImplClass);
        }
    }

    /**
     * Declare annotations for a Class with my convenience method.
     * @param elementImplClass
     */
    public static void declareMembers(Class elementImplClass) {
        // Loop, Only concern about not registered class.
        while ((elementImplClass != null) && (elementImplClass != JSObjectImpl.class)) {
            if (!isClassDeclared(elementImplClass)) {
                declareClassMembers(elementImplClass);
            }

            // Search parent class.
            elementImplClass = elementImplClass.getSuperclass();
        }
    }

    /**
     * Declare Members under the Class.
     * @param elementImplClass
     */
    private static void declareClassMembers(Class elementImplClass) {
        // Call declareAnnotations to get special registery for certain class
        // Call special method.
        Method m = null;
        try {
            // Only a method declared directly on this class is found; superclass hooks are reached
            // by the declareMembers loop. It is invoked with a null target, so it has to be static
            // and take no arguments.
            m = elementImplClass.getDeclaredMethod("declareAnnotations", new Class[] {});
        } catch (Exception e) {
            // A class without the hook is normal, so this is logged at the lowest level and
            // registration continues.
            logger.log(Level.ALL, "Failed to call static method [declareAnnotations()] on class: " + elementImplClass);
        }

        if (m != null) {
            // OK.
            m.setAccessible(true);

            // Invoke.
            try {
                m.invoke(null, new Object[] {});
            } catch (Exception e) {
                logger.log(Level.DEBUG, "Failed to call static method [declareAnnotations()] on class: "
                        + elementImplClass);
            }
        }

        // Register the class itself.
        declareClass(elementImplClass);
    }

    /**
     * Declare JSProperty here. Convenience method, also a simple simulator for doing annotation.
     * @param   field   The field this Property install on.
     * @param   name    Property name.
     * @param   isTime  It is a member variable but we just regard it as a Time (not Date type).
     */
    public static void toScript(Field field, String name, boolean isTime) {
        // ---------------Annotation @ToScript ---------------
        // Declare field.
        Class elementImplClass = field.getDeclaringClass();

        // This is the only helper that throws; the others log and return. The Date check must come
        // before the type dispatch so that a non-Date Time is rejected instead of being declared
        // under its own type.
        if (isTime && (field.getType() != Date.class)) {
            // Incorrect situation.
            String err = "Annotation //@ToScript is incorrect: Field [" + field.getName()
                    + "] should be Date to be a Time, but it is [" + field.getType() + "]. On class: "
                    + elementImplClass;
            logger.log(Level.ERROR, err);
            throw new IllegalStateException(err);
        }

        // Fill the name.
        String propertyName = name;
        // A null or whitespace-only name falls back to the field name with its first letter
        // upper-cased, e.g. field "startTime" gives "StartTime". The same rule is used by every
        // toScript helper.
        if ((propertyName == null) || (propertyName.trim().length() == 0)) {
            // Empty, use filed name.
            propertyName = field.getName();
            // First Character uppercase.
            propertyName = propertyName.substring(0, 1).toUpperCase() + propertyName.substring(1);
        }

        // Handle each type.
        if (field.getType() == String.class) {
            // String type.
            Property property = new Property(propertyName, JSPropertyType.STRING, field.getName());
            declareProperty(elementImplClass, property);
        } else if (field.getType() == Integer.class) {
            // Integer type.
            Property property = new Property(propertyName, JSPropertyType.INTEGER, field.getName());
            declareProperty(elementImplClass, property);
        } else if (field.getType() == Long.class) {
            // Long type.
            Property property = new Property(propertyName, JSPropertyType.LONG, field.getName());
            declareProperty(elementImplClass, property);
        } else if (field.getType() == Boolean.class) {
            // Boolean type.
            Property property = new Property(propertyName, JSPropertyType.BOOLEAN, field.getName());
            declareProperty(elementImplClass, property);
        } else if (field.getType() == Date.class) {
            if (isTime) {
                // Time.
                Property property = new Property(propertyName, JSPropertyType.TIME, field.getName());
                declareProperty(elementImplClass, property);
            } else {
                // DateTime.
                Property property = new Property(propertyName, JSPropertyType.DATE_TIME, field.getName());
                declareProperty(elementImplClass, property);
            }
        } else if (JSEnum.class.isAssignableFrom(field.getType())) {
            // A JSEnum Constant.
            // Only SingleValueConstant is allow.
            if (!(SingleValueConstant.class.isAssignableFrom(field.getType()))) {
                // Log error
                logger
                        .error(
                                "Annotation //@ToScript can only add to SingleValueConstant JSEnum. Failed to handle field ["
                                        + field.getName() + "] of class: " + elementImplClass);
            } else {

                Property property = new Property(propertyName, JSPropertyType.ENUM, field.getName(), field.getType());
                declareProperty(elementImplClass, property);
            }
        } else {
            // Un-known type.
            logger.log(Level.ERROR, "Annotation //@ToScript cannot handle type [" + field.getType()
                    + "] when declare field [" + field.getName() + "] of class: " + elementImplClass);
        }
    }

    /**
     * Declare JSContainYElement here. Convenience method, also a simple simulator for doing annotation.
     * @param   field   The field this JSChild install on.
     * @param   parsingMethod   The parsingMethod Name if not use default.
     */
    public static void toScriptE(Field field, String parsingMethod) {
        // ---------------Annotation @ToScriptE ---------------
        // Declare field.
        Class elementImplClass = field.getDeclaringClass();

        // Check field type.
        Class klass = field.getType();

        // The field type has to be a JSObjectImpl subclass; anything else is logged and skipped.
        if (!(JSObjectImpl.class.isAssignableFrom(klass))) {
            logger
                    .error(
                            "Annotation //@ToScriptE can only add to JSObject Field. Failed when declaring field ["
                                    + field.getName() + "] of class: " + elementImplClass,
                            new IllegalArgumentException());

            return;
        }

        // Fill the ElementTag: read from the class, whether or not it is declared yet.
        String childElementName = getTag(klass);

        // This runs before the field-name fallback below, so "build" plus a tag is tried only when
        // a tag was found. A null method is accepted here and the child is declared anyway.
        Method m = getDefaultParsingMethod(elementImplClass, parsingMethod, field.getName(), childElementName);

        // Prepare Name.
        if ((childElementName == null) || (childElementName.trim().length() == 0)) {
            childElementName = field.getName();
            childElementName = childElementName.substring(0, 1).toUpperCase() + childElementName.substring(1);
        }

        Child element = new Child(childElementName, field.getType(), field.getName(), m);
        declareElement(elementImplClass, element);
    }

    /**
     * Declare JSContainYElementList here. Convenience method, also a simple simulator for doing annotation.
     * @param   field   The field this JSChild install on.
     * @param   name   The ElementList's tag name.
     * @param   parsingMethod   The parsingMethod Name if not use default.
     */
    public static void toScriptEL(Field field, String name, String parsingMethod) {
        // ---------------Annotation @ToScriptEL ---------------
        // Declare field.
        Class elementImplClass = field.getDeclaringClass();

        // Check field type.
        if (field.getType() != ArrayList.class) {
            // Incormation.
            logger
                    .error(
                            "Annotation //@ToScriptEL can only add to ArrayList Field. Failed when declaring field ["
                                    + field.getName() + "] of class: " + elementImplClass,
                            new IllegalArgumentException());

            return;
        }

        // Fill the ElementTag.
        String childElementName = name;
        if ((childElementName == null) || (childElementName.trim().length() == 0)) {
            // Empty, use filed name.
            childElementName = field.getName();
            // First Character uppercase.
            childElementName = childElementName.substring(0, 1).toUpperCase() + childElementName.substring(1);
        }

        // Get Default.
        Method m = getDefaultParsingMethod(elementImplClass, parsingMethod, field.getName(), name);
        // Unlike toScriptE and toScriptPL, an element list with no parsing method is not declared
        // at all.
        if (m == null) {
            logger.error("Annotation //@ToScriptEL cannot find parsingMethod when declaring field [" + field.getName()
                    + "] of class: " + elementImplClass, new IllegalArgumentException());

            return;
        }

        // Install.
        Child element = new Child(childElementName, field.getName(), m);
        declareElement(elementImplClass, element);
    }

    /**
     * Declare JSContainMEnum here. Convenience method, also a simple simulator for doing annotation.
     * @param   field   The field this JSChild install on.
     * @param   name   The Property's name.
     * @param   klass   The Klass of the Constant Class.
     */
    public static void toScriptM(Field field, String name, Class klass) {
        // ---------------Annotation @ToScriptM ---------------
        // Declare field.
        Class elementImplClass = field.getDeclaringClass();

        // Fill the name.
        String propertyName = name;
        if ((propertyName == null) || (propertyName.trim().length() == 0)) {
            // Empty, use filed name.
            propertyName = field.getName();
            // First Character uppercase.
            propertyName = propertyName.substring(0, 1).toUpperCase() + propertyName.substring(1);
        }

        // This check only logs: the property is still declared with klass even when it is not a
        // MultiValueConstant.
        if (!(MultiValueConstant.class.isAssignableFrom(klass))) {
            logger.error("Annotation //@ToScriptM cannot accept constant [" + klass + "] as klass() because it is not"
                    + " a MultiValueConstant when declaring field [" + field.getName() + "] of class: "
                    + elementImplClass);
        }

        Property property = new Property(propertyName, JSPropertyType.ENUM_SET, field.getName(), klass);
        declareProperty(elementImplClass, property);
    }

    /**
     * Declare JSContainMEnum Set here. Convenience method, also a simple simulator for doing annotation.
     * @param   field   The field this JSChild install on.
     * @param   name   The Property's name.
     * @param   klasses   The Klass array of the Constant Classes, in order of constants splitted string.
     * @param   splitTo  Fields to split to.
     */
    public static void toScriptMM(Field field, String name, Class[] klasses, String[] splitTo) {
        // ---------------Annotation @ToScriptMM ---------------
        // Declare field.
        Class elementImplClass = field.getDeclaringClass();

        // Fill the name.
        String propertyName = name;
        if ((propertyName == null) || (propertyName.trim().length() == 0)) {
            // Empty, use filed name.
            propertyName = field.getName();
            // First Character uppercase.
            propertyName = propertyName.substring(0, 1).toUpperCase() + propertyName.substring(1);
        }

        // Check lengths.
        if (klasses.length != splitTo.length) {
            logger.error("Annotation //@ToScriptMM splitFileds.length != klasses.length when declaring field ["
                    + field.getName() + "] of class: " + elementImplClass, new IllegalArgumentException());

            return;
        }

        // Get Fields.
        Field[] splitFileds = new Field[splitTo.length];
        for (int i = 0; i < splitTo.length; i++) {
            // Find the field.
            String fName = splitTo[i];
            // Find in class hierarchy.
            Class klass = elementImplClass;
            // Unlike the tag and ID lookups, this walk goes all the way up the hierarchy, past
            // JSObjectImpl, until getSuperclass returns null. The nearest declaration of the name
            // wins.
            while (klass != null) {
                try {
                    // Get declared Field.
                    splitFileds[i] = klass.getDeclaredField(fName);

                    // Make it anyhow accessible.
                    splitFileds[i].setAccessible(true);

                    // Break
                    break;
                } catch (SecurityException e) {
                    // Ignore.
                } catch (NoSuchFieldException e) {
                    // Ignore.
                }
                // Search parents.
                klass = klass.getSuperclass();
            }

            // Check if field got.
            if (splitFileds[i] == null) {
                // One missing split field abandons the whole property; nothing partial is
                // declared.
                logger.error("Annotation //@ToScriptMM cannot find split field [" + fName
                        + "] when declaring field [" + field.getName() + "] of class: " + elementImplClass,
                        new IllegalArgumentException());

                return;
            }
        }

        Property property = new Property(propertyName, field.getName(), klasses, splitFileds);
        declareProperty(elementImplClass, property);
    }

    /**
     * Declare JSContainYenumList here. Convenience method, also a simple simulator for doing annotation.
     * @param   field   The field this JSChild install on.
     * @param   name   The ElementList's tag name.
     * @param   propertyName   The Property name.
     * @param   parsingMethod   The parsingMethod Name if not use default.
     */
    public static void toScriptPL(Field field, String name, String propertyName, String parsingMethod) {
        // ---------------Annotation @ToScriptPL ---------------
        // Declare field.
        Class elementImplClass = field.getDeclaringClass();

        // Check field type.
        if (field.getType() != ArrayList.class) {
            logger
                    .error(
                            "Annotation //@ToScriptPL can only add to ArrayList Field. Failed when declaring field ["
                                    + field.getName() + "] of class: " + elementImplClass,
                            new IllegalArgumentException());

            return;
        }

        // Fill the ElementTag.
        String listName = name;
        if ((listName == null) || (listName.trim().length() == 0)) {
            // Empty, use filed name.
            listName = field.getName();
            // First Character uppercase.
            listName = listName.substring(0, 1).toUpperCase() + listName.substring(1);
        }

        // Get Default.
        Method m = getDefaultParsingMethod(elementImplClass, parsingMethod, field.getName(), name);

        // Install.
        Child element = new Child(listName, field.getName(), propertyName, m);
        declareElement(elementImplClass, element);
    }

    /**
     * Get default parsingMethod to parse Node.
     * @param   klass   Class.
     * @param   setParsingMethod    Set Method name.
     * @param   fieldName    Field name.
     * @param   childElementName Child Element Name.
     */
    private static Method getDefaultParsingMethod(Class klass, String setParsingMethod, String fieldName,
            String childElementName) {
        // First search set method.
        Method m = null;
        // A blank or unmatched explicit name silently falls through to the derived names.
        if ((setParsingMethod != null) && (setParsingMethod.trim().length() != 0)) {
            String parsingMethod = setParsingMethod;
            try {
                m = klass.getDeclaredMethod(parsingMethod, new Class[] { Element.class });

                // Make it anyhow accessible.
                m.setAccessible(true);
            } catch (SecurityException e) {
                // Ignore.
            } catch (NoSuchMethodException e1) {
                // Ignore, may have the other one.
            }
        }

        if (m == null) {
            // Build.
            String parsingMethod = "build" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
            try {
                m = klass.getDeclaredMethod(parsingMethod, new Class[] { Element.class });

                // Make it anyhow accessible.
                m.setAccessible(true);
            } catch (SecurityException e) {
                // Ignore.
            } catch (NoSuchMethodException e1) {
                // Ignore, may have the other one.
            }

            if (m == null) {
                // Build, just try.
                if ((childElementName != null) && (childElementName.trim().length() != 0)) {
                    // Build.
                    parsingMethod = "build" + childElementName;
                    try {
                        m = klass.getDeclaredMethod(parsingMethod, new Class[] { Element.class });

                        // Make it anyhow accessible.
                        m.setAccessible(true);
                    } catch (SecurityException e) {
                        // Ignore.
                    } catch (NoSuchMethodException e1) {
                        // Ignore, just try.
                    }
                }
            }
        }

        return m;
    }

    /**
     * Class stands for a Property declared on a Class.
     */
    public static class Property {
        // Properties.
        private String propertyName;
        private JSPropertyType type;
        private String fieldName;

        /**
         * Type cannot be ENUM or ENUM_SET here.
         */
        public Property(String propertyName, JSPropertyType type, String fieldName) {
            // Check parameter.
            if ((propertyName == null) || (type == null) || (fieldName == null)) {
                throw new IllegalArgumentException("Argument cannot be null.");
            }

            // Check type.
            if ((type == JSPropertyType.ENUM) || (type == JSPropertyType.ENUM_SET)) {
                throw new IllegalArgumentException();
            }

            // Set.
            this.propertyName = propertyName;
            this.type = type;
            this.fieldName = fieldName;
        }

        /**
         * Type can only be ENUM or ENUM_SET here.
         */
        public Property(String propertyName, JSPropertyType type, String fieldName, Class klass) {
            // Check parameter.
            if ((propertyName == null) || (type == null) || (fieldName == null) || (klass == null)) {
                throw new IllegalArgumentException("Argument cannot be null.");
            }

            // Check type.
            if ((type != JSPropertyType.ENUM) && (type != JSPropertyType.ENUM_SET)) {
                throw new IllegalArgumentException();
            }

            // Set.
            this.propertyName = propertyName;
            this.type = type;
            this.fieldName = fieldName;
            this.klass = klass;
        }

        /**
         * Type can only be SET here.
         */
        public Property(String propertyName, String fieldName, Class[] klasses, Field[] splitFileds) {
            // Check parameter.
            if ((propertyName == null) || (fieldName == null) || (klasses == null)) {
                throw new IllegalArgumentException("Argument cannot be null.");
            }

            // Check.
            if (splitFileds.length != klasses.length) {
                throw new IllegalArgumentException("splitFileds.length != klasses.length.");
            }

            // Set.
            this.propertyName = propertyName;
            this.type = JSPropertyType.SET;
            this.fieldName = fieldName;
            this.klasses = klasses;
            this.splitFileds = splitFileds;
        }

        // Fields.
        private Class klass;
        private Class[] klasses;
        private Field[] splitFileds;

        /**
         * Get the Field name for this Tag.
         * @return  Field name.
         */
        public String getFieldName() {
            return fieldName;
        }

        /**
         * Get klass.
         * @return Klass.
         */
        public Class getKlass() {
            return klass;
        }

        /**
         * Get klasses.
         * @return klasses.
         */
        public Class[] getKlasses() {
            return klasses;
        }

        /**
         * Get Split Fields.
         * @return Split Fields.
         */
        public Field[] getSplitFields() {
            return splitFileds;
        }

        /**
         * Get the Property name for this Tag.
         * @return  Tag string.
         */
        public String getPropertyName() {
            return propertyName;
        }

        /**
         * Get the Type for this Property.
         * @return  Type.
         */
        public JSPropertyType getType() {
            return type;
        }
    }

    /**
     * Class stands for a jsobject / jsobjectlist member element member of a jsobject.
     */
    public static class Child {
        // Properties.
        private String childElementName;
        private String fieldName;
        private Method parsingMethod;

        // Field.
        private Class klass;
        private String listPropertyName;
        private boolean isList;
        private boolean isPropetyList;

        // Element constructor.
        public Child(String childElementName, Class klass, String fieldName, Method parsingMethod) {
            // Check parameter.
            if ((childElementName == null) || (fieldName == null)) {
                throw new IllegalArgumentException("Argument cannot be null.");
            }

            // Set.
            this.childElementName = childElementName;
            this.klass = klass;
            this.fieldName = fieldName;
            this.parsingMethod = parsingMethod;

            // Set.
            this.isList = false;
            isPropetyList = false;
        }

        // Element List constructor.
        public Child(String childElementName, String fieldName, Method parsingMethod) {
            // Set.
            this.childElementName = childElementName;
            this.fieldName = fieldName;
            this.parsingMethod = parsingMethod;

            // Set.
            this.isList = true;
            isPropetyList = false;
        }

        // Property list constructor.
        public Child(String childElementName, String fieldName, String listPropertyName, Method parsingMethod) {
            // Set.
            this.childElementName = childElementName;
            this.fieldName = fieldName;
            this.listPropertyName = listPropertyName;
            this.parsingMethod = parsingMethod;

            // Set.
            this.isList = true;
            isPropetyList = true;
        }

        /**
         * Get the Field name for this Tag.
         * @return  Field name.
         */
        public String getFieldName() {
            return fieldName;
        }

        /**
         * Get the Element Tag for this Property.
         * @return  Tag string.
         */
        public String getChildElementName() {
            return childElementName;
        }

        /**
         * Get Class.
         * @return Class.
         */
        public Class getKlass() {
            return klass;
        }

        /**
         * Get Parser Method.
         * @return Parser Method.
         */
        public Method getParsingMethod() {
            return parsingMethod;
        }

        /**
         * Get listPropertyName.
         * @return listPropertyName.
         */
        public String getListPropertyName() {
            return listPropertyName;
        }

        /**
         * Return if Element or not.
         * @return If
         */
        public boolean isElement() {
            return !isList;
        }

        /**
         * Return if Element List or not.
         * @return If 
         */
        public boolean isElementList() {
            return (isList && !isPropetyList);
        }

        /**
         * Return if Property List or not.
         * @return If 
         */
        public boolean isPropertyList() {
            return (isList && isPropetyList);
        }
    }
}
