/*
 * Describes a member that is a nested child element and parses its one-line declaration. parsing
 * splits the name from an optional bracketed attribute list and maps the attributes through
 * JSMemberAttr to the required, notnull and unused flags. toString writes the member back in that
 * shape.
 */
package com.ca.brightstor.arcserve.util.jobscript.container.jsdef;

import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;

import java.util.Set;

public class JSElementMemberDef extends JSMemberDef
{
    private static final Logger logger = Logger.getLogger(JSElementMemberDef.class);

    public JSElementMemberDef(String elementID, String memberName)
    {
        super(elementID, memberName);
    }

    public boolean isPropertyMember()
    {
        return false;
    }

    public boolean isElementMember()
    {
        return true;
    }

    /**
     * Expects a line with '{' followed by '}', as checked by JSElementDef.putMemberByParsingLine;
     * without them the substring calls throw. Example: 'Source[required, notnull]{}' yields member
     * Source with required and notNull set, while 'Source{}' sets no flags.
     */
    public static JSElementMemberDef parsing(String parentID, String line, String comments, int lineNum, String rawLine)
    {
        int pos1, pos2;
        pos1 = line.indexOf("{");
        pos2 = line.indexOf("}");

        String elementName;
        String elementAttrs;

        if (line.substring(pos1 + 1, pos2).trim().length() > 0) {
            logger.log(Level.WARN, "Redundant information between { and } at line " + lineNum + " :" + rawLine);
        } else if (pos2 != line.length() - 1) {
            logger.log(Level.WARN, "Redundant information after } at line " + lineNum + " :" + rawLine);
        }

        String elementPart = line.substring(0, pos1).trim();

        if ((pos1 = elementPart.indexOf("[")) >= 0 && (pos2 = elementPart.indexOf("]")) > pos1) {
            if (pos2 != elementPart.length() - 1) {
                logger.log(Level.WARN, "Redundant information after ] and before = at line " + lineNum + " :" + rawLine);
            }

            elementName = elementPart.substring(0, pos1).trim();
            elementAttrs = elementPart.substring(pos1 + 1, pos2).trim();
        } else {
            elementName = elementPart;
            elementAttrs = null;
        }

        // Only an empty name is an error here. JSMemberAttr.parsing warns about unknown attribute
        // words and skips them.
        if (elementName.length() == 0) {
            logger.log(Level.ERROR, "No child element name set at line " + lineNum + " :" + rawLine);
            throw new IllegalArgumentException("Job script version data error.\n No child element name set at line " + lineNum + " :" + rawLine);
        }

        JSElementMemberDef emDef = new JSElementMemberDef(parentID, elementName);

        if (elementAttrs != null) {
            Set attrs = JSMemberAttr.parsing(elementAttrs);
            if (attrs.contains(JSMemberAttr.REQUIRED)) {
                emDef.setRequired(true);
            }
            if (attrs.contains(JSMemberAttr.NOT_NULL)) {
                emDef.setNotNull(true);
            }
            if (attrs.contains(JSMemberAttr.UNUSED)) {
                emDef.setUnused(true);
            }
        }

        // Blank comments are left unset, so getComments stays null.
        if (comments != null && comments.trim().length() > 0) {
            emDef.setComments(comments);
        }

        return emDef;
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(getMemberName());

        // unused overrides the other flags in the output: a member flagged both unused and
        // required prints only [unused]. With no flags the brackets are omitted, for example
        // 'Source{}'.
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

        buf.append("{}");
        if (getComments() != null) {
            buf.append(" //// ").append(getComments());
        }
        return buf.toString();
    }
}
