/*
 * JSConstantValueDef parses one constant line of the form "name[attrs]=number,token" into a
 * definition tied to a static JSConstant field of a given class. The bracketed attributes set the
 * inherited unused flag and format. The part after "=" can supply a number, a token, or both.
 * toString writes the definition back in the same form.
 */
package com.ca.brightstor.arcserve.util.jobscript.container.jsdef;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSConstant;
import com.ca.brightstor.arcserve.util.jobscript.constants.TokenType;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;

import java.lang.reflect.Field;
import java.util.Set;

public class JSConstantValueDef extends JSConstantDef {
    private static final Logger logger = Logger.getLogger(JSConstantValueDef.class);

    /**
     * Resolved from a static field of the class passed to parsing, so it is never null for objects
     * that parsing builds.
     */
    private JSConstant constantObject = null;

    //The value in the data includes: NumValue and Token
    //NumValue and Token can be null
    private Long numValue = null;

    private String token = null;

    /**
     * Constructor
     * 
     * @param constantObject The constant this definition applies to.
     */
    public JSConstantValueDef(JSConstant constantObject) {
        this.constantObject = constantObject;
    }

    public JSConstant getConstantObject() {
        return this.constantObject;
    }

    public Long getNumValue() {
        return numValue;
    }

    public void setNumValue(Long numValue) {
        this.numValue = numValue;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static JSConstantValueDef parsing(Class klass, String str, int lineNum, String org) {
        int pos;

        // split the str according to "="
        // str = "break_on_error=1,CA_EXT_ENABLE_BREAK_ON_ERROR"
        // propertyValueDefStr = break_on_error
        // propertyValueStr = 1,CA_EXT_ENABLE_BREAK_ON_ERROR

        String propertyValueDefStr = null;
        String propertyValueStr = null;
        // Splits at the first "=" only if it is not the first character. "a=1=2" gives name "a"
        // and value "1=2", while "=5" is treated as a name with no value.
        if ((pos = str.indexOf("=")) > 0) {
            propertyValueDefStr = str.substring(0, pos).trim();
            propertyValueStr = str.substring(pos + 1).trim();
        } else {
            propertyValueDefStr = str;
        }

        // propertyValueDefStr = break_on_error[unused]
        // valueStr = break_on_error, attrsStr = unused

        String valueStr;
        String attrsStr;
        int pos1, pos2;
        // The attribute list is kept only when "]" follows "["; text between "]" and "=" is warned
        // about and then discarded.
        if ((pos1 = propertyValueDefStr.indexOf("[")) >= 0
            && (pos2 = propertyValueDefStr.indexOf("]")) > pos1) {
            if (pos2 != propertyValueDefStr.length() - 1) {
                logger.log(
                    Level.WARN,
                    "Redundant information after ] and before = at line " + (lineNum) + " :" + org);
            }

            valueStr = propertyValueDefStr.substring(0, pos1).trim();
            attrsStr = propertyValueDefStr.substring(pos1 + 1, pos2).trim();
        } else {
            valueStr = propertyValueDefStr;
            attrsStr = null;
        }

        // check property name
        if (valueStr.length() == 0) {
            logger.log(Level.ERROR, "No property name set at line " + (lineNum) + " :" + org);
            throw new IllegalArgumentException(
                "Job script version data error.\n No property name set at line "
                + (lineNum)
                + " :"
                + org);
        }

        // resolve the constant field
        JSConstant constantObject = null;
        try {
            // Looks only at fields declared on klass. get(null) reads the field statically, and
            // its value is cast to JSConstant. No setAccessible is called, so a non-public field
            // ends in the IllegalAccessException branch.
            Field constant = klass.getDeclaredField(valueStr);
            constantObject = (JSConstant) constant.get(null);

        } catch (NoSuchFieldException e) {
            logger.log(Level.ERROR,
                "Value ["
                + valueStr
                + "] isn't a legal value for ["
                + klass
                + "] at line "
                + lineNum
                + " :"
                + org);
            throw new IllegalArgumentException(
                "Value ["
                + valueStr
                + "] isn't a legal value for ["
                + klass
                + "] at line "
                + lineNum
                + " :"
                + org);

        } catch (IllegalAccessException e) {
            logger.log(Level.ERROR,
                "Cannot access field ["
                + valueStr
                + "] for ["
                + klass
                + "] at line "
                + lineNum
                + " :"
                + org);
            throw new IllegalArgumentException(
                "Cannot access field ["
                + valueStr
                + "] for ["
                + klass
                + "] at line "
                + lineNum
                + " :"
                + org);
        }

        JSConstantValueDef cvDef = new JSConstantValueDef(constantObject);

        // Same attribute rules as the class definition: unused is set independently, and the
        // format takes hex over decimal over octet.
        if (attrsStr != null) {
            Set attrs = JSConstantAttr.parsing(attrsStr);
            if (attrs.contains(JSConstantAttr.UNUSED)) {
                cvDef.setUnused(true);
            }
            if (attrs.contains(JSConstantAttr.HEX)) {
                cvDef.setFormat(TokenType.HEX);
            } else if (attrs.contains(JSConstantAttr.DECIMAL)) {
                cvDef.setFormat(TokenType.DECIMAL);
            } else if (attrs.contains(JSConstantAttr.OCTET)) {
                cvDef.setFormat(TokenType.OCTET);
            }
        }

        // parsing propertyValueStr

        if (propertyValueStr != null) {
            valueStr = null;
            String tokenValue = null;
            // With a comma, the left part is the number and the right part is the token. "1,CA_X"
            // gives 1 and "CA_X", and ",X" gives only the token "X".
            if ((pos = propertyValueStr.indexOf(",")) >= 0) {
                valueStr = propertyValueStr.substring(0, pos).trim();
                tokenValue = propertyValueStr.substring(pos + 1).trim();

            } else {
                // Without a comma, TokenType.checkTokenType decides the kind. Numeric kinds become
                // the number, STRING becomes the token, and any other kind sets neither.
                TokenType type = TokenType.checkTokenType(propertyValueStr);

                if (type == TokenType.DECIMAL
                    || type == TokenType.HEX
                    || type == TokenType.OCTET) {
                    valueStr = propertyValueStr;
                    tokenValue = null;

                } else if (type == TokenType.STRING) {
                    valueStr = null;
                    tokenValue = propertyValueStr;

                } else {
                    valueStr = null;
                    tokenValue = null;
                }
            }

            if (valueStr != null && valueStr.length() > 0) {
                try {
                    // Long.decode accepts a sign and the prefixes 0x, 0X, # and a leading 0, so
                    // "0x10" gives 16 and "010" gives 8. Anything else is rejected as an illegal
                    // number.
                    Long num = Long.decode(valueStr);
                    cvDef.setNumValue(num);

                } catch (NumberFormatException e) {
                    logger.log(Level.ERROR, "Num Value is illegal at line " + (lineNum) + " :" + org);
                    throw new IllegalArgumentException(
                        "Num Value is illegal at line " + (lineNum) + " :" + org);
                }
            }

            if (tokenValue != null) {
                //Strip " and "
                if (tokenValue.length() >= 2
                    && tokenValue.startsWith("\"")
                    && tokenValue.endsWith("\"")) {
                    tokenValue = tokenValue.substring(1, tokenValue.length() - 1);
                }

                cvDef.setToken(tokenValue);
            }

        }

        return cvDef;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append(constantObject.name());

        // As in JSConstantClassDef, unused takes precedence over the format in the output.
        if (getFormat() != null || isUnused()) {
            buf.append("[");
            if (isUnused()) {
                buf.append("unused");
            } else if (getFormat() == TokenType.HEX) {
                buf.append("hex");
            } else if (getFormat() == TokenType.DECIMAL) {
                buf.append("decimal");
            } else if (getFormat() == TokenType.OCTET) {
                buf.append("octet");
            }
            buf.append("]");
        }

        // The number is written in decimal whatever its format, so "0x10" comes back as 16. A
        // stripped token is written without its quotes.
        if (numValue != null && token != null) {
            buf.append("=").append(numValue).append(",").append(token);
        } else if (numValue != null) {
            buf.append("=").append(numValue);
        } else if (token != null) {
            buf.append("=").append(token);
        }

        return buf.toString();
    }
}
