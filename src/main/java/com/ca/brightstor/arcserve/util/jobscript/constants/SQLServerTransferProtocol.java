/*
 * Names three transfer protocols and translates between them and the protocol flags kept in a
 * backup option set. There is one parse/set pair for push agents, using SQLDiskBackupOption, and
 * one for pull agents, using SQLPullDiskBackupOption. Only named pipes is stored as a flag, and no
 * flag reads back as VDI for push and TCP_IP for pull. So setting TCP_IP through the push setter
 * and parsing again yields VIRTUAL_DEVIVE_INTERFACE.
 */
package com.ca.brightstor.arcserve.util.jobscript.constants;

import java.util.ArrayList;
import java.util.Set;

/**
 * the protocol that is used for the source and target SQL server to communicate to transfer data
 * Derived Type
 *
 */
public class SQLServerTransferProtocol extends SingleValueConstant
{

  public static SQLServerTransferProtocol VIRTUAL_DEVIVE_INTERFACE =
    new SQLServerTransferProtocol(1, "VDI");

  public static SQLServerTransferProtocol NAMED_PIPES =
    new SQLServerTransferProtocol(2, "NP");
  
  public static SQLServerTransferProtocol TCP_IP =
    new SQLServerTransferProtocol(3, "TCP_IP");
  
  // no instantiation outside
  SQLServerTransferProtocol(int aNumValue, String aTokenLiteral)
  {
    super(aNumValue, aTokenLiteral);
  }

  public static SQLServerTransferProtocol parseProtocolForPushAgent(Set optionSet)
  {
    SQLServerTransferProtocol transferProtocol;
    
    // A null optionSet throws NullPointerException here; any set without PROTOCOL_NP, including an
    // empty one, gives the VDI constant.
    if ( optionSet.contains(SQLDiskBackupOption.PROTOCOL_NP) )
    {
      transferProtocol = SQLServerTransferProtocol.NAMED_PIPES;
    }
    else
    {
      transferProtocol = SQLServerTransferProtocol.VIRTUAL_DEVIVE_INTERFACE;
    }
    
    return transferProtocol;
  }
  
  public static void setProtocolForPushAgent(
    Set optionSet, 
    SQLServerTransferProtocol transferProtocol)
  {
    // Clearing the whole protocol group first leaves at most one protocol flag; the caller's set
    // is changed in place, so it must support removeAll and add.
    optionSet.removeAll( SQLDiskBackupOption.ENUMSET_PROTOCOL );
    // Identity comparison against the shared NAMED_PIPES instance; any other value, including
    // null, leaves the set with no protocol flag.
    if (transferProtocol == SQLServerTransferProtocol.NAMED_PIPES)
    {
      optionSet.add( SQLDiskBackupOption.PROTOCOL_NP );
    }
    
    return;
  }
  
  public static SQLServerTransferProtocol parseProtocolForPullAgent(Set optionSet)
  {
    SQLServerTransferProtocol transferProtocol;
    
    
    // Same test as the push parser, but against the pull option class, and the fallback is TCP_IP.
    if ( optionSet.contains(SQLPullDiskBackupOption.PROTOCOL_NP) )
    {
      transferProtocol = SQLServerTransferProtocol.NAMED_PIPES;
    }
    else
    {
      transferProtocol = SQLServerTransferProtocol.TCP_IP;
    }
    
    return transferProtocol;
  }
  
  public static void setProtocolForPullAgent(
    Set optionSet, 
    SQLServerTransferProtocol transferProtocol)
  {
    // Example: a set holding PROTOCOL_NP and the argument TCP_IP ends with no protocol flag, so
    // parseProtocolForPullAgent then returns TCP_IP.
    optionSet.removeAll( SQLPullDiskBackupOption.ENUMSET_PROTOCOL );
    if (transferProtocol == SQLServerTransferProtocol.NAMED_PIPES)
    {
      optionSet.add( SQLPullDiskBackupOption.PROTOCOL_NP );
    }
    
    return;
  }

  public static SQLServerTransferProtocol[] values()
  {
    // Copies the list from JSEnum.values into a typed array, keeping its order.
    ArrayList list = JSEnum.values(SQLServerTransferProtocol.class);
    SQLServerTransferProtocol[] r = new SQLServerTransferProtocol[list.size()];
    for (int i = 0; i < list.size(); i++)
    {
      r[i] = (SQLServerTransferProtocol) list.get(i);
    }
    return r;
  }

  public static SQLServerTransferProtocol valueOf(String name)
  {
    // The cast holds because this class's Class object is the one passed to the lookup.
    return (SQLServerTransferProtocol) JSEnum.valueOf(
      SQLServerTransferProtocol.class,
      name);
  }
}
