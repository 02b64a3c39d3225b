/*
 * Abstract base for a restore source on tape that owns two child lists: filters and tape items.
 * Filter creation, lookup and removal are delegated to FilterableHelper with this object. Tape
 * items are created through the container with this object as parent, appended to tapeItemList,
 * and detached from the container when removed. buildTapeItemList turns each DOM child element
 * into a tape item. prePackaging sorts the items by QFA chunk number and offset before calling
 * TapeImpl's prePackaging.
 */
package com.ca.brightstor.arcserve.util.jobscript.impl;

import com.ca.brightstor.arcserve.util.jobscript.container.JSObjectContainer;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AfterTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.AttributeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BeforeTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.BetweenTimeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.DirFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.FileFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.Filter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.NDSFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.RestoreTape;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.SizeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.TapeItem;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.VolumeFilter;
import com.ca.brightstor.arcserve.util.jobscript.interfaces.WithinTimeFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class RestoreTapeImpl extends TapeImpl implements
        FilterableImpl, RestoreTape {
	static void declareAnnotations() {
		Class me = RestoreTapeImpl.class;
		if (isClassDeclared(me))
			return;

		try {
			// Fields are looked up by name, so renaming sessionEndTime, filterList or tapeItemList
			// makes getDeclaredField throw; the exception is printed and every registration after
			// it is skipped.
			toScript(me.getDeclaredField("sessionEndTime"));

			toScriptEL(me.getDeclaredField("filterList"));
			toScriptEL(me.getDeclaredField("tapeItemList"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Integer sessionEndTime = null;

	/**
	 * getFilterList returns this list itself, not a copy, so changes made through the returned
	 * list change the object's filters.
	 */
	protected ArrayList filterList = new ArrayList();

	/**
	 * Filled by createTapeItem, whose items have this object as parent, which is what
	 * removeTapeItem(TapeItem) checks.
	 */
	protected ArrayList tapeItemList = new ArrayList();

	RestoreTapeImpl(JSObjectContainer container) {
        super(container);
    }

    public Integer getSessionEndTime() {
        return sessionEndTime;
    }

    public void setSessionEndTime(Integer sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
    }

    public List getFilterList() {
        return filterList;
    }

    public AfterTimeFilter createAfterTimeFilter() {
        return FilterableHelper.createAfterTimeFilter(this);
    }

    public BeforeTimeFilter createBeforeTimeFilter() {
        return FilterableHelper.createBeforeTimeFilter(this);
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
        return FilterableHelper.hasSetFilter(this);
    }

    public int sizeFilters() {
        return FilterableHelper.sizeFilters(this);
    }

    public List listFilters() {
        return FilterableHelper.listFilters(this);
    }

    public Filter getFilter(int index) {
        return FilterableHelper.getFilter(this, index);
    }

    public void removeFilter(int index) {
        FilterableHelper.removeFilter(this, index);
    }

    public void removeFilter(Filter filter) {
        FilterableHelper.removeFilter(this, filter);
    }

    public void removeAllFilters() {
        FilterableHelper.removeAllFilters(this);
    }

    public TapeItem createTapeItem() {
        // The item is appended at the end, so a newly created item sits at index sizeTapeItems() -
        // 1.
        TapeItemImpl t = (TapeItemImpl) (getContainer().createJSObject(
                this, TapeItemImpl.class));
        tapeItemList.add(t);
        return t;
    }

    public boolean hasSetTapeItem() {
        return tapeItemList.size() > 0;
    }

    public int sizeTapeItems() {
        return tapeItemList.size();
    }

    public List listTapeItems() {
        // ArrayList.clone copies the list but not the items, so adding to or removing from the
        // result leaves tapeItemList unchanged.
        return (List) tapeItemList.clone();
    }

    public TapeItem getTapeItem(int index) {
        return (TapeItem) tapeItemList.get(index);
    }

    public void removeTapeItem(int index) {
        // An index outside 0..size-1 makes get throw IndexOutOfBoundsException before anything is
        // detached; a null entry is removed without a detach call.
        if (tapeItemList.get(index) != null)
            getContainer().detachJSObject(
                    (JSObjectImpl) tapeItemList.get(index));
        tapeItemList.remove(index);
    }

    public void removeTapeItem(TapeItem tapeItem) {
        // An item with another parent is rejected with IllegalStateException, and both the list
        // and the container are left untouched.
        if (this == tapeItem.getParentJSObject()) {
            getContainer().detachJSObject((JSObjectImpl) tapeItem);
            tapeItemList.remove(tapeItem);
        } else {
            throw new IllegalStateException(
                    "The element is not belong to this parent.");
        }
    }

    public void removeAllTapeItems() {
        // Every item is detached before the list is cleared, so no entry disappears while the loop
        // still indexes the list.
        for (int i = 0; i < tapeItemList.size(); i++)
            getContainer().detachJSObject(
                    (JSObjectImpl) tapeItemList.get(i));
        tapeItemList.clear();
    }

    protected void buildTapeItemList(Element element) {
        if (element == null) {
            return;
        }
        NodeList nl = element.getChildNodes();
        // Each element child becomes one tape item through createTapeItem, so the item is listed
        // before its content is read from the DOM.
        for (int i = 0; i < nl.getLength(); i++) {
            Node node = nl.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                TapeItemImpl t = (TapeItemImpl) this.createTapeItem();
                t.buildElementFromDOM((Element) node);
            }
        }
    }

    protected void buildFilterList(Element element) {
        FilterableHelper.buildFilterList(this, element);
    }

    private static int compareNullsLast(Comparable a, Comparable b) {
        // For example, (null, 5) gives 1 and (3, null) gives -1, so the present value sorts first;
        // two nulls compare as 0.
        if (a == null || b == null)
            return a == null ? (b == null ? 0 : 1) : -1;
        return a.compareTo(b);
    }

    // sorts the tapeItemList by QFA chunk number, then by chunk offset
    protected void prePackaging() {
        // Collections.sort is stable, so items with equal chunk and offset keep their creation
        // order. For example, (2,10), (1,null), (1,50) and an item with no chunk sort to (1,50),
        // (1,null), (2,10), then the item with no chunk. Indexes taken before the sort may then
        // point to different items.
        Collections.sort(tapeItemList, new Comparator() {
            public int compare(Object o1, Object o2) {
                // Null items, missing chunk numbers and missing offsets sort after present
                // ones.
                if (o1 == null || o2 == null)
                    return o1 == null ? (o2 == null ? 0 : 1) : -1;

                TapeItem ti1 = (TapeItem) o1;
                Comparable ti1_chunkNum = ti1.getQFAChunkNumber();
                Comparable ti1_offset = ti1.getQFAChunkOffset();

                TapeItem ti2 = (TapeItem) o2;
                Comparable ti2_chunkNum = ti2.getQFAChunkNumber();
                Comparable ti2_offset = ti2.getQFAChunkOffset();
                
                int c = compareNullsLast(ti1_chunkNum, ti2_chunkNum);
                if (c == 0) {
                    return compareNullsLast(ti1_offset, ti2_offset);
                } else {
                    return c;
                }
            }
        });
        // Called after sorting, so TapeImpl's packaging sees the items in chunk order.
        super.prePackaging();
    }
}
