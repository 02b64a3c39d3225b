/*
 * Enumerates node operating-system kinds both as int constants usable in switch case labels and as
 * NodeOS objects holding the same number and a token, numbered 0 to 14 with no gaps. values() and
 * valueOf() wrap JSEnum and cast its results to NodeOS.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class NodeOS extends SingleValueConstant {
    /**
     * Each _X int must match its NodeOS twin below by hand; e.g. _NT is 8 and NT is built with 8,
     * and a mismatch would route switch code to the wrong case.
     */
    public static final int _UNKNOWN = 0;
    public static final int _DOS = 1;
    public static final int _OS2 = 2;
    public static final int _NETWARE_BIND = 3;
    public static final int _NETWARE_DS = 4;
    public static final int _WINDOWS = 5;
    public static final int _UNIX = 6;
    public static final int _MAC = 7;
    public static final int _NT = 8;
    public static final int _MYCOMPUTER = 9;
    public static final int _PREFER_SHARE = 10;
    public static final int _PREFER_MACHINE = 11;
    public static final int _VMS = 12;
    public static final int _OS400 = 13;
    public static final int _NAS = 14;
    /**
     * UNKNOWN takes 0, so zero is a valid member of this set.
     */
    public static final NodeOS UNKNOWN = new NodeOS(0 ,"UNKNOWN");
    public static final NodeOS DOS = new NodeOS(1 ,"DOS");
    public static final NodeOS OS2 = new NodeOS(2 ,"OS2");
    public static final NodeOS NETWARE_BIND = new NodeOS(3 ,"NETWARE_BIND");
    public static final NodeOS NETWARE_DS = new NodeOS(4 ,"NETWARE_DS");
    public static final NodeOS WINDOWS = new NodeOS(5 ,"WINDOWS");
    public static final NodeOS UNIX = new NodeOS(6 ,"UNIX");
    public static final NodeOS MAC = new NodeOS(7 ,"MAC");
    public static final NodeOS NT = new NodeOS(8 ,"NT");
    public static final NodeOS MYCOMPUTER = new NodeOS(9 ,"MYCOMPUTER");
    public static final NodeOS PREFER_SHARE = new NodeOS(10 ,"PREFERSHARE");
    /**
     * The token is abbreviated to PREFERMACH, unlike PREFERSHARE, so tokens cannot be derived from
     * field names.
     */
    public static final NodeOS PREFER_MACHINE = new NodeOS(11 ,"PREFERMACH");
    public static final NodeOS VMS = new NodeOS(12 ,"VMS");
    public static final NodeOS OS400 = new NodeOS(13 ,"OS400");
    public static final NodeOS NAS = new NodeOS(14 ,"NAS");
    /**
     * Package-private, so other classes in this package can create more NodeOS objects.
     */
    NodeOS(int numValue, String token) {
        super(numValue, token);
    }

    /**
     * Copies JSEnum's raw list into a NodeOS array of equal length in list order; an element of
     * another class makes the cast throw ClassCastException.
     */
    public static NodeOS[] values(){
        ArrayList values = JSEnum.values(NodeOS.class);
        NodeOS[] values2 = new NodeOS[values.size()];
        for (int i=0;i<values.size();i++) {
            values2[i]=(NodeOS)values.get(i);
        }
        return values2;
    }

    public static NodeOS valueOf(String name){
        return (NodeOS) JSEnum.valueOf(NodeOS.class ,name);
    }
}
