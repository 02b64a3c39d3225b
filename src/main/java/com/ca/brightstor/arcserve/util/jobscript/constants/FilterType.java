/*
 * Names the kinds of filter by numeric code and token. Creating the seven instances registers them
 * with JSEnum, so values() returns them in declaration order and valueOf(String) resolves them by
 * registered name.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class FilterType extends SingleValueConstant {
	/**
	 * The codes start at 1, not 0, and run to 7 without gaps.
	 */
	public final static int _VOLUME       = 0x1;
	public final static int _FILE_PATTERN = 0x2;
	public final static int _DIR_PATTERN  = 0x3;
	public final static int _TIME_RANGE   = 0x4;
	public final static int _ATTRIBUTE    = 0x5;
	public final static int _NDS          = 0x6;
    public final static int _SIZE          = 0x7;
    
	public final static FilterType VOLUME 		= new FilterType(_VOLUME, 		"VOLUME");
	public final static FilterType FILE_PATTERN	= new FilterType(_FILE_PATTERN, "FILEPATTERN");
	public final static FilterType DIR_PATTERN  = new FilterType(_DIR_PATTERN, 	"DIRPATTERN");
	public final static FilterType TIME_RANGE 	= new FilterType(_TIME_RANGE, 	"TIMERANGE");
	public final static FilterType ATTRIBUTE 	= new FilterType(_ATTRIBUTE, 	"ATTRIBUTE");
	public final static FilterType NDS 		 	= new FilterType(_NDS, 			"NDS");
    /**
     * SIZE is registered with the token "FILESIZE", and FILE_PATTERN, DIR_PATTERN and TIME_RANGE
     * drop the underscore in theirs, so tokens cannot be derived from field names.
     */
    public final static FilterType SIZE          = new FilterType(_SIZE,          "FILESIZE");
    
    FilterType(int numValue, String token){
        super(numValue, token);
    }
    
    public static FilterType[] values() {
        ArrayList values = JSEnum.values(FilterType.class) ;
    	FilterType[] vs = new FilterType[values.size()];
        
        for (int i = 0 ; i < values.size(); i++) {
            vs[i] = (FilterType)values.get(i);
        }
        
        return vs;
    }
    
    public static FilterType valueOf(String str) {
        return (FilterType)JSEnum.valueOf(FilterType.class, str);
    }
    
}
