/*
 * JSConstantAttr is a JSEnum of the four attributes that may appear in square brackets in constant
 * definitions. parsing turns a comma-separated attribute list into a JSEnumSet. packaging joins a
 * set back into a comma-separated string.
 */
package com.ca.brightstor.arcserve.util.jobscript.container.jsdef;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnum;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;

import java.util.ArrayList;
import java.util.Set;
import java.util.StringTokenizer;

public class JSConstantAttr extends JSEnum {
    private static final Logger logger = Logger.getLogger(JSConstantAttr.class);

    public static final JSConstantAttr UNUSED = new JSConstantAttr("unused");

    public static final JSConstantAttr HEX = new JSConstantAttr("hex");

    public static final JSConstantAttr DECIMAL = new JSConstantAttr("decimal");

    public static final JSConstantAttr OCTET = new JSConstantAttr("octet");

    /**
     * Package-private, so new values can be created only within this package.
     */
    JSConstantAttr(String token) {
        super(token);
    }

    /**
     * Copies the generic list from JSEnum.values into a typed array, keeping the order that list
     * returns.
     */
    public static JSConstantAttr[] values() {
        ArrayList values = JSEnum.values(JSConstantAttr.class);
        JSConstantAttr[] vs = new JSConstantAttr[values.size()];
        for (int i = 0; i < values.size(); i++) {
            vs[i] = (JSConstantAttr) values.get(i);
        }
        return vs;
    }

    public static JSConstantAttr valueOf(String name) {
        return (JSConstantAttr) JSEnum.valueOf(JSConstantAttr.class, name);
    }

    /**
     * Generate a JSEnumSet of JSConstantAttr from the string Ex. "unused, hex" -> [UNUSED, HEX]
     * Unrecognized tokens are ignored.
     */
    public static JSEnumSet parsing(String str) {
        logger.log(Level.ALL, "Str = " + str);

        JSEnumSet result = new JSEnumSet(JSConstantAttr.class);
        StringTokenizer st = new StringTokenizer(str, ",");
        while (st.hasMoreTokens()) {
            // Tokens are trimmed and matched case-insensitively against name(). StringTokenizer
            // skips empty runs between commas, but a blank-only piece such as " " trims to "" and
            // is warned about.
            String token = st.nextToken().trim();

            boolean found = false;
            JSConstantAttr[] values = JSConstantAttr.values();
            for (int i = 0; i < values.length; i++) {
                JSConstantAttr element = values[i];
                if (element.name().equalsIgnoreCase(token)) {
                    result.add(element);
                    found = true;
                    break;
                }
            }

            if (!found) {
                logger.warn("Unrecognized token [" + token + "], ignored.");
            }
        }

        logger.log(Level.ALL, "Result = " + result);
        return result;
    }

    public static String packaging(Set attrs) {
        logger.log(Level.ALL, "Attrs = " + attrs);

        StringBuffer buf = new StringBuffer();
        // Each element is cast to JSConstantAttr, so a set holding any other type throws
        // ClassCastException. Element order follows the set's toArray.
        Object[] values = attrs.toArray();
        for (int i = 0; i < values.length; i++) {
            JSConstantAttr element = (JSConstantAttr) values[i];
            // The separator is added only before the second and later names, so there is no
            // leading comma, and an empty set yields "".
            if (buf.length() > 0) {
                buf.append(", ");
            }
            buf.append(element.name());
        }

        logger.log(Level.ALL, "Str = " + buf.toString());
        return buf.toString();
    }
}
