/*
 * Models a restore tape entry for Exchange document data. It keeps the string item names, a tape
 * option set and a default password itself. Database credentials, session end time and restore
 * options are forwarded to a companion extension object created in the constructor. After parsing,
 * postParsing splits the inherited full path into a node name, which goes to the parent tape node,
 * and a local path; it then recovers the password from a "P " directory filter and fills the
 * items. prePackaging reverses each of these steps before the superclass packages.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDocRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.FilterType;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DirFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDocTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Filter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ExchangeDocTapeImpl extends WinDBTapeImpl implements ExchangeDocTape
{
	public static final String JSID = "ExchangeDocTape";
	
	/**
	 * Holds trimmed item names with no duplicates. It is filled from the tape items during
	 * postParsing and written back during prePackaging.
	 */
	private ArrayList items = new ArrayList();
	private HashSet options = new HashSet();
	/**
	 * Set from the first "P " directory filter when parsing, and packaged back as the only filter,
	 * so null means no filter is written.
	 */
	private String defaultPassword;
	//It is a temporary path holding independent path after parsing TapeNode path string. 
	private String tmpPath;
	
	private ExchangeDocTapeXtensionImpl tapeXtension;
	
	static void declareAnnotations(){
		Class cl = ExchangeDocTapeImpl.class;
		if(isClassDeclared(cl)){
			return;
		}
		try{
			// Passes the options field with TapeOption as its element type and "tempTapeOptions"
			// as its script name.
			toScriptMM(cl.getDeclaredField("options"), new Class[]{TapeOption.class}, new String[]{"tempTapeOptions"});
			toScriptE(cl.getDeclaredField("tapeXtension"));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	ExchangeDocTapeImpl(JSObjectContainer container){
		super(container);
		// Created with this object as parent, so every delegating accessor below has a non-null
		// target from construction on.
		tapeXtension = (ExchangeDocTapeXtensionImpl)getContainer().createJSObject(this, ExchangeDocTapeXtensionImpl.class);
	}
	
	public String getDefaultPassword() {
		return defaultPassword;
	}

	public void setDefaultPassword(String defaultPassword) {
		this.defaultPassword = defaultPassword;
	}

	public String getPath() {
		return tmpPath;
	}

	public void setPath(String path) {
		this.tmpPath = path;
	}
	
	public void addExchangeItem(String item) {
		if( null == item ){
			return;
		}
		
		// Trimming before the contains check makes " a " and "a" one entry.
		// removeExchangeItem(String) does no trimming, so it only matches the stored trimmed form.
		item = item.trim();
		if( ! items.contains(item) ){
			items.add(item);
		}
	}

	public String getExchangeItem(int index) {
		return (String)items.get(index);
	}

	public boolean hasExchangeItem() {
		return ! items.isEmpty();
	}

	public List listExchangeItems() {
		// Shallow copy: changing the returned list does not change items.
		return (List)items.clone();
	}

	public void removeAllExchangeItems() {
		items.clear();
	}

	public void removeExchangeItem(int index) {
		items.remove(index);
	}

	public void removeExchangeItem(String item) {
		items.remove(item);
	}

	public int sizeExchangeItems() {
		return items.size();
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

	public void setTapeOptions(Set op) {
		options.clear();
		options.addAll(op);
	}

	public void setSessionEndTime(Integer time) {
		//sync down to tape extension item
		tapeXtension.setSessionEndTime( time );
		// The inherited field is set right after the extension, so getters on either side return
		// the same value.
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
	
	public void setOptionON(ExchangeDocRestoreOption opt) {
		tapeXtension.setOptionON(opt);
	}
	
	public void setOptionOFF(ExchangeDocRestoreOption opt) {
		tapeXtension.setOptionOFF(opt);
	}
	public boolean isOptionON(ExchangeDocRestoreOption opt) {
		return tapeXtension.isOptionON(opt);
	}

	public void clearExchangeDocRestoreOptions() {
		tapeXtension.clearOptions();
	}
	
	/**
	 * Returns the extension's copy of its option set, not a live view.
	 */
	public Set getExchangeDocRestoreOptions() {
		return tapeXtension.getOptions();
	}

	public void setOptions(Set op) {
		tapeXtension.setOptions(op);
	}

	protected void postInitDefaultValue(){
		super.postInitDefaultValue();
	}
	
	protected void postParsing(){
		// Order matters: parsePath reads super.getPath() and only sets tmpPath and the node name.
		// parseTapeItems therefore still receives the full inherited path.
		parsePath();
		parseDefaultPassword();		
		super.parseTapeItems(super.getPath(), items);
		super.postParsing();
	}
	
	protected void prePackaging(){
		// packagePath must run first so that super.getPath() already holds the merged
		// node-and-path string when the tape items are packaged against it.
		packagePath();
		packageDefaultPassword();
		super.packageTapeItemsByAddNodeName(items, super.getPath(), null);
		super.prePackaging();
	}
	
	private void parsePath(){
		// tmp[0] is the node name and tmp[1] the remaining path. The node name goes to the parent
		// tape node only if one exists; the path always goes to tmpPath.
		String tmp[] = devideNodeAndPath( super.getPath() );
		RestoreTapeNode tapeNode = (RestoreTapeNode)getParentJSObject();
		if( null != tapeNode ){
			tapeNode.setNodeName(tmp[0]);
		}
		
		this.tmpPath = tmp[1];
	}
	
	private void packagePath(){
		RestoreTapeNode tapeNode = (RestoreTapeNode)getParentJSObject();
		// Reverse of parsePath: the parent's current node name and tmpPath are merged into the
		// inherited path, so renaming the node before packaging changes the output path.
		super.setPath( mergeNodeAndPath(tapeNode.getNodeName(), null, tmpPath) );
	}
	
	private void parseDefaultPassword(){
		// Reset first so that a reparse with no matching filter leaves null instead of an older
		// value.
		this.defaultPassword = null;
		for(int i=0; i<sizeFilters(); i++){
			Filter f = getFilter(i);
			if( f.getFilterType() == FilterType.DIR_PATTERN ){
				DirFilter df = (DirFilter)f;
				String pattern = df.getFilterString();
				// Only the first DIR_PATTERN filter starting with "P " counts. For "P abc" the
				// password is "abc", the text after the two-character prefix, and a bare "P "
				// gives an empty string.
				if( null != pattern && pattern.startsWith("P ") ){
					this.defaultPassword = pattern.substring(2);
					break;
				}
			}
		}
	}
	
	private void packageDefaultPassword(){
		// Every filter is dropped here, not only the password one, so the packaged filter list
		// holds at most this single exclude filter.
		super.filterList.clear();
		if( null != defaultPassword ){
			DirFilterImpl filter = (DirFilterImpl)getContainer().createJSObject(this, DirFilterImpl.class);
			super.filterList.add(filter);
			filter.setExclude();
			filter.setFilterString("P " + defaultPassword );
		}
	}
	
}
