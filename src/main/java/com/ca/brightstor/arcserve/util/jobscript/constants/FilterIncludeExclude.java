/*
 * Two-valued constant choosing whether a filter includes or excludes, with INCLUDE at 0 and
 * EXCLUDE at 1; values() and valueOf(String) read JSEnum's registry for this class.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class FilterIncludeExclude extends SingleValueConstant {
	public final static FilterIncludeExclude INCLUDE	= new FilterIncludeExclude(0, "INCLUDE");
	public final static FilterIncludeExclude EXCLUDE	= new FilterIncludeExclude(1, "EXCLUDE");

	FilterIncludeExclude(int numValue, String token){
        super(numValue, token);
    }
    
    public static FilterIncludeExclude[] values() {
        ArrayList values = JSEnum.values(FilterIncludeExclude.class) ;
    	FilterIncludeExclude[] vs = new FilterIncludeExclude[values.size()];
        
        for (int i = 0 ; i < values.size(); i++) {
            vs[i] = (FilterIncludeExclude)values.get(i);
        }
        
        return vs;
    }
    
    /**
     * Throws IllegalArgumentException for any string other than a registered name.
     */
    public static FilterIncludeExclude valueOf(String str) {
        return (FilterIncludeExclude)JSEnum.valueOf(FilterIncludeExclude.class, str);
    }
    
}
