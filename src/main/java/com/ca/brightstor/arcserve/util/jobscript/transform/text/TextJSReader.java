/*
 * Parses the plain-text job script format line by line and reports what it finds as handler
 * events: startJobScript first, then startJSElement, handleJSProperty and endJSElement in document
 * order, then endJobScript. File and stream input is first read fully into a string and passed to
 * parseJobScriptText. Job objects and DOM trees are refused with UnsupportedOperationException. A
 * stack of open structure names pairs each closing brace with its opening line. One locator,
 * registered with the handler before the first line is read, gets the line number and raw text
 * just before each event, and any malformed line stops the parse with a JSException.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform.text;

import com.ca.brightstor.arcserve.util.jobscript.JSException;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSPropertyType;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblems;
import com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSReader;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSLocatorImpl;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Stack;

import org.w3c.dom.Document;

public class TextJSReader extends AbstractJSReader {
    private static Logger logger = Logger.getLogger(TextJSReader.class);

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSReader#parseFile(java.lang.String)
     */
    protected void parseFile(String file) throws IOException, JSException {
        // The stream opened here is closed by parseInputStream once its whole content has been
        // read.
        InputStream is = new FileInputStream(file);
        parseInputStream(is);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSReader#parseInputStream(java.io.InputStream)
     */
    protected void parseInputStream(InputStream is) throws IOException,
            JSException {
        // Read file content
        Reader reader = new BufferedReader(new InputStreamReader(is));
        // Copies the whole input into memory one character at a time, so the line parser below
        // works on a complete string and the stream is closed before any handler event is fired.
        StringWriter writer = new StringWriter();
        int ch;
        while ((ch = reader.read()) != -1) {
            writer.write(ch);
        }
        String str = writer.toString();
        // Closing the buffered reader also closes the wrapped input stream.
        reader.close();
        writer.close();

        // Parse it
        parseJobScriptText(str);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSReader#parseJobObject(com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob)
     */
    protected void parseJobObject(ARCserveJob job) throws JSException {
        throw new UnsupportedOperationException(
                "Text Job Script Reader cannot parse a job object.");
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSReader#parseDOM(org.w3c.dom.Document)
     */
    protected void parseDOM(Document doc) throws JSException {
        throw new UnsupportedOperationException(
                "Text Job Script Reader cannot parse a DOM tree.");
    }

    /**
     * @see AbstractJSReader#parseJobScriptText(String)
     */
    protected void parseJobScriptText(String jobScript) throws JSException {
        // startJobScript is fired before any line is read, so the handler receives it even when
        // the first line turns out to be malformed.
        handler.startJobScript();

        // The same locator instance is shared with the handler for the whole parse; handlers read
        // the current position from it during each event rather than receiving it as an argument.
        JSLocatorImpl locator = new JSLocatorImpl();
        handler.setJSLocator(locator);
        // Collects the format error that ends the parse; each error path adds one entry and throws
        // it inside a JSException.
        JSProblems problems = new JSProblems();
        String rawLine;

        LineNumberReader reader = new LineNumberReader(new StringReader(
                jobScript));
        // Holds the names of structures opened by a brace and not yet closed, innermost on top, so
        // a bare closing brace can report which element it ends.
        Stack stack = new Stack();
        try {
            while ((rawLine = reader.readLine()) != null) {
                String line = rawLine.trim();
                String comment = null;

                // Check if there is comment at the end of a line.
                int pos;
                // Everything after the first '//' is taken as the comment and kept untrimmed, so
                // 'a=1 // note' leaves content 'a=1' and comment ' note'.
                if ((pos = line.indexOf("//")) >= 0) {
                    comment = line.substring(
                            pos + 2,
                            line.length());
                    line = line.substring(0, pos).trim();
                }

                // Blank lines, and lines that held only a comment, are empty at this point and are
                // skipped without any handler event, so a standalone comment is not passed on.
                if (line.length() == 0) {
                    continue;
                }

                // Check Structure begin
                if ((pos = line.indexOf("{")) >= 0) {
                    // The brace tests run before the '=' test, so any line containing '{' is a
                    // structure start: 'Job {' opens element Job, text after the brace is ignored,
                    // and even 'x=1 {' opens an element named 'x=1'.
                    String elementName = line.substring(0, pos).trim();
                    if (elementName.length() == 0) {
                        // Not structure name before [{]
                        logger.error("No structure name set before ["
                                + "{" + "] at "
                                + "line " + reader.getLineNumber() + ": "
                                + rawLine);
                        // Right after readLine, LineNumberReader has counted the lines read so
                        // far, so this records the 1-based number of the current line together
                        // with its raw text.
                        problems.addError(null,
                                EC_JSB.ERROR_JOB_SCRIPT_FORMT, new Integer(
                                        reader.getLineNumber()), rawLine);
                        throw new JSException(problems);
                    } else {
                        // Pushed before the event so that the matching closing brace can pop it.
                        stack.push(elementName);
                        // Handle startStruct event.
                        locator.setLineNumber(reader.getLineNumber());
                        locator.setRawData(rawLine);
                        handler.startJSElement(elementName, comment);
                    }
                    continue;
                }

                // Check Structure End
                if ((pos = line.indexOf("}")) >= 0) {
                    // Only a lone '}' is accepted once the comment has been cut off: '} // Job
                    // end', as TextJSWriter writes it, passes, while '}}' or 'x }' fail.
                    if (pos > 0 || line.length() > 1) {
                        logger.error("Illegal content before or after ["
                                + "}" + "] at line "
                                + reader.getLineNumber() + ": " + rawLine);
                        problems.addError(null,
                                EC_JSB.ERROR_JOB_SCRIPT_FORMT, new Integer(
                                        reader.getLineNumber()), rawLine);
                        throw new JSException(problems);
                    }

                    // A closing brace with no open structure is rejected rather than ignored.
                    if (stack.size() == 0) {
                        logger.error("Redundant [" + "}"
                                + "] at line " + reader.getLineNumber() + ": " +
                                rawLine);
                        problems.addError(null,
                                EC_JSB.ERROR_JOB_SCRIPT_FORMT, new Integer(
                                        reader.getLineNumber()), rawLine);
                        throw new JSException(problems);
                    } else {
                        locator.setLineNumber(reader.getLineNumber());
                        locator.setRawData(rawLine);
                        // The name comes from the stack, so each end event names the element
                        // opened by the nearest unclosed brace, and the closing line does not need
                        // to repeat it.
                        handler.endJSElement((String) stack.pop());
                    }
                    continue;
                }

                // Check Property
                if ((pos = line.indexOf("=")) >= 0) {
                    // Property name
                    String name = line.substring(0, pos).trim();
                    // pos == 0 already implies an empty name; both checks reject a line such as
                    // '=5'.
                    if (pos == 0 || name.length() == 0) {
                        logger
                                .error("No property name set before ["
                                        + "="
                                        + "] at line " + reader.getLineNumber()
                                        + ": " + rawLine);
                        problems.addError(null,
                                EC_JSB.ERROR_JOB_SCRIPT_FORMT, new Integer(
                                        reader.getLineNumber()), rawLine);
                        throw new JSException(problems);
                    } else {
                        // Property value
                        String value = line.substring(pos + 1).trim();

                        // Property type
                        JSPropertyType type = null;
                        // Only a value wrapped in a pair of double quotes is typed STRING, and the
                        // quotes are removed: a quoted abc gives abc, and two quotes alone give an
                        // empty string. An unquoted value, or a single quote character, keeps type
                        // null and is passed on as written.
                        if (value.length() >= 2
                                && value.startsWith("\"")
                                && value.endsWith("\"")) {
                            value = value.substring(1, value.length() - 1);
                            type = JSPropertyType.STRING;
                        }

                        // The locator is updated before the event so the handler sees this line's
                        // number and text while handling the property.
                        locator.setLineNumber(reader.getLineNumber());
                        locator.setRawData(rawLine);
                        handler.handleJSProperty(type, name, // name
                                value, // value
                                comment // comment
                        );
                    }
                    continue;
                }

                // No other formats
                logger.error("Illegal content at line " + reader.getLineNumber()
                        + ": " + rawLine);
                // Reached by any non-empty line containing none of '{', '}' or '='.
                problems.addError(null,
                        EC_JSB.ERROR_JOB_SCRIPT_FORMT, new Integer(
                                reader.getLineNumber()), rawLine);
                throw new JSException(problems);
            } // End while
        } catch (java.io.IOException ex) {
            logger.log(Level.ERROR,
                    "Error when read job script.", ex);
            // A read failure is reported under its own read-error code rather than the format code
            // used for malformed lines.
            problems.addError(null, EC_JSB.ERROR_WHEN_READ_JOB_SCRIPT, ex
                    .toString());
            throw new JSException(problems);
        }

        // Check if there is unclosed elements.
        if (!stack.isEmpty()) {
            logger.error("Incomplete job script, maybe missing ["
                    + "}" + "].");
            problems.addError(null,
                    EC_JSB.ERROR_JOB_SCRIPT_FORMT, new Integer(
                            reader.getLineNumber()), rawLine);
            throw new JSException(problems);
        }

        // This point is reached only after every line parsed and every structure closed, so the
        // endJobScript that follows is sent only for a complete script.
        try {
            reader.close();
        } catch (java.io.IOException ex) {
            ;
        }

        // Handler end doc event.
        handler.endJobScript();
    }
}
