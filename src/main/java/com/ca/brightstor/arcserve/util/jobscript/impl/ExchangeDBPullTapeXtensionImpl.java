/*
 * Stores the script-side extension data of an Exchange pull tape: a restore option set, and a
 * temp-directory list holding at most one entry. Setters on the owning tape forward into these
 * fields. prePackaging stores the list size in tItems just before the superclass packages, so the
 * count matches tList at packaging time.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBPullRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBPullTapeXtension;

import java.util.ArrayList;
import java.util.Set;

/**
 * The implementation for the ExchangeDBPullTapeXtension class.
 */
public final class ExchangeDBPullTapeXtensionImpl 
    extends TapeXtensionImpl
        implements ExchangeDBPullTapeXtension {
    
    public static final String JSID = "ExchangeDBPullTapeXtension";
    
    /**
     * Holds zero or one directory; setTempDir replaces the content rather than appending.
     */
    private ArrayList tList = new ArrayList();
    private Integer tItems = null;  
    /**
     * Options as forwarded by the tape; getOptions returns a copy.
     */
    JSEnumSet options = JSEnumSet.noneOf(ExchangeDBPullRestoreOption.class);
    
    static void declareAnnotations() {
        Class parent = ExchangeDBPullTapeXtensionImpl.class;
        if (isClassDeclared(parent)) {
            // Guard against declaring the class twice; reflection errors are printed and
            // swallowed.
            return;
        }
        try {
            toScriptPL(
                parent.getDeclaredField("tList"), "TLitem");
            toScript(
                parent.getDeclaredField("tItems"));             
            toScriptM(
                parent.getDeclaredField("options"), ExchangeDBPullRestoreOption.class);
        } catch (Exception e) { e.printStackTrace(); }
    }
    
    ExchangeDBPullTapeXtensionImpl(JSObjectContainer container) {
        super(container);
    }
    
    /*
     * Interface ExchangeDBPullTapeXtension
     */
    public void setOptionON(ExchangeDBPullRestoreOption option) {
        options.add(option);
    }
    public void setOptionOFF(ExchangeDBPullRestoreOption option) {
        options.remove(option);
    }    
    public boolean isOptionON(ExchangeDBPullRestoreOption option) {
        return options.contains(option);
    }
    public void clearOptions() {
        options.clear();
    }   
    public Set getOptions() {
        return (Set)options.clone();
    }  
    public void setExchangeDBPullRestoreOptions(Set options) {
        this.options.clear();
        this.options.addAll(options);
    }
	public void setTempDir (String tempDir) {
		// Clearing first keeps at most one entry; a null argument is stored as an element, so the
		// count becomes 1 while getTempDir returns null.
		tList.clear();
		tList.add(tempDir);
	}
    public String getTempDir () {
        // An empty list gives null, the same as never set.
        if (tList.size() > 0) {
            return (String)tList.get(0);
        }
        return null;
    }	
    
    /*
     * Overridden from TapeXtensionImpl
     */
    public void prePackaging() {
        // After setTempDir("X") tItems becomes 1; with no temp directory it becomes 0, not null.
        tItems = new Integer(tList.size());
        super.prePackaging();
    }
}
