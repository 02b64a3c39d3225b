/*
 * Describes a raw Windows disk for a job script. The disk name is stored with a trailing colon and
 * handed out without it. A set of DiskOption flags is kept and registered with the script mapping.
 * When the object is built from the DOM, child disk items are counted and reported as a warning
 * instead of being built.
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

public final class RawDiskForWinImpl extends DiskImpl implements RawDisk {

    public static final String JSID = "RawDisk";

    private JSEnumSet options = JSEnumSet.noneOf(DiskOption.class);

    static void declareAnnotations() {
        Class me = RawDiskForWinImpl.class;
        if (isClassDeclared(me))
            return;

        try {
            toScriptM(me.getDeclaredField("options"), DiskOption.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    RawDiskForWinImpl(JSObjectContainer container) {
        super(container);
    }
    
    // the stored name carries a trailing ':', which is hidden from callers
    public String getDiskName() {
        // Only one colon is removed: a stored "C::" comes back as "C:", and a null name stays
        // null.
        String dn = super.getDiskName();
        if (dn != null && dn.endsWith(":"))
            dn = dn.substring(0, dn.length() - 1);
        return dn;
    }
    
    public void setDiskName(String diskName) {
        // Input is normalised, so "C" and "C:" are both stored as "C:"; null is stored as null,
        // with no colon appended.
        if (diskName != null && diskName.endsWith(":"))
            diskName = diskName.substring(0, diskName.length() - 1);
        super.setDiskName(diskName == null ? null : diskName + ":");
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
        this.options.clear();
        this.options.addAll(options);
    }

    protected void buildDiskItemList(Element element) {
        if (element == null) {
            return;
        }
        int count = 0;
        NodeList nl = element.getChildNodes();
        // Only element children are counted; whitespace text and comment nodes between tags are
        // ignored.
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
