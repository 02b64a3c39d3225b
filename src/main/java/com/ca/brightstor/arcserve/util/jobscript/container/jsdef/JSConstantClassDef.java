/*
 * JSConstantClassDef is the definition of one constant class, read from a header line such as
 * "Name[hex] {" and resolved to a Class in the constants package. It keeps the class-level unused
 * and format attributes inherited from JSConstantDef. It also keeps a map of per-constant
 * JSConstantValueDef redefinitions keyed by constant name. toString writes the definition back in
 * the same bracket-and-brace form, with the redefinitions sorted by name.
 */
package com.ca.brightstor.arcserve.util.jobscript.container.jsdef;

import com.ca.brightstor.arcserve.util.jobscript.constants.TokenType;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class JSConstantClassDef extends JSConstantDef {
    private static final Logger logger = Logger.getLogger(JSElementMemberDef.class);

    private Class klass = null;

    /**
     * Keys are constant name() strings and values are JSConstantValueDef objects.
     */
    private HashMap redefinedValues = new HashMap();

    /**
     * Constructor
     * 
     * @param klass The constant class this definition applies to.
     */
    public JSConstantClassDef(Class klass) {
        this.klass = klass;
    }

    public Class getClassObject() {
        return this.klass;
    }

    public boolean isRedefined(String name) {
        return redefinedValues.containsKey(name);
    }

    public JSConstantValueDef getRedefined(String name) {
        return (JSConstantValueDef) redefinedValues.get(name);
    }

    /**
     * A second definition for the same constant name replaces the first.
     */
    public void putRedefined(JSConstantValueDef def) {
        String name = def.getConstantObject().name();
        redefinedValues.put(name, def);
    }

    public static JSConstantClassDef parsing(String str, int lineNum, String org) {
        //Check for redundant text around the braces
        int pos1 = str.indexOf("{");
        int pos2 = str.indexOf("}");
        // With a "}" present, text between the braces is warned about first, and text after "}"
        // only if the braces are empty. Without "}", anything after "{" is warned about. None of
        // these warnings stops parsing.
        if (pos2 > 0) {
            if (str.substring(pos1 + 1, pos2).trim().length() > 0) {
                logger.log(Level.WARN, "Redundant information between { and } at line " + (lineNum) + " :" + org);
            } else if (pos2 != str.length() - 1) {
                logger.log(Level.WARN, "Redundant information after } at line " + (lineNum) + " :" + org);
            }
        } else {
            if (pos1 != str.length() - 1) {
                logger.log(Level.WARN, "Redundant information after { at line " + (lineNum) + " :" + org);
            }
        }
        // Keeps only the text before "{", so "Foo[hex] {}" becomes "Foo[hex]". The line must
        // contain "{" for this substring to succeed.
        str = str.substring(0, pos1).trim();

        String className = str;
        String classAttrs = null;
        // Attributes are taken only when "]" follows "[". "Foo[hex]" gives name "Foo" and
        // attributes "hex", while "Foo[]" leaves classAttrs null.
        if ((pos1 = str.indexOf("[")) >= 0 && (pos2 = str.indexOf("]")) > pos1) {
            className = str.substring(0, pos1).trim();
            classAttrs = str.substring(pos1 + 1, pos2).trim();

            if (classAttrs.length() == 0) {
                classAttrs = null;
            }

            if (pos2 != str.length() - 1) {
                logger.log(Level.WARN, "Redundant information after ] at line " + (lineNum) + " :" + org);
            }
        }

        //Check class name
        if (className.length() == 0) {
            logger.log(Level.ERROR, "No constant class name set at line " + (lineNum) + " :" + org);
            throw new IllegalArgumentException(
                "Job script version data error."
                + "\n No constant class name set at line "
                + (lineNum)
                + " :"
                + org);
        }

        Class klass = null;
        try {
            // The name is a simple class name resolved in the constants package, so "TokenType"
            // loads ...constants.TokenType. Class.forName also initializes that class.
            klass =
                Class.forName("com.ca.brightstor.arcserve.util.jobscript.constants." + className);

        } catch (ClassNotFoundException e) {
            logger.log(
                Level.ERROR,
                "Constant class name ["
                + className
                + "] is not recognized at line "
                + (lineNum)
                + " :"
                + org);
            throw new IllegalArgumentException(
                "Job script version data error."
                + "\n Constant class name ["
                + className
                + "] is not recognized at line "
                + (lineNum)
                + " :"
                + org);

        } catch (Throwable t) {
            // Any other failure while loading, such as an error in the class's initializer, is
            // printed and reported as an unrecognized name.
            t.printStackTrace();

            throw new IllegalArgumentException(
                "Job script version data error."
                + "\n Constant class name ["
                + className
                + "] is not recognized at line "
                + (lineNum)
                + " :"
                + org);
        }

        JSConstantClassDef ccDef = new JSConstantClassDef(klass);

        // unused is independent of format. The format takes the first match in the order hex,
        // decimal, octet, so "octet, hex" yields HEX.
        if (classAttrs != null) {
            Set attrs = JSConstantAttr.parsing(classAttrs);
            if (attrs.contains(JSConstantAttr.UNUSED)) {
                ccDef.setUnused(true);
            }
            if (attrs.contains(JSConstantAttr.HEX)) {
                ccDef.setFormat(TokenType.HEX);
            } else if (attrs.contains(JSConstantAttr.DECIMAL)) {
                ccDef.setFormat(TokenType.DECIMAL);
            } else if (attrs.contains(JSConstantAttr.OCTET)) {
                ccDef.setFormat(TokenType.OCTET);
            }
        }

        return ccDef;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        String name = klass.getName();
        int pos;
        // Writes only the simple name after the last dot, which matches what parsing expects.
        if ((pos = name.lastIndexOf('.')) > 0) {
            name = name.substring(pos + 1).trim();
        }
        buf.append(name);

        // unused takes precedence here: a definition with both unused and hex writes only
        // "[unused]".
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

        buf.append("{\n");
        Set elementNames = redefinedValues.keySet();
        ArrayList list = new ArrayList();
        list.addAll(elementNames);
        // Sorting the names keeps the output stable whatever the HashMap order. Each redefinition
        // goes on its own line, indented two spaces, using its toString.
        Collections.sort(list);
        for (int i = 0; i < list.size(); i++) {
            String value = (String) list.get(i);
            buf.append("  ").append(redefinedValues.get(value)).append("\n");
        }
        buf.append("}\n");

        return buf.toString();
    }
}
