/*
 * Groups the tapes of a restore under TapeNode, together with a list of session password strings.
 * Each create method yields one kind of tape, from generic and file-system kinds to the database
 * agents, while getTape is typed to return RestoreTape. sortTapes takes a raw Comparator, so the
 * compiler does not check what it compares.
 */
package com.ca.brightstor.arcserve.util.jobscript.interfaces;

import java.util.Comparator;
import java.util.List;

public interface RestoreTapeNode
    extends TapeNode
{
    public void addSessionPassword( String body_ );

    public int sizeSessionPasswords();

    public boolean hasSessionPasswords();

    public String getSessionPassword( int index_ );

    public List listSessionPasswords();

    /**
     * Session passwords are removed by string value, not by index, because this remover takes a
     * String; getSessionPassword is the only accessor that takes an index.
     */
    public void removeSessionPassword( String item_ );

    public void removeAllSessionPasswords();

    public GenericTape createGenericTape();

    public NDSTape createNDSTape();

    public FSTape createFSTape();

    public ExchangeDocTape createExchangeDocTape();

    public ExchangeDBTape createExchangeDBTape();

    public ExchangeDBPullTape createExchangeDBPullTape();

    public SQLTape createSQLTape();

    public SQLPullTape createSQLPullTape();

    public WinIngresTape createWinIngresTape();

    public WinInformixTape createWinInformixTape();

    public WinSybaseTape createWinSybaseTape();

    public SystemStateTape createSystemStateTape();

    public WinOracleTape createWinOracleTape();

    public WinNotesTape createWinNotesTape();

    public VSSTape createVSSTape();

    public WinSAPTape createWinSAPTape();

    public UnixIngresTape createUnixIngresTape();

    public UnixInformixTape createUnixInformixTape();

    public UnixSybaseTape createUnixSybaseTape();

    public OracleRMANTape createOracleRMANTape();

    /**
     * Overloads the no-argument form with a String name; it is the only create method here that
     * takes an argument.
     */
    public OracleRMANTape createOracleRMANTape(String name);

    public UnixOracleTape createUnixOracleTape();

    public UnixDB2Tape createUnixDB2Tape();

    public UnixSAPTape createUnixSAPTape();

    public UnixNotesTape createUnixNotesTape();

    public UnixNotesTapeForAgentCLI createUnixNotesTapeForAgentCLI();

    public boolean hasSetTape();

    public int sizeTapes();

    public List listTapes();

    public RestoreTape getTape( int index_ );

    public void removeTape( int index_ );

    public void removeTape( RestoreTape item_ );

    public void removeAllTapes();

    public void sortTapes( Comparator comparator_ );

}
