/*
 * Keeps JSEnum constants in a TreeSet under one fixed comparator, so iteration order never depends
 * on insertion order. The static factories build empty, complete or explicit sets. Add, contains,
 * remove and clear go straight to the TreeSet. AbstractSet builds equals, hashCode, addAll and
 * removeAll on top of iterator and size.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * A set of JSEnum constants. Iteration follows the constants' ordinals, that is their order of
 * declaration; constants of different classes are grouped by class.
 */
public class JSEnumSet extends AbstractSet implements Cloneable {

    /**
     * Sorts by fully qualified class name first, so all constants of one class come before all
     * constants of another, and by JSEnum.compareTo within a class. Both arguments are cast, so a
     * non-JSEnum reaching it throws ClassCastException.
     */
    private static final Comparator ORDER = new Comparator() {
        public int compare(Object o1, Object o2) {
            JSEnum e1 = (JSEnum) o1;
            JSEnum e2 = (JSEnum) o2;
            if (e1.getClass() != e2.getClass()) {
                return e1.getClass().getName().compareTo(e2.getClass().getName());
            }
            return e1.compareTo(e2);
        }
    };

    /**
     * Set by the constructor and handed on by clone; add does not check elements against it.
     */
    private Class elementType;

    private TreeSet elements = new TreeSet(ORDER);

    public JSEnumSet(Class elementType) {
        this.elementType = elementType;
    }

    public static JSEnumSet noneOf(Class elementType) {
        return new JSEnumSet(elementType);
    }

    /**
     * Every constant of the class; the class is initialised first so that its constants are
     * registered.
     */
    public static JSEnumSet allOf(Class elementType) {
        try {
            // Initialising the class runs its static initialisers, which create the constants
            // before JSEnum.values is asked for them.
            Class.forName(elementType.getName(), true, elementType.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Class [" + elementType + "] cannot be loaded.");
        }
        JSEnumSet result = new JSEnumSet(elementType);
        result.addAll(JSEnum.values(elementType));
        return result;
    }

    public static JSEnumSet of(JSEnum... values) {
        // The type comes from the first value's runtime class; a call with no arguments gives an
        // empty set typed JSEnum.class.
        JSEnumSet result = new JSEnumSet(values.length > 0 ? values[0].getClass() : JSEnum.class);
        for (int i = 0; i < values.length; i++) {
            result.add(values[i]);
        }
        return result;
    }

    public boolean add(Object o) {
        // The comparator decides what counts as a duplicate, so adding a constant that is already
        // present returns false and leaves the set unchanged.
        return elements.add((JSEnum) o);
    }

    public boolean contains(Object o) {
        // The instanceof guard makes a foreign object answer false instead of reaching the
        // comparator's cast.
        return o instanceof JSEnum && elements.contains(o);
    }

    public boolean remove(Object o) {
        return o instanceof JSEnum && elements.remove(o);
    }

    public Iterator iterator() {
        return elements.iterator();
    }

    public int size() {
        return elements.size();
    }

    public void clear() {
        elements.clear();
    }

    public Object clone() {
        // Builds a new set instead of calling super.clone, so the copy gets its own TreeSet while
        // the constants themselves are shared.
        JSEnumSet result = new JSEnumSet(elementType);
        result.addAll(elements);
        return result;
    }
}
