/*
 * Names the kinds of node a job script can address, each with an int code and a script token. The
 * codes are also published as underscore-prefixed compile-time int constants, so callers can use
 * them as switch case labels. HOST_TYPES gathers the eighteen types coded 0 through 17. Four
 * classifier methods sort a type into the Windows, Unix, NetWare or Mac family by reference
 * comparison, and each instance method passes this to its static twin. values() and
 * valueOf(String) hand the lookup to JSEnum and cast the result.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class NodeType extends SingleValueConstant {
    /**
     * The codes are not contiguous: 18, 19, 37 to 39, 42, 43 and 45 have no name here.
     */
    public static final int _SERVER             = 0;
    public static final int _WS_PC              = 1;
    public static final int _WS_MAC             = 2;
    public static final int _WS_UNIX            = 3;
    public static final int _MSNET              = 4;
    public static final int _WS_RPC             = 5;
    public static final int _WS_NT              = 6;
    public static final int _DOMAIN             = 7;
    public static final int _NW_AGENT           = 8;
    public static final int _NT_AGENT           = 9;
    public static final int _OS2_AGENT          = 10;
    public static final int _WIN95_AGENT        = 11;
    public static final int _WIN_AGENT          = 12;
    public static final int _NDS                = 13;
    public static final int _DOS_AGENT          = 14;
    public static final int _VMS_AGENT          = 15;
    public static final int _AS400_AGENT        = 16;
    public static final int _MAC_OSX_AGENT      = 17;
    public static final int _FTP                = 20;
    public static final int _OPTICAL            = 21;
    /**
     * Repeats 21, the code of _OPTICAL, so OPTICAL and SYBASE carry the same number and differ
     * only in token.
     */
    public static final int _SYBASE             = 21;
    public static final int _ORACLE             = 22;
    public static final int _INFORMIX           = 23;
    public static final int _TAPE               = 24;
    public static final int _RESTORE            = 25;
    public static final int _SNAPSHOT           = 26;
    public static final int _DB_RESTORE         = 27;
    public static final int _NAS_NODE           = 28;
    public static final int _SYMHOST_NODE       = 29;
    public static final int _NETAPP_NODE        = 30;
    public static final int _PROCOM_NODE        = 31;
    public static final int _EMC_NODE           = 32;
    public static final int _GROUPWISE          = 33;
    public static final int _CELERRA_NODE       = 34;
    public static final int _HP_NODE            = 35;
    public static final int _XCHGSIS            = 36;
    public static final int _DR_NT_AGENT        = 40;
    public static final int _BLUEARC_NODE       = 41;
    public static final int _MSSQL              = 44;
    public static final int _ORACLE_RMAN        = 46;
    public static final int _SHARE_POINT        = 47;
    public static final int _SHARE_POINT_WSS    = 48;
    public static final int _SHARE_POINT_SSO    = 49;
    public static final int _SHARE_POINT_SI     = 50;
    public static final int _SHARE_POINT_DB     = 51;
    
    /**
     * Each constant takes its number from the matching underscore constant above, so a code
     * changed there changes here as well.
     */
    public static final NodeType SERVER         = new NodeType(_SERVER, "SERVER");
    public static final NodeType WS_PC          = new NodeType(_WS_PC, "WSPC");
    public static final NodeType WS_MAC         = new NodeType(_WS_MAC, "WSMAC");
    public static final NodeType WS_UNIX        = new NodeType(_WS_UNIX, "WSUNIX");
    public static final NodeType MSNET          = new NodeType(_MSNET, "MSNET");
    public static final NodeType WS_RPC         = new NodeType(_WS_RPC, "WSRPC");
    public static final NodeType WS_NT          = new NodeType(_WS_NT, "WSNT");
    public static final NodeType DOMAIN         = new NodeType(_DOMAIN, "DOMAIN");
    public static final NodeType NW_AGENT       = new NodeType(_NW_AGENT, "NWAGENT");
    public static final NodeType NT_AGENT       = new NodeType(_NT_AGENT, "NTAGENT");
    public static final NodeType OS2_AGENT      = new NodeType(_OS2_AGENT, "OS2AGENT");
    public static final NodeType WIN95_AGENT    = new NodeType(_WIN95_AGENT, "WIN95AGENT");
    public static final NodeType WIN_AGENT      = new NodeType(_WIN_AGENT, "WINAGENT");
    public static final NodeType NDS            = new NodeType(_NDS, "NDS");
    public static final NodeType DOS_AGENT      = new NodeType(_DOS_AGENT, "DOSAGENT");
    public static final NodeType VMS_AGENT      = new NodeType(_VMS_AGENT, "VMSAGENT");
    public static final NodeType AS400_AGENT    = new NodeType(_AS400_AGENT, "AS400AGENT");
    public static final NodeType MAC_OSX_AGENT  = new NodeType(_MAC_OSX_AGENT, "MACOSXAGENT");
    public static final NodeType FTP            = new NodeType(_FTP, "FTP");
    public static final NodeType OPTICAL        = new NodeType(_OPTICAL, "OPTICAL");
    public static final NodeType SYBASE         = new NodeType(_SYBASE, "SYBASE");
    public static final NodeType ORACLE         = new NodeType(_ORACLE, "ORACLE");
    public static final NodeType INFORMIX       = new NodeType(_INFORMIX, "INFORMIX");
    public static final NodeType TAPE           = new NodeType(_TAPE, "TAPE");
    public static final NodeType RESTORE        = new NodeType(_RESTORE, "RESTORE");
    public static final NodeType SNAPSHOT       = new NodeType(_SNAPSHOT, "SNAPSHOT");
    public static final NodeType DB_RESTORE     = new NodeType(_DB_RESTORE, "DBRESTORE");
    public static final NodeType NAS_NODE       = new NodeType(_NAS_NODE, "NASNODE");
    public static final NodeType SYMHOST_NODE   = new NodeType(_SYMHOST_NODE, "SYMHOSTNODE");
    public static final NodeType NETAPP_NODE    = new NodeType(_NETAPP_NODE, "NETAPPNODE");
    public static final NodeType PROCOM_NODE    = new NodeType(_PROCOM_NODE, "PROCOMNODE");
    public static final NodeType EMC_NODE       = new NodeType(_EMC_NODE, "EMCNODE");
    public static final NodeType GROUPWISE      = new NodeType(_GROUPWISE, "GROUPWISE");
    public static final NodeType CELERRA_NODE   = new NodeType(_CELERRA_NODE, "CELERRANODE");
    public static final NodeType HP_NODE        = new NodeType(_HP_NODE, "HPNODE");
    public static final NodeType XCHGSIS        = new NodeType(_XCHGSIS, "XCHGSIS");
    public static final NodeType DR_NT_AGENT    = new NodeType(_DR_NT_AGENT, "DRNTAGENT");
    public static final NodeType BLUEARC_NODE   = new NodeType(_BLUEARC_NODE, "BLUEARCNODE");
    public static final NodeType MSSQL          = new NodeType(_MSSQL, "MSSQL");
    public static final NodeType ORACLE_RMAN    = new NodeType(_ORACLE_RMAN, "ORACLERMAN");
    public static final NodeType SHARE_POINT    = new NodeType(_SHARE_POINT, "SHAREPOINT");
    public static final NodeType SHARE_POINT_WSS= new NodeType(_SHARE_POINT_WSS, "SHAREPOINT_WSS");
    public static final NodeType SHARE_POINT_SSO= new NodeType(_SHARE_POINT_SSO, "SHAREPOINT_SSO");
    public static final NodeType SHARE_POINT_SI = new NodeType(_SHARE_POINT_SI, "SHAREPOINT_SI");
    public static final NodeType SHARE_POINT_DB = new NodeType(_SHARE_POINT_DB, "SHAREPOINT_DB");
    
    /**
     * Package-private, so only code in this package can add node types.
     */
    NodeType(int value, String token) {
        super(value, token);
    }

    /**
     * Must stay below the constant declarations. Static fields initialise in textual order, so
     * moving this earlier would build the set while SERVER through MAC_OSX_AGENT are still null.
     * The set holds exactly the codes 0 to 17, from SERVER to MAC_OSX_AGENT.
     */
    public static JSEnumSet HOST_TYPES = JSEnumSet.of(new JSEnum[] {
        SERVER, WS_PC, WS_MAC, WS_UNIX, MSNET, WS_RPC, WS_NT, DOMAIN, NW_AGENT, NT_AGENT,
        OS2_AGENT, WIN95_AGENT, WIN_AGENT, NDS, DOS_AGENT, VMS_AGENT, AS400_AGENT, MAC_OSX_AGENT
    });
    
    /**
     * Passes this to the static form, so the instance and static checks always agree.
     */
    public boolean isWindowsNode() {
        return isWindowsNode(this);
    }

    public boolean isUnixNode() {
        return isUnixNode(this);
    }

    public boolean isNetwareNode() {
        return isNetwareNode(this);
    }

    public boolean isMacNode() {
        return isMacNode(this);
    }
    
    /**
     * Returns a new array on each call by casting every entry of JSEnum's list; the order follows
     * that list.
     */
    public static NodeType[] values() {
        ArrayList al = JSEnum.values(NodeType.class);
        NodeType[] r = new NodeType[al.size()];
        for(int i = 0; i < al.size(); i++) {
            r[i] = (NodeType) al.get(i);
        }
        return r;
    }

    /**
     * JSEnum does the token lookup; this method only narrows the result to NodeType.
     */
    public static NodeType valueOf(String v) {
        return (NodeType) JSEnum.valueOf(NodeType.class, v);
    }
    
    /**
     * Compares references, so it relies on each type existing as one shared instance; a null
     * argument matches nothing and yields false. SERVER counts as Windows, while WS_PC, DOMAIN,
     * DOS_AGENT and OS2_AGENT fall into none of the four families.
     */
    public static boolean isWindowsNode(NodeType t) {
        return (t == MSNET || t == NT_AGENT || t == WIN95_AGENT || t == WIN_AGENT ||
            t == WS_NT || t == SERVER);
    }
    
    /**
     * AS400_AGENT and HP_NODE are grouped with WS_UNIX. For example, HP_NODE (code 35) returns
     * true even though it lies outside HOST_TYPES.
     */
    public static boolean isUnixNode(NodeType t) {
        return (t == AS400_AGENT || t == HP_NODE || t == WS_UNIX);
    }
    
    /**
     * NDS is classed with NW_AGENT, so both count as NetWare; null returns false.
     */
    public static boolean isNetwareNode(NodeType t) {
        return (t == NW_AGENT || t == NDS);
    }
    
    /**
     * Matches the classic Mac workstation and the OS X agent; any other type, or null, returns
     * false.
     */
    public static boolean isMacNode(NodeType t) {
        return (t == WS_MAC || t == MAC_OSX_AGENT);
    }
}
