/*
 * Common state for both kinds of member definition: the owning element id, the member name, an
 * optional comment, and the required, notnull and unused flags, all false by default. Subclasses
 * report which kind they are, and JSElementDef clones instances when merging a super element's
 * members.
 */
package com.ca.brightstor.arcserve.util.jobscript.container.jsdef;

public abstract class JSMemberDef implements Cloneable
{
    private String comments;

    private String elementID;
    private String memberName;

    private boolean unused = false;
    private boolean required = false;
    private boolean notNull = false;

    public JSMemberDef(String elementID, String memberName)
    {
        this.elementID = elementID;
        this.memberName = memberName;
    }

    public String getComments()
    {
        return comments;
    }

    /**
     * A blank comment is stored as null, so getComments returns either null or non-blank text. The
     * toString methods rely on this when deciding whether to print a comment.
     */
    public void setComments(String comments)
    {
        this.comments = comments;
        if (this.comments != null && this.comments.trim().length() == 0) {
            this.comments = null;
        }
    }

    public String getElementID()
    {
        return elementID;
    }

    public String getMemberName()
    {
        return memberName;
    }

    public abstract boolean isPropertyMember();

    public abstract boolean isElementMember();

    public boolean isUnused()
    {
        return unused;
    }

    public void setUnused(boolean unused)
    {
        this.unused = unused;
    }

    public boolean isNotNull()
    {
        return notNull;
    }

    public void setNotNull(boolean notNull)
    {
        this.notNull = notNull;
    }

    public boolean isRequired()
    {
        return required;
    }

    public void setRequired(boolean required)
    {
        this.required = required;
    }

    /**
     * Shallow copy through Object.clone: the flags are copied and the string fields are shared,
     * which is harmless because strings cannot change.
     */
    public Object clone()
    {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
