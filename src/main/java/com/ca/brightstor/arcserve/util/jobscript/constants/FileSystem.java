/*
 * Maps numeric file system and agent type codes to named constants with textual tokens. The int
 * fields hold the raw codes, and each FileSystem instance pairs one code with a token. Creating
 * the instances during class initialization registers them with JSEnum in declaration order, and
 * that order becomes their ordinal. values() returns them as an array in that order, and
 * valueOf(String) looks one up through JSEnum's per-class name map.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;

public class FileSystem extends SingleValueConstant {
	/**
	 * _UNKNOWN and _UNIX both equal 0, so the number alone does not tell these two apart; only
	 * their tokens differ.
	 */
	public final static int _UNKNOWN			= 0x0000;
	public final static int _UNIX				= 0x0000;
	public final static int _FAT				= 0x0001;
	public final static int _HPFS				= 0x0002;
	public final static int _NTFS				= 0x0003;
	public final static int _MAC				= 0x0004;
	public final static int _FTAM 				= 0x0005;
	public final static int _NW2X   			= 0x0006;
	public final static int _NW3X   			= 0x0007;
	public final static int _NW4X   			= 0x0008;
	public final static int _DS_AGENT			= 0x0009;
	public final static int _NT_IMAGE			= 0x000a;
	public final static int _REGISTRY			= 0x000b;
	public final static int _OPTICAL_DISK		= 0x000c;
	public final static int _MBO				= 0x000d;
	public final static int _NOTES				= 0x000e;
	public final static int _STACKFS			= 0x000f;
	public final static int _NDS				= 0x0010;
	public final static int _UNIX_IMAGE			= 0x0011;
	public final static int _UNIX_RAW			= 0x0012;
	public final static int _OPEN_INGRES		= 0x0013;
	public final static int _SAP				= 0x0014;
	public final static int _SYBASE_NATIVE		= 0x0015;
	public final static int _ORACLE8			= 0x0016;
	public final static int _NFS				= 0x0017;
	public final static int _ASM_AGENT			= 0x0018;
	public final static int _AS400				= 0x0019;
	public final static int _VMS				= 0x001a;
	public final static int _SYSTEM_STATE		= 0x001b;
	/**
	 * The codes run consecutively from 0x00 to 0x1c, then skip 0x1d and continue at 0x1e.
	 */
	public final static int _W2K_IMAGE   	    = 0x001c;
	public final static int _SYBASE				= 0x001e;
	public final static int _ORACLE				= 0x001f;
	public final static int _INFORMIX			= 0x0020;
	public final static int _WEB_PAGE			= 0x0021;
	public final static int _NT_NAS				= 0x0022;
	public final static int _SYM				= 0x0023;
	public final static int _WRITER				= 0x0024;
	public final static int _DB2   				= 0x0025;
	public final static int _SAMBA   			= 0x0026;
	public final static int _BMB_DATA 			= 0x0027;
	public final static int _MYSQL                          = 0x0028;
	public final static int _APACHE                         = 0x0029;
	public final static int _EXSIS				= 0x002A;
    public final static int _RADR                           = 0x002B;
    public final static int _MSSQL                          = 0x002C;
    public final static int _EXCH			= 0x002D;
public final static int _ORACLE_RMAN			= 0x002E;
/**
 * The SHARE_POINT codes are written in decimal: 47 to 51 are 0x2F to 0x33, continuing right after
 * _ORACLE_RMAN at 0x2E.
 */
public final static int _SHARE_POINT=47;
public final static int _SHARE_POINT_WSS=48;
public final static int _SHARE_POINT_SSO=49;
public final static int _SHARE_POINT_SI=50;
public final static int _SHARE_POINT_DB=51;
    /**
     * 0x38 is 56, so codes 52 to 55 have no constant in this class.
     */
    public final static int _ASDB_MSSQL_EXPRESS                   = 0x0038;

	/**
	 * Instances are created in this order during class initialization, so UNKNOWN gets ordinal 0,
	 * UNIX ordinal 1 and so on. compareTo orders them by that position, not by numeric code, and
	 * moving these lines changes every later ordinal.
	 */
	public final static FileSystem UNKNOWN			= new FileSystem(_UNKNOWN, 		"UNKNOWN");
	public final static FileSystem UNIX				= new FileSystem(_UNIX, 		"UNIX");
	public final static FileSystem FAT				= new FileSystem(_FAT, 			"FAT");
	public final static FileSystem HPFS				= new FileSystem(_HPFS, 		"HPFS");
	public final static FileSystem NTFS				= new FileSystem(_NTFS, 		"NTFS");
	public final static FileSystem MAC   			= new FileSystem(_MAC, 			"MAC");
	public final static FileSystem FTAM     		= new FileSystem(_FTAM, 		"FTAM");
	public final static FileSystem NW2X     		= new FileSystem(_NW2X, 		"NW2X");
	public final static FileSystem NW3X     		= new FileSystem(_NW3X, 		"NW3X");
	public final static FileSystem NW4X     		= new FileSystem(_NW4X, 		"NW4X");
	/**
	 * Several tokens differ from their field names, such as DS_AGENT with "DSAGENT" and EXCH with
	 * "EXCHNGDB". JSEnum's name map is keyed by the string each instance registers, never by the
	 * Java field name.
	 */
	public final static FileSystem DS_AGENT			= new FileSystem(_DS_AGENT, 	"DSAGENT");
	public final static FileSystem NT_IMAGE			= new FileSystem(_NT_IMAGE, 	"NTIMAGE");
	public final static FileSystem REGISTRY			= new FileSystem(_REGISTRY, 	"REGISTRY");
	public final static FileSystem OPTICAL_DISK		= new FileSystem(_OPTICAL_DISK, "OPTICALDISK");
	public final static FileSystem MBO				= new FileSystem(_MBO, 			"MBO");
	public final static FileSystem NOTES			= new FileSystem(_NOTES, 		"NOTES");
	public final static FileSystem STACKFS			= new FileSystem(_STACKFS, 		"STACKFS");
	public final static FileSystem NDS				= new FileSystem(_NDS, 			"NDS");
	public final static FileSystem UNIX_IMAGE		= new FileSystem(_UNIX_IMAGE, 	"UNIXIMAGE");
	public final static FileSystem UNIX_RAW			= new FileSystem(_UNIX_RAW, 	"UNIXRAW");
	public final static FileSystem OPEN_INGRES		= new FileSystem(_OPEN_INGRES, 	"OPENINGRES");
	public final static FileSystem SAP				= new FileSystem(_SAP, 			"SAP");
	public final static FileSystem SYBASE_NATIVE	= new FileSystem(_SYBASE_NATIVE,"SYBASENATIVE");
	public final static FileSystem ORACLE8			= new FileSystem(_ORACLE8, 		"ORACLE8");
	public final static FileSystem NFS				= new FileSystem(_NFS, 			"NFS");
	public final static FileSystem ASM_AGENT		= new FileSystem(_ASM_AGENT, 	"ASM_AGENT");
	public final static FileSystem AS400			= new FileSystem(_AS400, 		"AS400");
	public final static FileSystem VMS				= new FileSystem(_VMS, 			"VMS");
	public final static FileSystem SYSTEM_STATE		= new FileSystem(_SYSTEM_STATE, "SYSTEM_STATE");
	public final static FileSystem W2K_IMAGE		= new FileSystem(_W2K_IMAGE, 	"W2K_IMAGE");
	public final static FileSystem SYBASE			= new FileSystem(_SYBASE, 		"SYBASE");
	public final static FileSystem ORACLE			= new FileSystem(_ORACLE, 		"ORACLE");
	public final static FileSystem INFORMIX			= new FileSystem(_INFORMIX, 	"INFORMIX");
	public final static FileSystem WEB_PAGE			= new FileSystem(_WEB_PAGE, 	"WEB_PAGE");
	public final static FileSystem NT_NAS           = new FileSystem(_NT_NAS, 		"NT_NAS");
	public final static FileSystem SYM				= new FileSystem(_SYM, 			"SYM");
	public final static FileSystem WRITER			= new FileSystem(_WRITER,  		"WRITER");
	public final static FileSystem DB2       		= new FileSystem(_DB2,     		"DB2");
	public final static FileSystem SAMBA            = new FileSystem(_SAMBA,        "SAMBA");
	public final static FileSystem BMB_DATA         = new FileSystem(_BMB_DATA,     "BMB_DATA");
	public final static FileSystem MYSQL                   = new FileSystem(_MYSQL,                "MYSQL");
	public final static FileSystem APACHE           = new FileSystem(_APACHE,       "APACHE");
	public final static FileSystem EXSIS			= new FileSystem(_EXSIS, 	       "EXSIS");
	public final static FileSystem RADR                    = new FileSystem(_RADR,                         "RADR");
	public final static FileSystem MSSQL             = new FileSystem(_MSSQL,   		"MSSQL");
	public final static FileSystem EXCH				= new FileSystem(_EXCH, 	    "EXCHNGDB");
	public final static FileSystem ORACLE_RMAN				= new FileSystem(_ORACLE_RMAN, 	    "ORACLERMAN");
	/**
	 * SHARE_POINT keeps the underscore in its token, while the four variants below it use
	 * "SHAREPOINT_" in theirs.
	 */
	public final static FileSystem SHARE_POINT		= new FileSystem(_SHARE_POINT, 			"SHARE_POINT");
	public final static FileSystem SHARE_POINT_WSS   = new FileSystem(_SHARE_POINT_WSS, "SHAREPOINT_WSS");
	public final static FileSystem SHARE_POINT_SSO		= new FileSystem(_SHARE_POINT_SSO,"SHAREPOINT_SSO");
	public final static FileSystem SHARE_POINT_SI		= new FileSystem(_SHARE_POINT_SI,"SHAREPOINT_SI");
	public final static FileSystem SHARE_POINT_DB	    = new FileSystem(_SHARE_POINT_DB,"SHAREPOINT_DB");
	public final static FileSystem ASDB_MSSQL_EXPRESS                      = new FileSystem(_ASDB_MSSQL_EXPRESS, 
                                                                                                                                  "ASDB_MSSQLEXP");

	/**
	 * Package-private so JSEnum's reflective check accepts it; a public or protected constructor
	 * would make the first registration throw IllegalStateException and fail class initialization.
	 */
	FileSystem(int numValue, String token){
        super(numValue, token);
    }
    
    /**
     * Builds a new array on each call from the copy JSEnum.values returns, in registration order,
     * so changing the array leaves the registry untouched. JSEnum's check requires this public
     * static method to be declared on this class itself.
     */
    public static FileSystem[] values() {
        ArrayList values = JSEnum.values(FileSystem.class) ;
        FileSystem[] vs = new FileSystem[values.size()];
        
        for (int i = 0 ; i < values.size(); i++) {
            vs[i] = (FileSystem)values.get(i);
        }
        
        return vs;
    }
    
    /**
     * Delegates to JSEnum.valueOf: a null string throws NullPointerException, and an unregistered
     * string throws IllegalArgumentException rather than returning null.
     */
    public static FileSystem valueOf(String str) {
        return (FileSystem)JSEnum.valueOf(FileSystem.class, str);
    }
    
}
