/*
 * Stores the extension data of an Exchange restore tape: restore options, a single temp-directory
 * string tList, and its count tItems. The owning tape forwards its setters here. prePackaging
 * normalises the pair so a blank directory is packaged as absent and a real one with a count of 1.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBTapeXtension;

import java.util.Set;

/**
 * The implementation for the ExchangeDBTapeXtension class.
 */
public final class ExchangeDBTapeXtensionImpl 
    extends TapeXtensionImpl
        implements ExchangeDBTapeXtension {
    
    public static final String JSID = "ExchangeDBTapeXtension";
    
    private String tList = null;
    private Integer tItems = null;  
    private JSEnumSet options = JSEnumSet.noneOf(ExchangeDBRestoreOption.class);
    
    static void declareAnnotations() {
        Class parent = ExchangeDBTapeXtensionImpl.class;
        if (isClassDeclared(parent)) {
            return;
        }
        try {
            // Guard above prevents repeat declaration; tList and tItems are declared as plain
            // fields, options as a multi-value field.
            toScript(
                parent.getDeclaredField("tList"));
            toScript(
                parent.getDeclaredField("tItems"));             
            toScriptM(
                parent.getDeclaredField("options"), ExchangeDBRestoreOption.class);
        } catch (Exception e) { e.printStackTrace(); }
    }
    
    ExchangeDBTapeXtensionImpl(JSObjectContainer container) {
        super(container);
    }
    
    /*
     * Interface ExchangeDBTapeXtension
     */
    public void setOptionON(ExchangeDBRestoreOption option) {
        options.add(option);
    }
    public void setOptionOFF(ExchangeDBRestoreOption option) {
        options.remove(option);
    }    
    public boolean isOptionON(ExchangeDBRestoreOption option) {
        return options.contains(option);
    }
    public void clearOptions() {
        options.clear();
    }    
    public Set getOptions() {
        return (Set)options.clone();
    }  	
    public void setExchangeDBRestoreOptions(Set options) {
        this.options.clear();
        this.options.addAll(options);        
    }     
	public void setTempDir (String tempDir) {
		// Stored as given, without trimming; blankness is checked only at packaging.
		tList = tempDir;
	}
    public String getTempDir () {
        // May return a blank string before packaging, but null after packaging if it was blank.
        return tList;      
    }	
    
    /*
     * Overridden from TapeXtensionImpl
     */
    public void prePackaging() {
        // "" or "  " sets both tList and tItems to null; "D:\tmp" gives tItems 1 with tList left
        // untrimmed.
        if (tList != null && tList.trim().length() != 0) {
            tItems = new Integer(1);
        } else {
            tList = null;
            tItems = null;
        }
        super.prePackaging();
    }
}
