/*
 * Converts job-script constants between their in-memory constant objects and the text written to
 * or read from a script. The package methods turn one constant, or a set of multi-value constants,
 * into a ResultAndComment: either token text, or a number formatted as hex, decimal or octal with
 * the tokens kept as a comment. The parse methods do the reverse, matching numbers by bits or by
 * equality and matching names case-insensitively. Every lookup lets a JSConstantValueDef from the
 * builder override an element's built-in token or number, and for sets the class-level
 * JSConstantClassDef picks the numeric format. Bit masks, read by reflection from a static
 * bitMasks map, add extra tokens on output and are only validated on input; unknown bits, values
 * or tokens and mask problems are logged and reported through builder.fireJSWarn instead of
 * raising an exception.
 */
package com.ca.brightstor.arcserve.util.jobscript.container;

import com.ca.brightstor.arcserve.util.jobscript.constants.BitMask;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnum;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.MultiValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.constants.SingleValueConstant;
import com.ca.brightstor.arcserve.util.jobscript.constants.TokenType;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSConstantClassDef;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSConstantValueDef;
import com.ca.brightstor.arcserve.util.jobscript.impl.JSObjectImpl;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * All members are static and the class keeps no state besides its logger, so the methods can be
 * called in any order.
 */
public class ConstantUtil {
    private static final Logger logger = Logger.getLogger(ConstantUtil.class);

    /**
     * Returns the class name after the last dot, so "a.b.Foo" gives "Foo" and a nested class keeps
     * its "Outer$Inner" form. A name with no dot is returned unchanged. The parse methods use this
     * short form in their warning messages.
     */
    public static String getClassName(Class klass) {
        String name = klass.getName();
        int pos;

        if ((pos = name.lastIndexOf('.')) > 0) {
            name = name.substring(pos + 1).trim();
        }

        return name;
    }

    /**
     * Formats a long as upper-case hex with a "0X" prefix, left-padded with zeros to eight digits:
     * 0x1F gives "0X0000001F". Zero is not padded and gives "0X0". A value that already needs
     * eight or more digits, such as a negative long with sixteen digits, is written without
     * padding. The parsers use it to report leftover unknown bits.
     */
    public static String getFullLengthHex(long value) {
        // get Hex string
        String tmp = Long.toHexString(value);
        StringBuffer buf = new StringBuffer("0X");

        // append '0' to adjust length
        if (value != 0) {
            // Pads until prefix-less digits reach eight; for "1f4" it adds five zeros.
            for (int i = 0; i + tmp.length() < 8; i++) {
                buf.append("0");
            }
        }

        buf.append(tmp);
        return buf.toString().toUpperCase(); // all character in upper case
    }

    /**
     * Normalises raw text before it is classified and tokenised. It trims the text and drops one
     * trailing comma, so "A, B, " becomes "A, B". Only a single comma is removed, so "A,," becomes
     * "A,". Null is passed through unchanged.
     */
    private static String trimSpaceAndComma(String value) {
        // Trim leading and trailing space.
        if (value == null) {
            return null;
        }
        value = value.trim();

        // Trim the last ','
        if (value.endsWith(",")) {
            value = value.substring(0, value.length() - 1);
            value = value.trim();
        }
        return value;
    }

    /**
     * Reads the static field named bitMasks declared directly on the constant class, expected to
     * be a HashMap, and returns its values as BitMask objects. Returns null when the class
     * declares no such field or when the map is null, so callers read null as "no masks". Any
     * other reflective failure is logged and turned into IllegalArgumentException.
     */
    private static Collection getBitMasks(Class klass) {
        try {
            Field field = klass.getDeclaredField("bitMasks");
            // setAccessible lets a non-public field be read, and passing null to get reads it as a
            // static field.
            field.setAccessible(true);
            HashMap bitMasks = (HashMap) field.get(null);
            if (bitMasks == null) {
                return null;
            }
            return bitMasks.values();
        } catch (SecurityException e) {
            logger.log(Level.ERROR, "Cannot get Field [token] in: "
                    + klass.getName(), e);
        } catch (IllegalArgumentException e) {
            logger.log(Level.ERROR, "Cannot get Field [token] in: "
                    + klass.getName(), e);
        } catch (NoSuchFieldException e) {
            // do not write log if bitMasks field is not fund.
            return null;
        } catch (IllegalAccessException e) {
            logger.log(Level.ERROR, "Cannot get Field [token] in: "
                    + klass.getName(), e);
        }
        // Reached only after one of the logging catch blocks; the NoSuchFieldException path has
        // already returned.
        throw new IllegalArgumentException("Cannot get Field [token] in: " + klass);
    }

    /**
     * Renders a set of one class's constants as script text. A token list is built first, from the
     * elements' tokens and from applicable bit masks. With no numeric format that list is the
     * result; otherwise the elements' numbers are ORed and formatted, and the list becomes the
     * comment. Bit masks contribute tokens only, never bits.
     */
    public static ResultAndComment packageMultiValueConstant(JSObjectContainer builder,
                                                             Class klass,
                                                             JSEnumSet set) {
        logger.log(Level.ALL, "Class = " + klass.getName() + "; JSEnumSet = " + set + "; Builder = " + builder.getVersion() + ";");
        ResultAndComment result = new ResultAndComment();
        // Get Format Definition
        JSConstantClassDef classDef = builder.getConstantClassDef(klass);
        TokenType format = null;
        if (classDef != null) {
            format = classDef.getFormat();
        }

        StringBuffer buf = new StringBuffer();

        // 1. Generate tokenStr
        Iterator it = set.iterator();
        while (it.hasNext()) {
            MultiValueConstant element = (MultiValueConstant) it.next();
            String token = element.getToken();
            JSConstantValueDef cvDef = builder.getConstantValueDef(element);

            // get token def
            if (cvDef != null && cvDef.getToken() != null) {
                token = cvDef.getToken();
            }
            if (token == null || token.trim().length() == 0) {
                continue;
            }
            if (buf.length() > 0) {
                buf.append(", ");
            }
            buf.append(token);
        }

        // add BitMasks
        Collection masks = getBitMasks(klass);
        // A mask's token is written only when all its condition elements are in the set and none
        // of its mask values is. For example, a mask with conditions {A} and mask values {B} is
        // printed for {A, C}, but not for {A, B} or {C}.
        if (masks != null) {
            Iterator itm = masks.iterator();
            SKIP_MASK:
            while (itm.hasNext()) {
                BitMask mask = (BitMask) itm.next();
                // A mask without conditions passes this test and is then judged only by its mask
                // values.
                if (mask.hasConditions() && !set.containsAll(mask.getConditions())) {
                    continue;
                }
                if (mask.hasMaskValues()) {
                    Iterator itmaskValues = mask.getMaskValues().iterator();
                    while (itmaskValues.hasNext()) {
                        MultiValueConstant maskElement = (MultiValueConstant) itmaskValues.next();
                        if (set.contains(maskElement)) {
                            // The labelled continue abandons this mask as soon as one of its mask
                            // values is present and moves on to the next mask.
                            continue SKIP_MASK;
                        }
                    }
                }
                if (buf.length() > 0) {
                    buf.append(", ");
                }
                buf.append(mask.getToken());
            }
        }

        String tokenStr = buf.toString();

        // 2-1. Process undefined format and NULL and STRING.
        if (format == null | format == TokenType.STRING | format == TokenType.NULL) {
            if (buf.length() == 0) {
                buf.append("0X0"); // Return [0X0] if empty
            }
            logger.log(Level.ALL, "String Format, Return " + buf.toString());
            result.result = buf.toString();
            return result;
        }

        // 2-2. Generate value
        long value = 0;
        long bit = 0;
        it = set.iterator();
        while (it.hasNext()) {
            MultiValueConstant element = (MultiValueConstant) it.next();
            bit = element.getNumValue();
            JSConstantValueDef cvDef = builder.getConstantValueDef(element);

            if (cvDef != null && cvDef.getNumValue() != null) {
                bit = cvDef.getNumValue();
            }

            // Sum all bit-bask.
            value |= bit;
        }

        // 3. Generate real value
        buf.setLength(0);
        // Format codes 2, 3 and 4 select hex, decimal and octal, the same codes the parse methods
        // read back. For value 5 they give "0X00000005", "5" and "05". Any other code falls back
        // to decimal and logs a warning.
        switch (format.getNumValue()) {
            case 2:
                String digits = Long.toHexString(value);
                buf.append("0X");
                // Zero stays unpadded as "0X0", the same text token output gives for an empty set.
                if (value != 0) {
                    for (int i = 0; i + digits.length() < 8; i++) {
                        buf.append("0");
                    }
                }
                buf.append(digits.toUpperCase());
                logger.log(Level.ALL, "Hex Format, Return " + buf.toString());
                break;

            case 3:
                digits = Long.toString(value);
                buf.append(digits.toUpperCase());
                logger.log(Level.ALL, "Decimal Format, Return " + buf.toString());
                break;

            case 4:
                // The leading 0 marks octal, so Long.decode in parseMultiValueConstant reads the
                // text back as the same number; zero becomes "00".
                digits = "0" + Long.toOctalString(value);
                buf.append(digits.toUpperCase());
                logger.log(Level.ALL, "Octet Format, Return " + buf.toString());
                break;

            default:
                digits = Long.toString(value);
                buf.append(digits.toUpperCase());
                logger.warn("Unknown Format, Return " + buf.toString());
        }

        result.result = buf.toString();

        // The comment carries the token list so the names appear beside the number. It stays null
        // when no element or mask had a token.
        if (tokenStr != null && tokenStr.trim().length() > 0) {
            result.comment = tokenStr;
        }
        return result;
    }

    /**
     * Turns script text back into a set of one class's constants. The text is first stripped of
     * surrounding spaces and a trailing comma, then classified by TokenType.checkTokenType.
     * Numeric text is split into elements by bits, a comma list is matched token by token, and any
     * other type yields an empty set. Problems are reported as warnings with parentElement as
     * their source, and parsing goes on.
     */
    public static JSEnumSet parseMultiValueConstant(JSObjectContainer builder, JSObjectImpl parentElement, Class klass, String value) {
        logger.log(Level.ALL, "Class = " + klass.getName() + "; token = [" + value + "]");
        value = ConstantUtil.trimSpaceAndComma(value);

        TokenType type = TokenType.checkTokenType(value);

        // noneOf creates an empty set tied to klass; it stays empty for text that is neither
        // numeric nor a token list.
        JSEnumSet result = JSEnumSet.noneOf(klass);

        switch (type.getNumValue()) {
            // Process Hex, Dec, Oct
            case 2:
            case 3:
            case 4: {
                // Long.decode accepts "0X" hex, leading-zero octal and plain decimal, so each
                // numeric form written by packageMultiValueConstant comes back as the same number.
                long intValue = Long.decode(value.trim());
                JSEnum[] values;
                try {
                    // values() is looked up by reflection because only the Class object is known
                    // here. A failure is fatal and raises IllegalStateException.
                    Method valuesMethod = klass.getMethod("values", null);
                    values = (JSEnum[]) valuesMethod.invoke(null, null);
                } catch (Exception e) {
                    logger.log(Level.ERROR, "Failed to call values() on class: " + klass, e);
                    throw new IllegalStateException("Failed to call values() on class: " + klass);
                }

                for (int i = 0; i < values.length; i++) {
                    MultiValueConstant element = (MultiValueConstant) values[i];
                    long bit = element.getNumValue();
                    JSConstantValueDef cvDef = builder.getConstantValueDef(element);

                    if (cvDef != null && cvDef.getNumValue() != null) {
                        bit = cvDef.getNumValue();
                    }
                    // An element is taken when any of its bits is still set, and then all its bits
                    // are cleared, so each bit goes to the first element in values() order that
                    // covers it. Example: with A=0x1 and B=0x2, input 0x7 takes A and B and leaves
                    // 0x4.
                    if ((bit & intValue) != 0) {
                        result.add(element);
                        intValue &= ~bit;
                    }
                }
                // Bits no element claimed are reported as UNKNOWN_BITS in getFullLengthHex form,
                // "0X00000004" in the example above. The matched elements are still returned.
                if (intValue != 0) {
                    logger.log(Level.WARN, EC_JSB.UNKNOWN_BITS.getLogMessage(ConstantUtil.getFullLengthHex(intValue), ConstantUtil.getClassName(klass)));
                    builder.fireJSWarn(parentElement, EC_JSB.UNKNOWN_BITS, ConstantUtil.getFullLengthHex(intValue), ConstantUtil.getClassName(klass));
                }
            }
            break;

            case 5: {
                // Each comma-separated piece is trimmed and compared case-insensitively, first
                // with the element tokens (after definition overrides), then with the bit mask
                // tokens.
                StringTokenizer st = new StringTokenizer(value, ",");
                boolean found;
                Collection allMasks = getBitMasks(klass);
                ArrayList curMasks = null;
                // curMasks stays null when the class has no masks, which also skips the mask
                // checks after the token loop.
                if (allMasks != null) curMasks = new ArrayList();
                while (st.hasMoreTokens()) {
                    String token = st.nextToken().trim();

                    found = false;

                    JSEnum[] values;
                    try {
                        // values() is fetched again by reflection for every token in the list.
                        Method valuesMethod = klass.getMethod("values", null);
                        values = (JSEnum[]) valuesMethod.invoke(null, null);
                    } catch (Exception e) {
                        logger.log(Level.ERROR, "Failed to call values() on class: " + klass, e);
                        throw new IllegalStateException("Failed to call values() on class: " + klass);
                    }

                    for (int i = 0; i < values.length; i++) {
                        MultiValueConstant element = (MultiValueConstant) values[i];
                        String tmp = element.getToken();
                        JSConstantValueDef cvDef = builder.getConstantValueDef(element);

                        // get Token Def.
                        if (cvDef != null && cvDef.getToken() != null) {
                            tmp = cvDef.getToken();
                        }

                        // The first element whose token matches wins. Elements are checked before
                        // masks, so a mask that shares a name with an element is never chosen.
                        if (tmp.equalsIgnoreCase(token)) {
                            result.add(element);
                            found = true;
                            break;
                        }
                    }

                    // Process bitMask
                    if (!found & allMasks != null) {
                        Iterator itm = allMasks.iterator();
                        while (itm.hasNext()) {
                            BitMask bitMask = (BitMask) itm.next();
                            if (bitMask.getToken().equalsIgnoreCase(token)) {
                                curMasks.add(bitMask);
                                found = true;
                                break;
                            }
                        }
                    }

                    // An unmatched token is reported as UNKNOWN_TOKEN and dropped; the remaining
                    // tokens are still parsed.
                    if (!found) {
                        logger.log(Level.WARN, EC_JSB.UNKNOWN_TOKEN.getLogMessage(token, ConstantUtil.getClassName(klass)));
                        builder.fireJSWarn(parentElement,
                                EC_JSB.UNKNOWN_TOKEN,
                                token, ConstantUtil.getClassName(klass));
                    }
                }

                // check Tokenized BitMask
                if (curMasks != null) {
                    Iterator itm = curMasks.iterator();
                    while (itm.hasNext()) {
                        BitMask mask = (BitMask) itm.next();
                        // A mask whose condition elements are not all present is reported as
                        // UNCONDITIONAL_BITMASK and is not checked further.
                        if (mask.hasConditions() && !result.containsAll(mask.getConditions())) {
                            logger.warn(EC_JSB.UNCONDITIONAL_BITMASK.getLogMessage(mask.getToken(), mask.getConditions(), ConstantUtil.getClassName(klass)));
                            builder.fireJSWarn(parentElement,
                                    EC_JSB.UNCONDITIONAL_BITMASK,
                                    mask.getToken(),
                                    mask.getConditions(),
                                    ConstantUtil.getClassName(klass));
                            continue;
                        }
                        // A mask used together with one of its own mask values is reported as
                        // CONFLICT_BITMASK, once, for the first such value found.
                        if (mask.hasMaskValues()) {
                            Iterator itmaskValues = mask.getMaskValues().iterator();
                            while (itmaskValues.hasNext()) {
                                MultiValueConstant maskElement = (MultiValueConstant) itmaskValues.next();
                                if (result.contains(maskElement)) {
                                    logger.warn(EC_JSB.CONFLICT_BITMASK.getLogMessage(mask.getToken(), maskElement, ConstantUtil.getClassName(klass)));
                                    builder.fireJSWarn(parentElement,
                                            EC_JSB.CONFLICT_BITMASK,
                                            mask.getToken(),
                                            maskElement,
                                            ConstantUtil.getClassName(klass)
                                    );
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            break;
        }

        // return result
        logger.log(Level.ALL, "Return " + result);
        return result;
    }

    /**
     * SingleValueConstant處理
     */
    public static ResultAndComment packageSingleValueConstant(
            JSObjectContainer builder, SingleValueConstant element) {
        logger.log(Level.ALL, "Class = " + element.getClass().getName() + "; element = " + element + "; Builder = " + builder.getVersion());
        ResultAndComment result = new ResultAndComment();
        // Unlike the set renderer, the format comes only from the element's own value definition,
        // never from a class definition. With no definition or no format, the bare token is
        // written.
        TokenType format = null;
        int numValue = element.getNumValue();
        String token = element.getToken();
        JSConstantValueDef cvDef = builder.getConstantValueDef(element);
        if (cvDef != null) {
            format = cvDef.getFormat();
            if (cvDef.getNumValue() != null) {
                // The definition's long number is narrowed to int, matching the int comparison in
                // parseSingleValueConstant.
                numValue = (int) cvDef.getNumValue().longValue();
            }
            if (cvDef.getToken() != null) {
                token = cvDef.getToken();
            }
        }

        // Return token if undefined format
        if (format == null) {
            // With no format the result is the token alone and the comment stays null.
            result.result = token;
            logger.log(Level.ALL, "Return " + result.result);
            return result;
        }
        switch (format.getNumValue()) {
            // Return with hex format.
            case 2:
                // Hex is padded to eight digits except for zero: 10 gives "0X0000000A" and 0 gives
                // "0X0". A negative int already gets eight digits from Integer.toHexString.
                String digits = Integer.toHexString(numValue);
                StringBuffer buf = new StringBuffer("0X");
                if (numValue != 0) {
                    for (int i = 0; i + digits.length() < 8; i++) {
                        buf.append("0");
                    }
                }
                buf.append(digits.toUpperCase());
                result.result = buf.toString();
                result.comment = token;
                break;

            // Return with decimal format.
            case 3:
                buf = new StringBuffer();
                buf.append(Integer.toString(numValue));
                result.result = buf.toString();
                result.comment = token;
                break;

            // Return with octet format.
            case 4:
                buf = new StringBuffer();
                // 10 is written as "012"; the leading zero marks octal for Integer.decode on the
                // way back.
                buf.append("0").append(Integer.toOctalString(numValue));
                result.result = buf.toString();
                result.comment = token;
                break;

            // return token for unknown format.
            default:
                // Unrecognised format codes fall back to the token, with no comment.
                result.result = token;
        }

        logger.log(Level.ALL, "Return " + result.result);
        return result;
    }

    /**
     * SingleValueConstant處理
     */
    public static SingleValueConstant parseSingleValueConstant(JSObjectContainer builder, JSObjectImpl parentElement, Class klass, String value) {
        logger.log(Level.ALL, "Class = " + klass.getName() + "; token = [" + value + "]");
        // Unlike the set parser, the text is not stripped of a trailing comma before it is
        // classified.
        TokenType type = TokenType.checkTokenType(value);

        SingleValueConstant result = null;
        switch (type.getNumValue()) {
            // Type code 1 yields null without any warning.
            case 1:
                result = null;
                break;

            // Process Hex, Dec, Oct
            case 2:
            case 3:
            case 4: {
                // Integer.decode reads the hex and octal forms written by
                // packageSingleValueConstant, so "0X0000000A", "012" and "10" all give 10.
                int intValue = Integer.decode(value.trim());

                JSEnum[] values;
                try {
                    Method valuesMethod = klass.getMethod("values", null);
                    values = (JSEnum[]) valuesMethod.invoke(null, null);
                } catch (Exception e) {
                    logger.log(Level.ERROR, "Failed to call values() on class: " + klass, e);
                    throw new IllegalStateException("Failed to call values() on class: " + klass);
                }
                for (int i = 0; i < values.length; i++) {
                    SingleValueConstant element = (SingleValueConstant) values[i];
                    int numValue = element.getNumValue();
                    JSConstantValueDef cvDef = builder.getConstantValueDef(element);
                    if (cvDef != null && cvDef.getNumValue() != null) {
                        numValue = (int) cvDef.getNumValue().longValue();
                    }
                    // Numbers must be equal, not merely overlap as in the set parser. The first
                    // element in values() order whose number matches, after definition overrides,
                    // is returned.
                    if (numValue == intValue) {
                        result = element;
                        break;
                    }
                }
                if (result == null) {
                    // No element has this number, so UNKNOWN_INT_VALUE is reported with the
                    // original text and null is returned.
                    logger.warn(EC_JSB.UNKNOWN_INT_VALUE.getLogMessage(value, ConstantUtil.getClassName(klass)));
                    builder.fireJSWarn(parentElement,
                            EC_JSB.UNKNOWN_INT_VALUE,
                            value, ConstantUtil.getClassName(klass));
                }
            }
            break;

            case 5: {
                // Surrounding spaces are trimmed here because this path does not go through
                // trimSpaceAndComma.
                value = value.trim();
                JSEnum[] values;
                try {
                    Method valuesMethod = klass.getMethod("values", null);
                    values = (JSEnum[]) valuesMethod.invoke(null, null);
                } catch (Exception e) {
                    logger.log(Level.ERROR, "Failed to call values() on class: " + klass, e);
                    throw new IllegalStateException("Failed to call values() on class: " + klass);
                }
                for (int i = 0; i < values.length; i++) {
                    SingleValueConstant element = (SingleValueConstant) values[i];
                    String token = element.getToken();
                    JSConstantValueDef cvDef = builder.getConstantValueDef(element);

                    if (cvDef != null && cvDef.getToken() != null) {
                        token = cvDef.getToken();
                    }
                    // Names compare case-insensitively. A null token simply fails to match,
                    // because equalsIgnoreCase returns false for null.
                    if (value.equalsIgnoreCase(token)) {
                        result = element;
                        break;
                    }
                }
                if (result == null) {
                    // An unknown name is reported as UNKNOWN_TOKEN and null is returned, the same
                    // result as type code 1.
                    logger.log(Level.WARN, EC_JSB.UNKNOWN_TOKEN.getLogMessage(value, ConstantUtil.getClassName(klass)));
                    builder.fireJSWarn(parentElement,
                            EC_JSB.UNKNOWN_TOKEN,
                            value, ConstantUtil.getClassName(klass));
                    result = null;
                }
            }
            break;
        }
        logger.log(Level.ALL, "Return " + result);
        return result;
    }

    /**
     * Renders a set that may mix constants of several classes, in the same way as the single-class
     * overload. Tokens come from all elements, bit masks from every class in array order, and the
     * numeric format from the first class's definition only. An empty class array means no format,
     * so the token list or "0X0" is returned.
     */
    public static ResultAndComment packageMultiValueConstant(JSObjectContainer builder,
                                                             Class[] klasses,
                                                             Set set) {
        ResultAndComment result = new ResultAndComment();

        StringBuffer buf = new StringBuffer();
        // The joined short class names, such as "Foo,Bar", are used only in the log line below.
        for (int i = 0; i < klasses.length; i++) {
            Class klass = klasses[i];
            if (buf.length() > 0) {
                buf.append(",");
            }
            buf.append(ConstantUtil.getClassName(klass));
        }
        String klassNames = buf.toString();
        buf.setLength(0);

        Iterator it = set.iterator();
        while (it.hasNext()) {
            MultiValueConstant element = (MultiValueConstant) it.next();
            if (buf.length() > 0) {
                buf.append(", ");
            }
            // Logging uses name(), not the script token, so this text can differ from what is
            // rendered.
            buf.append(element.name());
        }
        String values = buf.toString();
        logger.log(Level.ALL, "Class = " + klassNames + "; Set = [" + values + "]; Builder = " + builder.getVersion() + ";");

        // Get Format Definition
        TokenType format = null;
        // Only klasses[0] decides the format; definitions of later classes are never consulted for
        // it.
        if (klasses.length > 0) {
            JSConstantClassDef classDef = builder.getConstantClassDef(klasses[0]);
            if (classDef != null) {
                format = classDef.getFormat();
            }
        }
        buf.setLength(0);
        // 1. Generate tokenStr
        it = set.iterator();
        while (it.hasNext()) {
            MultiValueConstant element = (MultiValueConstant) it.next();
            String token = element.getToken();
            JSConstantValueDef cvDef = builder.getConstantValueDef(element);

            // get token def
            if (cvDef != null && cvDef.getToken() != null) {
                token = cvDef.getToken();
            }
            if (token == null || token.trim().length() == 0) {
                continue;
            }
            if (buf.length() > 0) {
                buf.append(", ");
            }
            buf.append(token);
        }

        // add BitMasks
        for (int i = 0; i < klasses.length; i++) {
            Class klass = klasses[i];
            Collection masks = getBitMasks(klass);

            if (masks != null) {
                Iterator itm = masks.iterator();
                SKIP_MASK:
                while (itm.hasNext()) {
                    BitMask mask = (BitMask) itm.next();
                    if (mask.hasConditions() && !set.containsAll(mask.getConditions())) {
                        continue;
                    }
                    if (mask.hasMaskValues()) {
                        Iterator itmaskValues = mask.getMaskValues().iterator();
                        while (itmaskValues.hasNext()) {
                            MultiValueConstant maskElement = (MultiValueConstant) itmaskValues.next();
                            if (set.contains(maskElement)) {
                                continue SKIP_MASK;
                            }
                        }
                    }
                    if (buf.length() > 0) {
                        buf.append(", ");
                    }
                    buf.append(mask.getToken());
                }
            }
        }

        String tokenStr = buf.toString();

        // 2-1. Process undefined format and NULL and STRING.
        if (format == null | format == TokenType.STRING | format == TokenType.NULL) {
            if (buf.length() == 0) {
                buf.append("0X0"); // Return [0X0] if empty
            }
            logger.log(Level.ALL, "String Format, Return " + buf.toString());
            result.result = buf.toString();
            return result;
        }

        // 2-2. Generate value
        long value = 0;
        long bit = 0;
        it = set.iterator();
        while (it.hasNext()) {
            MultiValueConstant element = (MultiValueConstant) it.next();
            bit = element.getNumValue();
            JSConstantValueDef cvDef = builder.getConstantValueDef(element);

            if (cvDef != null && cvDef.getNumValue() != null) {
                bit = cvDef.getNumValue();
            }
            // Sum all bit-bask.
            value |= bit;
        }

        // 3. Generate real value
        buf.setLength(0);
        String digits;
        switch (format.getNumValue()) {
            case 2:
                digits = Long.toHexString(value);
                buf.append("0X");
                if (value != 0) {
                    for (int i = 0; i + digits.length() < 8; i++) {
                        buf.append("0");
                    }
                }
                buf.append(digits.toUpperCase());
                logger.log(Level.ALL, "Hex Format, Return " + buf.toString());
                break;

            case 3:
                digits = Long.toString(value);
                // Unlike the single-class overload the digits are not upper-cased, which changes
                // nothing because decimal and octal contain no letters.
                buf.append(digits);
                logger.log(Level.ALL, "Decimal Format, Return " + buf.toString());
                break;

            case 4:
                digits = "0" + Long.toOctalString(value);
                buf.append(digits);
                logger.log(Level.ALL, "Octet Format, Return " + digits);
                break;

            default:
                digits = Long.toString(value);
                buf.append(digits);
                logger.log(Level.WARN, "Unknown value Format, Return " + digits);
        }

        result.result = buf.toString();

        if (tokenStr != null && tokenStr.trim().length() > 0) {
            result.comment = tokenStr;
        }

        return result;
    }

    /**
     * Parses script text into a plain HashSet that may hold constants of several classes. Numbers
     * are split by bits class by class in array order, and tokens are looked up in each class in
     * turn. Masks from all classes are validated against the combined result, and warnings name
     * the joined class list.
     */
    public static HashSet parseMultiValueConstant(JSObjectContainer builder, JSObjectImpl parentElement, Class[] klasses, String value) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < klasses.length; i++) {
            Class klass = klasses[i];
            if (buf.length() > 0) {
                buf.append(",");
            }
            buf.append(ConstantUtil.getClassName(klass));
        }
        // klassNames is reused in every warning so that the message lists all candidate classes.
        String klassNames = buf.toString();

        logger.log(Level.ALL, "Class = " + klassNames + "; token = [" + value + "]");
        value = ConstantUtil.trimSpaceAndComma(value);

        buf.setLength(0);

        TokenType type = TokenType.checkTokenType(value);

        HashSet result = new HashSet();

        switch (type.getNumValue()) {

            case 2:
            case 3:
            case 4:
                long intValue = Long.decode(value.trim()).intValue();

                // Classes are tried in array order and claimed bits are cleared, so a bit covered
                // in two classes goes to the earlier one. If classes X and Y both have an element
                // with 0x1, input 0x1 yields only X's element.
                for (int classNo = 0; classNo < klasses.length; classNo++) {
                    Class klass = klasses[classNo];
                    JSEnum[] values;
                    try {
                        Method valuesMethod = klass.getMethod("values", null);
                        values = (JSEnum[]) valuesMethod.invoke(null, null);
                    } catch (Exception e) {
                        logger.log(Level.ERROR, "Failed to call values() on class: " + klass, e);
                        throw new IllegalStateException("Failed to call values() on class: " + klass);
                    }
                    for (int i = 0; i < values.length; i++) {
                        MultiValueConstant element = (MultiValueConstant) values[i];
                        long bit = element.getNumValue();
                        JSConstantValueDef cvDef = builder.getConstantValueDef(element);

                        if (cvDef != null && cvDef.getNumValue() != null) {
                            bit = cvDef.getNumValue();
                        }
                        if ((bit & intValue) != 0) {
                            result.add(element);
                            intValue &= ~bit;
                        }
                    }
                }

                // Bits no class claimed are reported once, after all classes have been tried.
                if (intValue != 0) {
                    logger.log(Level.WARN,
                            EC_JSB.UNKNOWN_BITS.getLogMessage(ConstantUtil.getFullLengthHex(intValue), klassNames));
                    builder.fireJSWarn(parentElement,
                            EC_JSB.UNKNOWN_BITS,
                            ConstantUtil.getFullLengthHex(intValue), klassNames);
                }
                break;

            case 5: {
                StringTokenizer st = new StringTokenizer(value, ",");

                // Masks from every class are gathered into one list. Unlike in the single-class
                // parser this list is never null, so its size decides whether masks are collected
                // and checked.
                Collection allMasks = new ArrayList();
                for (int classNo = 0; classNo < klasses.length; classNo++) {
                    Class klass = klasses[classNo];
                    Collection tmpCollection = getBitMasks(klass);
                    if (tmpCollection != null) {
                        allMasks.addAll(tmpCollection);
                    }
                }

                ArrayList curMasks = null;
                if (allMasks.size() > 0) curMasks = new ArrayList();
                while (st.hasMoreTokens()) {
                    String token = st.nextToken().trim();
                    boolean found = false;

                    SKIP_CLASS:
                    for (int classNo = 0; classNo < klasses.length; classNo++) {
                        Class klass = klasses[classNo];
                        JSEnum[] values;
                        try {
                            Method valuesMethod = klass.getMethod("values", null);
                            values = (JSEnum[]) valuesMethod.invoke(null, null);
                        } catch (Exception e) {
                            logger.log(Level.ERROR, "Failed to call values() on class: " + klass, e);
                            throw new IllegalStateException("Failed to call values() on class: " + klass);
                        }

                        for (int i = 0; i < values.length; i++) {
                            MultiValueConstant element = (MultiValueConstant) values[i];
                            String tmp = element.getToken();
                            JSConstantValueDef cvDef = builder.getConstantValueDef(element);
                            if (cvDef != null && cvDef.getToken() != null) {
                                tmp = cvDef.getToken();
                            }

                            if (tmp.equalsIgnoreCase(token)) {
                                result.add(element);
                                found = true;
                                break SKIP_CLASS;
                            }
                        }
                    }

                    // Process bitMask
                    if (!found & allMasks.size() > 0) {
                        Iterator itm = allMasks.iterator();
                        while (itm.hasNext()) {
                            BitMask bitMask = (BitMask) itm.next();
                            if (bitMask.getToken().equalsIgnoreCase(token)) {
                                curMasks.add(bitMask);
                                found = true;
                                break;
                            }
                        }
                    }

                    // process unknown value
                    if (!found) {
                        logger.log(Level.WARN, EC_JSB.UNKNOWN_TOKEN.getLogMessage(token, klassNames));
                        builder.fireJSWarn(parentElement,
                                EC_JSB.UNKNOWN_TOKEN,
                                token, klassNames);
                    }
                }

                //process bitMasks
                if (curMasks != null) {
                    Iterator itm = curMasks.iterator();
                    while (itm.hasNext()) {
                        BitMask mask = (BitMask) itm.next();
                        // check mask conditions
                        if (mask.hasConditions() && !result.containsAll(mask.getConditions())) {
                            logger.warn(EC_JSB.UNCONDITIONAL_BITMASK.getLogMessage(mask.getToken(), mask.getConditions(), klassNames));
                            builder.fireJSWarn(parentElement,
                                    EC_JSB.UNCONDITIONAL_BITMASK,
                                    mask.getToken(),
                                    mask.getConditions(),
                                    klassNames);
                            continue;
                        }
                        if (mask.hasMaskValues()) {
                            Iterator itmaskValues = mask.getMaskValues().iterator();
                            while (itmaskValues.hasNext()) {
                                MultiValueConstant maskElement = (MultiValueConstant) itmaskValues.next();
                                if (result.contains(maskElement)) {
                                    logger.warn(EC_JSB.CONFLICT_BITMASK.getLogMessage(mask.getToken(), maskElement, klassNames));
                                    builder.fireJSWarn(parentElement,
                                            EC_JSB.CONFLICT_BITMASK,
                                            mask.getToken(),
                                            maskElement,
                                            klassNames
                                    );
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            break;
            default:
                // Other token types leave the result empty.
                break;
        }

        // return result
        logger.log(Level.ALL, "Return " + result);
        return result;
    }

    /**
     * Pairs the generated text with an optional comment. Only the numeric formats set the comment,
     * and the set renderers leave it null when their token list is blank.
     */
    public static class ResultAndComment {
        // storage operation result
        public String result;
        // storage operation result comment
        public String comment;

    }
}
