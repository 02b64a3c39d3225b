/*
 * Represents one Exchange pull restore tape with a node-relative path, a list of distinct Exchange
 * item names, and restore options. Options, session end time, credentials and temp directory are
 * kept in or mirrored into an ExchangeDBPullTapeXtensionImpl child created in the constructor.
 * After parsing, postParsing splits the superclass path into a node name given to the parent
 * RestoreTapeNode and a local path kept in tmpPath, then passes that path and items to
 * parseTapeItems. Before packaging, prePackaging merges the node name and tmpPath back into the
 * superclass path and packages items; this step needs a RestoreTapeNode parent.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDBPullRestoreOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDBPullTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The implementation for the ExchangeDBPullTape
 */
public final class ExchangeDBPullTapeImpl
    extends WinDBTapeImpl implements ExchangeDBPullTape {
    
    public static final String JSID = "ExchangeDBPullTape";
    
    /**
     * Item names, trimmed and without duplicates, in insertion order.
     */
    private ArrayList items = new ArrayList();
    /**
     * Path without the node name; getPath returns this, not the superclass path.
     */
    private String tmpPath;
    private HashSet options = new HashSet();
    /**
     * Local copy of the restore options, kept in step with tapeXtension by the option setters;
     * isOptionON and getExchangeDBPullRestoreOptions read only this copy.
     */
    private JSEnumSet tempExchangeDBPullOptions 
        = JSEnumSet.noneOf(ExchangeDBPullRestoreOption.class);
    private ExchangeDBPullTapeXtensionImpl tapeXtension;

    /*
     * Unreferenced items held here to get ExchangeDBPullRestoreOption into script 
     */ 
    static void declareAnnotations() {
        Class parent = ExchangeDBPullTapeImpl.class;
        // Guard against declaring the class twice; reflection errors are printed and swallowed.
        if (isClassDeclared(parent)) {
            return;
        }
        try {
            toScriptMM(
                parent.getDeclaredField("options"),
                new Class[] { ExchangeDBPullRestoreOption.class, TapeOption.class },
                new String[] { "tempExchangeDBPullOptions", "tempTapeOptions" });
            toScriptE(
                parent.getDeclaredField("tapeXtension"));
        } catch (Exception e) { e.printStackTrace(); }
    }
    
    ExchangeDBPullTapeImpl(JSObjectContainer container) {
        super(container);
        // Created in the constructor, so every instance has a non-null extension that the
        // delegating methods below depend on.
        tapeXtension = (ExchangeDBPullTapeXtensionImpl)getContainer().createJSObject(
            this, ExchangeDBPullTapeXtensionImpl.class);
    }

    /*
     * Interface ExchangeDBPullTape
     */
    public String getPath() {
        return tmpPath;
    }    
    public void setPath(String path) {
        tmpPath = path;
    }
    
    public void setSessionEndTime(Integer sessionEndTime) {
        // Sets the time on both the extension and the superclass so the two hold the same value.
        tapeXtension.setSessionEndTime(sessionEndTime);
        super.setSessionEndTime(sessionEndTime);
    }
    
    public String getDatabasePassword() {
        return tapeXtension.getDatabasePassword();
    }
    public void setDatabasePassword(String databasePassword) {
        tapeXtension.setDatabasePassword(databasePassword);
    }
    public String getDatabaseUser() {
        return tapeXtension.getDatabaseUser();
    }
    public void setDatabaseUser(String databaseUser) {
        tapeXtension.setDatabaseUser(databaseUser);
    }
    public void setTempDir (String tempDir) {
        tapeXtension.setTempDir(tempDir);
    }
    public String getTempDir () {
        return tapeXtension.getTempDir();
    }    
    
    public void addExchangeItem(String exchangeItem) {
        // Null is ignored; other values are trimmed before the duplicate check, so " a " and "a"
        // count as one item.
        if (exchangeItem == null) {
            return;
        }
        exchangeItem = exchangeItem.trim();
        if (!items.contains(exchangeItem)) {
            items.add(exchangeItem);
        }
    }
    public String getExchangeItem(int index) {
        // An index out of range throws IndexOutOfBoundsException from ArrayList.
        return (String)items.get(index);
    }
    public boolean hasExchangeItem() {
        return !items.isEmpty();
    }
    public List listExchangeItems() {
        // Shallow clone: the caller may change the returned list without affecting items.
        return (List)items.clone();
    }
    public void removeAllExchangeItems() {
        items.clear();
    }
    public void removeExchangeItem(int index) {
        items.remove(index);
    }
    public void removeExchangeItem(String exchangeItem) {
        // Removes the first equal entry; the argument is not trimmed, so it must match the stored
        // trimmed form.
        items.remove(exchangeItem);
    }
    public int sizeExchangeItems() {
        return items.size();
    }
    
    public void setOptionON(ExchangeDBPullRestoreOption option) {
        // Each change goes to both the local set and the extension so they agree.
        tempExchangeDBPullOptions.add(option);
        tapeXtension.setOptionON(option);
    }
    public void setOptionOFF(ExchangeDBPullRestoreOption option) {
        tempExchangeDBPullOptions.remove(option);
        tapeXtension.setOptionOFF(option);
    }    
    public boolean isOptionON(ExchangeDBPullRestoreOption option) {
        return tempExchangeDBPullOptions.contains(option);
    }
    public void clearExchangeDBPullRestoreOptions() {
        tempExchangeDBPullOptions.clear();
        tapeXtension.clearOptions();
    }   
    public Set getExchangeDBPullRestoreOptions() {
        return (Set)tempExchangeDBPullOptions.clone();
    }  
    public void setExchangeDBPullRestoreOptions(Set options) {
        tempExchangeDBPullOptions.clear();
        tempExchangeDBPullOptions.addAll(options);
        // The extension clears its own set and copies these values into it.
        tapeXtension.setExchangeDBPullRestoreOptions(options);
    }     

    /*
     * Overridden from superclass
     */
    protected void postInitDefaultValue() {
        super.postInitDefaultValue();
    }    
    
    protected void postParsing() {
        parsePath();
        // parseTapeItems receives the full superclass path, node name included, not tmpPath.
        super.parseTapeItems(super.getPath(), items);
        super.postParsing();
    }
    
    protected void prePackaging() {
        // Rewrites the superclass path first, so packageTapeItemsByAddNodeName sees the path
        // merged from the current node name and tmpPath.
        packagePath();
        super.packageTapeItemsByAddNodeName(items, super.getPath(), null);
        super.prePackaging();
    }
    
    /*
     * Utility methods
     */
    private void parsePath() {
        // Element 0 is used as the node name and element 1 as the local path.
        String[] tmp = devideNodeAndPath(super.getPath());
        RestoreTapeNode tapeNode = (RestoreTapeNode)getParentJSObject();
        // Without a parent the node name is dropped and only tmpPath is kept.
        if (tapeNode != null) {
            tapeNode.setNodeName(tmp[0]);
        }
        tmpPath = tmp[1];
    }
    
    private void packagePath() {
        RestoreTapeNode tapeNode = (RestoreTapeNode)getParentJSObject();        
        // tapeNode must not be null here, unlike in parsePath, which checks for it.
        super.setPath(
            mergeNodeAndPath(tapeNode.getNodeName(), null, tmpPath));
    }
}
