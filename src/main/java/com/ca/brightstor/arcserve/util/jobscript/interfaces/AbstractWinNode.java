package com.ca.brightstor.arcserve.util.jobscript.interfaces;

/**
 * This interface describes commands that are specific for JS_Node_WIN nodes
 * 
 */
public interface AbstractWinNode extends DiskNode {
	
	/**
	 * Create a new WinNotesDisk
	 * @return
	 */
	public WinNotesDisk createNotesDisk ();

	/**
	 * Create a new WinOracleDisk
	 * @return
	 */
	public WinOracleDisk createOracleDisk ();
	
	/**
	 * Create a new WinSybaseDisk
	 * @return
	 */
	public WinSybaseDisk createSybaseDisk ();
	
	/**
	 * Create a new WinIngresDisk
	 * @return
	 */
	public WinIngresDisk createIngresDisk ();
	
	/**
	 * Create a new WinInformixDisk
	 * @return
	 */
	public WinInformixDisk createInformixDisk ();
	
	/**
	 * Create a new SystemStateDisk
	 * @return
	 */
	public SystemStateDisk createSystemStateDisk ();
	
	/**
	 * Create a new BABLDDisk
	 * @return
	 */
	public BABLDDisk createBABLDDisk ();
	
	/**
	 * Create a new ExchangeDBDisk
	 * @return
	 */
	public ExchangeDBDisk createExchangeDBDisk ();
	
	
	/**
	 * Create a new ExchangeDBPullDisk
	 * @return
	 */
	public ExchangeDBPullDisk createExchangeDBPullDisk ();
	
	
	/**
	 * Create a new ExchangeDocDisk
	 * @return
	 */
	public ExchangeDocDisk createExchangeDocDisk ();

	/**
	 * Create a new SQLPullDisk
	 * @return
	 */
	public SQLPullDisk createSQLPullDisk ();
	
	/**
	 * Create a new SQLDisk
	 * @return
	 */
	public SQLDisk createSQLDisk ();
	
	/**
	 * Create a new OracleRMANDisk
	 * @return
	 */
	public OracleRMANDisk createOracleRMANDisk ();
	
	/**
	 * Create a new VSSDisk
	 * @return
	 */
	public VSSDisk createVSSDisk ();

	/**
	 * Create a new WinSAPDisk
	 * @return
	 */
	public WinSAPDisk createSAPDisk ();

}
