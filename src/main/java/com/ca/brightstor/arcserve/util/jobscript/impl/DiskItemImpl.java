/*
 * Holds one item inside a disk for the job script: a path, a list of file-name strings and a set
 * of DatabaseProperty flags. Its fields are registered for scripting through reflection, like the
 * disk class. Before packaging, the stored file count is derived from the list's size.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DatabaseProperty;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DiskItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class DiskItemImpl extends JSObjectImpl implements DiskItem {
    private Integer unicodeSupport = null;
    private String path = null;
    private JSEnumSet objectProperty = JSEnumSet.noneOf(DatabaseProperty.class);
    /**
     * Set by prePackaging from fileList rather than by any setter.
     */
    private Integer files = null;

    protected ArrayList fileList = new ArrayList();

    static void declareAnnotations() {
        Class clazz = DiskItemImpl.class;
        if(isClassDeclared(clazz)) return;
        try {
            toScript(clazz.getDeclaredField("unicodeSupport"));
            toScript(clazz.getDeclaredField("path"));
            toScript(clazz.getDeclaredField("files"));
            toScriptM(clazz.getDeclaredField("objectProperty"), DatabaseProperty.class);
            // The file list is registered with toScriptPL under the name "File", unlike the disk's
            // toScriptEL lists.
            toScriptPL(clazz.getDeclaredField("fileList"), "File");
        } catch(Exception e) { e.printStackTrace(); }
    }

    DiskItemImpl(JSObjectContainer cont) { super(cont); }

    // Unicode implementation
    public Integer getUnicodeSupport() {
        return unicodeSupport;
    }

    public void setUnicodeSupport(Integer val) {
        unicodeSupport = val;
    }

    // DiskItem impl
    public String getPath() { return path; }
    public void setPath(String val) { path = val; }

    public void addFile(String fstr) { fileList.add(fstr); }
    public int sizeFiles() { return fileList.size(); }
    public boolean hasFiles() { return (fileList.size() > 0); }
    public String getFile(int idx) { return (String)fileList.get(idx); }
    /**
     * Returns a clone, unlike the disk's getFilterList, which exposes its live list.
     */
    public List listFiles() { return (List)fileList.clone(); }
    /**
     * Removes only the first entry equal to fstr, so a duplicated name stays once; a name that is
     * not present leaves the list unchanged.
     */
    public void removeFile(String fstr) {
        for(int i=0;i<fileList.size();i++) {
            if(fileList.get(i).equals(fstr)) {
                fileList.remove(i);
                break;
            }
        }
    }
    public void removeAllFiles() { fileList.clear(); }

    public void setObjectPropertyON(DatabaseProperty dp) { objectProperty.add(dp); }
    public void setObjectPropertyOFF(DatabaseProperty dp) { objectProperty.remove(dp); }
    public boolean isObjectPropertyON(DatabaseProperty dp) { return objectProperty.contains(dp); }
    public void clearObjectProperties() { objectProperty.clear(); }
    public Set getObjectProperties() { return (Set)objectProperty.clone(); }
    public void setObjectProperties(Set properties) {
        objectProperty.clear();
        objectProperty.addAll(properties);
    }

    /**
     * Three stored names set files to 3, and an empty list sets it to null rather than 0; this
     * runs before super.prePackaging so the count is current when the inherited packaging runs.
     */
    protected void prePackaging() {
        if(fileList.size()>0)
            files = new Integer(fileList.size());
        else
            files = null;
        super.prePackaging();
    }
}
