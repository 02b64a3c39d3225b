/*
 * Emulates typed enumerations. Each subclass instance registers itself in a static per-class list
 * when constructed and takes its position there as its ordinal. The first registration for a class
 * checks that class by reflection, and valueOf builds and caches a name-to-instance map for the
 * class on first use. Identity equality, name-based hashing and ordering by ordinal all rely on
 * each constant being a single registered object.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class JSEnum {

    /**
     * Maps each subclass Class to the ArrayList of its instances in construction order; the lock
     * on this map guards creating a class's list.
     */
    private static final HashMap allEnumsValues = new HashMap();

    /**
     * Maps each subclass Class to a HashMap from name to instance, filled lazily by valueOf while
     * holding a lock on this map.
     */
    private static final HashMap allEnumsTokens = new HashMap();
    
    private final String name;
    
    private final int ordinal;

    protected JSEnum(String name){
        this.name = name;
        
        ArrayList values ;
        
        // The lock makes creating a class's list and running checkJSEnumValid happen once, even if
        // two threads construct that class's first instances at the same time; if the check
        // throws, no list is stored.
        synchronized (allEnumsValues) {
            if (allEnumsValues.containsKey(this.getClass())) {
                values = (ArrayList)allEnumsValues.get(this.getClass());
            } else {
                checkJSEnumValid(this.getClass());
                
                values = new ArrayList() ;
                allEnumsValues.put(this.getClass(), values);
            }
        }

        // The ordinal is read and the instance appended under the list's lock, so each instance
        // gets a distinct position: the first gets 0, the second gets 1, and so on.
        synchronized (values) {
            ordinal = values.size();
            values.add(this);
        }
        

    }

    public final String name() {
        return name;
    }
    
    public final int ordinal() {
        return ordinal;
    }
    
    public String toString() {
        return name;
    }
    
    /**
     * Identity comparison suffices because each constant is one registered object and clone() is
     * blocked. Basing hashCode on the name stays consistent, since equal objects are the same
     * object.
     */
    public final boolean equals(Object other){
        return this == other ;
    }

    public final int hashCode() {
        return name.hashCode();
    }

    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * Throws ClassCastException when the two constants belong to different classes; otherwise it
     * returns the difference of the ordinals, so ordinals 3 and 1 give 2.
     */
    public final int compareTo(JSEnum o) {
        JSEnum other = o ;
        JSEnum self = this;
        
        if (self.getClass() != other.getClass()) {
            throw new ClassCastException();
        }
        return self.ordinal - other.ordinal;
    }

    /**
     * getDeclaredMethod sees only methods declared on klass itself, not inherited ones, so each
     * subclass must declare its own public static values() and valueOf(String). Constructors must
     * be private or package-private.
     */
    private static void checkJSEnumValid(Class klass){
        Constructor[] constructors = klass.getDeclaredConstructors();
        
        for (int i = 0 ; i < constructors.length; i++){
            if (Modifier.isPublic(constructors[i].getModifiers())){
                throw new IllegalStateException("The Constructor of [" + klass + "] cannot be public.");
            } else if (Modifier.isProtected(constructors[i].getModifiers())){
                throw new IllegalStateException("The Constructor of [" + klass + "] cannot be protected.");
            }
        }
        
        try {
            Method methodValues = klass.getDeclaredMethod("values",  new Class[] { } );
            
            if (!Modifier.isPublic(methodValues.getModifiers())) {
                throw new IllegalStateException("The method [values()] of [" + klass + "] must be public.");
            } else if (!Modifier.isStatic(methodValues.getModifiers())) {
                throw new IllegalStateException("The method [values()] of [" + klass + "] must be static.");
            }
            
        } catch (SecurityException e) {
            throw new IllegalStateException("The method [values()] of [" + klass + "] is not defined.");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("The method [values()] of [" + klass + "] is not defined.");
        }
        
        try {
            Method methodValueOf = klass.getDeclaredMethod("valueOf",  new Class[] { String.class } );
            
            if (!Modifier.isPublic(methodValueOf.getModifiers())) {
                throw new IllegalStateException("The method [valueOf()] of [" + klass + "] must be public.");
            } else if (!Modifier.isStatic(methodValueOf.getModifiers())) {
                throw new IllegalStateException("The method [valueOf()] of [" + klass + "] must be static.");
            }

        } catch (SecurityException e) {
            throw new IllegalStateException("The method [valueOf()] of [" + klass + "] is not defined.");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("The method [valueOf()] of [" + klass + "] is not defined.");
        }
    }


    /**
     * Returns a shallow copy, so callers can change the list without changing the registry; throws
     * IllegalArgumentException if no instance of enumType has been constructed yet.
     */
    static public ArrayList values(Class enumType){
        ArrayList values = (ArrayList)allEnumsValues.get(enumType);
        
        if (values == null) {
            throw new IllegalArgumentException("Class [" + enumType + "] do not have enum vlaues.");
        } else {
            return (ArrayList) values.clone();
        }
    }
    
    /**
     * Called with allEnumsTokens locked. The map holds the instances registered at that moment and
     * is then cached; a repeated name throws before anything is cached.
     */
    private static HashMap initTokenMap(Class enumType){
        HashMap tokens  = new HashMap(); 
        
        ArrayList values = (ArrayList)allEnumsValues.get(enumType);
        
        if (values == null) {
            throw new IllegalArgumentException("Class [" + enumType + "] do not have enum vlaues.");
        }

        for(int i = 0 ; i < values.size(); i ++) {
            JSEnum element = (JSEnum)values.get(i);
            
            if (tokens.containsKey(element.name)) {
                throw new IllegalArgumentException("Class [" + enumType + "] has repeated token [" + element.name + "].");
            }
            tokens.put(element.name, element);
        }
        
        allEnumsTokens.put(enumType, tokens);
        
        return tokens;
    }
 
    static public JSEnum valueOf(Class enumType, String name) {
        if (name == null)
            throw new NullPointerException("Name is null");
        
        HashMap tokens ;
        synchronized (allEnumsTokens) {
            if (allEnumsTokens.containsKey(enumType)) {
                tokens = (HashMap)allEnumsTokens.get(enumType);
            } else {
                tokens = initTokenMap(enumType);
            }
        }
        
        // Unknown names throw IllegalArgumentException instead of returning null.
        JSEnum result = (JSEnum)tokens.get(name);
        
        if (result != null) {
            return  result;
        } else {
            throw new IllegalArgumentException("No enum const [" + name + "] for Class: " + enumType + ".");
        }
    }
}
