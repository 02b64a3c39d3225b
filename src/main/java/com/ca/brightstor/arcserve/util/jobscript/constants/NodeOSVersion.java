/*
 * Defines the fixed set of operating-system versions a node can report, each named by a readable
 * version string. Every constant passes 0 to the superclass as its number, and getNumValue reports
 * ordinal() instead. values() and valueOf(String) hand the lookup to JSEnum and cast the result to
 * NodeOSVersion.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class NodeOSVersion extends SingleValueConstant {
    public static final NodeOSVersion MSDOS33 = new NodeOSVersion("MSDOS 3.3");
    public static final NodeOSVersion MSDOS50 = new NodeOSVersion("MSDOS 5.0");
    public static final NodeOSVersion OS213 = new NodeOSVersion("IBM OS/2 1.3");
    public static final NodeOSVersion OS220 = new NodeOSVersion("IBM OS/2 2.0");
    public static final NodeOSVersion NW215 = new NodeOSVersion("NETWARE 2.15");
    public static final NodeOSVersion NW311 = new NodeOSVersion("NETWARE 3.11");
    public static final NodeOSVersion NW400 = new NodeOSVersion("NETWARE 4.00");
    public static final NodeOSVersion NW500 = new NodeOSVersion("NETWARE 5.00");
    public static final NodeOSVersion WIN31 = new NodeOSVersion("WINDOWS 3.10");
    public static final NodeOSVersion WINNT100 = new NodeOSVersion("WINDOWS NT 3.10");
    public static final NodeOSVersion WINNT351 = new NodeOSVersion("WINDOWS NT 3.51");
    public static final NodeOSVersion WINNT400 = new NodeOSVersion("WINDOWS NT 4.00");
    public static final NodeOSVersion WIN95 = new NodeOSVersion("WINDOWS 95");
    public static final NodeOSVersion WIN98 = new NodeOSVersion("WINDOWS 98");
    
    /**
     * The constructor is package-private, so new versions can only be declared inside this
     * package.
     */
    NodeOSVersion(String token) {
        super(0, token);
    }

    /**
     * The stored number is 0 for every constant, so it cannot tell versions apart; this method
     * returns ordinal() instead.
     */
    public int getNumValue() {
        return ordinal();
    }

    /**
     * Builds a new typed array on each call by casting every entry of the list JSEnum returns,
     * keeping that list's order.
     */
    public static NodeOSVersion[] values() {
        ArrayList al = JSEnum.values(NodeOSVersion.class);
        NodeOSVersion[] r = new NodeOSVersion[al.size()];
        for(int i = 0; i < al.size(); i++) {
            r[i] = (NodeOSVersion) al.get(i);
        }
        return r;
    }

    public static NodeOSVersion valueOf(String v) {
        return (NodeOSVersion) JSEnum.valueOf(NodeOSVersion.class, v);
    }

}
