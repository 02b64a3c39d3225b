/*
 * Sybase tape entry whose script path joins a node name and a local path. On reading, parsePath
 * splits it, pushing the node name to the parent RestoreTapeNode and keeping the rest in tmpPath.
 * On writing, packagePath reduces tmpPath to one segment and joins it back with the parent's node
 * name and the "dbasyb@" marker. Database user, password and session end time are forwarded to a
 * WinSybaseTapeXtensionImpl, which is created with the tape and registered as an embedded element.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WinSybaseTape;

import java.util.HashSet;

public final class WinSybaseTapeImpl extends WinDBTapeImpl implements WinSybaseTape{
	public static final String JSID = "WinSybaseTape";
	
	private String tmpPath;
	private HashSet options = new HashSet();
	/**
	 * Created during construction with this tape passed to the container, so every tape has its
	 * own extension from the start.
	 */
	private WinSybaseTapeXtensionImpl tapeXtension = (WinSybaseTapeXtensionImpl)getContainer().createJSObject(this, WinSybaseTapeXtensionImpl.class);
	
	static void declareAnnotations() {
		Class cls = WinSybaseTapeImpl.class;
		if (isClassDeclared(cls)) {
			return;
		}
		try {
			// relationships
			toScriptMM(
					cls.getDeclaredField("options"),
					new Class[] {TapeOption.class},
					new String[]{"tempTapeOptions"});
			toScriptE(cls.getDeclaredField("tapeXtension"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public WinSybaseTapeImpl(JSObjectContainer jsObjContainer) {
		super(jsObjContainer);
	}
	
	public String getPath(){
		return this.tmpPath;
	}
	
	public void setPath(String networkpath){
		this.tmpPath = networkpath;
	}

	/**
	 * The value is written to the extension and to the base tape, keeping both copies the same.
	 */
	public void setSessionEndTime(Integer sessiontime){
		this.tapeXtension.setSessionEndTime(sessiontime);
		super.setSessionEndTime(sessiontime);
	}
	
	public String getDatabasePassword(){
    	return this.tapeXtension.getDatabasePassword();
    }
	
	public void setDatabasePassword(String databasepassword){
    	this.tapeXtension.setDatabasePassword(databasepassword);
    }
	
	public String getDatabaseUser(){
    	return this.tapeXtension.getDatabaseUser();
    }
	
	public void setDatabaseUser(String databasepassword){
    	this.tapeXtension.setDatabaseUser(databasepassword);
    }
	
	protected void postParsing() {
		parsePath();
		super.postParsing();
	}
	
	protected void prePackaging() {
		packagePath();
		super.prePackaging();
	}

	private void parsePath() {
		String[] strs = devideNodeAndPath(super.getPath());
		// A null parent skips the node-name update, but tmpPath is still set from the second part
		// of the split.
		RestoreTapeNode rtn = (RestoreTapeNode)this.getParentJSObject();
		if(rtn != null){
			rtn.setNodeName(strs[0]);
		}
		this.tmpPath = strs[1];
	}
	
	private void packagePath(){
		// Example: the string dbasyb@\SRV1\db loses everything up to the marker, then its leading
		// backslashes, then everything from the next backslash, leaving SRV1; a null tmpPath packs
		// as an empty path.
		RestoreTapeNode rtn = (RestoreTapeNode)this.getParentJSObject();
		String result;
		if(this.tmpPath != null){
			String tmp = this.tmpPath;
			int pos = tmp.indexOf("dbasyb@");
			if(pos >= 0){
				tmp = tmp.substring(pos + "dbasyb@".length()); 
			}
			while(tmp.startsWith("\\")){
				tmp = tmp.substring(1);
			}
			pos = tmp.indexOf("\\");
			// Leading backslashes were already stripped, so the position is never 0, and -1 keeps
			// the whole string.
			if(pos > 0){
				tmp = tmp.substring(0, pos);
			}
			result = tmp;
		}else{
			result = "";
		}
		super.setPath(mergeNodeAndPath(rtn.getNodeName(), "dbasyb@", result));
	}
}
