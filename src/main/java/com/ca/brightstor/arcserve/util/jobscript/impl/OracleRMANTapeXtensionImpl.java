/*
 * Holds the extra tape settings attached to an Oracle RMAN tape object: a set of
 * UnixOracleRMANTapeXtensionOption flags plus the tItems and tList fields. declareAnnotations
 * registers all three fields with the script mapping by reflection. The option methods read and
 * write the single options set.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixOracleRMANTapeXtensionOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANTapeXtension;

import java.util.Set;

public final class OracleRMANTapeXtensionImpl extends TapeXtensionImpl implements
        OracleRMANTapeXtension {
    public static final String JSID = "OracleRMANTapeXtension";
    
    private JSEnumSet options = JSEnumSet
            .noneOf(UnixOracleRMANTapeXtensionOption.class);
    private Integer tItems = null;
    private String tList = null;

    static void declareAnnotations() {
        Class me = OracleRMANTapeXtensionImpl.class;
        if (isClassDeclared(me))
            return;

        try {
            toScript(me.getDeclaredField("tItems"));
            toScript(me.getDeclaredField("tList"));
            // options is registered last, so a failed lookup of tItems or tList leaves it
            // unregistered, because the exception skips the rest of the try block.
            toScriptM(me.getDeclaredField("options"),
                    UnixOracleRMANTapeXtensionOption.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    OracleRMANTapeXtensionImpl(JSObjectContainer container) {
        super(container);
    }

    public void setOptionON(UnixOracleRMANTapeXtensionOption option) {
        options.add(option);        
    }

    public void setOptionOFF(UnixOracleRMANTapeXtensionOption option) {
        options.remove(option);        
    }

    public boolean isOptionON(UnixOracleRMANTapeXtensionOption option) {
        return options.contains(option);
    }

    public void clearOracleRMANTapeXtensionOptions() {
        options.clear();        
    }

    public Set getOracleRMANTapeXtensionOptions() {
        // Returns the result of clone() rather than the field itself;
        // setOracleRMANTapeXtensionOptions is the call that replaces the stored flags.
        return (Set) options.clone();
    }
    
    public void setOracleRMANTapeXtensionOptions(Set options) {
        // Clearing before copying makes the call a full replacement; an empty set switches every
        // flag off.
        this.options.clear();
        this.options.addAll(options);        
    }
}
