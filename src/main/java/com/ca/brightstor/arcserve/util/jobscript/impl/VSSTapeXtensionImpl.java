/*
 * Holds extra data for a VSS tape: a string tList, an Integer tItems and a set of
 * TapeXtensionOption values. declareAnnotations registers each of them with the scripting layer by
 * field name. VSSTapeImpl creates one per tape and stores session end time and database
 * credentials here through inherited members.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VSSTapeXtension;

/**
 * <p>
 * Implementation for VSSTapeXtension.
 * </p>
 * @see VSSTapeXtension
 */
public final class VSSTapeXtensionImpl extends TapeXtensionImpl implements VSSTapeXtension{
    public static final String JSID = "VSSTapeXtension";
    private String tList = null;
    private Integer tItems = null;
    private JSEnumSet options = JSEnumSet.noneOf(TapeXtensionOption.class);

    static void declareAnnotations() {
       Class klass = VSSTapeXtensionImpl.class;
       if (TapeXtensionImpl.isClassDeclared(klass))
           return;
       try {
           // All three registrations share one try block. A failure on an earlier field skips the
           // later ones, and it is only printed.
           toScript(klass.getDeclaredField("tItems"));
           toScript(klass.getDeclaredField("tList"));
           toScriptM(klass.getDeclaredField("options"), TapeXtensionOption.class);
       } catch (Exception e) {
           e.printStackTrace();
       }
   }

    VSSTapeXtensionImpl(JSObjectContainer container) {
        super(container);
    }
}
