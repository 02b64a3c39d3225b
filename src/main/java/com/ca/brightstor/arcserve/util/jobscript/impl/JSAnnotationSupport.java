package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectRegistry;

import java.lang.reflect.Field;

/**
 * Declares script annotations for implementation classes through {@link JSObjectRegistry}.
 *
 * To declare an annotation for a field, use one of below :
 * <ul>
 * <li>toScript</li>
 * <li>toScriptE</li>
 * <li>toScriptEL</li>
 * <li>toScriptM</li>
 * <li>toScriptMM</li>
 * <li>toScriptPL</li>
 * </ul>
 *
 */
public abstract class JSAnnotationSupport
{


// --------------------------------------------------


  /**
   * Checks whether the class annotation of the given class is already declared.
   *
   * @param  elementImplClass the class that you are annotating such as  SchedulingImpl.class
   * @return true if the class annotation is already declared.
   */
  protected static boolean isClassDeclared(Class elementImplClass)
  {
    // Declaring methods such as JobMaskImpl.declareAnnotations check this first and return early,
    // so calling them again registers nothing twice.
    return JSObjectRegistry.isClassDeclared(elementImplClass);
  }


  /**
   * to add a @JSMember to Field Level and use the name of the field
   * @param field that what you are declaring annotation for, better to use getDeclaredField()
   */
  protected static void toScript(Field field)
  {
     // A null script name makes the field name the member name, and false means the value is not
     // handled as a Time.
     JSObjectRegistry.toScript(field,null,false);
  }

  /**
   * to add a @JSMember to Field Level with a special name
   * @param field that what you are declaring annotation for, better to use getDeclaredField()
   * @param script a special script name that you want to use it as the member name other than the Field name
   */
  protected static void toScript(Field field,String script)
  {
     JSObjectRegistry.toScript(field,script,false);
  }

  /**
   * to add a @JSMember to Field Level and use the name of the field, optionally in a Time format.
   * @param field that what you are declaring annotation for, better to use getDeclaredField()
   * @param primaryToTime whether the value is handled as a Time
   */
  protected static void toScript(Field field,boolean primaryToTime)
  {
     JSObjectRegistry.toScript(field,null,primaryToTime);
  }

  /**
   * to add a @JSMember to Field Level with a special name, optionally in a Time format.
   * @param field that what you are declaring annotation for, better to use getDeclaredField()
   * @param script a special script name that you want to use it as the member name other than the Field name
   * @param primaryToTime whether the value is handled as a Time
   */
  protected static void toScript(Field field,String script,boolean primaryToTime)
  {
     JSObjectRegistry.toScript(field,script,primaryToTime);
  }

  /**
   * to add a @JSMember for a child element field
   * @param field that what you are declaring annotation for
   */
  protected static void toScriptE(Field field)
  {
     // A null parsing argument means no parsing method is registered for the child element.
     JSObjectRegistry.toScriptE(field,null);
  }

  /**
   * to add a @JSMember for a child element field, with a parsing method
   * @param field that what you are declaring annotation for
   * @param parsing the parsing method
   */
  protected static void toScriptE(Field field,String parsing)
  {
     JSObjectRegistry.toScriptE(field,parsing);
  }

  /**
   * to add a @JSMember for a field holding a list of child elements
   * @param field that what you are declaring annotation for
   */
  protected static void toScriptEL(Field field)
  {
     // Passes null for both the tag name and the parsing method.
     JSObjectRegistry.toScriptEL(field,null,null);
  }

  /**
   * Declares a list of child elements under the given tag name, with no parsing method.
   */
  protected static void toScriptEL(Field field,String tagName)
  {
     JSObjectRegistry.toScriptEL(field,tagName,null);
  }

  /**
   * Declares a list of child elements with both a tag name and a parsing method.
   */
  protected static void toScriptEL(Field field,String tagName,String parsing)
  {
     JSObjectRegistry.toScriptEL(field,tagName,parsing);
  }


  /**
   * create a @JSMember at field level, mapped through the given classType.
   * @param field that what you are declaring annotation for
   * @param classType the class the member is mapped through
   */
  protected static void toScriptM(Field field,Class classType)
  {
     // A null script name makes the field name the member name.
     JSObjectRegistry.toScriptM(field,null,classType);
  }

  /**
   * create a @JSMember at field level, mapped through the given classType.
   * @param field that what you are declaring annotation for
   * @param script a special script name that you want to use it as the member name other than the Field name
   * @param classType the class the member is mapped through
   */
  protected static void toScriptM(Field field,String script,Class classType)
  {
     JSObjectRegistry.toScriptM(field,script,classType);
  }

  /**
   * create a @JSMember at field level, for the field with MULTIPLE classTypes.
   * @param field  representing a field to parse
   * @param classTypes  classTypes must go along with maskModules
   * @param maskModules  the modules the field is split to
   */
  protected static void toScriptMM(Field field,Class[] classTypes,String[] maskModules)
  {
    // classTypes and maskModules are parallel arrays, and the registry receives them unchanged. A
    // null script name makes the field name the member name.
    JSObjectRegistry.toScriptMM(field,null,classTypes,maskModules);
  }

  /**
   * create a @JSMember at field level, for the field with MULTIPLE classTypes.
   * @param field  representing a field to parse
   * @param script a special script name that you want to use it as the member name other than the Field name
   * @param classTypes  classTypes must go along with splitToModules
   * @param splitToModules  the modules the field is split to
   */
  protected static void toScriptMM(Field field,String script,Class[] classTypes,String[] splitToModules)
  {
     JSObjectRegistry.toScriptMM(field,script,classTypes,splitToModules);
  }

  /**
   * create a @JSMember at field level, as a property member
   * @param field  representing a field to parse
   * @param propertyName Property Member Name
   */
  protected static void toScriptPL(Field field,String propertyName)
  {
     // Passes no script name and no parsing method, so only the property name is declared.
     JSObjectRegistry.toScriptPL(field,null,propertyName,null);
  }

  /**
   *
   * @param field representing a field to parse
   * @param propertyName  Property Member Name
   * @param parsing the parsing method
   */
  protected static void toScriptPL(Field field,String propertyName,String parsing)
  {
     // Same as above, but with a parsing method.
     JSObjectRegistry.toScriptPL(field,null,propertyName,parsing);
  }

  /**
   *
   * @param field representing a field to parse
   * @param script a special script name that you want to use it as the member name other than the Field name
   * @param propertyName  Property Member Name
   * @param parsing the parsing method
   */
  protected static void toScriptPL(Field field,String script,String propertyName,String parsing)
  {
     JSObjectRegistry.toScriptPL(field,script,propertyName,parsing);
  }
}
