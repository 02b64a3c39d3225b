package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinNotesTapeXtension;

/**
 * This class WinNotesTapeXtensionImpl is a implement class for Interface WinNotesTapeXtension
 */
public final class WinNotesTapeXtensionImpl extends TapeXtensionImpl implements WinNotesTapeXtension
{
    /**
     * JobScript object ID
     */
    public static final String JSID = "WinNotesTapeXtension";

    /**
     * Store TList's reserved value. Can't access this
     */
    private String tList = null;

    /**
     * Store Items's reserved value. Can't access this
     */
    private Integer tItems = null;

    /**
     * The set used to store all backup or restore options
     */
    @SuppressWarnings("unchecked")
    private JSEnumSet options = JSEnumSet.noneOf(TapeXtensionOption.class);

    /**
     * Annotation for the class fields declaration
     */
    static void declareAnnotations()
    {
        Class clz = com.ca.brightstor.arcserve.util.jobscript.impl.WinNotesTapeXtensionImpl.class;
        // Skips registration when the class is already declared, so repeated calls do not declare
        // fields twice.
        if (isClassDeclared(clz))
        {
            return;
        }
        try
        {
            // tItems and tList have no getters or setters. This declaration is the only way they
            // take part in scripting.
            toScript(clz.getDeclaredField("tItems"));
            toScript(clz.getDeclaredField("tList"));
            // JSEnumSet
            toScriptM(clz.getDeclaredField("options"), TapeXtensionOption.class);
        }
        catch (Exception e)
        {
            // Exceptions from the field lookups or the declarations are printed and not rethrown
            // to the caller.
            e.printStackTrace();
        }
    }

    /**
     * constructor, package-private, client should NOT create WinNotesTapeXtensionImpl directly<br>
     * only can create obj from JSObjectContainer
     */
    WinNotesTapeXtensionImpl(JSObjectContainer container)
    {
        super(container);
    }
}
