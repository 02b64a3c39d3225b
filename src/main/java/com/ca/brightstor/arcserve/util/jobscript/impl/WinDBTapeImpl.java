package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DBTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * Base implementation for Windows database tapes such as VSSTape.
 * </p>
 * @see VSSTape
 */
public abstract class WinDBTapeImpl extends DBTapeImpl implements DBTape {

    WinDBTapeImpl(JSObjectContainer container) {
        super(container);
    }
	/**
	 * Try to split the path into nodename and <b>rest-path</b>
	 * If the path does't start with "\\", or there is no nodename in the path,
	 * then path[0] is null and the path is stored in path[1].
	 * @param path the path to be split.
	 * @return the array with nodename in path[0]
	 */
	protected String[] devideNodeAndPath(String path){
		// For example, \\host\dir\f gives [host, dir\f], C:\x gives [null, C:\x], \\host gives
		// [null, host], and null gives [null, null]. pos > 0 rejects a separator right after the
		// leading \\.
		String[] ret = new String[2];
		int pos = 0;
		if(path != null){
			path = path.trim();
			if(!path.startsWith("\\\\")){
				ret[1] = path;
			}else{
				path = path.substring(2);
				if((pos=path.indexOf("\\"))>0){
					ret[0] = path.substring(0, pos);
					ret[1] = path.substring(pos+1);
				}else{
					ret[1] = path;
				}
			}
		}
		return ret;
	}
	

	/**
	 * Make up the nodename, optional dbToken, and path to be one full path.
	 * @param node      node name of backup or restore node
	 * @param dbToken   the optional db identifier placed between node name and path.
	 * @param path      the backup path
	 * @return the full path
	 */
	protected String mergeNodeAndPath(String node, String dbToken, String path){
		// A path that already starts with \\ is returned unchanged and the node is ignored. For
		// example, node host and path W give \\host\W. With dbToken DB, the path DBx gives
		// \\host\DBx.
		if(path!= null && path.startsWith("\\\\")){
			return path;
		}else if(node != null && node.length()!=0){
			StringBuffer buf = new StringBuffer();
			buf.append("\\\\").append(node);
			if(path != null && 
					dbToken != null && 
						dbToken.length() !=0 && 
							path.startsWith(dbToken)){
				path = path.substring(dbToken.length());
			}
			if(dbToken != null){
				if(!dbToken.startsWith("\\")){
					buf.append("\\");
				}
				buf.append(dbToken);
			}else{
				buf.append("\\");
			}
			if(path != null) buf.append(path);
			return buf.toString();
		}else{
			String msg = "node name in path of Tape is null";
			logger.error(msg);
			throw new IllegalArgumentException(msg);
		}
	}
	
	/**
	 * targetList is always cleared first and null paths are skipped. For example, with prefix
	 * \\host\W, the item \\host\W\comp gives comp. Items without the prefix are added trimmed but
	 * otherwise as they are.
	 */
	protected void parseTapeItems(String prefix, ArrayList targetList){
        targetList.clear();
        if (prefix == null)
            prefix = "";
        int pos = prefix.length();

        TapeItem tapeItem = null;
        List list = super.listTapeItems();
        for (int i = 0; i < list.size(); i++) {
            tapeItem = (TapeItem) list.get(i);
            String path = tapeItem.getFileOrDir();
            if (path != null) {
                path = path.trim();
                if (path.startsWith(prefix)) {
                    path = path.substring(pos);
                    while (path.startsWith("\\")) {
                      path = path.substring(1);
                    }
                    targetList.add(path);
                } else {
                    targetList.add(path);
                }
            }
        }
    }
	/**
	 * Each entry becomes prefix + \ + path and is applied only to the first tape item whose path
	 * matches exactly. Entries that are null or unmatched change nothing.
	 */
	protected void packageTapeItemsByAddNodeName(ArrayList pathList, String prefix, Set defaultTapeItemOptions){
		ArrayList tapeItems = super.tapeItemList;
		StringBuffer buf = new StringBuffer();
		String path = null;
		for(int i=0; i< pathList.size(); i++){
			buf.setLength(0);
			buf.append(prefix);
			path = (String)pathList.get(i);
			if(path != null) {
                if (!path.startsWith("\\"))
                    buf.append("\\");
                buf.append(path);
            } else {
                buf.append("\\");
            }
			for(int j=0; j< tapeItems.size(); j++){
				TapeItem tapeItem = (TapeItem)tapeItems.get(j);
				String tapeitempath = tapeItem.getFileOrDir(); 
				if(path != null && path.equals(tapeitempath)){
					tapeItem.setFileOrDir(buf.toString());	
					break;
				}
			}
		}
	}
	/**
     * We add prefix to each tapeitem node if the path does't contain prefix.
     */
	protected void addPrefixToFileorDirOfEachTapeItem(String prefix){
		// A null prefix changes nothing, and one trailing \ is dropped. For example, prefix
		// \\host\ and item dir give \\host\dir. Items already starting with the prefix are left as
		// they are.
		if(prefix == null) return;
		if(prefix.endsWith("\\")){
			prefix = prefix.substring(0, prefix.length()-1);	
		}
		StringBuffer buf = new StringBuffer();
		String old = null;
		for(int i=0; i< tapeItemList.size(); i++){
			TapeItem item = (TapeItem)tapeItemList.get(i);
			old = item.getFileOrDir();
			if(old != null && !old.startsWith(prefix)){
				buf.setLength(0);
				buf.append(prefix);
				if(!old.startsWith("\\")){
					buf.append("\\");
				}
				buf.append(old);
				item.setFileOrDir(buf.toString());
			}
		}
	}
	

}
