/*
 * Describes one path entry under a file-system disk, with a set of DiskItemOption flags. Just
 * before packaging it normalizes itself in a fixed order. It forces the directory traversal option
 * from whether any files are listed, then normalizes the path for the grandparent node's platform.
 * Finally, on Windows nodes it fills an empty path with a backslash.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskItemOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AbstractWinNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FSDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Node;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.UnixNode;

import java.util.Set;

/**
 * Internal class
 *
 */
public final class FSDiskItemImpl extends DiskItemImpl implements FSDiskItem
{
	public static final String JSID = "FSDiskItem";
	
	private JSEnumSet options = JSEnumSet.noneOf(DiskItemOption.class);
	
	static void declareAnnotations(){
		Class cl = FSDiskItemImpl.class;
		if( isClassDeclared(cl) ) return;
		
		try{
			toScriptM(cl.getDeclaredField("options"), DiskItemOption.class);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	FSDiskItemImpl(JSObjectContainer container){ 
		super(container);
	}
	
	public void setOptionON(DiskItemOption op) {
		options.add(op);
	}

	public void setOptionOFF(DiskItemOption op) {
		options.remove(op);
	}
	
	public boolean isOptionON(DiskItemOption op) {
		return options.contains(op);
	}

	public void clearOptions() {
		options.clear();
	}

	public Set getOptions() {
		return (Set)options.clone();
	}

	public void setOptions(Set op) {
		options.clear();
		options.addAll(op);
	}
	
	protected void prePackaging(){
		// Order matters: fixPath trims and normalizes first, so addPathIfEmptyForWin only sees a
		// blank path when none was given.
		checkTranverseDirOption();
		fixPath();
		addPathIfEmptyForWin();
		super.prePackaging();
	}
	//if there is file item, "Tranverse Direction" shouldn't be set
	private void checkTranverseDirOption(){
		// Overrides any value set through setOptionON or setOptionOFF: with one or more entries in
		// fileList TRAVERSE_DIR is cleared, and with none it is set.
		if( fileList.size() > 0 ){
			options.remove(DiskItemOption.TRAVERSE_DIR);
		}else{
			//if not any file item specified, set "Tranverse Direction" 
			options.add(DiskItemOption.TRAVERSE_DIR);
		}
	}
	
	private void addPathIfEmptyForWin(){
		// Grandparent lookup: this item's parent is the disk, whose parent is the node.
		com.ca.brightstor.arcserve.util.jobscript.interfaces.Node node = (com.ca.brightstor.arcserve.util.jobscript.interfaces.Node)
			getParentJSObject().getParentJSObject();
		if( null == node.getNodeType() ){
			return;
		}
		if( node.getNodeType().isWindowsNode() ){
			String txt = super.getPath();
			if( null == txt || txt.trim().length() == 0 ){
				// A null or blank path becomes "\" on a Windows node; other node types keep it as
				// it is.
				txt = "\\";
				super.setPath(txt);
			}
		}
	}
	
	private void fixPath(){
		String txt = super.getPath();
		if( null != txt && txt.trim().length() > 0 ){
			txt = txt.trim();
			com.ca.brightstor.arcserve.util.jobscript.interfaces.Node node = (com.ca.brightstor.arcserve.util.jobscript.interfaces.Node)
				getParentJSObject().getParentJSObject();
			
			// A UnixNode has every leading slash stripped, so "//usr/lib" becomes "usr/lib". An
			// AbstractWinNode gets one backslash added unless the path already starts with either
			// slash, so "temp" becomes "\temp". For other node types the path is left unchanged
			// and untrimmed.
			if( node instanceof UnixNode ){
				while( txt.startsWith("/") ){
					txt = txt.substring(1);
				}
				super.setPath(txt);
			}else if( node instanceof AbstractWinNode ){
				if( ! (txt.startsWith("\\") || txt.startsWith("/")) ){
					txt = "\\" + txt;
				}
				super.setPath(txt);
			}
		}
	}
}
