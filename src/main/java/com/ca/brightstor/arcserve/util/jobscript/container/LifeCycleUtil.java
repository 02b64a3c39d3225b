/*
 * Calls four no-argument lifecycle hooks declared on JSObjectImpl, and reads and writes declared
 * fields, all through reflection. The hook Method objects are resolved once in the static
 * initializer, made accessible, and shared by every call. The two set helpers use the
 * JSObjectRegistry entry for a SET property and work in opposite directions.
 * mergeHashSetFromEnumSets unions the per-enum-class JSEnumSet split fields into one new HashSet
 * stored in a named field. splitHashSetToEnumSets filters one HashSet by each enum class and puts
 * the results into the matching split fields.
 */
package com.ca.brightstor.arcserve.util.jobscript.container;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSPropertyType;
import com.ca.brightstor.arcserve.util.jobscript.impl.JSObjectImpl;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * Reaches lifecycle hooks and fields of JSObjectImpl by reflection. The hook methods are looked up
 * once when the class loads, and an exception thrown by a hook is logged and passed on to the caller.
 */
public class LifeCycleUtil {
    private static final Logger logger = Logger.getLogger(LifeCycleUtil.class);

    private static final String METHOD_AFTER_INIT = "postInitDefaultValue";

    /**
     * Set once by the static initializer below and shared by every thread and call; the other
     * three Method fields work the same way.
     */
    private static Method methodAfterInit = null;

    private static final String METHOD_AFTER_PARAING = "postParsing";

    private static Method methodAfterParsing = null;

    private static final String METHOD_BEFORE_PACKAGING = "prePackaging";

    private static Method methodBeforePackaging = null;

    private static final String METHOD_CHECK_VALIDITY = "checkValidity";

    private static Method methodCheckValidity = null;

    static {
        // The four lookups run in sequence inside one try, so an exception at any lookup leaves
        // that Method and every later one unresolved.
        try {
            // getDeclaredMethod finds only methods declared on JSObjectImpl itself, including
            // non-public ones, and not inherited ones.
            methodAfterInit = JSObjectImpl.class.getDeclaredMethod(METHOD_AFTER_INIT);
            //Access check turn off
            methodAfterInit.setAccessible(true);

            methodAfterParsing = JSObjectImpl.class.getDeclaredMethod(METHOD_AFTER_PARAING);
            methodAfterParsing.setAccessible(true);

            methodBeforePackaging = JSObjectImpl.class.getDeclaredMethod(METHOD_BEFORE_PACKAGING);
            methodBeforePackaging.setAccessible(true);

            methodCheckValidity = JSObjectImpl.class.getDeclaredMethod(METHOD_CHECK_VALIDITY);
            methodCheckValidity.setAccessible(true);

        } catch (SecurityException e) {
            logger.log(Level.FATAL, "Failded to init LifeCycleUtil.", e);

        } catch (NoSuchMethodException e) {
            logger.log(Level.FATAL, "Failded to init LifeCycleUtil.", e);
        }
    }

    /**
     * Each of these four wrappers runs one hook on impl with no arguments; failures surface as
     * described on callMethod.
     */
    public static void callAfterInitOn(JSObjectImpl impl) {
        callMethod(impl, methodAfterInit);
    }

    public static void callAfterParsingOn(JSObjectImpl impl) {
        callMethod(impl, methodAfterParsing);
    }

    public static void callBeforePackagingOn(JSObjectImpl impl) {
        callMethod(impl, methodBeforePackaging);
    }

    public static void callCheckValidityOn(JSObjectImpl impl) {
        callMethod(impl, methodCheckValidity);
    }

    /**
     * Reflection failures are logged and swallowed. An exception thrown by the hook itself (wrapped
     * in InvocationTargetException) is logged and rethrown unchecked, so the caller does not
     * continue as if the hook had succeeded.
     */
    private static void callMethod(JSObjectImpl impl, Method method) {
        try {
            // A null argument array is accepted for a method with no parameters, and the hook's
            // return value is discarded.
            method.invoke(impl, null);

        } catch (SecurityException e) {
            logger.error("Failded to call " + method.getName() + "() on " + impl.getClass().getName() + ".", e);

        } catch (IllegalArgumentException e) {
            logger.error("Failded to call " + method.getName() + "() on " + impl.getClass().getName() + ".", e);

        } catch (IllegalAccessException e) {
            logger.error("Failded to call " + method.getName() + "() on " + impl.getClass().getName() + ".", e);

        } catch (InvocationTargetException e) {
            logger.error("Failded to call " + method.getName() + "() on " + impl.getClass().getName() + ".", e);
            // The hook's own exception is unwrapped, so callers see the original RuntimeException
            // or Error. A checked exception from the hook arrives wrapped in a new
            // RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * getDeclaredField searches klass only, not its superclasses, so klass must be the class that
     * declares the field, which may be a superclass of target's class. Lookup and access
     * exceptions propagate to the caller.
     */
    public static Object getField(Class klass, String fieldName, JSObjectImpl target)
        throws Exception {
        Field field = klass.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(target);
    }

    /**
     * Same lookup rule as getField; assigning a value of the wrong type makes Field.set throw
     * IllegalArgumentException, which propagates.
     */
    public static void setField(Class klass, String fieldName, JSObjectImpl target, Object value)
        throws Exception {
        Field field = klass.getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(target, value);
    }

    public static void mergeHashSetFromEnumSets(JSObjectImpl element, Class klass, String property, String fieldName)
        throws Exception {
        JSObjectRegistry.Property prop = JSObjectRegistry.getProperty(klass, property);

        // A non-SET property is only warned about, and the target field is left as it was.
        if (prop.getType() != JSPropertyType.SET) {
            logger.warn("Property [" + property + "] is not Set type for class: " + klass);
            return;
        }

        HashSet value = new HashSet();

        // Pairs klasses with split fields by index and stops at the shorter of the two arrays. For
        // example, split fields holding {A} and {B, C} merge into {A, B, C}.
        for (int i = 0; i < prop.getKlasses().length && i < prop.getSplitFields().length; i++) {
            Field field = prop.getSplitFields()[i];
            field.setAccessible(true);
            value.addAll((JSEnumSet) field.get(element));
        }

        // A fresh HashSet replaces whatever object the field held before.
        setField(klass, fieldName, element, value);
    }

    public static void splitHashSetToEnumSets(JSObjectImpl element, Class klass, String property, HashSet value)
        throws Exception {
        // Defaults to overwrite, so each split field ends up holding only what value supplies for
        // its class.
        splitHashSetToEnumSets(element, klass, property, value, true);
    }

    public static void splitHashSetToEnumSets(JSObjectImpl element, Class klass, String property, HashSet value,
        boolean overwrite)
        throws Exception {
        JSObjectRegistry.Property prop = JSObjectRegistry.getProperty(klass, property);

        if (prop.getType() != JSPropertyType.SET) {
            logger.warn("Property [" + property + "] is not Set type for class: " + klass);
            return;
        }

        // Elements of value that belong to none of the listed enum classes are not placed in any
        // split field.
        for (int i = 0; i < prop.getKlasses().length && i < prop.getSplitFields().length; i++) {
            Class clazz = prop.getKlasses()[i];

            // The clone keeps retainAll from shrinking the caller's set, which is filtered again
            // for each later class.
            HashSet temp = (HashSet) value.clone();
            temp.retainAll(JSEnumSet.allOf(clazz));

            JSEnumSet enumSet = JSEnumSet.noneOf(clazz);
            enumSet.addAll(temp);

            Field field = prop.getSplitFields()[i];
            field.setAccessible(true);

            // The field's existing Set object is changed in place rather than replaced. With
            // overwrite false, the new members are added to the preset ones.
            Set presetValue = (Set) field.get(element);
            if (overwrite) {
                presetValue.clear();
            }
            presetValue.addAll(enumSet);
        }
    }
}
