/*
 * Represents a file-system tape entry in a restore. It keeps its own TapeOption set and forwards
 * session end time, database credentials and both kinds of extension options to an
 * FSTapeXtensionImpl created with it. Before packaging it reads the parent RestoreTapeNode. Only
 * when the node OS numeric value is 6 does it rewrite the tape path and each tape item path to
 * start with a "\\node\" prefix built from the node name and address.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeXtensionOptionEx;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeItem;

import java.util.Set;

public final class FSTapeImpl extends RestoreTapeImpl implements FSTape
{
	public static final String JSID = "FSTape";
	
	private JSEnumSet options = JSEnumSet.noneOf(TapeOption.class);
	private FSTapeXtensionImpl tapeXtension;
	
	static void declareAnnotations(){
		Class cl = FSTapeImpl.class;
		if( isClassDeclared(cl) ){
			return;
		}
		try{
			toScriptM(cl.getDeclaredField("options"), TapeOption.class);
			toScriptE(cl.getDeclaredField("tapeXtension"));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	FSTapeImpl(JSObjectContainer container){
		super(container);
		// Built with this tape as parent, so the delegates below always reach an existing
		// extension.
		this.tapeXtension = (FSTapeXtensionImpl)getContainer().createJSObject(this, FSTapeXtensionImpl.class);
	}

	public void setOptionON(TapeOption op) {
		options.add(op);
	}

	public void setOptionOFF(TapeOption op) {
		options.remove(op);
	}

	public boolean isOptionON(TapeOption op) {
		return options.contains(op);
	}

	public void clearTapeOptions() {
		options.clear();
	}

	public Set getTapeOptions() {
		return (Set)options.clone();
	}

	public void setTapeOptions(Set options) {
		this.options.clear();
		this.options.addAll(options);
	}
	public void setSessionEndTime(Integer time) {
		//sync down to tape extension item
		tapeXtension.setSessionEndTime( time );
		// Sets the extension first and then the inherited field, so both hold the same value.
		super.setSessionEndTime(time);
	}
	
	public String getDatabasePassword() {
		return tapeXtension.getDatabasePassword();
	}
	
	public void setDatabasePassword(String password) {
		tapeXtension.setDatabasePassword(password);
	}
	
	public String getDatabaseUser() {
		return tapeXtension.getDatabaseUser();
	}
	
	public void setDatabaseUser(String user) {
		tapeXtension.setDatabaseUser(user);
	}
	
	public void setOptionON(TapeXtensionOption tao){
		tapeXtension.setOptionON(tao);
	}

	public void setOptionOFF(TapeXtensionOption tao){
		tapeXtension.setOptionOFF(tao);
	}
	
	public boolean isOptionON(TapeXtensionOption tao){
		return tapeXtension.isOptionON(tao);
	}
	
	public void clearTapeXtensionOptions(){
		tapeXtension.clearOptions();
	}
	
	public Set getTapeXtensionOptions(){
		// Returns the extension's copy of the TapeXtensionOption set only. The
		// TapeXtensionOptionEx flags are reached only through the three overloads below.
		return tapeXtension.getOptions();
	}
	
	public void setTapeXtensionOptions(Set tao){
		tapeXtension.setOptions(tao);
	}
	public void setOptionON(TapeXtensionOptionEx tao){
		tapeXtension.setOptionON(tao);
	}

	public void setOptionOFF(TapeXtensionOptionEx tao){
		tapeXtension.setOptionOFF(tao);
	}
	
	public boolean isOptionON(TapeXtensionOptionEx tao){
		return tapeXtension.isOptionON(tao);
	}
	
	protected void prePackaging(){
		RestoreTapeNode tapeNode = (RestoreTapeNode)getParentJSObject();
		String nodeName = tapeNode.getNodeName();
		String nodeAddress = tapeNode.getNodeAddress();
		// Only value 6 triggers the rewrite; every other OS value leaves the paths as they are.
		switch(tapeNode.getNodeOS().getNumValue() ){
		case 6:
			fixPathAndFileorDirForUnixAgentOnWinServer(nodeName, nodeAddress);
			break;
		default:
			break;
		}
		super.prePackaging();
	}
	
	private void fixPathAndFileorDirForUnixAgentOnWinServer(String nodeName, String nodeAddress){
		String pathPrefix = "";
		// A name that already contains "(" is used as is: "srv (x)" gives "\\srv (x)\", while
		// "srv" with address "x" gives "\\srv ( x )\".
		if( null != nodeName && nodeName.indexOf("(") != -1 ){
			pathPrefix = "\\\\" + nodeName + "\\";
		}else{
			pathPrefix = "\\\\" + nodeName + " ( " + nodeAddress + " )\\";
		}
		// The tape path is replaced by the prefix alone, whatever it held before.
		setPath(pathPrefix);
		for(int i=0; i<tapeItemList.size(); i++){
			TapeItem item = (TapeItem) tapeItemList.get(i);
			String itemPath = item.getFileOrDir();
			// Items that already start with the prefix, or have no path, are skipped, so packaging
			// twice does not prefix twice. For "/etc/hosts" with prefix "\\srv ( x )\", the result
			// is "\\srv ( x )\/\etc\hosts".
			if( itemPath != null && !itemPath.startsWith(pathPrefix) ){
				itemPath = itemPath.replace('/', '\\');
				item.setFileOrDir(pathPrefix + "/" + itemPath );
			}
		}
	}
}
