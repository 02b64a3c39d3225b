/*
 * Represents a VMS agent node in a job script. The constructor fixes the node's OS to VMS and its
 * type to VMS agent. The node keeps one set of VMSNodeOption flags, and every option method reads
 * or changes that set. declareAnnotations registers the set with the scripting layer by field
 * name. Disks made by createFSDisk are switched to the UNIX file system before they are returned.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.constants.VMSNodeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VMSNode;

import java.util.Set;

/**
 * <p>
 * Implementation for <code>VMSNode</code>.
 * </p>
 * @see VMSNode
 */
public final class VMSNodeImpl extends DiskNodeImpl implements VMSNode {
    public static final String JSID = "VMSNode";

    /**
     * declareAnnotations finds this field by reflection under the name "unixOptions", so renaming
     * it makes getDeclaredField throw. That exception is caught and only printed.
     */
    private JSEnumSet unixOptions 
        = JSEnumSet.<VMSNodeOption>noneOf(VMSNodeOption.class);

    static void declareAnnotations() {
        Class klass = VMSNodeImpl.class;
        // Registration is skipped when isClassDeclared already reports this class.
        if (DiskNodeImpl.isClassDeclared(klass))
            return;
        try {
            toScriptM(klass.getDeclaredField("unixOptions"), VMSNodeOption.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    VMSNodeImpl(JSObjectContainer container) {
        super(container);
        // These values are set after the superclass constructor has run, so they replace whatever
        // it set.
        super.setNodeOS(NodeOS.VMS);
        super.setNodeType(NodeType.VMS_AGENT);
    }
    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.VMSNode#setVMSOptionON(com.ca.brightstor.arcserve.util.jobscript.constants.VMSNodeOption)
     */
    public void setVMSOptionON(VMSNodeOption option) {
        this.unixOptions.add(option);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.VMSNode#setVMSOptionOFF(com.ca.brightstor.arcserve.util.jobscript.constants.VMSNodeOption)
     */
    public void setVMSOptionOFF(VMSNodeOption option) {
        this.unixOptions.remove(option);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.VMSNode#isVMSOptionON(com.ca.brightstor.arcserve.util.jobscript.constants.VMSNodeOption)
     */
    public boolean isVMSOptionON(VMSNodeOption option) {
        return this.unixOptions.contains(option);
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.VMSNode#clearVMSOptions()
     */
    public void clearVMSOptions() {
        this.unixOptions.clear();
    }

    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.VMSNode#getVMSOptions()
     */
    public Set getVMSOptions() {
        // Returns the result of clone() cast to Set rather than the field itself.
        return (Set) this.unixOptions.clone();
    }
    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.VMSNode#setVMSOptions(Set)
     */
    public void setVMSOptions(Set option) {
        // Clearing before addAll replaces the options instead of merging them. If addAll fails,
        // the old options are already gone.
        this.unixOptions.clear();
        this.unixOptions.addAll(option);
    }
    /**
     * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.FSNode#createFSDisk()
     */
    public FSDisk createFSDisk() {
        // The cast needs the superclass to return an FSDiskImpl, or a ClassCastException follows.
        // The file system is then set to UNIX on the new disk.
        FSDiskImpl disk = (FSDiskImpl)super.createFSDisk();
        disk.setFileSystem(FileSystem.UNIX);
        return disk;
    }
}
