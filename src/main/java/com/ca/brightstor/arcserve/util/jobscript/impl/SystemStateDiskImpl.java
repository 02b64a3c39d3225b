/*
 * Represents the system state disk. The constructor fixes its file system to SYSTEM_STATE and its
 * name to "System State", so callers adjust only a set of DiskOption flags. The options field is
 * declared to the script layer as a multi-value DiskOption field. When the disk is built from an
 * element, any child elements are reported as unsupported instead of being turned into disk items.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SystemStateDisk;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class SystemStateDiskImpl
        extends DiskImpl
        implements SystemStateDisk
{
    public static final String JSID = "SystemStateDisk";

    static void declareAnnotations()
    {
        Class c = SystemStateDiskImpl.class;
        if(isClassDeclared(c)) return;

        try {
            toScriptM(c.getDeclaredField("options"), DiskOption.class);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    SystemStateDiskImpl(JSObjectContainer container)
    {
        super(container);
        super.setFileSystem(FileSystem.SYSTEM_STATE);
        super.setDiskName("System State");
    }

    /**
     * Starts empty, and every option method in this class reads or changes this one set.
     */
    private JSEnumSet options = JSEnumSet.noneOf(DiskOption.class);

    /**
     * @see SystemStateDisk#setOptionON
     */
    public void setOptionON(DiskOption e) { options.add(e); }

    /**
     * @see SystemStateDisk#setOptionOFF
     */
    public void setOptionOFF(DiskOption e) { options.remove(e); }

    /**
     * @see SystemStateDisk#isOptionON
     */
    public boolean isOptionON(DiskOption e) { return options.contains(e); }

    /**
     * @see SystemStateDisk#clearOptions
     */
    public void clearOptions() { options.clear(); }

    /**
     * @see SystemStateDisk#getOptions
     */
    public Set getOptions()
    {
        return (Set)options.clone();
    }

    /**
     * @see SystemStateDisk#setOptions(Set)
     */
    public void setOptions(Set optionSet)
    {
        // This replaces rather than merges: the set is cleared first, so options missing from
        // optionSet end up off.
        options.clear();
        options.addAll(optionSet);
    }

    /**
     * @see DiskImpl#buildDiskItemList(Element)
     */
    protected void buildDiskItemList(Element jsbEl)
    {
        if(jsbEl == null)
            return;

        // Only element children count; text and comment nodes, such as whitespace between tags,
        // are ignored. Two DiskItem children still raise a single error, and no item is added in
        // either case.
        int diskItemNumber = 0;
        NodeList diskItems = jsbEl.getChildNodes();
        for(int i = 0; i < diskItems.getLength(); i++) {
            Node node = diskItems.item(i);
            if(node.getNodeType() == Node.ELEMENT_NODE)
                diskItemNumber++;
        }
        if(diskItemNumber > 0) {
            logger.error(EC_JSB.UNSUPPORTED_ELEMENT.getLogMessage("DiskItem", "Disk(System State)"));
            this.getContainer().fireJSError(this, EC_JSB.UNSUPPORTED_ELEMENT,
                                            "DiskItem", "Disk(System State)");

        }
    }
} // end class SystemStateDiskImpl
