/*
 * Represents a Unix machine node in a job script and creates the disks under it. The constructor
 * sets the OS to UNIX and the node type to WS_UNIX. Most create methods hand a generic disk
 * request to the matching Unix-specific factory in DiskNodeImpl, and file-system disks are tagged
 * with the UNIX file system. Node-level flags are kept in a UnixNodeOption set that
 * declareAnnotations registers for the script.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOS;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.constants.UnixNodeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.OracleRMANDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RawDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixDB2Disk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixInformixDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixIngresDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNotesDiskForAgentCLI;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixOracleDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSybaseDisk;

import java.util.Set;

public final class UnixNodeImpl extends DiskNodeImpl implements UnixNode {

    /**
     * The string that contains identification for Unix Node Class.
     */
    public static final String JSID = "UnixNode";

    /**
     * Registration happens once per class, because isClassDeclared returns early after that; a
     * failed field lookup is printed, not rethrown.
     */
    static void declareAnnotations() {
        final Class<?> cls = UnixNodeImpl.class;
        if (isClassDeclared(cls)) {
            return;
        }

        try {
            toScriptM(cls.getDeclaredField("unixOptions"),
                UnixNodeOption.class);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts empty; the option methods below add to, remove from and clear this one set in place.
     */
    private JSEnumSet unixOptions = JSEnumSet.noneOf(UnixNodeOption.class);

    UnixNodeImpl(final JSObjectContainer container) {
        super(container);
        // Set at construction, so every Unix node starts with the UNIX OS and the WS_UNIX type
        // before a caller touches it.
        super.setNodeOS(NodeOS.UNIX);
        super.setNodeType(NodeType.WS_UNIX);
    }

    @Override
    public void setUnixOptionON(final UnixNodeOption option) {
        unixOptions.add(option);
    }

    @Override
    public void setUnixOptionOFF(final UnixNodeOption option) {
        unixOptions.remove(option);
    }

    @Override
    public boolean isUnixOptionON(final UnixNodeOption option) {
        return unixOptions.contains(option);
    }

    @Override
    public void clearUnixOptions() {
        unixOptions.clear();
    }

    @Override
    public Set getUnixOptions() {
        // Returns a clone rather than the field itself.
        return (Set) unixOptions.clone();
    }

    @Override
    public void setUnixOptions(Set unixOptions) {
        // Replaces rather than merges: the current options are cleared first, so passing an empty
        // set turns every option off.
        this.unixOptions.clear();
        this.unixOptions.addAll(unixOptions);
    }

    @Override
    public FSDisk createFSDisk() {
        // The cast relies on DiskNodeImpl.createFSDisk returning an FSDiskImpl; the new disk is
        // then marked with the UNIX file system.
        FSDiskImpl ret = (FSDiskImpl) super.createFSDisk();
        ret.setFileSystem(FileSystem.UNIX);
        return ret;
    }

    @Override
    public RawDisk createRawDisk() {
        // Generic factory names map to Unix-specific ones in DiskNodeImpl; for example, a raw disk
        // comes from createUnixRawDisk.
        return super.createUnixRawDisk();
    }

    @Override
    public UnixOracleDisk createOracleDisk() {
        return super.createUnixOracleDisk();
    }

    @Override
    public OracleRMANDisk createOracleRMANDisk() {
        // Unlike the other factories here, this calls the superclass method of the same name,
        // which has no Unix-specific variant.
        return super.createOracleRMANDisk();
    }


    @Override
    public UnixInformixDisk createInformixDisk() {
        return super.createUnixInformixDisk();
    }

    @Override
    public UnixIngresDisk createIngresDisk() {
        return super.createUnixIngresDisk();

    }

    @Override
    public UnixSybaseDisk createSybaseDisk() {
        return super.createUnixSybaseDisk();
    }

    @Override
    public UnixDB2Disk createDB2Disk() {
        return super.createUnixDB2Disk();
    }

    @Override
    public UnixSAPDisk createSAPDisk() {
        return super.createUnixSAPDisk();
    }

    @Override
    public UnixNotesDisk createNotesDisk() {
        return super.createUnixNotesDisk();
    }

    @Override
    public UnixNotesDiskForAgentCLI createNotesDiskForAgentCLI() {
        // The Notes disk for the agent CLI also comes from a Unix-specific factory, so its parent
        // is this Unix node.
        return super.createUnixNotesDiskForAgentCLI();
    }
}
