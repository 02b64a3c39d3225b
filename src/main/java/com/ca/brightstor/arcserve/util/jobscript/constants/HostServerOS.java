/*
 * Enumerates host server operating system kinds with codes 0 to 3, as JSEnum-registered constants
 * returned by values() and valueOf(String).
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class HostServerOS extends SingleValueConstant {
	public final static int _UNKNOWN	 = 0;
	public final static int _NT			 = 1;
	public final static int _NETWARE	 = 2;
	public final static int _UNIX		 = 3;
	
    public final static HostServerOS UNKNOWN 	= new HostServerOS(_UNKNOWN,    "UNKNOWN");
    public final static HostServerOS NT			= new HostServerOS(_NT,         "NT");
    public final static HostServerOS NETWARE	= new HostServerOS(_NETWARE, 	"NETWARE");
    public final static HostServerOS UNIX		= new HostServerOS(_UNIX, 		"UNIX");

    /**
     * Private, unlike the package-private constructors of the sibling constants, so no other class
     * can add instances; JSEnum's check rejects only public and protected constructors.
     */
    private HostServerOS(int numValue, String token){
        super(numValue, token);
    }

    /**
     * Returns a fresh array of the four instances in the order they are declared.
     */
    public static HostServerOS[] values() {
        ArrayList values = JSEnum.values(HostServerOS.class) ;
    	HostServerOS[] vs = new HostServerOS[values.size()];
        
        for (int i = 0 ; i < values.size(); i++) {
            vs[i] = (HostServerOS)values.get(i);
        }
        
        return vs;
    }
    
    public static HostServerOS valueOf(String str) {
        return (HostServerOS)JSEnum.valueOf(HostServerOS.class, str);
    }
}
