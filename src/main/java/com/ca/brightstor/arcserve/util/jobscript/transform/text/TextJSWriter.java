/*
 * Builds the plain-text job script form in one StringBuffer, driven by the base writer through
 * element, property and comment callbacks, with each level of nesting adding two spaces of indent.
 * initJSWriter empties the buffer before a run, and destroyJSWriter returns its text and clears
 * it, so one writer can produce successive scripts. The output follows the syntax TextJSReader
 * parses: 'name {' lines, a lone closing brace with a trailing comment, 'name=value' lines with
 * STRING values in double quotes, and '//' comments.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform.text;

import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSPropertyType;
import com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter;

public class TextJSWriter extends AbstractJSWriter {
    /**
     * Created by the first initJSWriter call and reused afterwards, so initJSWriter must run
     * before any other callback.
     */
    private StringBuffer buf;

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#initJSWriter()
     */
    protected void initJSWriter() {
        if (buf == null) {
            buf = new StringBuffer();
        } else {
            buf.setLength(0);
        }
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#destroyJSWriter()
     */
    protected Object destroyJSWriter() {
        String str = buf.toString();
        buf.setLength(0);
        return str;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#handleJSComment(int, java.lang.String)
     */
    protected void handleJSComment(int level, String comment) {
        if (isGenerateComments()) {
            // Comments are indented one level deeper than the level passed, like properties: at
            // level 0 the line gets 4 spaces, then ' // ' and the text, with a null comment
            // written as empty.
            appendIndent(level + 1);
            buf.append(" " + "//")
                    .append(" ")
                    .append(comment == null ? "" : comment)
                    .append("\n");
        }
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#handleJSProperty(int, JSPropertyType, java.lang.String, java.lang.String)
     */
    protected void handleJSProperty(int level, JSPropertyType type,
            String name, String value) {
        handleJSProperty(level, type, name, value, null);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#handleJSProperty(int, JSPropertyType, java.lang.String, java.lang.String, java.lang.String)
     */
    protected void handleJSProperty(int level, JSPropertyType type,
            String name, String value, String comments) {
        appendIndent(level + 1);
        buf.append(name).append("=");
        // Only STRING values are quoted, which is what lets TextJSReader restore the STRING type;
        // values of other types are written bare.
        if (type == JSPropertyType.STRING) {
            buf.append("\"");
        }
        // A null value writes just 'name=' with nothing after it.
        buf.append(value == null ? "" : value);
        if (type == JSPropertyType.STRING) {
            buf.append("\"");
        }

        if (comments != null && isGenerateComments()){
            buf.append(" ").append("// ").append(
                comments);
        }
        buf.append("\n");
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#handleJSProperty(int, java.lang.String, java.lang.String[], java.lang.String)
     */
    protected void handleJSProperty(int level, String name,
            String[] value, String comments) {
        appendIndent(level + 1);
        buf.append(name).append("=");

        // No values, or a null array, writes 'name=' alone; several values are joined with ' ,',
        // so a, b and c become 'a ,b ,c'.
        if (value == null || value.length == 0) {
            buf.append("");
        } else if (value.length == 1) {
            buf.append(value[0]);
        } else {
            for (int i = 0; i < value.length; i++) {
                if (i != 0) {
                    buf.append(" ,");
                }
                buf.append(value[i]);
            }
        }
        if (isGenerateComments() && comments != null) {
            buf.append(" ").append("// ").append(
                comments);
        }
        buf.append("\n");
    }

    /**
     *
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#startJSElement(int, java.lang.String, java.lang.String)
     */
    protected void startJSElement(int level, String name, String comments) {
        // Each structure starts after a blank line with the opening brace following the name, so
        // at level 0 an empty line is followed by '  Job {'.
        buf.append("\n");
        appendIndent(level);
        buf.append(name).append(" ").append("{");
        if (isGenerateComments() && comments != null) {
            buf.append(" ").append("// ").append(
                    comments);
        }
        buf.append("\n");
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#endJSElement(int, java.lang.String)
     */
    protected void endJSElement(int level, String name) {
        appendIndent(level);
        // The closing brace is placed alone before the comment, the only form TextJSReader
        // accepts; the ' // name end' trailer is written even when comment generation is off.
        buf.append("}").append(
                " " + "//" +
                " " + name + " end")
                .append("\n");
    }

    /**
     * Writes level + 1 two-space units, so level 0 indents by 2 spaces and level 2 by 6.
     */
    private void appendIndent(int level) {
        for (int i = 0; i < level + 1; i++) {
            buf.append("  ");
        }
    }
}
