/*
 * Describes a property member: a named value with an optional default, parsed from a 'name[attrs]
 * = value' line. The default is kept as raw text and converted into a typed value the first time
 * getDefaultValue or getSetDefaultValue is called. The conversion uses the JSPropertyType and
 * classes the caller passes and, for constants, the ConstantUtil helpers with a JSObjectContainer.
 * The converted value is cached until the default text is set again, and mutable results are
 * handed out as copies.
 */
package com.ca.brightstor.arcserve.util.jobscript.container.jsdef;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.ConstantUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.DateTimeUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;

import java.text.ParseException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class JSPropertyMemberDef extends JSMemberDef
{
    private static final Logger logger = Logger.getLogger(JSPropertyMemberDef.class);

    /**
     * Raw default text with any surrounding quotes already removed; null when there is no default.
     */
    private String defaultValueString;

    /**
     * Cached result of converting defaultValueString. It is meaningful only while parsed is true.
     */
    private Object defaultValue;

    private boolean hasDefault = false;

    /**
     * True once defaultValue holds a conversion of the current default text. setDefaultValueString
     * resets it.
     */
    private boolean parsed = false;

    public JSPropertyMemberDef(String elementID, String memberName)
    {
        super(elementID, memberName);
    }

    public boolean isPropertyMember()
    {
        return true;
    }

    public boolean isElementMember()
    {
        return false;
    }

    public boolean hasDefaultValue()
    {
        return hasDefault;
    }

    /**
     * Null or blank text clears the default, so hasDefaultValue becomes false and both getters
     * return null. Every call drops the cached conversion.
     */
    public void setDefaultValueString(String defaultValueString)
    {
        parsed = false;
        if (defaultValueString == null || defaultValueString.trim().length() == 0) {
            this.defaultValueString = null;
            hasDefault = false;
        } else {
            this.defaultValueString = defaultValueString;
            hasDefault = true;
        }
    }

    /**
     * On first use, converts the default text with parseMultiValueConstant against the given
     * classes, then returns a copy of the cached set. It shares the cache with getDefaultValue, so
     * whichever getter runs first decides the stored value.
     */
    public HashSet getSetDefaultValue(JSObjectContainer container, Class[] klasses)
    {
        if (!hasDefault) {
            return null;
        }

        if (parsed) {
            return (HashSet) ((HashSet) defaultValue).clone();
        } else {
            defaultValue = ConstantUtil.parseMultiValueConstant(container, null, klasses, defaultValueString);
            parsed = true;

            return (HashSet) ((HashSet) defaultValue).clone();
        }
    }

    /**
     * On first use, the default text is converted according to type and the result is cached with
     * parsed set. Later calls skip the conversion, whatever type they pass. Sets and dates are
     * returned as copies so callers cannot change the cache; strings, numbers, booleans and single
     * constants are returned as they are.
     */
    public Object getDefaultValue(JSObjectContainer container, JSPropertyType type, Class klass)
    {
        if (!hasDefault) {
            return null;
        }

        if (parsed) {
            if (type == JSPropertyType.ENUM_SET) {
                return ((JSEnumSet) defaultValue).clone();
            } else if (type == JSPropertyType.SET) {
                return ((HashSet) defaultValue).clone();
            } else if (type == JSPropertyType.DATE_TIME) {
                return defaultValue == null ? null : ((Date) defaultValue).clone();
            } else {
                return defaultValue;
            }

        } else {
            // Switches on the numeric code because a switch needs an int constant, not an object.
            // A code with no case here leaves defaultValue as it was but still marks it parsed.
            switch (type.getNumValue()){
            case JSPropertyType._STRING:
                defaultValue = defaultValueString;
                break;

            case JSPropertyType._INTEGER:
                try {
                    // Integer.decode accepts decimal, '0x' hex and leading-zero octal, so '0x10'
                    // gives 16. Text that fails to parse caches null, which is then returned on
                    // every later call.
                    defaultValue = Integer.decode(defaultValueString);
                } catch (NumberFormatException e){
                    defaultValue = null;
                    e.printStackTrace();
                }
                break;

            case JSPropertyType._BOOLEAN:
                // Only 'true', in any letter case, gives true; every other text, such as 'yes',
                // gives false.
                defaultValue = Boolean.valueOf(defaultValueString);
                break;

            case JSPropertyType._DATE_TIME:
                try {
                    defaultValue = DateTimeUtil.parseDateTime(defaultValueString);
                } catch (ParseException e){
                    defaultValue = null;
                    e.printStackTrace();
                }
                break;

            case JSPropertyType._TIME:
                try {
                    defaultValue = DateTimeUtil.parseTime(defaultValueString);
                } catch (ParseException e){
                    defaultValue = null;
                    e.printStackTrace();
                }
                break;

            case JSPropertyType._ENUM:
                defaultValue = ConstantUtil.parseSingleValueConstant(container, null, klass, defaultValueString);
                break;

            case JSPropertyType._ENUM_SET:
                defaultValue = ConstantUtil.parseMultiValueConstant(container, null, klass, defaultValueString);
                break;

            case JSPropertyType._SET:
                // Delegates to getSetDefaultValue, which converts, caches and returns a copy; that
                // copy becomes the cached value here.
                defaultValue = getSetDefaultValue(container, new Class[] {klass});
                break;
            }
            parsed = true;

            if (type == JSPropertyType.ENUM_SET) {
                return ((JSEnumSet) defaultValue).clone();
            } else if (type == JSPropertyType.SET) {
                return ((HashSet) defaultValue).clone();
            } else if (type == JSPropertyType.DATE_TIME) {
                // A failed date parse caches null, hence the null check before cloning.
                return defaultValue == null ? null : ((Date) defaultValue).clone();
            } else {
                return defaultValue;
            }
        }
    }

    /**
     * Expects a line containing '='; the caller routes only such lines here. Example:
     * 'Name[required] = "abc"' yields member Name with required set and default text abc.
     */
    public static JSPropertyMemberDef parsing(String elementID, String line, String comment, int lineNum, String rawLine)
    {
        int pos = line.indexOf("=");
        String  propertyPart = line.substring(0, pos).trim();

        String propertyName;
        String propertyAttrs;
        int pos1, pos2;

        if ((pos1 = propertyPart.indexOf("[")) >= 0 && (pos2 = propertyPart.indexOf("]")) > pos1) {
            if (pos2 != propertyPart.length() - 1) {
                logger.log(Level.WARN, "Redundant information after ] and before = at line " + lineNum + " :" + rawLine);
            }

            propertyName = propertyPart.substring(0, pos1).trim();
            propertyAttrs = propertyPart.substring(pos1 + 1, pos2).trim();
        } else {
            propertyName = propertyPart;
            propertyAttrs = null;
        }

        if (propertyName.trim().length() == 0) {
            logger.log(Level.ERROR, "No property name set at line " + lineNum + " :" + rawLine);
            throw new IllegalArgumentException("Job script version data error.\n No property name set at line " + lineNum + " :" + rawLine);
        }

        JSPropertyMemberDef pmDef = new JSPropertyMemberDef(elementID, propertyName);

        if (propertyAttrs != null) {
            Set attrs = JSMemberAttr.parsing(propertyAttrs);
            if (attrs.contains(JSMemberAttr.REQUIRED)) {
                pmDef.setRequired(true);
            }
            if (attrs.contains(JSMemberAttr.NOT_NULL)) {
                pmDef.setNotNull(true);
            }
            if (attrs.contains(JSMemberAttr.UNUSED)) {
                pmDef.setUnused(true);
            }
        }

        String defaultValue = line.substring(pos + 1).trim();
        // Quotes are removed only when the text both starts and ends with one and is at least two
        // characters long, so a lone '"' stays as it is. '""' becomes empty, which
        // setDefaultValueString treats as no default.
        if (defaultValue.length() >= 2 && defaultValue.startsWith("\"") && defaultValue.endsWith("\"")) {
            defaultValue = defaultValue.substring(1, defaultValue.length() - 1);
        }

        pmDef.setDefaultValueString(defaultValue);
        pmDef.setComments(comment);

        return pmDef;
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(getMemberName());

        if (isNotNull() || isRequired() || isUnused()) {
            buf.append("[");
            if (isUnused()) {
                buf.append("unused");
            } else {
                if (isRequired()) {
                    buf.append("required");
                }
                if (isNotNull()) {
                    if (isRequired()) {
                        buf.append(", ");
                    }
                    buf.append("notnull");
                }
            }
            buf.append("]");
        }

        // The stored default text is printed without the quotes that parsing removed, and an
        // absent default prints as nothing after '='.
        buf.append("=").append(defaultValueString == null ? "" : defaultValueString);
        if (getComments() != null) {
            buf.append(" //// ").append(getComments());
        }
        return buf.toString();
    }
}
