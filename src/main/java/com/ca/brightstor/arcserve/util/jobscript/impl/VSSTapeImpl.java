/*
 * Represents a VSS tape in a restore job. It keeps a writer path in tmpPath, a list of distinct
 * trimmed writer items, and a VSSTapeXtensionImpl child that holds the session end time and
 * database credentials. After parsing, the inherited tape path is split into a node name, which
 * goes to the parent RestoreTapeNode, and a rest path. Tape item paths are then collected relative
 * to the tape path. Before packaging, the path is cut to its writer name and merged back with the
 * node name, and each tape item is prefixed with that node name.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.TapeOption;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTapeNode;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeItem;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VSSTape;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * <p>
 * Implementation for VSSTape.
 * </p>
 * @see VSSTape
 */
public final class VSSTapeImpl extends WinDBTapeImpl implements VSSTape {
    public static final String JSID = "VSSTape";
    //VSSWriter item path list.
    private ArrayList items = new ArrayList();
    /**
     * Holds the tape path without its node name; prePackaging cuts it down to the first component.
     */
    private String tmpPath;
    //VSSTape options
    private HashSet options = new HashSet();
    /**
     * Created in the constructor and registered with toScriptE; the credential and session methods
     * delegate to it.
     */
    private VSSTapeXtensionImpl tapeXtension = null;
    static void declareAnnotations() {
        Class vsstape_class = VSSTapeImpl.class;
        // The guard checks DiskImpl's record, not this class's superclass.
        if (DiskImpl.isClassDeclared(vsstape_class)) {
            return;
        }
        try {
            toScriptMM(vsstape_class.getDeclaredField("options"),
                         new Class[] { TapeOption.class },
                         new String[] {"tempTapeOptions"});
            toScriptE(vsstape_class.getDeclaredField("tapeXtension"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    public VSSTapeImpl(JSObjectContainer container) {
        super(container);
        // Created with this tape as parent, so the delegate methods below have a target from the
        // start.
        tapeXtension = (VSSTapeXtensionImpl) getContainer().createJSObject(this,
            VSSTapeXtensionImpl.class);
    }


    public String getPath() {
        return tmpPath;
    }
    public void setPath(String path) {
        tmpPath = path;
    }
    public void addWriterItem(String item) {
        // Null is ignored. Items are trimmed before the duplicate check, so " A " and "A" become
        // one entry. removeWriterItem(String) does not trim, so it needs the stored form.
        if (item == null) {
            return;
        }
        item = item.trim();
        if (!items.contains(item)) {
            items.add(item);
        }
    }
    public String getWriterItem(int index) {
        return (String) items.get(index);
    }
    public boolean hasWriterItem() {
        return !items.isEmpty();
    }
    public List listWriterItems() {
        return (List) items.clone();
    }
    public void removeAllWriterItems() {
        items.clear();
    }
    public void removeWriterItem(int index) {
        items.remove(index);
    }
    public void removeWriterItem(String path) {
        items.remove(path);
    }
    public int sizeWriterItems() {
        return items.size();
    }

    public void setSessionEndTime(Integer sessionEndTime) {
        // The time goes both to the extension and to the superclass.
        tapeXtension.setSessionEndTime(sessionEndTime);
        super.setSessionEndTime(sessionEndTime);
    }
    public String getDatabasePassword() {
        // The credentials live only in the extension, not in this class.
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
    protected void postInitDefaultValue() {
        super.postInitDefaultValue();
    }

    protected void postParsing() {
        // parsePath must run first, because it sets the parent's node name and tmpPath.
        // parseTapeItems clears items before refilling, so parsing again does not pile up entries.
        parsePath();
        //Collect the tape item paths, relative to the tape path, as writer items.
        super.parseTapeItems(super.getPath(), items);
        super.postParsing();
    }

    //It packages the absolute tape path with nodename
    protected void prePackaging() {
        // Remove leading separators from the backup path
        if(tmpPath.matches("[/\\\\]+.*")){
            // For example, "\\Writer\comp" becomes "Writer\comp".
            tmpPath = tmpPath.replaceFirst("^[/\\\\]+", "");
        }

        // Keep only the writer name of the backup path
        tmpPath = tmpPath.replaceAll("[/\\\\].*", "");
        // With node "host" and tmpPath "Writer", the tape path becomes "\\host\Writer".
        packagePath();

        //Package each tape item path from relative path to absolute path; merge with
        //parent node name.
        RestoreTapeNode tapeNode = (RestoreTapeNode) getParentJSObject();
        // The parent must be a RestoreTapeNode. The prefix is given a leading "\\" only when it
        // lacks one, so "host" becomes "\\host".
        String ndPrefix = tapeNode.getNodeName();
        if (!ndPrefix.startsWith("\\\\"))
            ndPrefix = "\\\\" + ndPrefix;

        for (int i = 0; i < tapeItemList.size(); i++) {
            TapeItem tapeItem = (TapeItem) tapeItemList.get(i);
            String fileOrDir = tapeItem.getFileOrDir();
            // Items that already start with "\\" are left unchanged.
            if (!fileOrDir.startsWith("\\\\")) {
                String sep = "";
                // A separator is added only when neither side has one. For example, "\\host" plus
                // "\dir" gives "\\host\dir" with nothing added.
                if (!fileOrDir.startsWith("\\") &&
                    !fileOrDir.startsWith("/") &&
                    !ndPrefix.endsWith("\\") &&
                    !ndPrefix.endsWith("/")) {
                    // For example, "\\host" plus "C:\dir" gives "\\host\C:\dir". The separator
                    // is added for this item only.
                    sep = "\\";
                }
                fileOrDir = ndPrefix + sep + fileOrDir;
                tapeItem.setFileOrDir(fileOrDir);
            }
        }
        // The superclass packages after this tape's own path and item changes.
        super.prePackaging();
    }

    private void parsePath() {
        // A path such as "\\host\Writer\c" splits into "host" and "Writer\c". A path without a
        // leading "\\" gives a null node and the whole path. A null path gives two nulls.
        String[] tmp = super.devideNodeAndPath(super.getPath());
        RestoreTapeNode tapeNode = (RestoreTapeNode) getParentJSObject();
        // With no parent, the node name is not stored, but tmpPath is still set.
        if (tapeNode != null) {
            tapeNode.setNodeName(tmp[0]);
        }
        tmpPath = tmp[1];
    }

    /**
     * Merges the parent node name and tmpPath into the tape path.
     */
    private void packagePath() {
        RestoreTapeNode tapeNode = (RestoreTapeNode) getParentJSObject();
        // mergeNodeAndPath throws IllegalArgumentException when the node name is null or empty,
        // unless tmpPath starts with "\\".
        super.setPath(super.mergeNodeAndPath(tapeNode.getNodeName(),
                                             null,
                                             tmpPath));
    }


}
