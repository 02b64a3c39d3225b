/*
 * Enumerates the restore views as SingleValueConstant instances numbered 500 to 504, each paired
 * with the token FILESYSTEM, SESSION, MEDIA, QUERY or IMAGE, with typed values() and valueOf()
 * wrappers over the inherited lookups keyed on this class.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class RestoreView extends SingleValueConstant {

    public static final RestoreView FILE_SYSTEM = new RestoreView(500, "FILESYSTEM");
    public static final RestoreView SESSION = new RestoreView(501, "SESSION");
    public static final RestoreView MEDIA = new RestoreView(502, "MEDIA");
    public static final RestoreView QUERY = new RestoreView(503, "QUERY");
    public static final RestoreView IMAGE = new RestoreView(504, "IMAGE");

    
    RestoreView(int numValue, String name) {
        super(numValue, name);
    }

    /**
     * Casts each entry of the inherited values(Class) list into a RestoreView array.
     */
    public static RestoreView[] values() {
        ArrayList values = values(RestoreView.class);
        RestoreView[] vals = new RestoreView[values.size()];
        for (int i = 0; i < values.size(); i++) {
            vals[i] = (RestoreView) values.get(i);
        }
        return vals;
    }


    public static RestoreView valueOf(String name) {
        return (RestoreView) valueOf(RestoreView.class, name);
    }
}
