/*
 * Holds a token together with a set of mask constants and an optional set of condition constants.
 * The constructor creates both sets using the class of the first mask value, so the mask must be
 * non-empty at construction, though it may be emptied later. The getters hand out clones and
 * return null rather than an empty set, so callers check hasMaskValues or hasConditions first.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.Set;

public class BitMask
{

    BitMask(JSEnumSet maskValues, String token)
    {
        // An empty set is rejected because the element type of both internal sets comes from its
        // first element.
        if(maskValues.size() == 0)
        {
            throw new IllegalArgumentException("At least one element must exist.");
        } else
        {
            JSEnum element = (JSEnum)maskValues.iterator().next();
            this.maskValues = new JSEnumSet(element.getClass());
            conditions = new JSEnumSet(element.getClass());
            // Copies the elements into a set this object owns, so later changes to the caller's
            // set do not reach this mask.
            this.maskValues.addAll(maskValues);
            this.token = token;
        }
    }

    BitMask(JSEnumSet maskValues, String token, JSEnumSet conditions)
    {
        if(maskValues.size() == 0)
        {
            throw new IllegalArgumentException("At least one element must exist.");
        } else
        {
            JSEnum element = (JSEnum)maskValues.iterator().next();
            this.maskValues = new JSEnumSet(element.getClass());
            this.conditions = new JSEnumSet(element.getClass());
            this.maskValues.addAll(maskValues);
            this.token = token;
            this.conditions.addAll(conditions);
        }
    }

    public boolean hasConditions()
    {
        return conditions.size() > 0;
    }

    public JSEnumSet getConditions()
    {
        // Returns null, not an empty set, when there are no conditions. The clone keeps callers
        // from changing the internal set.
        if(conditions.size() > 0)
            return (JSEnumSet)conditions.clone();
        else
            return null;
    }

    public void addCondition(MultiValueConstant condition)
    {
        conditions.add(condition);
    }

    public void removeCondition(MultiValueConstant condition)
    {
        conditions.remove(condition);
    }

    public void setConditions(JSEnumSet newConditions)
    {
        // Clearing first makes this call a replacement rather than a merge.
        conditions.clear();
        conditions.addAll(newConditions);
    }

    public void removeAllConditions()
    {
        conditions.clear();
    }

    public boolean hasMaskValues()
    {
        return maskValues.size() > 0;
    }

    public Set getMaskValues()
    {
        // Like getConditions, this returns null when empty, and a clone otherwise.
        if(maskValues.size() > 0)
            return (Set)maskValues.clone();
        else
            return null;
    }

    public void addMaskValues(MultiValueConstant maskValue)
    {
        maskValues.add(maskValue);
    }

    public void removeMaskValues(MultiValueConstant maskValue)
    {
        maskValues.remove(maskValue);
    }

    public void setMaskValues(JSEnumSet newMaskValues)
    {
        maskValues.clear();
        maskValues.addAll(newMaskValues);
    }

    public void removeAllMaskValues()
    {
        maskValues.clear();
    }

    public String getToken()
    {
        return token;
    }

    public void setToken(String newToken)
    {
        token = newToken;
    }

    private JSEnumSet maskValues;
    private String token;
    private JSEnumSet conditions;
}
