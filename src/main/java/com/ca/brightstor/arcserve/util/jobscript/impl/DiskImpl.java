/*
 * Holds the job-script settings for one disk as an abstract script object. The subclass supplies
 * how disk items are read from a DOM element. declareAnnotations registers each field with the
 * inherited toScript helpers by looking it up by name through reflection, and a class-level guard
 * keeps this to one registration per class. Plain getters and setters hold the scalar settings,
 * and the database properties sit in an enum set. Every filter operation passes this object to
 * FilterableHelper, so the filter logic is shared with other filterable objects rather than
 * written here.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DatabaseProperty;
import com.ca.brightstor.arcserve.util.jobscript.constants.FileSystem;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AfterDaysTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AfterTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AttributeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BeforeDaysTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BeforeTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BetweenTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DirFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Disk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FileFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Filter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SizeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VolumeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WithinTimeFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;

public abstract class DiskImpl extends JSObjectImpl implements FilterableImpl, Disk {
    /**
     * The scalar settings are boxed and start as null, so an unset value can be told apart from
     * zero or an empty string.
     */
    private Integer unicodeSupport = null;
    private String diskName = null;
    private FileSystem fileSystem = null;
    private String sessionPassword = null;
    private String databaseUser = null;
    private String databasePassword = null;
    private Integer pruneDays = null;
    private Integer multiplexing = null;
    private Integer priority = null;
    private Integer compareFirstMB = null;
    private String encryptKey = null;
    private String beforeDisk = null;
    private String afterDisk = null;
    private Integer beforeDiskWait = null;
    /**
     * Starts as an empty set of DatabaseProperty values and is changed in place by the property
     * methods below, never replaced.
     */
    private JSEnumSet databaseProperty = JSEnumSet.noneOf(DatabaseProperty.class);

    /**
     * This is a raw list without generics, so callers must cast its elements; getFilterList hands
     * out this same list object rather than a copy.
     */
    protected ArrayList filterList = new ArrayList();
    /**
     * Registered for scripting next to filterList; nothing in this class adds to it, and
     * subclasses implement buildDiskItemList.
     */
    protected ArrayList diskItemList = new ArrayList();

    /**
     * Fields are found by their name strings, so renaming one without changing its string throws
     * NoSuchFieldException, and the catch then prints it and skips registering every field after
     * it.
     */
    static void declareAnnotations() {
        Class clazz = DiskImpl.class;
        // Returns early if this class was already declared, so calling this again does not
        // register the fields twice.
        if(isClassDeclared(clazz)) return;
        try {
            toScript(clazz.getDeclaredField("unicodeSupport"));
            toScript(clazz.getDeclaredField("diskName"));
            toScript(clazz.getDeclaredField("fileSystem"));
            toScript(clazz.getDeclaredField("sessionPassword"));
            toScript(clazz.getDeclaredField("databaseUser"));
            toScript(clazz.getDeclaredField("databasePassword"));
            toScript(clazz.getDeclaredField("pruneDays"));
            toScript(clazz.getDeclaredField("multiplexing"));
            toScript(clazz.getDeclaredField("priority"));
            toScript(clazz.getDeclaredField("compareFirstMB"));
            toScript(clazz.getDeclaredField("encryptKey"));
            toScript(clazz.getDeclaredField("beforeDisk"));
            toScript(clazz.getDeclaredField("afterDisk"));
            toScript(clazz.getDeclaredField("beforeDiskWait"));
            // The enum-set field goes through toScriptM with its element enum class, unlike the
            // scalar fields above.
            toScriptM(clazz.getDeclaredField("databaseProperty"), DatabaseProperty.class);
            // The two list fields are registered with toScriptEL rather than toScript.
            toScriptEL(clazz.getDeclaredField("filterList"));
            toScriptEL(clazz.getDeclaredField("diskItemList"));
        } catch(Exception e) { e.printStackTrace(); }
    }

    /**
     * Package-private, so only classes in this package can subclass and construct disks.
     */
    DiskImpl(JSObjectContainer cont) { super(cont);  }

    /**
     * Returns the live field, so a caller that adds to or removes from the result changes this
     * disk's filters directly.
     */
    public List getFilterList() { return filterList; }

    public String getAfterDisk() { return afterDisk; }
    public void setAfterDisk(String val) { afterDisk = val; }

    public String getBeforeDisk() { return beforeDisk; }
    public void setBeforeDisk(String val) { beforeDisk = val; }

    public Integer getBeforeDiskWait() { return beforeDiskWait; }
    public void setBeforeDiskWait(Integer val) { beforeDiskWait = val; }

    public String getDatabasePassword() { return databasePassword; }
    public void setDatabasePassword(String val) { databasePassword = val; }

    public String getDatabaseUser() { return databaseUser; }
    public void setDatabaseUser(String val) { databaseUser = val; }

    public String getEncryptKey() { return encryptKey; }
    public void setEncryptKey(String val) { encryptKey = val; }

    public Integer getMultiplexing() { return multiplexing; }
    public void setMultiplexing(Integer val) { multiplexing = val; }

    public Integer getPriority() { return priority; }
    public void setPriority(Integer val) { priority = val; }

    public Integer getPruneDays() { return pruneDays; }
    public void setPruneDays(Integer val) { pruneDays = val; }

    public String getSessionPassword() { return sessionPassword; }
    public void setSessionPassword(String val) { sessionPassword = val; }

    public Integer getCompareFirstMB() { return compareFirstMB; }
    public void setCompareFirstMB(Integer val) { compareFirstMB = val; }

    public String getDiskName() { return diskName; }
    public void setDiskName(String val) { diskName = val; }

    public FileSystem getFileSystem() { return fileSystem; }
    public void setFileSystem(FileSystem val) { fileSystem = val; }

    /**
     * These four methods work on the shared set in place; turning off a property that is not on
     * leaves the set as it was.
     */
    public void setDatabasePropertyON(DatabaseProperty dp) { databaseProperty.add(dp); }
    public void setDatabasePropertyOFF(DatabaseProperty dp) { databaseProperty.remove(dp); }
    public boolean isDatabasePropertyON(DatabaseProperty dp) { return databaseProperty.contains(dp); }
    public void clearDatabaseProperties() { databaseProperty.clear(); }
    /**
     * Returns a clone instead of the field, unlike getFilterList, which exposes its list directly.
     */
    public Set getDatabaseProperties() { return (Set)databaseProperty.clone(); }
    public void setDatabaseProperties(Set properties) {
        // Clearing first makes the result equal the given set rather than a union with the old
        // one; for example, passing an empty set turns every property off.
        databaseProperty.clear();
        databaseProperty.addAll(properties);
    }

    // Filtering support via FilterableImpl
    public AfterTimeFilter createAfterTimeFilter() {
        // Each create method passes this disk to the helper, so the filter is built against this
        // object's own filter state.
        return FilterableHelper.createAfterTimeFilter(this);
    }

    public BeforeTimeFilter createBeforeTimeFilter() {
        return FilterableHelper.createBeforeTimeFilter(this);
    }

    public AfterDaysTimeFilter createAfterDaysTimeFilter() {
        return FilterableHelper.createAfterDaysTimeFilter(this);
    }

    public BeforeDaysTimeFilter createBeforeDaysTimeFilter() {
        return FilterableHelper.createBeforeDaysTimeFilter(this);
    }

    public BetweenTimeFilter createBetweenTimeFilter() {
        return FilterableHelper.createBetweenTimeFilter(this);
    }

    public WithinTimeFilter createWithinTimeFilter() {
        return FilterableHelper.createWithinTimeFilter(this);
    }

    public AttributeFilter createAttributeFilter() {
        return FilterableHelper.createAttributeFilter(this);
    }

    public DirFilter createDirFilter() {
        return FilterableHelper.createDirFilter(this);
    }

    public FileFilter createFileFilter() {
        return FilterableHelper.createFileFilter(this);
    }

    public NDSFilter createNDSFilter() {
        return FilterableHelper.createNDSFilter(this);
    }

    public VolumeFilter createVolumeFilter() {
        return FilterableHelper.createVolumeFilter(this);
    }

    public SizeFilter createSizeFilter() {
        return FilterableHelper.createSizeFilter(this);
    }

    public boolean hasSetFilter() {
        // The query methods also delegate and hold no state of their own, so they answer from
        // whatever the helper keeps for this disk.
        return FilterableHelper.hasSetFilter(this);
    }

    public int sizeFilters() {
        return FilterableHelper.sizeFilters(this);
    }

    public List listFilters() {
        return FilterableHelper.listFilters(this);
    }

    public Filter getFilter(int idx) {
        // The index is given to the helper unchanged, so its range rule, from zero to sizeFilters
        // minus one, is whatever the helper enforces.
        return FilterableHelper.getFilter(this, idx);
    }

    public void removeFilter(int idx) {
        // One overload removes by position and the other by filter object, and both hand the work
        // to the helper.
        FilterableHelper.removeFilter(this, idx);
    }

    public void removeFilter(Filter filter) {
        FilterableHelper.removeFilter(this, filter);
    }

    public void removeAllFilters() {
        FilterableHelper.removeAllFilters(this);
    }

    protected void buildFilterList(Element elm) {
        // Reads the filters for this disk out of the given DOM element through the shared helper.
        FilterableHelper.buildFilterList(this, elm);
    }

    /**
     * Each concrete disk type decides how its items are read from the element.
     */
    protected abstract void buildDiskItemList(Element elm);

    // Unicode implementation
    public Integer getUnicodeSupport() {
        // Like the other settings, this is null until it is set.
        return unicodeSupport;
    }

    public void setUnicodeSupport(Integer val) {
        unicodeSupport = val;
    }
}
