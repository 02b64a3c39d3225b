/*
 * Holds the definition of one job script element: its id, an optional super element id, and its
 * named members, each either a property or a child element. putMemberByParsingLine parses member
 * lines one at a time. It hands each line to JSPropertyMemberDef or JSElementMemberDef and stores
 * the result with putMember. Three name lists keep declaration order, split by member kind, beside
 * a map from name to definition, and every mutator keeps them in step. mergeSuperElementDesc
 * rebuilds this element on top of a copy of its super element's members, so any member added to
 * the super element after the merge is not picked up here.
 */
package com.ca.brightstor.arcserve.util.jobscript.container.jsdef;

import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class JSElementDef
{
    private static final Logger logger = Logger.getLogger(JSElementMemberDef.class);

    private String id;
    private String superId;

    /**
     * Member names in first-declaration order. properties and children hold the same names split
     * by kind, and no name appears twice in any of the three lists.
     */
    private ArrayList membersOrdered = new ArrayList();
    private ArrayList properties = new ArrayList();
    private ArrayList children = new ArrayList();

    /**
     * Maps each member name to its current definition. A later put for the same name replaces the
     * value here but does not change the name's place in the lists.
     */
    private HashMap members = new HashMap();

    public JSElementDef(String id)
    {
        this(id, null);
    }

    public JSElementDef(String id, String superId)
    {
        // A null or blank id is rejected, so getJSID never returns an empty name. superId may be
        // null, meaning no super element.
        if (id == null || id.trim().length() == 0) {
            throw new IllegalArgumentException("Job Script Syntax Error: Element id cannot be empty.");
        }

        this.id = id;
        this.superId = superId;
    }

    public String getJSID()
    {
        return id;
    }

    public String getSuperJSID()
    {
        return superId;
    }

    public boolean hasMember(String memberName)
    {
        return members.containsKey(memberName);
    }

    public boolean hasPropertyMember(String memberName)
    {
        JSMemberDef desc = (JSMemberDef) members.get(memberName);
        if (desc == null) {
            return false;
        }
        return desc.isPropertyMember();
    }

    public boolean hasElementMember(String memberName)
    {
        JSMemberDef desc = (JSMemberDef) members.get(memberName);
        if (desc == null) {
            return false;
        }
        return desc.isElementMember();
    }

    /**
     * Only the first definition of a name fixes its position and whether it is listed as a child
     * or a property; redefining it only swaps the map entry. For example, putting property a, then
     * child b, then a again leaves the order [a, b].
     */
    public synchronized void putMember(JSMemberDef desc)
    {
        if (!membersOrdered.contains(desc.getMemberName())) {
            membersOrdered.add(desc.getMemberName());
            if (desc.isElementMember()) {
                children.add(desc.getMemberName());
            } else {
                properties.add(desc.getMemberName());
            }
        }
        members.put(desc.getMemberName(), desc);
    }

    /**
     * Rebuilds this element as the super element's members followed by its own. An own member that
     * the super element also declares keeps the super's position and list but takes this element's
     * definition. A new own member is slotted in after the last member of the same kind.
     */
    synchronized void mergeSuperElementDesc(JSElementDef superElement)
    {
        // The current lists are kept aside because the fields are replaced below and then refilled
        // from these saved references.
        ArrayList tmpMembersOrdered = membersOrdered;
        HashMap tmpMembers = members;

        // Copies rather than shared references, so inserting own members here leaves the super
        // element's lists unchanged.
        membersOrdered = (ArrayList) superElement.membersOrdered.clone();
        children = (ArrayList) superElement.children.clone();
        properties = (ArrayList) superElement.properties.clone();
        members = new HashMap();

        Iterator keys = superElement.members.keySet().iterator();
        while (keys.hasNext()) {
            String name = (String) keys.next();
            JSMemberDef member = (JSMemberDef) superElement.members.get(name);

            // Each super member definition is cloned so that later changes made through this
            // element do not alter the super element's definitions.
            members.put(name, member.clone());
        }

        for (int i = 0; i < tmpMembersOrdered.size(); i++) {
            String memberName = (String) tmpMembersOrdered.get(i);
            JSMemberDef member = (JSMemberDef) tmpMembers.get(memberName);
            if (!membersOrdered.contains(memberName)) {
                // insert
                int pos;

                // Walks back from the end to just after the last member of the same kind. Example:
                // with merged order [a(prop), b(prop), c(child)], own property x stops at pos 2,
                // giving [a, b, x, c]; own child y then stops at pos 4 and is appended.
                for (pos = membersOrdered.size(); pos > 0; pos--) {
                    JSMemberDef tmp = (JSMemberDef) members.get(membersOrdered.get(pos - 1));

                    if (member.isElementMember() == tmp.isElementMember()) {
                        // find the same type
                        break;
                    }
                }

                // No member of the same kind was found. A property then goes to the front, before
                // all children, while a child goes to the end, after all properties. With an empty
                // list both land at index 0.
                if (pos == 0) {
                    if (member.isElementMember()) {
                        // if this is element member and all existing members are attr members, then add to the end.
                        pos = membersOrdered.size();
                    }
                }

                membersOrdered.add(pos, memberName);

                if (member.isElementMember()) {
                    children.add(memberName);
                } else {
                    properties.add(memberName);
                }
            }

            // Runs for every own member, including overrides, so the own definition always
            // replaces the clone taken from the super element.
            members.put(memberName, member);
        }
    }

    public synchronized void clear()
    {
        membersOrdered.clear();
        children.clear();
        properties.clear();
        members.clear();
    }

    /**
     * Names are unique in each list, so removing the first match clears the name everywhere. An
     * unknown name is ignored.
     */
    public synchronized void removeMember(String memberName)
    {
        membersOrdered.remove(memberName);
        children.remove(memberName);
        properties.remove(memberName);
        members.remove(memberName);
    }

    public synchronized JSMemberDef getMember(String memberName)
    {
        return (JSMemberDef) members.get(memberName);
    }

    /**
     * Returns null both when the name is absent and when it names a child element member.
     */
    public synchronized JSPropertyMemberDef getPropertyMember(String memberName)
    {
        Object member = members.get(memberName);

        if (member instanceof JSPropertyMemberDef) {
            return (JSPropertyMemberDef) members.get(memberName);
        } else {
            return null;
        }
    }

    /**
     * Returns null both when the name is absent and when it names a property member.
     */
    public synchronized JSElementMemberDef getElementMember(String memberName)
    {
        Object member = members.get(memberName);

        if (member instanceof JSElementMemberDef) {
            return (JSElementMemberDef) members.get(memberName);
        } else {
            return null;
        }
    }

    /**
     * Each list method returns a copy, so callers may change the result without affecting this
     * definition.
     */
    public List listMemberNames()
    {
        return (ArrayList) membersOrdered.clone();
    }

    public List listPropertyNames()
    {
        return (ArrayList) properties.clone();
    }

    public List listChildrenNames()
    {
        return (ArrayList) children.clone();
    }

    /**
     * Any '=' makes the line a property, even if it also has braces. Otherwise the line must hold
     * '{' followed later by '}' to be a child element, and anything else throws. A repeated name
     * is only warned about and then stored, replacing the earlier definition but keeping its
     * position.
     */
    public void putMemberByParsingLine(String line, String comment, int lineNum, String rawLine)
    {
        if (line.indexOf("=") >= 0) {
            JSMemberDef memberDef = JSPropertyMemberDef.parsing(id, line, comment, lineNum, rawLine);
            if (hasMember(memberDef.getMemberName())) {
                logger.log(Level.WARN, "Repeated definition for member [" + memberDef.getMemberName() + "] at line " + lineNum + " :" + rawLine);
            }
            putMember(memberDef);
        } else {
            int pos;
            if ((pos = line.indexOf("{")) >= 0 && line.indexOf("}") > pos) {
                JSMemberDef memberDef = JSElementMemberDef.parsing(id, line, comment, lineNum, rawLine);
                if (hasMember(memberDef.getMemberName())) {
                    logger.log(Level.WARN, "Repeated definition for member [" + memberDef.getMemberName() + "] at line " + lineNum + " :" + rawLine);
                }
                putMember(memberDef);
            } else {
                logger.log(Level.ERROR, "Unrecognized line at " + lineNum + " :" + rawLine);
                throw new IllegalArgumentException("Job script version data error.\n Unrecognized line at " + lineNum + " :" + rawLine);
            }
        }
    }

    /**
     * Parses an element header such as 'Job[Base] {', giving id Job and super id Base; an empty
     * bracket pair gives a null super id. The line must contain '{', because its position cuts off
     * the name part. Stray text inside or after the braces, or after ']', only logs a warning,
     * while a missing name throws.
     */
    public static JSElementDef parsing(String line, int lineNum, String rawLine)
    {
        int pos1, pos2;
        pos1 = line.indexOf("{");
        pos2 = line.indexOf("}");

        if (pos2 > 0) {
            if (line.substring(pos1 + 1, pos2).trim().length() > 0) {
                logger.log(Level.WARN, "Redundant information between { and } at line " + lineNum + " :" + rawLine);
            } else if (pos2 != line.length() - 1) {
                logger.log(Level.WARN, "Redundant information after } at line " + lineNum + " :" + rawLine);
            }
        } else if (pos1 != line.length() - 1) {
            logger.log(Level.WARN, "Redundant information after { at line " + lineNum + " :" + rawLine);
        }

        String elementPart = line.substring(0, pos1).trim();

        String elementName;
        String superName;

        if ((pos1 = elementPart.indexOf("[")) >= 0 && (pos2 = elementPart.indexOf("]")) > pos1) {
            elementName = elementPart.substring(0, pos1).trim();
            superName = elementPart.substring(pos1 + 1, pos2).trim();
            if (superName.length() == 0) {
                superName = null;
            }
            if (pos2 != elementPart.length() - 1) {
                logger.log(Level.WARN, "Redundant information after ] at line " + lineNum + " :" + rawLine);
            }
        } else {
            elementName = elementPart;
            superName = null;
        }

        if (elementName.length() == 0) {
            logger.log(Level.ERROR, "No element name set at line " + lineNum + " :" + rawLine);
            throw new IllegalArgumentException("Job script version data error.\n No element name set at line " + lineNum + " :" + rawLine);
        }

        return new JSElementDef(elementName, superName);
    }

    /**
     * Prints the header in the same shape that parsing accepts, then one indented line per member
     * in declaration order, using each member's own toString.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(id);
        if (superId != null && superId.trim().length() > 0) {
            buf.append("[").append(superId).append("]");
        }
        buf.append("{\n");

        for (int i = 0; i < membersOrdered.size(); i++) {
            buf.append("  ");
            buf.append(members.get(membersOrdered.get(i)));
            buf.append("\n");
        }

        buf.append("}\n");

        return buf.toString();
    }
}
