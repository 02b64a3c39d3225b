/*
 * Keeps the Exchange document backup settings of one disk in a job script: backup option flags,
 * exclusion lists for mailboxes, folders and attachments, excluded default folders, an attachment
 * size limit and time filters. These fields are kept apart from the inherited generic filterList.
 * parseFilters rebuilds them from filterList after parsing or default initialization, and
 * packageFilters writes them back into filterList before packaging. Each exclusion becomes an
 * exclude directory filter whose string starts with a one-letter tag and a space (M, F, D, A or
 * S). Disk items and filters are created through the container with this disk as parent, and they
 * are detached from it when removed.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.constants.DiskOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDefaultFolder;
import com.ca.brightstor.arcserve.util.jobscript.constants.ExchangeDocBackupOption;
import com.ca.brightstor.arcserve.util.jobscript.constants.JSEnumSet;
import com.ca.brightstor.arcserve.util.jobscript.container.ConstantUtil;
import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AfterDaysTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AfterTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BeforeDaysTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BeforeTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDocDisk;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.ExchangeDocDiskItem;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Filter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Callers edit the typed fields below; the generic filter list is only current after
 * packageFilters has run.
 */
public final class ExchangeDocDiskImpl extends DBDiskImpl implements
        ExchangeDocDisk {

    public static final String JSID = "ExchangeDocDisk";
    
    /**
     * Registers the script mapping for this class once, and the isClassDeclared guard makes later
     * calls return at once; any reflection failure, such as a missing field, is printed and
     * swallowed so the caller goes on.
     */
    static void declareAnnotations() {
        Class c = ExchangeDocDiskImpl.class;
        if(isClassDeclared(c)) {
            return;
        }
        // the scripted "options" field is split into the backup and disk option sets
        try {
            Field f = c.getDeclaredField("options");
            // The two arrays are parallel: element i of the type array pairs with field name i, so
            // ExchangeDocBackupOption values go to tempExchangDBOptions and DiskOption values to
            // tempDiskOptions.
            Class[] typeClassArray = new Class[] {
                    ExchangeDocBackupOption.class,
                    DiskOption.class };
            String[] refFieldArray = new String[] {
                    "tempExchangDBOptions",
                    "tempDiskOptions"};
            toScriptMM(f, typeClassArray, refFieldArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }    

    /**
     * No method here reads this set; it is the field declareAnnotations names by reflection.
     */
    private HashSet options = new HashSet();
    
    /**
     * Working set changed by the option methods, and one of the two sets the scripted options
     * field is split into.
     */
    private JSEnumSet tempExchangDBOptions  = JSEnumSet.noneOf(ExchangeDocBackupOption.class);
    //The list of mailboxes that are to be EXCLUDED from the backup by text pattern matching
    private ArrayList excludeMailboxes = new ArrayList();
    //The list of folders that are to be EXCLUDED from the backup by text pattern matching
    private ArrayList excludeFolders = new ArrayList();
    //Folders that are to be EXCLUDED from the backup by identifier
    private JSEnumSet excludeDefaultFolders = JSEnumSet.noneOf(ExchangeDefaultFolder.class);
    //The list of attachments that are to be EXCLUDED from the backup by text pattern matching
    private ArrayList excludeAttachments = new ArrayList();
    //The maximum size of an attachment to be included in the backup
    private Integer attachmentMaxSize = null;
    
    /**
     * Holds only time filters, as copies owned by this disk; parseFilters fills it from filterList
     * and packageFilters copies it back.
     */
    private ArrayList tempFilterList = new ArrayList();
    
    ExchangeDocDiskImpl(JSObjectContainer container) {
        super(container);
    }

    public void setOptionON(ExchangeDocBackupOption optionConst) {
        tempExchangDBOptions.add(optionConst);
    }
    public void setOptionOFF(ExchangeDocBackupOption optionConst) {
        tempExchangDBOptions.remove(optionConst);
    }
    public boolean isOptionON(ExchangeDocBackupOption optionConst) {
        return tempExchangDBOptions.contains(optionConst);
    }
    public void clearExchangeDocBackupOptions() {
        tempExchangDBOptions.clear();
    }
    public Set getExchangeDocBackupOptions() {
        return (Set)tempExchangDBOptions.clone();
    }
    /**
     * Clears first, so the given set replaces the current options rather than adding to them.
     */
    public void setExchangeDocBackupOptions(Set optionSet) {
        tempExchangDBOptions.clear();
        tempExchangDBOptions.addAll(optionSet);
    }

    /**
     * Duplicates are ignored by an equals-based linear scan, so each pattern appears at most once
     * and packaging emits one filter per pattern.
     */
    public void addExcludeMailbox(String mailboxDesc) {
        if(excludeMailboxes.contains(mailboxDesc) == false) {
            excludeMailboxes.add(mailboxDesc);
        }
    }
    
    public boolean hasExcludeMailbox(String mailboxDesc) {
        return excludeMailboxes.contains(mailboxDesc);
    }
    
    public boolean hasExcludeMailboxes() {
        return excludeMailboxes.size() > 0;
    }
    
    public int sizeExcludeMailboxes() {        
        return excludeMailboxes.size();
    }
    
    /**
     * ArrayList.clone gives a shallow copy, so adding to or removing from the returned list leaves
     * this disk's list unchanged.
     */
    public List listExcludeMailboxes() {        
        return (List)excludeMailboxes.clone();
    }
    
    /**
     * An index outside 0 to size-1 throws IndexOutOfBoundsException from the ArrayList.
     */
    public String getExcludeMailbox(int index) {
        return (String) excludeMailboxes.get(index);
    }
    
    public void removeExcludeMailbox(int index) {
        excludeMailboxes.remove(index);
    }
    
    public void removeAllExcludeMailboxes() {
        excludeMailboxes.clear();
    }


    public void addExcludeFolder(String folderPath) {
        if(excludeFolders.contains(folderPath) == false) {
            excludeFolders.add(folderPath);
        }
    }
    
    public boolean hasExcludeFolder(String folderPath) {
        return excludeFolders.contains(folderPath);
    }
    
    public boolean hasExcludeFolders() {
        return excludeFolders.size() > 0;
    }
    
    public int sizeExcludeFolders() {        
        return excludeFolders.size();
    }
    
    public List listExcludeFolders() {        
        return (List)excludeFolders.clone();
    }
    
    public String getExcludeFolder(int index) {
        return (String) excludeFolders.get(index);
    }
    
    public void removeExcludeFolder(int index) {
        excludeFolders.remove(index);
    }
    
    public void removeAllExcludeFolder() {
        excludeFolders.clear();
    }

    public void setExcludeON(ExchangeDefaultFolder type) {
        excludeDefaultFolders.add(type);
    }
    
    public void setExcludeOFF(ExchangeDefaultFolder type) {
        excludeDefaultFolders.remove(type);
    }
    
    public boolean isExcludeON(ExchangeDefaultFolder type) {
        return excludeDefaultFolders.contains(type);
    }
    
    /**
     * Replaces the set with a new one holding every ExchangeDefaultFolder, rather than filling the
     * existing set.
     */
    public void setExcludeAll() {
        excludeDefaultFolders = JSEnumSet.allOf(ExchangeDefaultFolder.class);
    }
    
    public void setExcludeNone() {
        excludeDefaultFolders.clear();
    }

    public void addExcludeAttachment(String mimeTypeOrName) {
        if(excludeAttachments.contains(mimeTypeOrName) == false) {
            excludeAttachments.add(mimeTypeOrName);
        }
    }
        
    public boolean hasExcludeAttachment(String mimeTypeOrName) {
        return excludeAttachments.contains(mimeTypeOrName);
    }
    
    public boolean hasExcludeAttachments() {
        return excludeAttachments.size() > 0;
    }
    
    public int sizeExcludeAttachments() {        
        return excludeAttachments.size();
    }
    
    public List listExcludeAttachments() {        
        return (List)excludeAttachments.clone();
    }
    
    public String getExcludeAttachment(int index) {
        return (String) excludeAttachments.get(index);
    }
    
    public void removeExcludeAttachment(int index) {
        excludeAttachments.remove(index);
    }
    
    public void removeAllExcludeAttachments() {
        excludeAttachments.clear();
    }

    public Integer getAttachmentMaxSize() {
        return attachmentMaxSize;
    }
    
    /**
     * Null means no limit; packageFilters also writes nothing for zero or negative values.
     */
    public void setAttachmentMaxSize(Integer maxSize) {
        attachmentMaxSize = maxSize;
    }

    /**
     * The container builds the item with this disk as parent, then the item is appended to the
     * inherited diskItemList.
     */
    public ExchangeDocDiskItem createDiskItem() {
        ExchangeDocDiskItemImpl diskItem = (ExchangeDocDiskItemImpl)getContainer().createJSObject(this, ExchangeDocDiskItemImpl.class);
        diskItemList.add(diskItem);
        return diskItem;
    }
    public boolean hasSetDiskItem() {
        return diskItemList.size() > 0;
    }

    public int sizeDiskItems() {
        return diskItemList.size();
    }

    public List listDiskItems() {
        return (List)diskItemList.clone();
    }

    public ExchangeDocDiskItem getDiskItem(int index) {
        return (ExchangeDocDiskItem)diskItemList.get(index);
    }

    /**
     * The entry is detached from the container before it leaves the list, so the container forgets
     * it; null entries are only removed.
     */
    public void removeDiskItem(int index) {
        if(diskItemList.get(index) != null) {
            getContainer().detachJSObject((JSObjectImpl)diskItemList.get(index));
        }
        diskItemList.remove(index);
    }

    /**
     * Ownership is checked by parent; an item from another disk throws and both the list and the
     * container stay unchanged.
     */
    public void removeDiskItem(ExchangeDocDiskItem diskItem) {
        if(this == diskItem.getParentJSObject()) {
            getContainer().detachJSObject((JSObjectImpl)diskItem);
            diskItemList.remove(diskItem);
        } else {
            throw new IllegalStateException("The element is not belong to this parent.");
        }
    }

    /**
     * Each item is detached first so the container keeps no orphans; then the list is emptied in
     * one step.
     */
    public void removeAllDiskItems() {
        for(int i = 0; i < diskItemList.size(); i++) {
            getContainer().detachJSObject((JSObjectImpl)diskItemList.get(i));
        }
        diskItemList.clear();
    }
    /**
     * Each child element becomes a new disk item appended through createDiskItem and then filled
     * from that element; text and comment nodes are skipped, and existing items are kept.
     */
    protected void buildDiskItemList(Element element) {
        if (element == null) {
            return;
        }
        NodeList nl = element.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                ExchangeDocDiskItemImpl ExchangeDocDiskItem = (ExchangeDocDiskItemImpl)createDiskItem();
                ExchangeDocDiskItem.buildElementFromDOM((Element)n);
            }
        }
    }

    /**
     * Filters created here go only into tempFilterList, not filterList, until packaging copies
     * them.
     */
    public AfterTimeFilter createAfterTimeFilter() {
        AfterTimeFilterImpl impl = (AfterTimeFilterImpl)getContainer().createJSObject(this, AfterTimeFilterImpl.class);
        tempFilterList.add(impl);
        return impl;
    }
    
    public BeforeTimeFilter createBeforeTimeFilter() {
        BeforeTimeFilterImpl impl = (BeforeTimeFilterImpl)getContainer().createJSObject(this, BeforeTimeFilterImpl.class);
        tempFilterList.add(impl);
        return impl;
    }
    
    public AfterDaysTimeFilter createAfterDaysTimeFilter() {
        AfterDaysTimeFilterImpl impl = (AfterDaysTimeFilterImpl)getContainer().createJSObject(this, AfterDaysTimeFilterImpl.class);
        tempFilterList.add(impl);
        return impl;
    }
    
    public BeforeDaysTimeFilter createBeforeDaysTimeFilter() {
        BeforeDaysTimeFilterImpl impl = (BeforeDaysTimeFilterImpl)getContainer().createJSObject(this, BeforeDaysTimeFilterImpl.class);
        tempFilterList.add(impl);
        return impl;
    }

    public boolean hasSetFilter() {
        return tempFilterList.size() > 0;
    }
    
    public int sizeFilters() {
        return tempFilterList.size();
    }
    
    public List listFilters() {
        return (ArrayList)tempFilterList.clone();
    }
    
    public Filter getFilter(int index) {
        return (Filter)tempFilterList.get(index);
    }
    
    public void removeFilter(int index) {
        if(tempFilterList.get(index) != null) {
            getContainer().detachJSObject((JSObjectImpl)tempFilterList.get(index));
        }
        tempFilterList.remove(index);
    }
    
    public void removeFilter(Filter filter) {
        if(filter.getParentJSObject() == this) {
            getContainer().detachJSObject((JSObjectImpl)filter);
            tempFilterList.remove(filter);
        } else {
            throw new IllegalStateException("The element is not belong to this parent.");
        }
    }
    
    public void removeAllFilters() {
        for(int i = 0; i < tempFilterList.size(); i++) {
            getContainer().detachJSObject((JSObjectImpl)tempFilterList.get(i));
        }
        tempFilterList.clear();
    }

    /**
     * The working fields are filled from filterList before the superclass step runs.
     */
    protected void postInitDefaultValue() {
        parseFilters();
        super.postInitDefaultValue();
    }

    protected void postParsing() {
        parseFilters();
        super.postParsing();
    }

    /**
     * filterList is rebuilt from the working fields first, so the superclass packaging sees the
     * current exclusions and time filters.
     */
    protected void prePackaging() {
        packageFilters();
        super.prePackaging();
    }
    
    /**
     * Rebuilds every working field from filterList, so earlier edits made through the accessors
     * are discarded.
     */
    private void parseFilters() {
        // clear temp filter list and the exclusion settings
        for(int i = tempFilterList.size() - 1; i >= 0 ; i--) {
            getContainer().detachJSObject((FilterImpl)tempFilterList.get(i));
            tempFilterList.remove(i);
        }
        // Resetting all exclusions stops values from a previous parse from surviving, since the
        // add methods only append.
        attachmentMaxSize = null;
        excludeAttachments.clear();
        excludeDefaultFolders.clear();
        excludeFolders.clear();
        excludeMailboxes.clear();

        // parse filter
        List fl = filterList;
        // A directory filter must start with a tag and a space; the text after the first two
        // characters, trimmed, is the value. For example "F Archive" calls
        // addExcludeFolder("Archive"). A string shorter than three characters once trimmed, or
        // with an unknown tag, throws IllegalArgumentException.
        for(int i = 0; i < fl.size(); i++) {
            FilterImpl f = (FilterImpl)fl.get(i);
            if(f instanceof DirFilterImpl) {
                String s = ((DirFilterImpl)f).getFilterString();
                if(s == null || s.trim().length() < 3) {
                    throw new IllegalArgumentException("Only Time Filter can be put here.");
                }
                String optValue = s.substring(2).trim();
                if(s.startsWith("M ")) {
                    addExcludeMailbox(optValue);
                } else if(s.startsWith("F ")) {
                    addExcludeFolder(optValue);
                } else if(s.startsWith("A ")) {
                    addExcludeAttachment(optValue);
                } else if(s.startsWith("D ")) {
                    // The token is turned back into a constant; a null result adds nothing.
                    ExchangeDefaultFolder edt = (ExchangeDefaultFolder)ConstantUtil.parseSingleValueConstant(getContainer(), this, ExchangeDefaultFolder.class, optValue);
                    if(edt != null) {
                        setExcludeON(edt);
                    }
                } else if(s.startsWith("S ")) {
                    try {
                        // For example "S 1024" sets the limit to 1024; text that is not an integer
                        // throws IllegalArgumentException.
                        int maxSize = Integer.parseInt(optValue);
                        setAttachmentMaxSize(new Integer(maxSize));
                    } catch (NumberFormatException e) {
                        throw new IllegalArgumentException("O.");
                    }
                } else {
                    throw new IllegalArgumentException("O.");
                }
            } else if(f instanceof TimeFilterImpl) {
                // A fresh filter parented to this disk is built instead of reusing tf2, because
                // packageFilters later detaches every object in filterList.
                TimeFilterImpl tf = null;
                TimeFilterImpl tf2 = (TimeFilterImpl)f;
                // 0: before time, 1: after time, 4: before days, 5: after days
                switch(tf2.getTimeRangeType().getNumValue()) {
                case 0:
                    tf = (BeforeTimeFilterImpl)getContainer().createJSObject(this, BeforeTimeFilterImpl.class);
                    ((BeforeTimeFilter)tf).setEndTime(((BeforeTimeFilter)tf2).getEndTime());
                    break;
                case 1:
                    tf = (AfterTimeFilterImpl)getContainer().createJSObject(this, AfterTimeFilterImpl.class);
                    ((AfterTimeFilter)tf).setStartTime(((AfterTimeFilter)tf2).getStartTime());
                    break;
                case 4:
                    tf = (BeforeDaysTimeFilterImpl)getContainer().createJSObject(this, BeforeDaysTimeFilterImpl.class);
                    ((BeforeDaysTimeFilter)tf).setDays(((BeforeDaysTimeFilter)tf2).getDays());
                    break;
                case 5:
                    tf = (AfterDaysTimeFilterImpl)getContainer().createJSObject(this, AfterDaysTimeFilterImpl.class);
                    ((AfterDaysTimeFilter)tf).setDays(((AfterDaysTimeFilter)tf2).getDays());
                    break;
                default:
                    throw new IllegalArgumentException("Only Time Range Filter can be put here.");            
                }
                // The include or exclude flag, range type and attribute are copied, so the copy
                // matches the source in everything parseFilters reads.
                if(tf2.isInclude()) {
                    tf.setInclude();
                } else {
                    tf.setExclude();
                }
                tf.setTimeRangeType(tf2.getTimeRangeType());
                tf.setTRAttribute(tf2.getTRAttribute());
                tempFilterList.add(tf);
            } else {
                throw new IllegalArgumentException("Oe.");
            }
        }
    }
    
    /**
     * Empties filterList from the end, detaching each entry, then appends in a fixed order:
     * mailboxes, folders, default folders by token, attachments, the size limit, then copies of
     * the time filters. Every exclusion entry becomes an exclude directory filter with the tag
     * that parseFilters reads. For example, one folder "Archive" and a limit of 1024 give "F
     * Archive", then "S 1024", then the time filters.
     */
    private void packageFilters() {
        List fl = filterList;
        for(int i = fl.size() - 1; i >= 0; i--) {
            getContainer().detachJSObject((FilterImpl)fl.get(i));
            fl.remove(i);
        }
        for(int i = 0; i < excludeMailboxes.size(); i++) {
            String s = (String)excludeMailboxes.get(i);
            DirFilterImpl df = (DirFilterImpl)getContainer().createJSObject(this, DirFilterImpl.class);
            df.setExclude();
            df.setFilterString("M " + s);
            fl.add(df);
        }
        for(int i = 0; i < excludeFolders.size(); i++) {
            String s = (String)excludeFolders.get(i);
            DirFilterImpl df = (DirFilterImpl)getContainer().createJSObject(this, DirFilterImpl.class);
            df.setExclude();
            df.setFilterString("F " + s);
            fl.add(df);
        }
        for(Iterator it = excludeDefaultFolders.iterator(); it.hasNext(); ) {
            ExchangeDefaultFolder edt = (ExchangeDefaultFolder)it.next();
            DirFilterImpl df = (DirFilterImpl)getContainer().createJSObject(this, DirFilterImpl.class);
            df.setExclude();
            df.setFilterString("D " + edt.getToken());
            fl.add(df);
        }
        for(int i = 0; i < excludeAttachments.size(); i++) {
            String s = (String)excludeAttachments.get(i);
            DirFilterImpl df = (DirFilterImpl)getContainer().createJSObject(this, DirFilterImpl.class);
            df.setExclude();
            df.setFilterString("A " + s);
            fl.add(df);
        }
        // A limit of zero or less is left out, so parsing it back gives null.
        if(attachmentMaxSize != null && attachmentMaxSize.intValue() > 0) {
            DirFilterImpl df = (DirFilterImpl)getContainer().createJSObject(this, DirFilterImpl.class);
            df.setExclude();
            df.setFilterString("S " + attachmentMaxSize);
            fl.add(df);
        }
        // Each time filter is copied again, so tempFilterList keeps its own objects and the next
        // parseFilters can detach them without touching filterList.
        for(int i = 0; i < tempFilterList.size(); i++) {
            TimeFilterImpl tf = null;
            if(tempFilterList.get(i) instanceof TimeFilterImpl) {
                TimeFilterImpl tf2 = (TimeFilterImpl)tempFilterList.get(i);
                // 0: before time, 1: after time, 4: before days, 5: after days
                switch(tf2.getTimeRangeType().getNumValue()) {
                case 0:
                    tf = (BeforeTimeFilterImpl)getContainer().createJSObject(this, BeforeTimeFilterImpl.class);
                    ((BeforeTimeFilter)tf).setEndTime(((BeforeTimeFilter)tf2).getEndTime());
                    break;
                case 1:
                    tf = (AfterTimeFilterImpl)getContainer().createJSObject(this, AfterTimeFilterImpl.class);
                    ((AfterTimeFilter)tf).setStartTime(((AfterTimeFilter)tf2).getStartTime());
                    break;
                case 4:
                    tf = (BeforeDaysTimeFilterImpl)getContainer().createJSObject(this, BeforeDaysTimeFilterImpl.class);
                    ((BeforeDaysTimeFilter)tf).setDays(((BeforeDaysTimeFilter)tf2).getDays());
                    break;
                case 5:
                    tf = (AfterDaysTimeFilterImpl)getContainer().createJSObject(this, AfterDaysTimeFilterImpl.class);
                    ((AfterDaysTimeFilter)tf).setDays(((AfterDaysTimeFilter)tf2).getDays());
                    break;
                default:
                    throw new IllegalArgumentException("Only Time Range Filter can be put here.");            
                }
                if(tf2.isInclude()) {
                    tf.setInclude();
                } else {
                    tf.setExclude();
                }
                tf.setTimeRangeType(tf2.getTimeRangeType());
                tf.setTRAttribute(tf2.getTRAttribute());
                fl.add(tf);
            } else {
                throw new IllegalArgumentException("Only Time Filter can be put here.");
            }
        }
    }
}
