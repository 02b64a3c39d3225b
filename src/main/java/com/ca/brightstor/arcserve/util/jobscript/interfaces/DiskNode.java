/*
 * Declares a node that holds Disk children and an optional APGroom child on top of Node, plus an
 * entire-node backup flag. createFSDisk is the only disk factory declared here, while disks are
 * counted, listed, fetched and removed by index or instance. The NodeOption set methods re-declare
 * Node's with @Override.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOption;

import java.util.List;
import java.util.Set;

/**
 * <p/>
 * This element is to represent remote disk node.
 */
public interface DiskNode
        extends Node {
    Boolean isEntireNodeBackup();

    void setEntireNodeBackup(Boolean entireNodeBackup);

    FSDisk createFSDisk();

    @Override
    void setOptionON(NodeOption option);

    @Override
    void setOptionOFF(NodeOption option);

    @Override
    boolean isOptionON(NodeOption option);

    @Override
    void clearOptions();

    @Override
    Set getOptions();

    @Override
    void setOptions(Set options);

    boolean hasSetDisk();

    int sizeDisks();

    List listDisks();

    Disk getDisk(int i);

    void removeDisk(int i);

    void removeDisk(Disk d);

    void removeAllDisks();

    APGroom createAPGroom();

    APGroom getAPGroom();

    void removeAPGroom();

    boolean hasSetAPGroom();
}
