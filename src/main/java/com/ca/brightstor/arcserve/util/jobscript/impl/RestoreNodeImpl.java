/*
 * Abstract base for a restore destination node. The constructor marks the device type as
 * DeviceType.DISK. The disk name and destination directory are plain fields, registered with the
 * script mapping by reflection in declareAnnotations.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DeviceType;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeType;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreNode;

public abstract class RestoreNodeImpl extends NodeImpl implements
        RestoreNode {
    private String diskName = null;

    private String destinationDir = null;

    static void declareAnnotations() {
        Class me = RestoreNodeImpl.class;
        if (isClassDeclared(me))
            return;
        
        try {
            toScript(me.getDeclaredField("diskName"));
            toScript(me.getDeclaredField("destinationDir"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    RestoreNodeImpl(JSObjectContainer container) {
        super(container);
        // Runs after NodeImpl's constructor, so DISK replaces any device type set there.
        super.setDeviceType(DeviceType.DISK);
    }

    public String getDestinationDir() {
        return destinationDir;
    }

    public void setDestinationDir(String destinationDir) {
        this.destinationDir = destinationDir;
    }

    public String getDiskName() {
        return diskName;
    }

    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }
 
    public void setNodeType(NodeType nodeType) {
        // Forwards the value unchanged to NodeImpl, with no checking added.
        super.setNodeType(nodeType);
    }
}
