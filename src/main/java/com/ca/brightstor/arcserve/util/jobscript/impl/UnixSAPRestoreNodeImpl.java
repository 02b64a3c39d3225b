package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.NodeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ARCserveJob;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPRestoreNode;
import com.ca.brightstor.arcserve.util.jobscript.logging.Level;
import com.ca.brightstor.arcserve.util.jobscript.problem.EC_JSB;

/**
 * Restore node for SAP on Unix. The SAP connection details are carried in the job Comments:
 * postParsing reads them out of the Comments, and prePackaging writes them back.
 */
public final class UnixSAPRestoreNodeImpl
	extends UnixDBRestoreNodeImpl
	implements UnixSAPRestoreNode {
	static void declareAnnotations() {
		Class klass = UnixSAPRestoreNodeImpl.class;
		// Classes already declared are skipped, so the mapping is set up once per class.
		if (isClassDeclared(klass))
			return;
		try {
			// The field is found by name through reflection. Renaming databaseOptions makes
			// getDeclaredField throw, and the catch below only prints the error.
			toScriptM(klass.getDeclaredField("databaseOptions"), NodeOption.class);
		} catch (Exception e) {
			//no <Option> will output for databaseOptions.
			e.printStackTrace();
		}
	}

	UnixSAPRestoreNodeImpl(JSObjectContainer container) {
		super(container);
	}

	public static final String JSID = "UnixSAPRestoreNode";

	private JSEnumSet databaseOptions = JSEnumSet.noneOf(NodeOption.class);

	private Integer port = null;

	//SAP attr
	private String bid;
	private String sid;
	private String shmemkey;

	/**
	 * Get BID.
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPRestoreNode#getBID()
	 */
	public String getBID() {
		return bid;
	}

	/**
	 * Set BID.
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPRestoreNode#setBID(String)
	 */
	public void setBID(String bid) {
		this.bid = bid;
	}

	/**
	 * Get port.
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPRestoreNode#getPort()
	 */
	public Integer getPort()
	{
		// An explicit port, including one read from Comments, wins over the OS default. With no
		// port set, NodeOS number 6 gives 6051 and numbers 5 and 8 give 6050. Any other number
		// gives null, which checkValidity reports as an error.
		if(port != null)
			return port;
		//get default value according to NodeOS
		switch(this.getNodeOS().getNumValue()){
			case 5 :
				return new Integer(6050);
			case 6 :
				return new Integer(6051);
			case 8 :
				return new Integer(6050);
			default :
				return null;
		}
	}

	/**
	 * Set Port.
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPRestoreNode#setPort(Integer)
	 */
	public void setPort(Integer port) {
		this.port = port;
	}


	/**
	 * Get SH_MEM_KEY.
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPRestoreNode#getShmemkey()
	 */
	public String getShmemkey() {
		return shmemkey;
	}

	/**
	 * set Shmemkey.
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPRestoreNode#setShmemkey(String)
	 */
	public void setShmemkey(String shmemkey) {
		this.shmemkey = shmemkey;
	}


	/**
	 * Get SID.
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPRestoreNode#getSID()
	 */
	public String getSID() {
		return this.sid;
	}

	/**
	 * set SID, also used as DiskName.
	 * @see com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixSAPRestoreNode#setSID(String)
	 */
	public void setSID(String sid) {
		this.sid = sid;
		// The SID also becomes the disk name when set here. getInfoFromComments assigns sid
		// directly and leaves the disk name unchanged.
		this.setDiskName(sid);
	}

	/**
	 * Reports every missing property instead of stopping at the first one, then runs the
	 * superclass checks. Name and address must be non-blank, but shmemkey, SID and BID only need
	 * to be non-null, so empty strings pass.
	 */
	protected void checkValidity() {
		//check nodeName
		if (this.getNodeName() == null || this.getNodeName().trim().length() == 0) {
			logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("NodeName", "(UnixSAPRestore)Node"));
			getContainer()
				.fireJSError(
					this,
					EC_JSB.NULL_PROPERTY,
					"NodeName",
					"(UnixSAPRestore)Node");
		}
		//check nodeAddress
		if (this.getNodeAddress() == null || this.getNodeAddress().trim().length() == 0) {
			logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("NodeAddress", "(UnixSAPRestore)Node"));
			getContainer()
				.fireJSError(
					this,
					EC_JSB.NULL_PROPERTY,
					"NodeAddress",
					"(UnixSAPRestore)Node");
		}
		//check port: if port is null, fire error.
		if (this.getPort() == null) {
			logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("SAP_Host_Port", "(UnixSAPRestore)Node"));
			getContainer()
				.fireJSError(
					this,
					EC_JSB.NULL_PROPERTY,
					"SAP_Host_Port",
					"(UnixSAPRestore)Node");
		}
		//check shmemkey
		if (this.shmemkey == null) {
			logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("Sh_Mem_Key", "(UnixSAPRestore)Node"));
			getContainer()
				.fireJSError(
					this,
					EC_JSB.NULL_PROPERTY,
					"Sh_Mem_Key",
					"(UnixSAPRestore)Node");
		}
		//check sid
		if (this.sid == null) {
			logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("SID", "(UnixSAPRestore)Node"));
			getContainer()
				.fireJSError(
					this,
					EC_JSB.NULL_PROPERTY,
					"SID",
					"(UnixSAPRestore)Node");
		}
		//check bid
		if (this.bid == null) {
			logger.error(EC_JSB.NULL_PROPERTY.getLogMessage("BID", "(UnixSAPRestore)Node"));
			getContainer()
				.fireJSError(
					this,
					EC_JSB.NULL_PROPERTY,
					"BID",
					"(UnixSAPRestore)Node");
		}

		ARCserveJob job = this.getJob();
		// Comments already on the job only raise a warning. prePackaging replaces them with the
		// SAP string.
		if (job.getComments() != null) {
			logger.warn(EC_JSB.NOT_NULL_PROPERTY.getLogMessage("Comments", "ASQJob"));
			getContainer()
				.fireJSWarn(
					this,
					EC_JSB.NOT_NULL_PROPERTY,
					"Comments",
					"ASQJob");
		}
		super.checkValidity();
	}

	/**
	 * Overriding method. As we load SAP information from Comments. 
	 * So, parse Comments is done in postParse.
	 * @see com.ca.brightstor.arcserve.util.jobscript.impl.UnixDBRestoreNodeImpl#postParsing()
	 */
	protected void postParsing() {
		//parse Comments of job
		getInfoFromComments();
		// The Comments are parsed first, so nodeAddress and port are in place before the
		// superclass post-parsing runs.
		super.postParsing();
	}

	/**
	 * Overriding method. As we store SAP information to Comments. 
	 * So, packaging Comments is done in prePackaging().
	 * @see com.ca.brightstor.arcserve.util.jobscript.impl.UnixDBRestoreNodeImpl#prePackaging()
	 */
	protected void prePackaging() {
		//store info to job Comments
		setInfoToComments();
		// The Comments are written before the superclass packaging runs.
		super.prePackaging();
	}

	/**
	 * package comments
	 */
	private void setInfoToComments(){
		StringBuffer buf = new StringBuffer();
		buf.append("SAPDB:host=").append(getNodeName());
		buf.append(",IP=").append(getNodeAddress());
		buf.append(":").append(getPort());
		buf.append(",").append(shmemkey);
		buf.append(",").append(bid);
		buf.append(",").append(sid);
		
		getJob().setComments(buf.toString());
	}
	
	/**
	 * Get SAP info from job Comments.
	 * 
	 * Comment format:
	 * 		SAPDB:host=<host name>,IP=<ip>:<port>,<shmem_key>,<bid>,<sid>
	 * 
	 * _IP of job Comments can be found, and write back to UnixDBRestoreNodeImpl.nodeAddress
	 * 		the redundant content is ignored.
	 * _Port can be found in Comments, and cover default port.
	 * _other info will be found if possible.
	 * 
	 */
	private void getInfoFromComments(){
		// Fields are filled left to right. On a format error the method returns, and fields
		// already read keep their new values.
		String comments = this.getJob().getComments();
		if(comments == null || comments.trim().length() == 0){
			//error occurs
			logger.log(Level.ERROR, "Get SAP info from Comments Failed: Empty Comments on job.");
			return;
		}
		comments = comments.trim();
		
		/** 
		 * find SAPDB:host=<host name>,IP=<ip>:<port>
		 */
		int pos1, pos2;
		//find "SAPDB:host=", get <host name>
		pos1 = comments.indexOf("SAPDB:host=");
		if(pos1 < 0){
			logger.log(Level.ERROR, "Get SAP info from Comments Failed: Comments format error.");
			return;
		}
		if(pos1 != 0){
			// Text before the marker is logged and then ignored.
			logger.log(Level.WARN, "Get SAP info from Comments warning: Redundant content at start ["+comments.substring(0,pos1)+"].");
		}
		pos1 += "SAPDB:host=".length();
		pos2 = comments.indexOf(",IP=", pos1);
		if(pos2 < 0){
			logger.log(Level.ERROR, "Get SAP info from Comments Failed: Comments format error.");
			return;
		}
		String hostName = comments.substring(pos1, pos2);
		// A host mismatch only warns; the node name is never taken from the Comments.
		if(! hostName.trim().equals(this.getNodeName())){
			logger.log(Level.WARN, "Get SAP info from Comments Warning: host in Comments not equals node name in Node.");
		}
		
		//find ",IP=", get <ip>
		pos1 = pos2 + ",IP=".length();
		// The IP runs up to the first colon after ",IP=" and replaces the node address.
		pos2 = comments.indexOf(":", pos1);
		if(pos2 < 0){
			logger.log(Level.ERROR, "Get SAP info from Comments Failed: Comments format error.");
			return;
		}
		String ip = comments.substring(pos1, pos2);
		this.setNodeAddress(ip);
		
		//find ":", get <port>
		pos1 = pos2 + 1;
		pos2 = comments.indexOf(",", pos1);
		if(pos2 < 0){
			logger.log(Level.ERROR, "Get SAP info from Comments Failed: Comments format error.");
			return;
		}
		String tmp = comments.substring(pos1, pos2);
		try{
			// Integer.decode also accepts 0x, # and leading-zero octal forms, so "010" becomes 8.
			// A bad number is logged, the port stays unchanged and parsing continues.
			this.port = Integer.decode(tmp);
		}catch(NumberFormatException e){
			logger.log(Level.ERROR, "Get SAP info from Comments Failed: Port is not a number.");
		}
		
		//find ",", get <shmem_key>
		pos1 = pos2 + 1;
		pos2 = comments.indexOf(",", pos1);
		if(pos2 < 0){
			logger.log(Level.ERROR, "Get SAP info from Comments Failed: Comments format error.");
			return;
		}
		this.shmemkey = comments.substring(pos1, pos2);
		
		//find ",", get <bid>
		pos1 = pos2 + 1;
		pos2 = comments.indexOf(",", pos1);
		if(pos2 < 0){
			logger.log(Level.ERROR, "Get SAP info from Comments Failed: Comments format error.");
			return;
		}
		this.bid = comments.substring(pos1, pos2);
		
		//the rest is <sid>
	    pos1 = pos2 + 1;
	    // An empty SID counts as a format error.
	    if(pos1 >= comments.length()){
			logger.log(Level.ERROR, "Get SAP info from Comments Failed: Comments format error.");
			return;
	    }
	    // Everything after the comma that ends the BID is the SID, including any further commas.
	    this.sid = comments.substring(pos1);
	}
}
