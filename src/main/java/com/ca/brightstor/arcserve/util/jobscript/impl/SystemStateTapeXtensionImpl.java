/*
 * Companion object that stores a System State tape's restore options in one
 * SystemStateRestoreOption set, alongside tList and tItems. All three fields are declared to the
 * script layer once per class. The option methods are thin wrappers over the set: add, remove,
 * contains, clear, a clone for reading, and clear-then-add for bulk replacement.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.SystemStateRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SystemStateTapeXtension;

import java.util.Set;

public final class SystemStateTapeXtensionImpl
        extends TapeXtensionImpl
        implements SystemStateTapeXtension
{
    public static final String JSID = "SystemStateTapeXtension";

    static void declareAnnotations()
    {
        Class c = SystemStateTapeXtensionImpl.class;
        if(isClassDeclared(c)) return;

        try {
            toScript(c.getDeclaredField("tItems"));
            toScript(c.getDeclaredField("tList"));
            toScriptM(c.getDeclaredField("options"), SystemStateRestoreOption.class);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    SystemStateTapeXtensionImpl(JSObjectContainer container)
    {
        super(container);
    }

    /**
     * Both start null, and this class has no accessors for them.
     */
    private String tList = null;
    private Integer tItems = null;

    private JSEnumSet options = JSEnumSet.noneOf(SystemStateRestoreOption.class);

    /**
     * @see SystemStateTapeXtension#setOptionON
     */
    public void setOptionON(SystemStateRestoreOption o) { options.add(o); }

    /**
     * @see SystemStateTapeXtension#setOptionOFF
     */
    public void setOptionOFF(SystemStateRestoreOption o) { options.remove(o); }

    /**
     * @see SystemStateTapeXtension#isOptionON
     */
    public boolean isOptionON(SystemStateRestoreOption o) { return options.contains(o); }

    /**
     * @see SystemStateTapeXtension#clearOptions
     */
    public void clearOptions() { options.clear(); }

    /**
     * @see SystemStateTapeXtension#getOptions
     */
    public Set getOptions()
    {
        return (Set)options.clone();
    }

    /**
     * @see SystemStateTapeXtension#setOptions(Set)
     */
    public void setOptions(Set options)
    {
        // The parameter shadows the field, so this. is needed; without it, these calls would clear
        // and refill the caller's set instead.
        this.options.clear();
        this.options.addAll(options);
    }
} // end class SystemStateTapeXtensionImpl
