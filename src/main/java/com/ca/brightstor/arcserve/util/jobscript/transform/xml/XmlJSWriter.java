/*
 * Builds the XML job script form as a DOM Document from the writer callbacks and at the end either
 * returns that Document or serializes it to a string. The field current points at the innermost
 * open element. startJSElement appends a new element under it, or under the document when nothing
 * is open, and moves down into it, while endJSElement moves back up, so start and end calls must
 * be balanced. Properties become child elements holding their value as text, comments become XML
 * comment nodes, and comment nodes and comment attributes are written only when comment generation
 * is on.
 */
package com.ca.brightstor.arcserve.util.jobscript.transform.xml;

import com.ca.brightstor.arcserve.util.jobscript.JSException;
import com.ca.brightstor.arcserve.util.jobscript.container.XML;
import com.ca.brightstor.arcserve.util.jobscript.container.jsdef.JSPropertyType;
import com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter;
import com.ca.brightstor.arcserve.util.jobscript.transform.UnsupportedFeatureException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class XmlJSWriter extends AbstractJSWriter {
    /**
     * Feature name that switches destroyJSWriter between returning the Document and returning
     * serialized XML text; the switch is off by default.
     */
    public static String FEATURE_RETURN_DOM =
        "http://ca.com/brightstor/BAB/jobscript/features/xml/returnDOM";
    private boolean returnDOM = false;

    /**
     * Created on the first initJSWriter and reused by later runs.
     */
    private DocumentBuilder docBuilder;
    private Document document;
    /**
     * Innermost element still open, or null when nothing is open and new nodes go directly under
     * the document.
     */
    private Element current;

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#setFeature(java.lang.String, boolean)
     */
    public void setFeature(String feature, boolean value)
            throws UnsupportedFeatureException {
        // Only the return-DOM feature is handled here; every other name is passed to the base
        // writer, whose setFeature is declared to throw UnsupportedFeatureException.
        if (FEATURE_RETURN_DOM.equals(feature)) {
            returnDOM = value;
        } else {
            super.setFeature(feature, value);
        }
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#getFeature(java.lang.String)
     */
    public boolean getFeature(String feature)
            throws UnsupportedFeatureException {
        if (FEATURE_RETURN_DOM.equals(feature)) {
            return returnDOM;
        }
        return super.getFeature(feature);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#initJSWriter()
     */
    protected void initJSWriter() throws JSException {
        if (docBuilder == null) {
            DocumentBuilderFactory factory =
                DocumentBuilderFactory.newInstance();
            try {
                docBuilder = factory.newDocumentBuilder();
            } catch (ParserConfigurationException ex) {
                ex.printStackTrace();
            }
        }

        // Each run starts from a new empty Document with nothing open, so the output of an earlier
        // run is never appended to.
        document = docBuilder.newDocument();
        current = null;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#destroyJSWriter()
     */
    protected Object destroyJSWriter() throws JSException {
        if (returnDOM) {
            // The live Document is returned; the next initJSWriter assigns a new one to the field,
            // so the caller keeps the tree it received.
            return document;
        }

        try {
            // Create a transformer.
            TransformerFactory xformFactory = TransformerFactory.newInstance();
            // A Transformer created without a stylesheet copies the source tree unchanged to the
            // result, which here is an in-memory byte buffer.
            Transformer idTransform = xformFactory.newTransformer();

            // Source and result.
            Source input = new DOMSource(document);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Result output = new StreamResult(baos);

            // Transform dom to an output stream.
            idTransform.transform(input, output);
            // The bytes are decoded as UTF-8, the identity transform's default output encoding.
            return new String(baos.toByteArray(), Charset.forName("UTF-8"));
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerFactoryConfigurationError e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }

        // Reached only after one of the transformer failures above, so the caller gets null
        // instead of XML text.
        return null;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#handleJSComment(int, java.lang.String)
     */
    protected void handleJSComment(int level, String comments) {
        if (isGenerateComments()) {
            Comment desc = document.createComment(comments);
            // A comment with no open element is added at document level, next to the root element
            // rather than inside it.
            if (current == null) {
                document.appendChild(desc);
            } else {
                current.appendChild(desc);
            }
        }
    }

    /**
     *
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
        Element e = document.createElement(name);
        // The value goes in as a text node, so characters such as '<' are escaped when serialized
        // rather than read as markup.
        Text text = document.createTextNode(value);
        e.appendChild(text);

        // A property is attached only inside an open element; while current is null the new
        // element is never added to the document.
        if (current != null) {
            if (isGenerateComments() && comments != null) {
                e.setAttribute(XML.ATTR_COMMENT, comments);
            }
            current.appendChild(e);
        }
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#handleJSProperty(int, java.lang.String, java.lang.String[], java.lang.String)
     */
    protected void handleJSProperty(int level, String name,
            String[] value, String comments) {
        StringBuffer buf = new StringBuffer();
        // Values are joined with ' ,' as in the text writer, so a and b become 'a ,b', and passed
        // on as one SET-typed property.
        for (int i = 0; i < value.length; i++) {
            if (i != 0) {
                buf.append(" ,");
            }
            buf.append(value[i]);
        }
        handleJSProperty(level, JSPropertyType.SET, name, buf.toString(),
            comments);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#startJSElement(int, java.lang.String, java.lang.String)
     */
    protected void startJSElement(int level, String name, String comments) {
        Element e = document.createElement(name);
        if (isGenerateComments() && comments != null) {
            e.setAttribute(XML.ATTR_COMMENT, comments);
        }

        if (current == null) {
            document.appendChild(e);
        } else {
            current.appendChild(e);
        }

        // Moving current down makes later properties, comments and elements children of this one
        // until the matching endJSElement.
        current = e;
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.transform.AbstractJSWriter#endJSElement(int, java.lang.String)
     */
    protected void endJSElement(int level, String name) throws JSException {
        if (current != null) {
            // Climbing to the document itself means the root was closed, so current becomes null
            // instead of the document being cast to Element; the name argument is never checked
            // against the element being closed.
            if (current.getParentNode() == document) {
                current = null;
            } else {
                current = (Element) current.getParentNode();
            }
        }
    }
}
