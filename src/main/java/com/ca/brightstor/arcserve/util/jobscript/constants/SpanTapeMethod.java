/*
 * Two span methods coded 1 and 2; none carries 0. They are singletons looked up through JSEnum's
 * per-class registry.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

/**
 * What a job may take when it spans to another tape. The codes match the overwrite codes of
 * NewTapeMethod.
 */
public class SpanTapeMethod extends SingleValueConstant {
    public static final SpanTapeMethod OVERWRITE_SAME_BLANK = new SpanTapeMethod(1 ,"OVERWRITESAMEBLANK");
    public static final SpanTapeMethod OVERWRITE_SAME_BLANK_ANY = new SpanTapeMethod(2 ,"OVERWRITESAMEBLANKANY");

    /**
     * Package-private, so outside code can pick only between the two declared methods.
     */
    SpanTapeMethod(int numValue, String token) {
        super(numValue, token);
    }

    public static SpanTapeMethod[] values(){
        ArrayList values = JSEnum.values(SpanTapeMethod.class);
        SpanTapeMethod[] values2 = new SpanTapeMethod[values.size()];
        // Builds a new typed array from the registry list in the order it is returned.
        for (int i=0;i<values.size();i++) {
            values2[i]=(SpanTapeMethod)values.get(i);
        }
        return values2;
    }

    public static SpanTapeMethod valueOf(String name){
        return (SpanTapeMethod) JSEnum.valueOf(SpanTapeMethod.class ,name);
    }
}
