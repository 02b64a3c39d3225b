/*
 * Five single-valued constants with tokens, listed and looked up via JSEnum.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class NewTapeMethod extends SingleValueConstant {
    /**
     * Numbers run 0 to 3 and then jump to 7, so a number from 4 to 6 matches none of these
     * constants.
     */
    public static final NewTapeMethod APPEND = new NewTapeMethod(0 ,"APPEND");
    public static final NewTapeMethod OVERWRITE_SAME_BLANK = new NewTapeMethod(1 , "OVERWRITESAMEBLANK");
    /**
     * Tokens compress the field names, e.g. OVERWRITESAMEBLANKANY; only the order of SAME, BLANK
     * and ANY separates 2 from 3.
     */
    public static final NewTapeMethod OVERWRITE_SAME_BLANK_ANY = new NewTapeMethod(2 ,"OVERWRITESAMEBLANKANY");
    public static final NewTapeMethod OVERWRITE_SAME_ANY_BLANK = new NewTapeMethod(3 ,"OVERWRITESAMEANYBLANK");
    public static final NewTapeMethod MULTI_STREAM_APPEND = new NewTapeMethod(7 ,"MULTISTREAMAPPEND");
    NewTapeMethod(int numValue, String token) {
        super(numValue, token);
    }

    public static NewTapeMethod[] values(){
        ArrayList values = JSEnum.values(NewTapeMethod.class);
        NewTapeMethod[] values2 = new NewTapeMethod[values.size()];
        for (int i=0;i<values.size();i++) {
            values2[i]=(NewTapeMethod)values.get(i);
        }
        return values2;
    }

    public static NewTapeMethod valueOf(String name){
        return (NewTapeMethod) JSEnum.valueOf(NewTapeMethod.class ,name);
    }
}
