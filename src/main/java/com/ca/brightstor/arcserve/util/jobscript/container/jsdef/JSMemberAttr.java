/*
 * Defines the three attribute words a member declaration may carry in brackets, and converts
 * between a comma-separated attribute string and a set of these constants. parsing and packaging
 * are inverse in shape: one splits on commas and trims each token, the other joins names with ',
 * '.
 */
package com.ca.brightstor.arcserve.util.jobscript.container.jsdef;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnum;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;

import java.util.ArrayList;
import java.util.Set;
import java.util.StringTokenizer;

public class JSMemberAttr extends JSEnum
{
    private static final Logger logger = Logger.getLogger(JSMemberAttr.class);

    public static final JSMemberAttr REQUIRED = new JSMemberAttr("required");
    public static final JSMemberAttr NOT_NULL = new JSMemberAttr("notnull");
    public static final JSMemberAttr UNUSED = new JSMemberAttr("unused");

    JSMemberAttr(String token)
    {
        super(token);
    }

    /**
     * Copies JSEnum's list of registered values for this class into a typed array, in the order
     * that list gives.
     */
    public static JSMemberAttr[] values()
    {
        ArrayList values = JSEnum.values(JSMemberAttr.class);

        JSMemberAttr[] result = new JSMemberAttr[values.size()];
        for (int i = 0; i < values.size(); i++) {
            result[i] = (JSMemberAttr) values.get(i);
        }

        return result;
    }

    public static JSMemberAttr valueOf(String str)
    {
        return (JSMemberAttr) JSEnum.valueOf(JSMemberAttr.class, str);
    }

    /**
     * Splits on commas, trims each token and matches it case-insensitively against each constant's
     * name(). Example: 'Required , NOTNULL, foo' yields REQUIRED and NOT_NULL plus a warning for
     * foo. An empty string yields an empty set.
     */
    public static JSEnumSet parsing(String str)
    {
        logger.log(Level.ALL, "Str = " + str);
        JSEnumSet result = new JSEnumSet(JSMemberAttr.class);

        JSMemberAttr[] values;
        JSMemberAttr element;

        String token;

        StringTokenizer st = new StringTokenizer(str, ",");
        while (st.hasMoreTokens()) {
            boolean found = false;

            token = st.nextToken().trim();

            values = JSMemberAttr.values();
            for (int i = 0; i < values.length; i++) {
                element = values[i];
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

    /**
     * Joins the names of the given attributes with ', ' in the set's iteration order. Every
     * element must be a JSMemberAttr, or the cast throws. An empty set gives an empty string.
     */
    public static String packaging(Set attrs)
    {
        logger.log(Level.ALL, "Attrs = " + attrs);

        StringBuffer buf = new StringBuffer();

        Object[] values = attrs.toArray();
        for (int i = 0; i < values.length; i++) {
            JSMemberAttr element = (JSMemberAttr) values[i];
            if (buf.length() > 0) {
                buf.append(", ");
            }
            buf.append(element.name());
        }

        logger.log(Level.ALL, "Str = " + buf.toString());
        return buf.toString();
    }
}
