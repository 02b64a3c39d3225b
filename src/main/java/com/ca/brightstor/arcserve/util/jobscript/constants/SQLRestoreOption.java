/*
 * Declares SQL restore option values as long constants, collects them into named group sets, and
 * maps five group names to BitMask objects built from those sets. Unlike the single-bit classes
 * beside it, several groups use combined bits: DATASUBSET_LOG (0x3) equals DATASUBSET_FILES |
 * DATASUBSET_PARTIAL, and PROTOCOL_OFFLINE (0x5000) equals PROTOCOL_VDI | PROTOCOL_VSS. As a
 * result, testing a single bit cannot tell the members of such a group apart. Static setup runs in
 * textual order: constants first, then the group sets, then the map.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * FORBIDDEN_31 needs the L suffix: as an int, 0x80000000 is -2147483648 and would widen to the
 * long 0xFFFFFFFF80000000 instead of 0x80000000; every other value here is a positive int and
 * widens unchanged.
 */
public class SQLRestoreOption extends MultiValueConstant
{

  // Bit 0
  public static SQLRestoreOption DATASUBSET_FILES =
    new SQLRestoreOption( 0x00000001, "DATASUBSET_FILES" );

  // Bit 1
  public static SQLRestoreOption DATASUBSET_PARTIAL =
    new SQLRestoreOption( 0x00000002, "DATASUBSET_PARTIAL" );

  // Bits 0-1; 
  public static SQLRestoreOption DATASUBSET_LOG =
    new SQLRestoreOption( 0x00000003, "DATASUBSET_LOG" );

  // Bit 2; 
  public static SQLRestoreOption DATASUBSET_VERIFYONLY =
    new SQLRestoreOption( 0x00000004, "DATASUBSET_VERIFYONLY" );

  // Bits 0, 2; 
  public static SQLRestoreOption DATASUBSET_PAGES_AUTOREPAIR =
    new SQLRestoreOption( 0x00000005, "DATASUBSET_PAGES_AUTOREPAIR" );

  // Bits 1-2; 
  public static SQLRestoreOption DATASUBSET_PAGES =
    new SQLRestoreOption( 0x00000006, "DATASUBSET_PAGES" );

  // Bit 4;
  public static SQLRestoreOption RECOVERYCOMPLETION_LOADING = 
    new SQLRestoreOption( 0x00000010, "RECOVERYCOMPLETION_NO_OPERATIONAL" );

  // Bit 5;
  public static SQLRestoreOption RECOVERYCOMPLETION_READONLY = 
    new SQLRestoreOption( 0x00000020, "RECOVERYCOMPLETION_READONLY" );

  // Bit 7;
  public static SQLRestoreOption LAST_SESSION_THIS_DATABASE = 
    new SQLRestoreOption( 0x00000080, "LAST_SESSION_THIS_DATABASE" );

  // Bit 8;  
  public static SQLRestoreOption DBCC_AFTER = 
    new SQLRestoreOption( 0x00000100, "DBCC_AFTER" );

  // Bit 9;  
  public static SQLRestoreOption DBCC_PHYSONLY = 
    new SQLRestoreOption( 0x00000200, "DBCC_PHYSONLY" );

  // Bit 10;  
  public static SQLRestoreOption DBCC_NOINDEXES = 
    new SQLRestoreOption( 0x00000400, "DBCC_NOINDEXES" );

  // Bit 11;  
  public static SQLRestoreOption DBCC_BEFORE = 
    new SQLRestoreOption( 0x00000800, "DBCC_BEFORE" );
  
  // Bit 18;  
  public static SQLRestoreOption DBCC_NOFAILOFFLINETABLE = 
    new SQLRestoreOption( 0x00040000, "DBCC_NOFAILOFFLINETABLE" );

  // Bit 12;
  public static SQLRestoreOption PROTOCOL_VDI = 
    new SQLRestoreOption( 0x00001000, "PROTOCOL_VDI" );
    
  // Bit 13;
  public static SQLRestoreOption PROTOCOL_NP = 
    new SQLRestoreOption( 0x00002000, "PROTOCOL_NP" ); 

  // Bit 12, 13;
  public static SQLRestoreOption PROTOCOL_HDSNAP = 
    new SQLRestoreOption( 0x00003000, "PROTOCOL_HDSNAP" ); 

  // Bit 14;
  public static SQLRestoreOption PROTOCOL_VSS = 
    new SQLRestoreOption( 0x00004000, "PROTOCOL_VSS" );

  // Bit 14, 12;
  public static SQLRestoreOption PROTOCOL_OFFLINE = 
    new SQLRestoreOption( 0x00005000, "PROTOCOL_OFFLINE" );

  // Bit 16;  
  public static SQLRestoreOption FILES_AS = 
    new SQLRestoreOption( 0x00010000, "FILES_AS" );

  // Bit 17;  
  public static SQLRestoreOption FILES_REPLACE = 
    new SQLRestoreOption( 0x00020000, "FILES_REPLACE" );

  // Bit 19;  
  public static SQLRestoreOption SPECIAL_DBNAMEAS = 
    new SQLRestoreOption( 0x00080000, "SPECIAL_DBNAMEAS" );

  // Bit 20;
  public static SQLRestoreOption LOGSTOPAT_ATTIME = 
    new SQLRestoreOption( 0x00100000, "LOGSTOPAT_ATTIME" );  
  
  // Bit 21;
  public static SQLRestoreOption LOGSTOPAT_ATMARK = 
    new SQLRestoreOption( 0x00200000, "LOGSTOPAT_ATMARK" );  
  
  // Bit 20-21;
  public static SQLRestoreOption LOGSTOPAT_BEFOREMARK = 
    new SQLRestoreOption( 0x00300000, "LOGSTOPAT_BEFOREMARK" );  
  
  // Bit 23;
  public static SQLRestoreOption LOGSTOPAT_MARKAFTERTIME = 
    new SQLRestoreOption( 0x00800000, "LOGSTOPAT_MARKAFTERTIME" );  
  
  // Bit 24;
  public static SQLRestoreOption POSTRECOVERY_RESTRICTED = 
    new SQLRestoreOption( 0x01000000, "POSTRECOVERY_RESTRICTED" );

  // Bit 25;    
  public static SQLRestoreOption POSTRECOVERY_KEEPREPLICATION = 
    new SQLRestoreOption( 0x02000000, "POSTRECOVERY_KEEPREPLICATION" );

  // Bit 26;
  public static SQLRestoreOption MULTISTRIPE_MASTER = 
    new SQLRestoreOption( 0x04000000, "MULTISTRIPE_MASTER" );
    
  // Bit 27;
  public static SQLRestoreOption MULTISTRIPE_CHILD = 
    new SQLRestoreOption( 0x08000000, "MULTISTRIPE_CHILD" );    
  
  // Bit 28;
  public static SQLRestoreOption SPECIAL_CRCFAIL_CONTINUE =
    new SQLRestoreOption( 0x10000000, "SPECIAL_CRCFAIL_CONTINUE" );
  
  // Bit 30;
  public static SQLRestoreOption EXTENDED =
    new SQLRestoreOption( 0x40000000, "EXTENDED" );

  // Bit 31;
  public static SQLRestoreOption FORBIDDEN_31 =
    new SQLRestoreOption( 0x80000000L, "FORBIDDEN_31" );
  
  /**
   * The group sets come after all the constants because static initializers run in textual order;
   * a set built earlier would capture null fields. This group covers the data-subset values in
   * bits 0 to 2.
   */
  public static JSEnumSet ENUMSET_DATA_SUB_SET =
    JSEnumSet.of(
      DATASUBSET_FILES, DATASUBSET_PARTIAL, DATASUBSET_LOG,
      DATASUBSET_VERIFYONLY, DATASUBSET_PAGES_AUTOREPAIR, DATASUBSET_PAGES);

  /**
   * The member RECOVERYCOMPLETION_LOADING carries the token "RECOVERYCOMPLETION_NO_OPERATIONAL",
   * so its field name and its token differ.
   */
  public static JSEnumSet ENUMSET__RECOVERY_COMPLETION =
    JSEnumSet.of(
      RECOVERYCOMPLETION_LOADING, RECOVERYCOMPLETION_READONLY);

  /**
   * This group holds LAST_SESSION_THIS_DATABASE (bit 7) but not DBCC_BEFORE or
   * DBCC_NOFAILOFFLINETABLE, and it gets no bitMasks entry below.
   */
  public static JSEnumSet ENUMSET_DBCC =
    JSEnumSet.of(
      DBCC_AFTER, DBCC_PHYSONLY, DBCC_NOINDEXES, LAST_SESSION_THIS_DATABASE);

  /**
   * PROTOCOL_VDI (0x1000) is left out, although PROTOCOL_HDSNAP (0x3000) and PROTOCOL_OFFLINE
   * (0x5000) both contain its bit; VDI's token appears instead as the second argument of the
   * Protocols BitMask below.
   */
  public static JSEnumSet ENUMSET_PROTOCOL =
    JSEnumSet.of(
      PROTOCOL_NP, PROTOCOL_HDSNAP, PROTOCOL_VSS, PROTOCOL_OFFLINE);

  public static JSEnumSet ENUMSET_FILES =
    JSEnumSet.of(
      FILES_AS, FILES_REPLACE);

  /**
   * LOGSTOPAT_BEFOREMARK (0x300000) is the OR of LOGSTOPAT_ATTIME (0x100000) and LOGSTOPAT_ATMARK
   * (0x200000), while LOGSTOPAT_MARKAFTERTIME stands alone at bit 23.
   */
  public static JSEnumSet ENUMSET_LOG_STOP_AT =
    JSEnumSet.of(
      LOGSTOPAT_ATTIME, LOGSTOPAT_ATMARK, LOGSTOPAT_BEFOREMARK, LOGSTOPAT_MARKAFTERTIME);

  public static JSEnumSet ENUMSET_POST_RECOVERY =
    JSEnumSet.of(
      POSTRECOVERY_RESTRICTED, POSTRECOVERY_KEEPREPLICATION);

  public static JSEnumSet ENUMSET_MULTISTRIPE =
    JSEnumSet.of(
      MULTISTRIPE_MASTER,  MULTISTRIPE_CHILD );

  // no instantiation outside
  SQLRestoreOption(long aNumValue, String aTokenLiteral)
  {
    // Package-private, so outside this package the constants above are the only instances.
    super(aNumValue, aTokenLiteral);
  }

  /**
   * Maps group-name strings to BitMask objects. It is filled once by the static block below, and
   * no code in this class changes it afterwards.
   */
  static final HashMap bitMasks = new HashMap();
  // initialize HashMap
  static
  {
    // This block must come after the set declarations so that it sees non-null sets. Each entry
    // pairs a set with a token string, and the keys must be spelled exactly as written. Five of
    // the eight groups get an entry, and four of the five strings are the token of no constant in
    // this class; PROTOCOL_VDI is the exception.
    bitMasks.put( "DataSubSets", new BitMask( ENUMSET_DATA_SUB_SET, "DATASUBSET_ENTIRE" ) );
    bitMasks.put( "RecoveryCompletions", new BitMask( ENUMSET__RECOVERY_COMPLETION, "RECOVERYCOMPLETION_OPERATIONAL" ) );
    bitMasks.put( "Protocols", new BitMask( ENUMSET_PROTOCOL, "PROTOCOL_VDI" ) );
    bitMasks.put( "LogStopAts", new BitMask( ENUMSET_LOG_STOP_AT, "LOGSTOPAT_ENTIRE" ) );
    bitMasks.put( "MultiStripes", new BitMask( ENUMSET_MULTISTRIPE, "MULTISTRIPE_ONESTREAM" ) );
  }

  public static SQLRestoreOption[] values()
  {
    // Copies the list from JSEnum.values into a typed array, keeping its order.
    ArrayList list = JSEnum.values(SQLRestoreOption.class);
    SQLRestoreOption[] r = new SQLRestoreOption[list.size()];
    for (int i = 0; i < list.size(); i++)
    {
      r[i] = (SQLRestoreOption) list.get(i);
    }
    return r;
  }

  public static SQLRestoreOption valueOf(String name)
  {
    // The cast holds because this class's own Class object is the one passed to the lookup.
    return (SQLRestoreOption) JSEnum.valueOf(SQLRestoreOption.class, name);
  }
}
