/*
 * Describes a raw disk for a job script. It keeps a set of DiskOption flags, registered with the
 * script mapping by reflection. When built from the DOM, it counts the element children of the
 * disk item list and reports them as a warning rather than building them. Unlike
 * RawDiskForWinImpl, it leaves the inherited disk name untouched.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RawDisk;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class RawDiskImpl extends DiskImpl implements RawDisk {

    public static final String JSID = "RawDisk";

    private JSEnumSet options = JSEnumSet.noneOf(DiskOption.class);

    static void declareAnnotations() {
        Class me = RawDiskImpl.class;
        if (isClassDeclared(me))
            return;

        try {
            toScriptM(me.getDeclaredField("options"), DiskOption.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    RawDiskImpl(JSObjectContainer container) {
        super(container);
    }

    public void setOptionON(DiskOption option) {
        options.add(option);
    }

    public void setOptionOFF(DiskOption option) {
        options.remove(option);
    }

    public boolean isOptionON(DiskOption option) {
        return options.contains(option);
    }

    public void clearOptions() {
        options.clear();
    }

    public Set getOptions() {
        return (Set) options.clone();
    }

    public void setOptions(Set options) {
        // Clearing first makes this a full replacement; an empty set turns every option off.
        this.options.clear();
        this.options.addAll(options);
    }

    protected void buildDiskItemList(Element element) {
        if (element == null) {
            return;
        }
        int count = 0;
        NodeList nl = element.getChildNodes();
        // Text nodes such as indentation whitespace are skipped, so "<a/> <b/>" gives a count of
        // 2.
        for (int i = 0; i < nl.getLength(); i++) {
            Node node = nl.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                count++;
            }
        }
        if (count > 0) {
            // a raw disk takes no disk items; warn and ignore them
            this.getContainer().fireJSWarn(
                    this,
                    EC_JSB.LIST_SIZE_BIGGER_THEN,
                    new Object[] { "DiskItem", JSID, new Integer(count),
                            new Integer(0) });
        }
    }
}
