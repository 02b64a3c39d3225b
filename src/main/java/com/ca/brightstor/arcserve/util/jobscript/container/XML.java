/*
 * Static DOM lookups used while reading a job script DOM, split into find and remove variants.
 * Every lookup scans only the direct children of the given element, in document order. Property
 * lookups skip structures: isJSElement decides which is which, from the type attribute when there
 * is one and from the presence of child elements otherwise. Text is gathered only from direct text
 * and CDATA children. The class holds no state apart from the logger, so its methods can be called
 * in any order.
 */
package com.ca.brightstor.arcserve.util.jobscript.container;

import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * DOM helpers shared by the packaging and parsing pipelines.
 * <p>
 * A job script DOM holds structures (elements) and properties. A property is an element whose
 * text is its value; a structure is an element holding properties and other structures. A
 * property list is a structure holding repeated properties of one name.
 * <p>
 * Two kinds of DOM are handled. The one written while packaging marks every structure with
 * ATTR_JS_TYPE = ATTR_JS_TYPE_ELEMENT and every property with its JSPropertyType token. The one
 * built from a text script or a plain XML file has no type attributes; there a structure is told
 * from a property by holding child elements.
 * <p>
 * Only direct children are searched. The remove* methods take the found node out of the DOM, so
 * that what is left afterwards is the content nobody consumed.
 */
public final class XML {
    /**
     * Used only to warn about stray children of a property list.
     */
    private static final Logger logger = Logger.getLogger(XML.class);

    /**
     * Attribute holding the comments of a structure or a property.
     */
    public static final String ATTR_COMMENT = "comment";

    /**
     * Attribute holding the kind of a node: ATTR_JS_TYPE_ELEMENT for a structure, the
     * JSPropertyType token for a property.
     */
    public static final String ATTR_JS_TYPE = "jstype";

    /**
     * Value of ATTR_JS_TYPE marking a structure. It differs from every JSPropertyType token.
     */
    public static final String ATTR_JS_TYPE_ELEMENT = "JSElement";

    /**
     * Attribute set to "TRUE" on a structure that is to be skipped.
     */
    public static final String ATTR_SKIP = "skip";

    private XML() {
    }

    /**
     * A node carrying ATTR_JS_TYPE is a structure only when the value is ATTR_JS_TYPE_ELEMENT.
     * Without the attribute (or with an empty one), a node is a structure when it holds at least
     * one child element.
     */
    public static boolean isJSElement(Element e) {
        // A null element counts as neither kind, so a missing child can be passed in without a
        // check.
        if (e == null) {
            return false;
        }

        // DOM returns "" for an absent attribute; the null test also covers implementations that
        // return null.
        String type = e.getAttribute(ATTR_JS_TYPE);
        if (type != null && type.length() > 0) {
            // A typed property, such as one carrying a JSPropertyType token, is never treated as a
            // structure, even if it has child elements.
            return ATTR_JS_TYPE_ELEMENT.equals(type);
        }

        return hasChildElement(e);
    }

    /**
     * Returns the first direct child element with the given name, of either kind, or null. The
     * DOM is not changed.
     */
    public static Element findChildByName(Element parent, String name) {
        if (parent == null || name == null) {
            return null;
        }

        // Non-element children such as whitespace text and comments are skipped; the first element
        // with a matching name wins, even when later ones share it.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName())) {
                return (Element) n;
            }
        }
        return null;
    }

    /**
     * Same lookup as findChildByName; the found element is detached from parent and returned.
     */
    public static Element removeChildByName(Element parent, String name) {
        Element child = findChildByName(parent, name);
        // Detaches only when something was found; for a null parent findChildByName returns null,
        // so removeChild is never called on null.
        if (child != null) {
            parent.removeChild(child);
        }
        return child;
    }

    /**
     * Returns the text of the first direct child property with the given name, or null when there
     * is none. A present property without text gives "". The text is not trimmed. The DOM is not
     * changed.
     */
    public static String findPropertyValue(Element parent, String name) {
        Element property = findPropertyByName(parent, name);
        if (property == null) {
            return null;
        }
        return getText(property);
    }

    /**
     * Same as findPropertyValue; the property element is also detached from parent.
     */
    public static String removePropertyValue(Element parent, String name) {
        Element property = findPropertyByName(parent, name);
        if (property == null) {
            return null;
        }
        // The detached element keeps its children, so reading its text after removal still gives
        // the value.
        parent.removeChild(property);
        return getText(property);
    }

    /**
     * Detaches the list element listName from parent and returns the texts (Strings) of its
     * propertyName children in document order. Returns null when there is no such list; an empty
     * list element gives an empty list. Other children of the list element are dropped with a
     * warning.
     */
    public static List removeProperyListChildByName(Element parent, String listName, String propertyName) {
        // The list element is removed even when it turns out to hold only unexpected children, so
        // those children are gone from the DOM after this call.
        Element listElement = removeChildByName(parent, listName);
        if (listElement == null) {
            return null;
        }

        List values = new ArrayList();
        for (Node n = listElement.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            if (n.getNodeName().equals(propertyName)) {
                // The property children are read but not detached; they leave the DOM along with
                // the list element.
                values.add(getText((Element) n));
            } else {
                logger.warn("Unexpected element [" + n.getNodeName() + "] in property list ["
                        + listName + "] is ignored.");
            }
        }
        return values;
    }

    /**
     * First direct child with the given name that is a property, not a structure.
     */
    private static Element findPropertyByName(Element parent, String name) {
        if (parent == null || name == null) {
            return null;
        }

        // Same-named structures are passed over: if the first "Path" child is a structure and the
        // second is a property, the second is returned.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName())
                    && !isJSElement((Element) n)) {
                return (Element) n;
            }
        }
        return null;
    }

    private static boolean hasChildElement(Element e) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the text and CDATA children of e; "" when there are none.
     */
    private static String getText(Element e) {
        StringBuffer buf = new StringBuffer();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Only direct children count: <p>a<b>x</b>c</p> gives "ac", because the text inside b
            // is not included.
            if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                buf.append(n.getNodeValue());
            }
        }
        return buf.toString();
    }
}
