/*
 * Holds the option flags of a generic tape's extension as a set of TapeXtensionOption values,
 * registered once for script output as a multi-value enum field. The owning generic tape forwards
 * its extension option calls here.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.GenericTapeXtension;

import java.util.Set;

public final class GenericTapeXtensionImpl extends TapeXtensionImpl implements GenericTapeXtension
{
    public static final String JSID = "GenericTapeXtension";

    static void declareAnnotations()
    {
        final Class CLAZZ = GenericTapeXtensionImpl.class;
        if(JSObjectImpl.isClassDeclared(CLAZZ))
            return;

        try{
            toScriptM(CLAZZ.getDeclaredField("options"), TapeXtensionOption.class);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * Starts empty and is only changed in place, never replaced.
     */
    private JSEnumSet options = JSEnumSet.noneOf(TapeXtensionOption.class);
    
    GenericTapeXtensionImpl(JSObjectContainer container)
    {
        super(container);
    }

    public void setOptionON(TapeXtensionOption option)
    {
        options.add(option);
    }

    public void setOptionOFF(TapeXtensionOption option)
    {
        options.remove(option);
    }

    public boolean isOptionON(TapeXtensionOption option)
    {
        return options.contains(option);
    }

    public void clearOptions()
    {
        options.clear();
    }

    public Set getOptions()
    {
        return (Set)options.clone();
    }

    /**
     * Clears the set, then adds every element of op; doing this in place keeps the field object
     * the same.
     */
    public void setOptions(Set op)
    {
        options.clear();
        options.addAll(op);
    }
}
