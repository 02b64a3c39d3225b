/*
 * Declares the flags a job script can set on a node, each pairing a single-bit mask with its
 * script token. Because each value is one bit, flags combine with bitwise OR: TRAVERSE_SYM_LINK
 * (0x4) with NO_ESTIMATE (0x40) gives 0x44. Two pairs share a bit: AUTO_EXPAND and TRAVERSE_NFS
 * both use 0x10, and SKIP_POST_FAIL and MAKEUP both use 0x02000000. A combined mask alone cannot
 * tell the members of either pair apart. values() and valueOf(String) hand the lookup to JSEnum
 * and cast the result to NodeOption.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class NodeOption extends MultiValueConstant {
    //general options to host
    public static final NodeOption MOVE_SYS_OBJECTS      = new NodeOption(0x00000001, "MOVESYSOBJECTS");
    public static final NodeOption CLEAR_ALL_CONN        = new NodeOption(0x00000002, "CLEARALLCONN");
    public static final NodeOption TRAVERSE_SYM_LINK     = new NodeOption(0x00000004, "TRAVSYMLINK");
    public static final NodeOption INCUDE_SHARABLE_VOLS  = new NodeOption(0x00000008, "INCSHARABLEVOLS");
    public static final NodeOption AUTO_EXPAND           = new NodeOption(0x00000010, "AUTOEXPAND");
    /**
     * Uses the same bit 0x10 as AUTO_EXPAND, so the two differ only in their token.
     */
    public static final NodeOption TRAVERSE_NFS          = new NodeOption(0x00000010, "TRAVSNFS");
    public static final NodeOption RESET_ACCESS_TIME     = new NodeOption(0x00000020, "RESETACCESSTIME");
    public static final NodeOption NO_ESTIMATE           = new NodeOption(0x00000040, "NOESTIMATE");
    public static final NodeOption NOT_SET_UID           = new NodeOption(0x00000080, "NOTSETUID");
    public static final NodeOption NOT_ACROSS_FS         = new NodeOption(0x00000100, "NOTACROSSFS");
    public static final NodeOption POINT_TIME_UNIX       = new NodeOption(0x00000400, "POINT_TIME_UNIX");
    public static final NodeOption CHECK_POINT_UNIX      = new NodeOption(0x00000800, "CHECK_POINT_UNIX");
    public static final NodeOption SKIP_DELAY            = new NodeOption(0x00001000, "SKIP_DELAY");
    public static final NodeOption SKIP_JOB              = new NodeOption(0x00002000, "SKIP_JOB");
    public static final NodeOption SKIP_POST             = new NodeOption(0x00004000, "SKIP_POST");
    public static final NodeOption IMAGE                 = new NodeOption(0x00010000, "IMAGE");
    public static final NodeOption INCONSIST_CHECK       = new NodeOption(0x00020000, "INCSTCHECK");
    public static final NodeOption INCONSIST_STOP        = new NodeOption(0x00040000, "INCSTSTOP");
    public static final NodeOption PROMPT                = new NodeOption(0x00080000, "PROMPT");
    public static final NodeOption SKIP_FILE             = new NodeOption(0x00100000, "SKIPFILE");
    public static final NodeOption RECORD_DB             = new NodeOption(0x00200000, "RECORDDB");
    public static final NodeOption GLOBAL_VIEW           = new NodeOption(0x00400000, "GLOBAL_VIEW");
    public static final NodeOption CURRENT_HOST          = new NodeOption(0x01000000, "CURRENTHOST");
    public static final NodeOption SKIP_POST_FAIL        = new NodeOption(0x02000000, "SKIP_POST_FAIL");
    public static final NodeOption SKIP_POST_INCOMPLETE  = new NodeOption(0x04000000, "SKIP_POST_INCMP");
    public static final NodeOption SKIP_POST_COMPLETE    = new NodeOption(0x08000000, "SKIP_POST_CMP");
    /**
     * Uses the same bit 0x02000000 as SKIP_POST_FAIL, so setting either one sets the other's bit
     * as well.
     */
    public static final NodeOption MAKEUP                = new NodeOption(0x02000000, "MAKEUP");
    /**
     * Declared out of bit order: 0x200 falls between NOT_ACROSS_FS (0x100) and POINT_TIME_UNIX
     * (0x400).
     */
    public static final NodeOption IS_LOCAL              = new NodeOption(0x00000200, "ISLOCAL");
    /**
     * 0x8000 sits between SKIP_POST (0x4000) and IMAGE (0x10000) in bit order.
     */
    public static final NodeOption DISABLE_LOGINS        = new NodeOption(0x00008000, "DISABLELOGINS");
    public static final NodeOption FULL_W_AGENT          = new NodeOption(0x10000000, "FULL_W_AGENT");
    public static final NodeOption EXTENDED              = new NodeOption(0x20000000, "EXTENDED");
    /**
     * The highest bit here is 0x40000000. All values stay below the int sign bit, so the int
     * literals stay positive when widened to the long parameter.
     */
    public static final NodeOption SKIP                  = new NodeOption(0x40000000, "SKIP");
    
    NodeOption(long value, String token) {
        super(value, token);
    }

    /**
     * Returns a new array on each call, filled by casting each entry of JSEnum's list in that
     * list's order.
     */
    public static NodeOption[] values() {
        ArrayList al = JSEnum.values(NodeOption.class);
        NodeOption[] r = new NodeOption[al.size()];
        for(int i = 0; i < al.size(); i++) {
            r[i] = (NodeOption) al.get(i);
        }
        return r;
    }

    /**
     * JSEnum does the token lookup; this method only narrows the result to NodeOption.
     */
    public static NodeOption valueOf(String v) {
        return (NodeOption) JSEnum.valueOf(NodeOption.class, v);
    }
}
