/*
 * Reads the XML job script form into the same handler events as the text reader. XML text, streams
 * and files are parsed into a DOM by one DocumentBuilder, and parseDOM then walks the document
 * element recursively. Nested job script elements become start and end element events; other child
 * elements become property events carrying their first text value and their comment and type
 * attributes; XML comments become comment events. A DOM carries no source line numbers, so a
 * counter advanced for each event gives the locator a sequence number instead. Job objects are
 * refused with UnsupportedOperationException.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform.xml;

import com.ca.brightstor.arcserve.util.jobscript.JSException;
import com.ca.brightstor.arcserve.util.jobscript.container.XML;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSPropertyType;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;
import com.ca.brightstor.arcserve.util.jobscript.problem.JSProblems;
import com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSReader;
import com.ca.brightstor.arcserve.util.jobscript.transform.JSLocatorImpl;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlJSReader extends AbstractJSReader {
    private static Logger logger = Logger.getLogger(XmlJSReader.class);
    /**
     * Built once in the constructor and reused by every parse on this reader.
     */
    private DocumentBuilder docBuilder;
    private int lineNum = 0;
    /**
     * Created anew by each parseDOM and registered with the handler, so parseElement must only run
     * from within parseDOM.
     */
    private JSLocatorImpl locator;

    public XmlJSReader() {
        if (docBuilder == null) {
            DocumentBuilderFactory factory =
                DocumentBuilderFactory.newInstance();
            // Do not resolve external entities or external DTDs.
            try {
                // External general entities, external parameter entities and external DTD loading
                // are switched off, so parsing reads only the supplied input.
                factory.setFeature(
                    "http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature(
                    "http://xml.org/sax/features/external-parameter-entities", false);
                factory.setFeature(
                    "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (ParserConfigurationException ex) {
                ;
            }
            try {
                docBuilder = factory.newDocumentBuilder();
            } catch (ParserConfigurationException ex) {
                ;
            }
        }
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSReader#parseFile(java.lang.String)
     */
    protected void parseFile(String file) throws IOException, JSException {
        InputStream is = new FileInputStream(file);
        parseInputStream(is);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSReader#parseJobObject(com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob)
     */
    protected void parseJobObject(ARCserveJob job) throws JSException {
        throw new UnsupportedOperationException(
            "XML Job Script Reader cannot parse a job object.");
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSReader#parseJobScriptText(java.lang.String)
     */
    protected void parseJobScriptText(String jobText) throws IOException,
            JSException {
        // The text is handed to the parser as characters, so no byte encoding is involved.
        parseInputSource(new InputSource(new StringReader(jobText)));
    }

    private void parseElement(Element e) throws JSException {
        // lineNum advances once for this element's start, once per property or comment child, and
        // once for its end, so a root with one property numbers them 1, 2 and 3; only property and
        // comment events also set that number on the locator.
        lineNum++;
        locator.setRawData(e.toString());
        // DOM getAttribute returns an empty string for a missing attribute, so both a missing and
        // a blank comment attribute are turned into null below.
        String comments = e.getAttribute(XML.ATTR_COMMENT);

        if (comments != null && comments.trim().length() == 0) {
            comments = null;
        }

        handler.startJSElement(e.getTagName(), comments);

        // Text nodes between children, such as indentation whitespace, match neither branch below
        // and are skipped.
        NodeList list = e.getChildNodes();
        if (list != null) {
            for (int i = 0; i < list.getLength(); i++) {
                Node child = list.item(i);
                if (child instanceof Element) {
                    // XML.isJSElement decides whether a child element is a nested structure, which
                    // is handled completely by recursion before the remaining siblings, or a
                    // property.
                    if (XML.isJSElement((Element) child)) {
                        parseElement((Element) child);
                    } else {
                        // Is property.
                        // Get text of the property.
                        String value = null;
                        // The value is the first Text child only; later text is ignored, and a
                        // child with no text node yields a null value. An element Port whose text
                        // is 80 gives name Port and value 80.
                        Node text = child.getFirstChild();
                        while (text != null) {
                            if (text instanceof Text) {
                                value = text.getNodeValue();
                                break;
                            }
                            text = text.getNextSibling();
                        }

                        // Fetch comments and type from attributes.
                        String desc = null;
                        JSPropertyType type = null;
                        NamedNodeMap attrs = child.getAttributes();
                        if (attrs != null) {
                            Attr attr = (Attr) attrs.getNamedItem(XML.ATTR_COMMENT);
                            if (attr != null) {
                                desc = attr.getNodeValue();
                            }

                            // A type attribute that JSPropertyType.valueOf rejects with any
                            // exception leaves the type null instead of failing the parse.
                            attr = (Attr) attrs.getNamedItem(XML.ATTR_JS_TYPE);
                            if (attr != null) {
                                try {
                                type = JSPropertyType.valueOf(
                                        attr.getNodeValue());
                                } catch (Exception ex) {
                                    type = null;
                                }
                            }
                        }

                        lineNum++;
                        locator.setLineNumber(lineNum);
                        locator.setRawData(child.toString());
                        handler.handleJSProperty(type, child.getNodeName(), value,
                            desc);
                    }
                } else if (child instanceof Comment) {
                    // XML comments become comment events with their text; other node kinds produce
                    // no event.
                    lineNum++;
                    locator.setLineNumber(lineNum);
                    locator.setRawData(child.toString());
                    handler.handleJSComment(child.getNodeValue());
                }
            }
        }

        // The end event names the same tag as the start event, so the handler always sees matched
        // pairs.
        lineNum++;
        locator.setRawData(e.toString());
        handler.endJSElement(e.getTagName());
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSReader#parseDOM(org.w3c.dom.Document)
     */
    protected void parseDOM(Document doc) throws JSException {
        // Resetting the counter and creating a fresh locator for each document keeps numbering
        // independent between parses on the same reader.
        lineNum = 0;
        handler.startJobScript();
        locator = new JSLocatorImpl();
        handler.setJSLocator(locator);
        parseElement(doc.getDocumentElement());
        handler.endJobScript();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSReader#parseInputStream(java.io.InputStream)
     */
    protected void parseInputStream(InputStream is) throws IOException,
            JSException {
        parseInputSource(new InputSource(is));
    }

    /**
     * Syntax errors reported by the parser as SAXException become a JSException with the
     * read-error code; an IOException passes through to the caller unchanged.
     */
    private void parseInputSource(InputSource source) throws IOException, JSException {
        Document doc = null;
        try {
            doc = docBuilder.parse(source);
        } catch (SAXException ex) {
            JSProblems problems = new JSProblems();
            logger.error("Error when read job script: ["
                + ex.toString() + "].");

            problems.addError(null,
                    EC_JSB.ERROR_WHEN_READ_JOB_SCRIPT,
                    ex.toString());
            throw new JSException(problems);
        }
        // Handler events start only after the whole document has parsed, so malformed XML produces
        // no events at all.
        parseDOM(doc);
    }
}
